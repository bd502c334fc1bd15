/*
 * Drives the WebViewActivity's WebViewClient and WebChromeClient directly with hand-made requests
 * and errors, then checks what the activity loads, starts or shows. Each test first opens a page
 * with onPage and then calls the client callbacks in the order a WebView would. The outcome is
 * read from the last loaded URL, the next started intent, the window flags, the activity's views
 * or the shared preferences. Work that the activity posts is run with idle, or by idling the main
 * looper, before any assertion that depends on it. The static WebViewActivity.webView is the view
 * handed to every callback, so each test relies on onPage having set it.
 */
package com.valdania.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import shared.app.core.util.Constants;

/** Browsing jobs: link rules, load errors, refresh, status bar, back, video, upload. */
@RunWith(RobolectricTestRunner.class)
public class BrowsingTest extends AppTestSupport {

    /**
     * Looked up on every call rather than cached, so the tests always exercise the client
     * installed by the current activity.
     */
    private WebViewClient client() {
        return web().getWebViewClient();
    }

    private WebChromeClient chrome() {
        return web().getWebChromeClient();
    }

    /**
     * Minimal request for onReceivedError. Only the URL and the main-frame flag vary; every
     * request is a GET that is not a redirect, has no gesture and carries no headers.
     */
    private static WebResourceRequest request(final String url, final boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * A fixed host-lookup failure; the tests only need an error to arrive, not any particular one.
     */
    private static WebResourceError error() {
        return new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
    }

    @Test
    public void linksOpenOutsideDialOrLoadWithHeaders() {
        // Three kinds of link are covered: tel: goes to the dialer, weixin: leaves the app as an
        // intent carrying the same URI, and http(s) links load in place with extra headers.
        onPage("https://m.shop.example/mall/page/goods.html");
        WebView view = WebViewActivity.webView;
        assertTrue(client().shouldOverrideUrlLoading(view, "tel:10086"));
        assertEquals(Intent.ACTION_DIAL, nextStarted().getAction());
        assertTrue(client().shouldOverrideUrlLoading(view, "weixin://wap/pay?x=1"));
        assertEquals("weixin://wap/pay?x=1", nextStarted().getDataString());

        // An in-site link is loaded with the current page as Referer, plus the token and version
        // headers. The "versionNme" key is checked exactly as the activity spells it.
        client().shouldOverrideUrlLoading(view, "https://m.shop.example/mall/page/list.html");
        Map<String, String> headers = web().getLastAdditionalHttpHeaders();
        assertEquals("https://m.shop.example/mall/page/list.html", lastUrl());
        assertEquals("https://m.shop.example/mall/page/goods.html", headers.get("Referer"));
        assertEquals("token", headers.get("token"));
        assertEquals("1.0", headers.get("versionNme"));
        assertEquals("1", headers.get("versionCode"));

        // A link to the payment host gets the site root as Referer and no token, and the view is
        // switched to mixed-content compatibility mode.
        client().shouldOverrideUrlLoading(view, "https://wx.tenpay.com/cgi-bin/pay");
        assertEquals("https://m.shop.example", web().getLastAdditionalHttpHeaders().get("Referer"));
        assertNull(web().getLastAdditionalHttpHeaders().get("token"));
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, view.getSettings().getMixedContentMode());

        // The clearCache link is consumed without a load, so the last loaded URL is still the
        // payment page.
        assertTrue(client().shouldOverrideUrlLoading(view, "https://m.shop.example/clearCache.html"));
        assertEquals("https://wx.tenpay.com/cgi-bin/pay", lastUrl());
    }

    @Test
    public void loginLinksRememberThePageAndLogoutClearsCookies() {
        onPage("https://m.shop.example/mall/page/center.html#top");
        WebView view = WebViewActivity.webView;
        assertTrue(client().shouldOverrideUrlLoading(view, "https://m.shop.example/mall/page/loginreq.html"));
        // For loginreq links the saved return page is the current URL with its '#' dropped, so
        // "center.html#top" is stored as "center.htmltop". The user is then sent to MainActivity.
        assertEquals("https://m.shop.example/mall/page/center.htmltop", prefs().getString("login_before_url", null));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A login.jsp link stores the URL unchanged, fragment included, so the two login links
        // save different forms of the same page.
        client().shouldOverrideUrlLoading(view, "https://m.shop.example/mall/page/login.jsp");
        assertEquals("https://m.shop.example/mall/page/center.html#top", prefs().getString("login_before_url", null));

        // The cookie is set first so that logout can be seen clearing it. idle lets the logout
        // load and the cookie removal run before they are checked.
        CookieManager.getInstance().setCookie("https://m.shop.example", "sid=1");
        assertTrue(client().shouldOverrideUrlLoading(view, "https://m.shop.example/mall/page/logout.html"));
        idle();
        assertEquals(Constants.LOGOUT_URL, lastUrl());
        assertNull(CookieManager.getInstance().getCookie("https://m.shop.example"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loadErrorShowsErrorPageAndRetryReloadsTheFailedPage() throws Exception {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/goods.html");
        // An error on a subresource (main frame false) changes nothing: the page stays loaded.
        client().onReceivedError(WebViewActivity.webView, request("https://cdn.example/x.js", false), error());
        assertEquals("https://m.shop.example/mall/page/goods.html", lastUrl());

        // A main-frame failure loads the bundled error page and records the failed URL on App, so
        // a retry knows where to return.
        client().onReceivedError(WebViewActivity.webView, request("https://m.shop.example/mall/page/goods.html", true), error());
        assertEquals("file:///android_asset/error.html", lastUrl());
        assertEquals("https://m.shop.example/mall/page/goods.html", ((App) app).getFailedUrl());

        // Both refreshPage and a pull on the error page reload the recorded failed URL, not the
        // error page.
        activity.refreshPage();
        idle();
        assertEquals("https://m.shop.example/mall/page/goods.html", lastUrl());

        WebViewActivity.webView.loadUrl("file:///android_asset/error.html");
        pullToRefresh(activity);
        assertEquals("https://m.shop.example/mall/page/goods.html", lastUrl());
    }

    /**
     * SwipeRefreshLayout offers no public way to fire its listener, so the private mListener field
     * is read by reflection and invoked as a real pull would. This breaks if the library renames
     * that field.
     */
    private static void pullToRefresh(WebViewActivity activity) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.refreshLayout)).onRefresh();
    }

