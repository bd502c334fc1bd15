/*
 * Builds an 8×8 solid red ARGB_8888 bitmap and returns it as PNG bytes, producing a new array on
 * each call.
 */
package com.valdania.b2b;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

/** Test helper: a small PNG for the image downloads. */
final class TestImages {

    static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
