/*
 * Exercises the update check against a ShopServer that answers UPDATE_URL and the APK path,
 * covering the offer dialog, the "ifnew" skip preference, forced upgrades, and download, install
 * and cancel. Opening HOME_URL runs a check at the end of the splash, so tests either consume that
 * offer or take that request before calling appUp, checkAppUpdate or handleUpgradeResponse
 * themselves. Dialogs and toasts arrive asynchronously and are awaited with waitFor.
 */
package com.valdania.b2b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import shared.app.core.util.Constants;
import shared.app.core.util.ShopServer;

/** The update check (appUp, and at the end of the splash) and the update download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends AppTestSupport {
    /**
     * Created fresh and closed for each test, so answers never carry over between tests.
     */
    private ShopServer shop;

    @Before
    public void openShop() throws Exception {
        shop = new ShopServer();
    }

    @After
    public void closeShop() throws Exception {
        shop.close();
    }

    /**
     * Update JSON whose apkUrl points back at the same server. '#' in apkDescription becomes a
     * line break in the dialog message, and forced "1" hides the cancel button.
     */
    private String update(int versionCode, String forced) {
        return "{\"apkVersionCode\":" + versionCode + ",\"apkName\":\"b2b.apk\",\"apkUrl\":\"" + shop.url("/apk/b2b.apk")
                + "\",\"apkSize\":\"12.5M\",\"apkVersionName\":\"2.0\",\"apkDescription\":\"1.新首页#2.修复\",\"forcedUpgrade\":\"" + forced + "\"}";
    }

    /**
     * Waits for any dialog and returns the latest one, so callers reset ShadowAlertDialog when an
     * earlier dialog must not count.
     */
    private AlertDialog offered() throws Exception {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void appUpToastsWhenThereIsNoNewerVersion() throws Exception {
        // A "null" body means there is no newer version. The request body carries the current
        // version code as the string "1" under ApkVersionCode.
        shop.answer(Constants.UPDATE_URL, "null");
        WebViewActivity activity = onPage(Constants.HOME_URL);
        activity.appUp();
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"ApkVersionCode\":\"1\"}", shop.take(Constants.UPDATE_URL).getBody().readUtf8());
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // 200000 bytes from a seeded Random give fixed content. The progress dialog's maximum then
        // works out to 200.
        byte[] apk = new byte[200000];
        new Random(7).nextBytes(apk);
        shop.answer(Constants.UPDATE_URL, update(5, "0"));
        shop.answer("/apk/b2b.apk", new MockResponse().setBody(new Buffer().write(apk)));
        WebViewActivity activity = onPage(Constants.HOME_URL);
        offered().dismiss(); // offered first at the end of the splash (the ad request fails here)
        ShadowAlertDialog.reset();
        activity.appUp();
        AlertDialog dialog = offered();
        assertEquals("新版本大小：12.5M\n\n1.新首页\n2.修复", shadowOf(dialog).getMessage());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // Offering version 5 stores "5" under ifnew before the user answers.
        assertEquals("5", prefs().getString("ifnew", null));

        // Confirming downloads to AppUpdate/b2b.apk under external storage, then starts an install
        // intent with the APK MIME type pointing at that file. The progress dialog is closed once
        // the download is done.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File file = new File(Environment.getExternalStorageDirectory() + "/AppUpdate/b2b.apk");
        assertEquals(file.getAbsolutePath(), install.getData().getPath());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertEquals(200, activity.progressDialog.getMax());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void skippedVersionIsNotOfferedAgainButAForcedOneIsWithoutCancel() throws Exception {
        shop.answer(Constants.UPDATE_URL, update(5, "0"));
        // ifnew is set to "5" before opening, so the splash check's offer of version 5 is
        // suppressed. take waits for that request, and the sleep and idle give its handling time
        // to finish before asserting that no dialog appeared.
        prefs().edit().putString("ifnew", "5").commit();
        WebViewActivity activity = onPage(Constants.HOME_URL);
        shop.take(Constants.UPDATE_URL);
        Thread.sleep(300);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A forced version 6 is offered despite the stored skip, without a cancel button, and
        // ifnew is left at "5".
        shop.answer(Constants.UPDATE_URL, update(6, "1"));
        activity.checkAppUpdate();
        AlertDialog forced = offered();
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals("5", prefs().getString("ifnew", null));
    }

    @Test
    public void downloadFailureToastsAndCancelStopsTheDownload() throws Exception {
        shop.answer(Constants.UPDATE_URL, update(5, "0"));
        // A 404 for the APK makes the download end with the error toast after confirming.
        shop.answer("/apk/b2b.apk", new MockResponse().setResponseCode(404));
        WebViewActivity activity = onPage(Constants.HOME_URL);
        offered().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "更新异常，请重试 ！".equals(ShadowToast.getTextOfLatestToast()));

        // 100000 bytes sent at 1024 bytes per 50 ms take about 98 chunks, roughly 5 s, so the
        // download is still running when cancel is pressed. handleUpgradeResponse shows the offer
        // again without another network check.
        shop.answer("/apk/b2b.apk", new MockResponse().setBody(new Buffer().write(new byte[100000]))
                .throttleBody(1024, 50, TimeUnit.MILLISECONDS));
        activity.handleUpgradeResponse(new JsonParser().parse(update(5, "0")).getAsJsonObject());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.progressDialog != null && activity.progressDialog.isShowing());
        File apk = new File(Environment.getExternalStorageDirectory() + "/AppUpdate/b2b.apk");
        assertTrue(apk.exists());
        // The progress dialog's positive button cancels: the partly written file is deleted and
        // the dialog closes.
        activity.progressDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !apk.exists() && !activity.progressDialog.isShowing());
    }
}