    @Test
    public void pullToRefreshReloadsThenStopsAndTellsTheUser() throws Exception {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/goods.html");
        // Refreshing is switched on first, as a real pull would do. When progress reaches 100 the
        // spinner stops, the refresh toast appears and the activity's refreshing flag is cleared.
        // The 500 ms idle also runs main-looper tasks posted with a delay up to that long.
        activity.refreshLayout.setRefreshing(true);
        pullToRefresh(activity);
        assertEquals(1, web().getReloadInvocations());
        chrome().onProgressChanged(WebViewActivity.webView, 100);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(activity.refreshLayout.isRefreshing());
        assertEquals("页面已刷新", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.refreshing);
    }

    @Test
    public void statusBarIsTranslucentOnIndexPagesAndColouredElsewhere() {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/goods.html");
        // Progress below 100 is mirrored on the bar, and at 100 the bar resets to 0. goods.html
        // then gets a solid status-bar colour with the translucent flag cleared, while index.html
        // gets the translucent flag.
        chrome().onProgressChanged(WebViewActivity.webView, 60);
        assertEquals(60, activity.progressBar.getProgress());
        chrome().onProgressChanged(WebViewActivity.webView, 100);
        assertEquals(0, activity.progressBar.getProgress());
        assertEquals(Color.rgb(20, 180, 140), activity.getWindow().getStatusBarColor());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        WebViewActivity.webView.loadUrl("https://m.shop.example/mall/index.html");
        chrome().onProgressChanged(WebViewActivity.webView, 100);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
    }

    @Test
    public void backFollowsThePageRules() {
        // Back has four outcomes. An ordinary page with history goes back. HOME_URL moves the task
        // to the back. recharge.html loads center.html and keeps the activity. With no history
        // left, the activity finishes.
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/activityRules.jsp");
        web().setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web().getGoBackInvocations());

        WebViewActivity.webView.loadUrl(Constants.HOME_URL);
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());

        WebViewActivity.webView.loadUrl("https://m.shop.example/mall/page/recharge.html");
        activity.onBackPressed();
        idle();
        assertEquals("https://m.shop.example/mall/page/center.html", lastUrl());
        assertFalse(activity.isFinishing());

        web().setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullscreenVideoIsZoomableInLandscapeAndRestoresPortrait() {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/video.html");
        View video = new View(activity);
        // Passing a null callback shows the activity only needs the view. The video is placed in
        // gestureLayout and made visible, the screen turns landscape and zoom is enabled.
        chrome().onShowCustomView(video, null);
        assertEquals(View.VISIBLE, activity.gestureLayout.getVisibility());
        assertSame(activity.gestureLayout, video.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(activity.gestureLayout.getController().getSettings().isZoomEnabled());

        // Hiding the video detaches it, hides the layout, restores portrait and runs resetWindow
        // in the page. idle runs any posted part of this before the checks.
        chrome().onHideCustomView();
        idle();
        assertEquals(View.GONE, activity.gestureLayout.getVisibility());
        assertNull(video.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals("javascript:resetWindow()", lastUrl());
    }

    @Test
    public void fileInputGetsThePickedImageOrNone() {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/upload.html");
        // A one-element array lets the lambda record whatever the callback receives. The chooser
        // is started for result with code 10000, and the results below are fed back with that same
        // code.
        final Uri[][] received = new Uri[1][];
        ValueCallback<Uri[]> callback = value -> received[0] = value;
        assertTrue(chrome().onShowFileChooser(WebViewActivity.webView, callback, null));
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10000, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/5");
        // An OK result with data delivers a one-element array holding the picked Uri.
        activity.onActivityResult(10000, Activity.RESULT_OK, new Intent().setData(picked));
        assertNotNull(received[0]);
        assertEquals(picked, received[0][0]);

        chrome().onShowFileChooser(WebViewActivity.webView, callback, null);
        // A cancelled second pick delivers null, which overwrites the earlier array.
        activity.onActivityResult(10000, Activity.RESULT_CANCELED, null);
        assertNull(received[0]);
    }
}
