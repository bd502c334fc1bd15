/*
 * Base class for the Robolectric tests. It launches WebViewActivity from the launcher intent,
 * drives it through pause, stop and new-intent cycles, and reads back what its static WebView
 * loaded. Work posted to the main looper runs only when idle() drains it, so most steps are
 * followed by idle(). A proxy IWXAPI records sent requests in wxRequests, and waitFor polls for
 * results produced on other threads.
 */
package com.valdania.b2b;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Test helpers: start WebViewActivity as the manifest does, read what its WebView loaded. */
public abstract class AppTestSupport {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected ActivityController<WebViewActivity> controller;
    protected final List<BaseReq> wxRequests = new ArrayList<>();

    protected Intent launcherIntent() {
        // Resolves the manifest's launcher entry, so tests start from the same intent the home
        // screen sends.
        return app.getPackageManager().getLaunchIntentForPackage("com.valdania.b2b");
    }

    protected WebViewActivity launch(Intent intent) {
        // setup() runs create, start, postCreate, resume and visible in that order; the activity
        // is kept in controller for later lifecycle steps.
        controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    protected WebViewActivity launch() {
        return launch(launcherIntent());
    }

    /** A started, logged-in activity whose page is the given URL. */
    protected WebViewActivity onPage(String url) {
        // The login flag and encoded token are stored before launch so the activity starts signed
        // in; the page is then loaded directly.
        prefs().edit().putString("islogin", "2").putString("token", "dG9rZW4=").commit();
        WebViewActivity activity = launch();
        WebViewActivity.webView.loadUrl(url);
        return activity;
    }

    /** The activity comes back to the front with this intent, as singleTask delivers it. */
    protected void bringBack(Intent intent) {
        // Replays what a singleTask activity sees when brought back: onPause, onStop, onNewIntent,
        // onRestart, onStart, then onResume.
        controller.pause().stop().newIntent(intent).restart().resume();
        idle();
    }

    protected SharedPreferences prefs() {
        // Same file name as the app code, opened in private mode (0).
        return app.getSharedPreferences("wxlog", 0);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected ShadowWebView web() {
        // WebViewActivity.webView is static, so this reads the view of the most recently created
        // activity.
        return shadowOf(WebViewActivity.webView);
    }

    protected String lastUrl() {
        return web().getLastLoadedUrl();
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** A WeChat API that records the requests it is sent, in place of the activity's. */
    protected IWXAPI recordingWxApi() {
        // Boolean methods answer true and all others null, so no call reaches WeChat and callers
        // that check a boolean result proceed.
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        wxRequests.add((BaseReq) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
    }

    /** Runs the main looper until the condition holds (work on other threads posts to it). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten seconds of wall-clock time, checking every 20 ms and draining the looper between
        // checks.
        long wallEnd = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > wallEnd) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            idle();
        }
    }
}
