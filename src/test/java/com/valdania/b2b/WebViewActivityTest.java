/*
 * Robolectric tests that drive WebViewActivity through each way it can be started and check what
 * it loads. Each test first sets up shared preferences, the device id or a local ShopServer, and
 * then starts the activity with an intent. It then checks the URL the WebView last loaded, the
 * extra headers sent with it, what was written back to preferences and which activity was started
 * next. The shop field is set only by tests that need scripted network answers. closeShop runs
 * after every test, so HttpUtils gets its own client back before the next test starts.
 */
package com.valdania.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.CookieManager;

import com.igexin.sdk.PushManager;
import com.valdania.b2b.push.DemoIntentService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import shared.app.core.util.Constants;
import shared.app.core.util.ShopServer;

/** Start jobs: launch with the splash ad, first and logged-in starts, push clicks, links. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends AppTestSupport {
    /**
     * Null in tests that make no server; closeShop skips it then.
     */
    private ShopServer shop;

    @After
    public void closeShop() throws Exception {
        // close() restores HttpUtils.client; without it the next test would still send its
        // requests to a server that has been shut down.
        if (shop != null) {
            shop.close();
        }
    }

    @Test
    public void firstStartLoadsStartPageWithHeaders() {
        // Fixes ANDROID_ID to a known value so that the IMEI header and the IMEI preference
        // checked below can be compared with it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");
        WebViewActivity activity = launch();
        // The PushManager stub makes the client id once and keeps it in its own preferences, so
        // this reads the same id the start URL was built with.
        String cid = PushManager.getInstance().getClientid(activity);
        // The phoneInfo value is not checked; only the text before it and the text after it are
        // compared.
        assertTrue(lastUrl(), lastUrl().startsWith(
                "https://m.shop.example/mall/page/B2bStart.jsp?cid=" + cid + "&phoneInfo="));
        assertTrue(lastUrl().endsWith("&os=android&appVersionNme=1.0"));
        Map<String, String> headers = web().getLastAdditionalHttpHeaders();
        // With no stored login, the token header is still sent, as an empty string rather than
        // left out.
        assertEquals("", headers.get("token"));
        assertEquals("1.0", headers.get("versionNme"));
        assertEquals("1", headers.get("versionCode"));
        assertEquals("android", headers.get("platform"));
        assertEquals("device-42", headers.get("IMEI"));
        assertEquals("device-42", prefs().getString("IMEI", null));
    }

    @Test
    public void splashAdCountsDownThenShowsThePageAndChecksForUpdate() throws Exception {
        shop = new ShopServer();
        // img_url points straight at the local server through shop.url; click_url is what a tap on
        // the splash image must open.
        shop.answer(Constants.SPLASH_AD_URL, "{\"img_url\":\"" + shop.url("/ad.png")
                + "\",\"click_url\":\"https://m.shop.example/mall/ad.html\",\"secondes\":3000}");
        WebViewActivity activity = launch();
        // Waits until the countdown has hidden the splash image; the checks after it describe the
        // state the screen must be in once the ad has gone.
        waitFor(() -> activity.splashImage.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(View.VISIBLE, WebViewActivity.webView.getVisibility());
        assertEquals(View.GONE, activity.countDownView.getVisibility());
        // take throws AssertionError when no request to the update URL arrives within 5 seconds,
        // so this proves that an update check follows the splash.
        shop.take(Constants.UPDATE_URL);

        // A tap on the splash image opens click_url with the activity's queryParams added after a
        // "?".
        activity.splashImage.performClick();
        idle();
        assertEquals("https://m.shop.example/mall/ad.html?" + WebViewActivity.queryParams, lastUrl());
    }

    @Test
    public void splashAdFailureStillShowsThePageAndChecksForUpdate() throws Exception {
        shop = new ShopServer();
        // No answer is registered here, so ShopServer drops the splash-ad request; the page must
        // still appear and the update check must still be made.
        WebViewActivity activity = launch();
        waitFor(() -> activity.splashImage.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, WebViewActivity.webView.getVisibility());
        shop.take(Constants.UPDATE_URL);
    }

    @Test
    public void loggedInStartLoadsHomeWithDecodedTokenOrTheShortcutOrTheLoginScreen() {
        // islogin "2" together with a stored token counts as logged in; the token is stored
        // encoded, and the header must carry the decoded form asserted below.
        prefs().edit().putString("islogin", "2").putString("token", "dG9rLTE=").commit();
        launch();
        assertEquals(Constants.HOME_URL, lastUrl());
        assertEquals("tok-1", web().getLastAdditionalHttpHeaders().get("token"));

        // A data URI of the form shortcut>URL loads that URL instead of HOME_URL.
        launch(launcherIntent().setData(Uri.parse("shortcut>https://m.shop.example/mall/page/cart.html")));
        assertEquals("https://m.shop.example/mall/page/cart.html", lastUrl());

        // Once the token is removed, the start goes to MainActivity even though islogin is still
        // "2".
        prefs().edit().remove("token").commit();
        launch();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pushClickOpensItsUrlOnce() {
        // Builds the intent the PushManager stub describes for a notification click, carrying
        // EXTRA_CLICK_URL.
        Intent event = new Intent(app, DemoIntentService.class)
                .putExtra(PushManager.EXTRA_CLICK_URL, "https://m.shop.example/mall/page/news.html");
        Robolectric.buildIntentService(DemoIntentService.class, event).handleIntent();
        // The service marks the click "new" and starts an intent whose data is
        // APP_PUSH_CLICK_URL>url.
        assertEquals("new", prefs().getString("APP_PUSH_CLICK_URL", null));
        Intent open = nextStarted();
        assertEquals("APP_PUSH_CLICK_URL>https://m.shop.example/mall/page/news.html", open.getDataString());

        // Starting with that intent loads the url and sets the mark to "old", which is what keeps
        // the same click from opening twice.
        launch(open);
        assertEquals("https://m.shop.example/mall/page/news.html", lastUrl());
        assertEquals("old", prefs().getString("APP_PUSH_CLICK_URL", null));

        prefs().edit().putString("APP_PUSH_CLICK_URL", "new").commit();
        // Even with the mark reset to "new", a file: URL in a push-click intent is not loaded; the
        // start page loads instead.
        launch(launcherIntent().setData(Uri.parse("APP_PUSH_CLICK_URL>file:///sdcard/news.html")));
        assertTrue(lastUrl(), lastUrl().startsWith("https://m.shop.example/mall/page/B2bStart.jsp?"));
    }

    @Test
    public void schemeLinksOpenAsShopPages() {
        // A chat link with imMsgLinkUrl is opened on m.shop.example over https with an r parameter
        // appended, and that final URL is stored under weviewboxoldUrl.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("2b.shop.example://mall/page/chat.html?imMsgLinkUrl=1")));
        assertTrue(lastUrl(), lastUrl().startsWith("https://m.shop.example/mall/page/chat.html?imMsgLinkUrl=1&r="));
        assertEquals(lastUrl(), prefs().getString("weviewboxoldUrl", null));

        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("2b.shop.example://mall/page/goods.html?id=7")));
        // Other paths keep the link's own host, here 2b.shop.example, under https.
        assertEquals("https://2b.shop.example/mall/page/goods.html?id=7", lastUrl());

        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("m.shop.example://mall/page/goods.html?id=8")));
        assertEquals("https://m.shop.example/mall/page/goods.html?id=8", lastUrl());

        // A link that names another host after the scheme is not opened; the start page loads
        // instead.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("2b.shop.example:@other.example/page.html")));
        assertTrue(lastUrl(), lastUrl().startsWith("https://m.shop.example/mall/page/B2bStart.jsp?"));
    }

    @Test
    public void reportSuccessBroadcastShowsItsTextAndOpensTheLoginScreen() {
        WebViewActivity activity = onPage(Constants.HOME_URL);
        // This cookie is what the broadcast must clear before the dialog is confirmed.
        CookieManager.getInstance().setCookie("https://m.shop.example", "sid=1");
        app.sendBroadcast(new Intent("location.reportsucc").putExtra("title", "提示").putExtra("text", "账号已在别处登录"));
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(dialog).getTitle());
        assertEquals("账号已在别处登录", shadowOf(dialog).getMessage());
        assertNull(CookieManager.getInstance().getCookie("https://m.shop.example"));
        // Confirming the dialog must start MainActivity and finish this activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
