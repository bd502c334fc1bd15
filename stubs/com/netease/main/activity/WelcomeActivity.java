package com.netease.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the NetEase IM module's entry screen (the IM service is not available here). It
 * shows which account the chat is for, and on leaving sets prefs "wxlog" exitIm, as the IM module
 * does, so that the shop page comes back.
 */
public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("IM: " + getSharedPreferences("wxlog", MODE_PRIVATE).getString("im_accid", ""));
        setContentView(text);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            getSharedPreferences("wxlog", MODE_PRIVATE).edit().putString("exitIm", "1").commit();
        }
    }
}
