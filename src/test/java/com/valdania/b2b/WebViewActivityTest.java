package com.valdania.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private WebViewActivity launch(Intent intent) {
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valdania.b2b");
    }

    @Test
    public void firstStartLoadsStartPageWithHeaders() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-42");
        WebViewActivity activity = launch(launcherIntent());
        ShadowWebView webView = shadowOf(WebViewActivity.webView);
        String cid = PushManager.getInstance().getClientid(activity);
        assertTrue(webView.getLastLoadedUrl(), webView.getLastLoadedUrl().startsWith(
                "https://m.shop.example/mall/page/B2bStart.jsp?cid=" + cid + "&phoneInfo="));
        assertTrue(webView.getLastLoadedUrl().endsWith("&os=android&appVersionNme=1.0"));
        Map<String, String> headers = webView.getLastAdditionalHttpHeaders();
        assertEquals("", headers.get("token"));
        assertEquals("1.0", headers.get("versionNme"));
        assertEquals("1", headers.get("versionCode"));
        assertEquals("android", headers.get("platform"));
        assertEquals("device-42", headers.get("IMEI"));
    }
}
