/*
 * Encodes a bitmap as PNG bytes and, if asked, recycles the source.
 */
package shared.app.core.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    // 位图压缩为字节数组（微信缩略图），needRecycle 为 true 时回收原图
    public static byte[] toByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect; recycling has to come after
        // compress, while the bitmap is still valid.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
