/*
 * Handles push click events on a worker thread: a click URL sets a flag in the "wxlog" preferences
 * and opens WebViewActivity with that URL in its data.
 */
package com.valdania.b2b.push;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.valdania.b2b.WebViewActivity;

// 接收推送事件：点击带链接的通知时打开该链接
public class DemoIntentService extends IntentService {

    public DemoIntentService() {
        super("DemoIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra(PushManager.EXTRA_CLICK_URL);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // commit writes synchronously, so the flag is stored before the activity is started below.
        getSharedPreferences("wxlog", MODE_PRIVATE).edit().putString("APP_PUSH_CLICK_URL", "new").commit();
        Intent open = new Intent(this, WebViewActivity.class);
        open.setData(Uri.parse("APP_PUSH_CLICK_URL>" + url));
        // A service has no task of its own, so NEW_TASK is required to start an activity from it.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(open);
    }
}
