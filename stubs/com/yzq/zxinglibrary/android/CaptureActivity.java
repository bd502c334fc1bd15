package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the yzq zxing scanner screen (the camera is a device, not available here). It
 * finishes without a result; a real scan returns RESULT_OK with the code in extra "codedContent".
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns cancelled at once; the library's screen opens the camera and scans first.
        setResult(RESULT_CANCELED);
        finish();
    }
}
