/*
 * Checks how WebViewActivity handles refused permissions. If the rationale flag is set, a denial
 * shows an explaining dialog whose positive button asks again with the same request code. Without
 * it, the denial is treated as never-ask-again: a dialog leads to the app's details settings, and
 * returning from there with code 7788 retries the save. Results are injected directly through
 * onRequestPermissionsResult, using the request captured by the activity's shadow.
 */
package com.valdania.b2b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Denied permissions: asked again with the rationale, or the settings dialog when never asked again. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsTest extends AppTestSupport {

    /**
     * One PERMISSION_DENIED entry per requested permission, so the length must match the request,
     * for example 2 for storagePermissions.
     */
    private static int[] denied(int count) {
        int[] results = new int[count];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        return results;
    }

    @Test
    public void deniedPhonePermissionIsAskedAgainWithTheRationale() {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/activity.html");
        // The rationale is set before the request, so the denial counts as an ordinary refusal
        // rather than never-ask-again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        activity.getImei();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied(1));
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("获取到您的设备ID才能参与平台优惠活动哦，不要再拒绝了好不好(*＾-＾*)", shadowOf(rationale).getMessage());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        // A new request object with the same code shows that the permission was requested again,
        // not that a different flow began.
        assertNotSame(request, again);
        assertEquals(request.requestCode, again.requestCode);
    }

    @Test
    public void storageNeverAskedAgainOpensTheSettingsAndRetriesTheSave() throws Exception {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/fansinfo.html");
        // Injected with code 7788 and no earlier request. The rationale flag is never set here, so
        // both denials lead to the settings dialog.
        activity.onRequestPermissionsResult(7788, activity.storagePermissions, denied(2));
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("授权存储卡读写权限才能保存图片哦(*＾-＾*)", shadowOf(settings).getMessage());
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent details = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.valdania.b2b", details.getDataString());

        // Coming back without the grant shows the failure toast. After granting, the same return
        // retries the save with the activity's imageUrl; nothing is served at that address, so the
        // save is expected to fail with the save-failure toast.
        activity.onActivityResult(7788, Activity.RESULT_CANCELED, null);
        assertEquals("授权失败 ！", ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(activity.storagePermissions);
        activity.imageUrl = "http://127.0.0.1:1/none.png";
        activity.onActivityResult(7788, Activity.RESULT_CANCELED, null);
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("保存失败！"));
    }

    @Test
    public void partlyGrantedLocationTellsThePageAndAsksAgainForTheRest() {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/goods.html");
        // Only fine location gets a rationale, and the result denies the first permission while
        // granting the second. Code 12 comes from reposition. The page is told through position(),
        // and the location rationale dialog still asks for the rest.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        activity.reposition();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(12, request.requestCode);
        activity.onRequestPermissionsResult(12, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("javascript:position()", lastUrl());
        assertEquals("定位后可以精准找到附近的市场哦，不要再拒绝了好不好(*＾-＾*)",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
