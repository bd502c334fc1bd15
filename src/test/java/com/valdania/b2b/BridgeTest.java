/*
 * Robolectric tests of WebViewActivity's bridge methods. Each test puts the activity on a page,
 * calls a bridge method or feeds it an activity result, and then checks the javascript: URL the
 * WebView loaded, the intent that was started, or what was written to the wxlog preferences.
 */
package com.valdania.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.webkit.CookieManager;

import com.netease.main.activity.WelcomeActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import shared.app.core.util.LocationUtils;

/** The JavaScript bridge xcyd: location, contacts, scanner, device id, IM, mini program, small calls. */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest extends AppTestSupport {

    @Test
    public void repositionSendsTheGeocodedPositionToThePage() throws Exception {
        // Location permissions are granted and GPS is enabled, so reposition goes straight to
        // listening for a fix.
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/city-select.jsp");
        shadowOf(app).grantPermissions(activity.locationPermissions);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The first getAddress call makes LocationUtils build its static Geocoder; the field is
        // then read by reflection so its shadow can return a fixed address.
        LocationUtils.getAddress(app, 0, 0);
        Field geocoder = LocationUtils.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "人民路1号");
        address.setLocality("杭州市");
        address.setSubAdminArea("余杭区");
        shadowOf((Geocoder) geocoder.get(null)).setFromLocation(Collections.singletonList(address));

        // The fix is simulated only after reposition, once a listener can receive it.
        activity.reposition();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.25);
        location.setLongitude(120.5);
        shadowOf(locationManager).simulateLocation(location);
        idle();
        // Expected argument order: longitude, then latitude in single quotes, then the three
        // address strings in double quotes, then 'yes'. A fix at 30.25, 120.5 therefore becomes
        // '120.5','30.25'.
        assertEquals("javascript:positionCity('120.5','30.25',\"人民路1号\",\"杭州市\",\"余杭区\",'yes')", lastUrl());
    }

    @Test
    public void repositionWithGpsOffOpensTheLocationSettings() {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/city-select.jsp");
        shadowOf(app).grantPermissions(activity.locationPermissions);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        activity.reposition();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(1809, settings.requestCode);
    }

    /** Contacts provider for the picker's result: contact 7 has one phone number, contact 8 none. */
    public static class Contacts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String selection, String[] a, String o) {
            // A prefix match lets any URI under the phone content URI reach this branch.
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                if ((ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=7").equals(selection)) {
                    phones.addRow(new Object[]{"13800000000"});
                }
                return phones;
            }
            MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts._ID});
            // The _ID column echoes the URI's last segment, which is what lets contact 7's phone
            // query find its number.
            contacts.addRow(new Object[]{"7".equals(uri.getLastPathSegment()) ? "张三" : "O'Neil", uri.getLastPathSegment()});
            return contacts;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void readContactPicksAContactAndSendsNameAndPhone() {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/address.html");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers the stub under the contacts authority so the activity's queries reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        activity.readContact();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // The result is fed straight back with the picker's own request code and a contact URI
        // ending in 7.
        activity.onActivityResult(picker.requestCode, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("javascript:readContactCallBlack(\"张三\",\"13800000000\")", lastUrl());

        // This result uses the literal request code 8569. Contact 8 has no phone, so the second
        // argument is expected to be empty, and the apostrophe passes through unchanged inside
        // double quotes.
        activity.onActivityResult(8569, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "8")));
        assertEquals("javascript:readContactCallBlack(\"O'Neil\",\"\")", lastUrl());
    }

    @Test
    public void scanCodeOpensTheScannerAndSendsTheCode() {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/scan.html");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.scanCode();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        // The scanner must be zxing's CaptureActivity, configured by a serializable ZxingConfig
        // extra with beep, barcode decoding and the primary color.
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        ZxingConfig config = (ZxingConfig) scan.intent.getSerializableExtra("zxingConfig");
        assertTrue(config.playBeep && config.decodeBarCode);
        assertEquals(R.color.colorPrimary, config.reactColor);
        activity.onActivityResult(scan.requestCode, Activity.RESULT_OK, new Intent().putExtra("codedContent", "6901234567892"));
        assertEquals("javascript:scanCodeCallBlack(\"6901234567892\")", lastUrl());
        activity.onActivityResult(scan.requestCode, Activity.RESULT_OK, new Intent().putExtra("codedContent", "it's 50% off"));
        assertEquals("javascript:scanCodeCallBlack(\"it's 50\\u0025 off\")", lastUrl());
    }

    @Test
    public void getImeiSendsBothImeisAndTheVersion() {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/activity.html");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Each SIM slot gets an IMEI; the callback is expected to carry slot 0, then slot 1, then
        // the version name.
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setImei(0, "861111111111111");
        shadowOf(telephony).setImei(1, "862222222222222");
        activity.getImei();
        idle();
        assertEquals("javascript:imei('861111111111111','862222222222222','1.0')", lastUrl());
        // Only the second IMEI is checked in preferences, under imei2.
        assertEquals("862222222222222", prefs().getString("imei2", null));
    }

    @Test
    public void shareWxSendsTheImageAndShareWxWebpageTheLink() throws Exception {
        // A local MockWebServer serves the TestImages.png() bytes for any path, so both shares can
        // download an image.
        MockWebServer images = new MockWebServer();
        images.setDispatcher(new Dispatcher() {
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new Buffer().write(TestImages.png()));
            }
        });
        images.start();
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/goods.html");
        // The recording proxy replaces the activity's WeChat API, so sent requests land in
        // wxRequests.
        activity.wxApi = recordingWxApi();
        activity.shareWx(images.url("/goods.png").toString(), "1", 60, 40);
        // The download runs on another thread, so waitFor drains the looper until one request has
        // been recorded.
        waitFor(() -> wxRequests.size() == 1);
        SendMessageToWX.Req image = (SendMessageToWX.Req) wxRequests.get(0);
        // Scene "1" is expected to map to the timeline, with an image object and a non-empty
        // thumbnail built from the download.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, image.scene);
        assertTrue(image.message.mediaObject instanceof WXImageObject);
        assertTrue(image.message.thumbData.length > 0);

        // Scene "2" is expected to map to favorites, with the link, title and description copied
        // onto the message.
        activity.shareWxWebpage("https://m.shop.example/mall/page/goods.html?id=9", "2", images.url("/t.png").toString(), "好货", "说明");
        waitFor(() -> wxRequests.size() == 2);
        SendMessageToWX.Req page = (SendMessageToWX.Req) wxRequests.get(1);
        assertEquals(SendMessageToWX.Req.WXSceneFavorite, page.scene);
        assertEquals("https://m.shop.example/mall/page/goods.html?id=9", ((WXWebpageObject) page.message.mediaObject).webpageUrl);
        assertEquals("好货", page.message.title);
        assertEquals("说明", page.message.description);
        images.shutdown();
    }

    @Test
    public void appletPayOpensWeChatLaunchesTheMiniProgramAndReloadsOnReturn() {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/order.html");
        // The package manager is told that a WeChat launcher activity exists, so the activity can
        // resolve and start it.
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(weChat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(weChat, launcher);
        activity.wxApi = recordingWxApi();
        // The payment jump sets ifabcpay to yes, starts WeChat, and sends the mini program request
        // later on the main looper; idling 500 ms lets that delayed request run.
        activity.abcAppletPayJump("gh_abc", "pages/pay?id=1");
        assertEquals("yes", prefs().getString("ifabcpay", null));
        assertEquals("com.tencent.mm", nextStarted().getComponent().getPackageName());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        WXLaunchMiniProgram.Req req = (WXLaunchMiniProgram.Req) wxRequests.get(0);
        assertEquals("gh_abc", req.userName);
        assertEquals("pages/pay?id=1", req.path);
        assertEquals(WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE, req.miniprogramType);

        // Coming back while the flag is yes reloads the page exactly once and resets the flag to
        // no.
        controller.pause().resume();
        assertEquals(1, web().getReloadInvocations());
        assertEquals("no", prefs().getString("ifabcpay", null));
    }

    @Test
    public void chatSessionOpensImAndLeavingItReloadsThePage() {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/goods.html");
        // Opening a chat stores the account id, token and account in preferences and starts the IM
        // welcome activity.
        activity.openChatSession("acc-1", "im-token", "shop-a", "https://m.shop.example/mall/page/goods.html?id=3");
        assertEquals("acc-1", prefs().getString("im_accid", null));
        assertEquals("im-token", prefs().getString("im_token", null));
        assertEquals("shop-a", prefs().getString("im_account", null));
        Intent im = nextStarted();
        assertEquals(WelcomeActivity.class.getName(), im.getComponent().getClassName());

        // Leaving for IM: the web activity stops, the IM activity is created, finished and paused,
        // and then the web activity restarts.
        controller.pause().stop();
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, im).setup();
        welcome.get().finish();
        welcome.pause();
        controller.restart().resume();
        // On return, the page given to openChatSession is loaded again and exitIm is cleared to an
        // empty string.
        assertEquals("https://m.shop.example/mall/page/goods.html?id=3", lastUrl());
        assertEquals("", prefs().getString("exitIm", null));
    }

    @Test
    public void smallCallsClearCookiesExitOpenUrlsAndSecureTheScreen() {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/goods.html");
        // A cookie is set for the site so that clearCache can be seen removing it.
        CookieManager.getInstance().setCookie("https://m.shop.example", "sid=1");
        activity.clearCache();
        assertNull(CookieManager.getInstance().getCookie("https://m.shop.example"));
        // openscanurl hands the URL to an ACTION_VIEW intent instead of loading it in the WebView.
        activity.openscanurl("https://m.shop.example/mall/page/scan-result.html");
        Intent outside = nextStarted();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://m.shop.example/mall/page/scan-result.html", outside.getDataString());
        activity.stopScreen();
        // stopScreen is expected to set FLAG_SECURE on the window, which blocks screenshots and
        // screen recording.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        activity.exitApp();
        // exitApp is expected to move the task to the back.
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }
}
