/*
 * Wraps the shop's mobile web pages in one WebView and connects them to native features. Startup
 * shows a splash ad fetched over HTTP, runs a countdown, then checks for an app update; the first
 * page depends on the stored login state and on push, shortcut or deep-link URIs. Nearly every
 * navigation goes through currentUrl and jsHandler, which loads that URL or javascript: snippet
 * with token, version, platform and device-id headers. The page calls native code through the
 * methods exposed to JavaScript as "xcyd", and results from scanners, pickers, settings screens,
 * location and WeChat login, payment and sharing come back as JavaScript calls written into
 * currentUrl. The "wxlog" preferences hold the shared state for login, first install, dismissed
 * updates, the IM hand-off and pending payments.
 */
package com.valdania.b2b;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;
import com.netease.main.activity.WelcomeActivity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdania.b2b.push.DemoIntentService;
import com.valdania.b2b.push.DemoPushService;
import com.valdania.b2b.utils.CountDownProgressView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import shared.app.core.util.AppInfoUtils;
import shared.app.core.util.BitmapUtils;
import shared.app.core.util.Constants;
import shared.app.core.util.DensityUtils;
import shared.app.core.util.DeviceUtils;
import shared.app.core.util.HttpUtils;
import shared.app.core.util.ImagePopupWindow;
import shared.app.core.util.LocationUtils;
import shared.app.core.util.NetworkUtils;
import shared.app.core.util.PermissionUtils;
import shared.app.core.util.RefreshNotifier;
import shared.app.core.util.StatusBarUtils;
import shared.app.core.util.TokenDecoder;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The activity is its own listener for the update library's download and button events and for
 * PermissionUtils results, so those callbacks arrive as methods further down this class.
 */
public class WebViewActivity extends AppCompatActivity implements OnDownloadListener,View.OnClickListener,OnButtonClickListener,PermissionUtils.PermissionCallbacks {
    /**
     * Built once in onCreate on the first-launch path from the push client id, device brand,
     * model, OS release and version name, then appended to splash-ad click URLs; it stays empty if
     * that path has not run in this process.
     */
    public static String queryParams = "";
    /**
     * Static so handlers, receivers and inner classes can reach it; every onCreate reassigns it,
     * so the newest instance owns the reference.
     */
    public static WebView webView;
    public static ProgressBar progressBar;
    public IWXAPI wxApi;
    public Context appContext;
    public ImagePopupWindow popupWindow;
    /**
     * Push SDK singleton, initialized in onCreate and polled by fetchClientId.
     */
    public static PushManager pushManager = PushManager.getInstance();
    /**
     * Filled by fetchClientId; may still be empty if the push SDK has no id after the polling
     * loop.
     */
    public static String clientId = "";
    public LocationManager locationManager;
    /**
     * "1" means the next location result may be delivered on any page; "0" makes jsHandler drop a
     * location message (what 110) unless the WebView is showing the home page.
     */
    public String locationFlag = "0";
    public String versionName = "";
    public int versionCode = 0;
    /**
     * Set by a pull-to-refresh and cleared by the chrome client once the page reaches 100 %, which
     * then notifies RefreshNotifier exactly once per pull.
     */
    public boolean refreshing = false;
    /**
     * Version code of the latest update offer, kept as text so it can be written straight into the
     * "ifnew" preference.
     */
    public String upgradeVersion = "";
    /**
     * Reassigned to the same "wxlog" preferences in many places, some of them on OkHttp callback
     * threads.
     */
    public SharedPreferences prefs;
    /**
     * Makes locationListener handle only the first fix after each request; reposition clears it
     * before asking again.
     */
    public boolean locationDone = false;
    /**
     * Counts denials that were not permanent; for the storage request the rationale prompt is
     * shown only while this is 1.
     */
    public int permissionDenyCount = 0;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Anchor for the image popup, taken on every touch: touchX is the WebView's own X position,
     * touchY is the touch's Y inside it.
     */
    public int touchX;
    public int touchY;
    // 图片分享微信缩略图宽高
    public int shareThumbWidth = 200;
    /**
     * Thumbnail size for image shares; shareWx overwrites both, and the long-press share buttons
     * reuse whatever values were last set.
     */
    public int shareThumbHeight = 200;
    // 扫描二维码请求码
    public int scanRequestCode = 9527;
    /**
     * Single-URI chooser callback; at most one of this and filePathCallback is expected to be
     * pending, and each must get exactly one onReceiveValue before the WebView will offer another
     * chooser.
     */
    public ValueCallback<Uri> fileCallback;
    /**
     * Multi-URI chooser callback set by onShowFileChooser and completed in handleFileChooserResult
     * or cancelled with null in onActivityResult.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Permission groups passed to PermissionUtils; request code 95 goes with the camera and 8569
     * with contacts.
     */
    public String[] cameraPermissions = {Manifest.permission.CAMERA};
    public String[] contactPermissions={Manifest.permission.READ_CONTACTS};
    /**
     * Recreated and re-registered on every onStart, and unregistered in onDestroy.
     */
    public LocationReceiver  locationReceiver = null;
    /**
     * Kept only so onDestroy can unregister the receiver created in initWxApi.
     */
    public BroadcastReceiver wxRefreshReceiver;
    /**
     * The full-screen view handed over by onShowCustomView; while it is null, onHideCustomView
     * does nothing.
     */
    public View customView = null;
    /**
     * URL of the last long-pressed image; read later by SaveImageTask and by the share buttons, so
     * a new long press replaces it.
     */
    public String imageUrl = "";
    /**
     * The next URL or javascript: snippet to load; callers set it and then send a jsHandler
     * message, and jsHandler reads it only when the message is handled.
     */
    public String currentUrl = Constants.HOME_URL;
    /**
     * Decoded from the stored "token" preference and sent as the "token" header by jsHandler and,
     * for shop hosts only, by the WebView client.
     */
    public String token = "";
    /**
     * Splash ad image, hidden by the countdown, by a shortcut launch or by gotoMain.
     */
    public ImageView splashImage;
    public CountDownProgressView countDownView;
    //显示下载进度
    public ProgressDialog progressDialog;

    //下载任务
    public DownloadManager downloadTask;
    /**
     * Zoom and pan container that holds full-screen video from onShowCustomView; it stays GONE the
     * rest of the time.
     */
    public GestureFrameLayout gestureLayout;
    /**
     * Handles the two actions registered in onStart: a report-success action that clears cookies
     * and forces a restart into MainActivity, and a payment-result action that maps an errCode
     * onto the pay-result page.
     */
    public class LocationReceiver extends BroadcastReceiver {
        /**
         * Only intents matching the filters registered in onStart reach this method, so the action
         * is one of the two checked below.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals("location.reportsucc")){
                // Cookies are removed before the dialog is shown, so the web session is gone by
                // the time MainActivity is opened.
                clearCache();
                // The dialog cannot be cancelled, so the only way out is the button that starts
                // MainActivity in a new task and finishes this activity.
                new AlertDialog.Builder(WebViewActivity.this)
                        .setTitle(intent.getStringExtra("title"))
                        .setMessage(intent.getStringExtra("text"))
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(WebViewActivity.this, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();
            }

            // errCode "0" loads the pay-result page with retcode=0; "-2" shows a cancel toast and
            // loads it with retcode=-2; "-1" only shows a failure toast and leaves the current
            // page. Any other value is ignored.
            if(action.equals("location.wx_pay_ret")){
                String errCode = intent.getStringExtra("errCode");
                if ("0".equals(errCode)) {
                    // For example errCode "0" gives PAY_RESULT_URL followed by "?retcode=0", which
                    // jsHandler then loads with the usual headers.
                    currentUrl = Constants.PAY_RESULT_URL+"?retcode="+errCode;
                    jsHandler.sendEmptyMessage(0);
                }else if("-1".equals(errCode)){
                    Toast.makeText(getApplicationContext(),"支付失败!",Toast.LENGTH_SHORT).show();
                }else if("-2".equals(errCode)){
                    Toast.makeText(getApplicationContext(),"取消支付!",Toast.LENGTH_SHORT).show();
                    currentUrl = Constants.PAY_RESULT_URL+"?retcode="+errCode;
                    jsHandler.sendEmptyMessage(0);
                }
            }
        }
    }

    /**
     * Created on the main thread as a field initializer, so handleMessage runs there and may touch
     * the progress dialog even though downloading() is called from elsewhere.
     */
    @SuppressLint("HandlerLeak")
    public final Handler progressHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both values are integer-divided by 1000, e.g. arg1 5,242,880 and arg2 1,048,576
            // become max 5242 and progress 1048; anything below 1000 becomes 0.
            showDownloadProgress(msg.arg1/1000, msg.arg2/1000);
        }
    };

    /**
     * Startup sequence: splash request, window flags, WeChat and push setup, view wiring, then a
     * choice of first page from the "islogin" preference and the launch URI.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The splash request is asynchronous and its results reach the views only through
        // main-thread handlers, so they run after this onCreate has finished and setContentView
        // has created the views.
        fetchSplashAd();
        // Keeps the keyboard hidden at launch and lets the layout resize above it, so page input
        // fields are not covered.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Set before super.onCreate so the translucent status bar is in place before the first
        // layout.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            StatusBarUtils.setTranslucent(WebViewActivity.this, true);
        }
        super.onCreate(savedInstanceState);
        // Registers the WeChat refresh receiver as well; onDestroy unregisters it and the API.
        initWxApi();
        appContext = this;
        RefreshNotifier.init(this);
        // The push service and intent service are registered against the application context, so
        // they do not hold on to this activity.
        pushManager.initialize(this.getApplicationContext(), DemoPushService.class);
        pushManager.registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
        // Captured once here and copied to the fields further down; jsHandler reads the version
        // again itself each time.
        final String versionNme = AppInfoUtils.getVersionName(WebViewActivity.this.getApplicationContext());
        final int versionCode = AppInfoUtils.getVersionCode(WebViewActivity.this.getApplicationContext());
        setContentView(R.layout.activity_web_view);


        splashImage = findViewById(R.id.iv_launch);
        countDownView = findViewById(R.id.countDownView);
        // When the countdown reaches 0 the splash is closed: window background reset to white, ad
        // and countdown hidden, progress bar shown, full screen left, and the silent update check
        // started. The click listener below runs the same steps, so the two must stay in step.
        countDownView.setProgressListener(new CountDownProgressView.OnProgressListener() {
            @Override
            public void onProgress(int progress) {
                if (progress == 0) {
                    getWindow().getDecorView().setBackground(null);
                    getWindow().getDecorView().setBackgroundColor(getResources().getColor(com.netease.nim.rtskit.R.color.white));
                    splashImage.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    countDownView.setVisibility(View.GONE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    checkAppUpdate();
                }
            }
        });

        // Tapping the countdown skips the ad; fetchSplashAd also triggers this with performClick
        // when the ad request fails.
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWindow().getDecorView().setBackground(null);
                getWindow().getDecorView().setBackgroundColor(getResources().getColor(com.netease.nim.rtskit.R.color.white));
                splashImage.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                countDownView.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                checkAppUpdate();
            }
        });


        // The static webView must be assigned before configureWebView, which reads it directly.
        webView = findViewById(R.id.webview);

        gestureLayout = findViewById(R.id.gestures);
        // progressBar is assigned on the next line; the chrome client touches it only once load
        // progress arrives, which is after onCreate.
        configureWebView();
        progressBar = findViewById(R.id.progress);
        //设置刷新颜色样式
        refreshLayout = findViewById(R.id.refresh_layout);
        // The spinner cycles through these four colours while refreshing.
        refreshLayout.setColorSchemeColors(Color.rgb(137, 206, 77), Color.RED, Color.YELLOW, Color.BLACK);
        // Reloading the bundled error page would only show the error again, so in that case the
        // URL that App recorded as failed is loaded instead.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                if("file:///android_asset/error.html".equals(webView.getUrl())){
                    webView.loadUrl(((App) getApplicationContext()).getFailedUrl());
                }else {
                    webView.reload();
                }
            }
        });
        // Pull-to-refresh may only start when this returns false, that is, when the page is
        // scrolled to the very top.
        refreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                return webView.getScrollY()>0;
            }
        });
        // Offers zoom, save and WeChat share for long-pressed images. An image long press opens
        // the popup only on a page whose URL contains "fansinfo" or for an image URL with
        // "save=true"; otherwise it returns false so the WebView handles the press.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Hit test results describe the element under the last touch; a null or
                // UNKNOWN_TYPE result lets the WebView handle the long press itself.
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (null == result) {
                    return false;
                }
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }
                // A new popup is built on every long press, sized 130 × 210 dp converted to pixels
                // for this screen's density.
                popupWindow = new ImagePopupWindow(WebViewActivity.this, 5,
                        DensityUtils.dp2px(appContext, 130), DensityUtils.dp2px(appContext, 210));
                if(type==WebView.HitTestResult.IMAGE_TYPE){
                    imageUrl = result.getExtra();
                    String nowUrl = webView.getUrl();

                    // The empty branch just lets the allowed cases fall through to showing the
                    // popup.
                    if (nowUrl.contains("fansinfo") || imageUrl.contains("save=true")) {

                    } else {
                        return false;
                    }

                    // Placed at the stored touch point, 10 px below it, relative to the WebView's
                    // top-left.
                    popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, touchX, touchY + 10);
                }
                // Each button dismisses the popup first; all four read imageUrl when they are
                // clicked, not when they are wired.
                popupWindow.findView(R.id.b_zoom_photo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();

                        Intent intent = new Intent(appContext,ShowImgActivity.class);
                        intent.putExtra("info",imageUrl);
                        startActivity(intent);
                    }
                });

                popupWindow.findView(R.id.b_save_photo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // The save task reads imageUrl itself, so nothing is passed to execute().
                        new SaveImageTask().execute();
                    }
                });
                popupWindow.findView(R.id.b_share_wx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // shareScene must be set before downloadAndShareImage, because the
                        // main-thread handler reads it only once the download has finished.
                        shareScene = SendMessageToWX.Req.WXSceneSession;//wx好友场景
                        downloadAndShareImage(imageUrl);
                    }
                });
                popupWindow.findView(R.id.b_share_wx_friend).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        shareScene = SendMessageToWX.Req.WXSceneTimeline;//wx朋友圈场景
                        downloadAndShareImage(imageUrl);
                    }
                });
                popupWindow.findView(R.id.b_share_wx_collect).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        shareScene = SendMessageToWX.Req.WXSceneFavorite;//wx收藏场景
                        downloadAndShareImage(imageUrl);
                    }
                });
                // Returning true consumes the long press for every known hit type, including those
                // for which the popup was not shown.
                return true;
            }
        });
        // Only records coordinates and nudges the scroll position; returning false leaves the
        // touch to the WebView.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // touchX is the view's X position, not the finger's, so the popup's horizontal
                // anchor comes only from the WebView's placement.
                touchX = (int) v.getX();
                touchY = (int) event.getY();

                if (event.getAction() == MotionEvent.ACTION_DOWN && webView.getScrollY() <= 0) {
                    webView.scrollTo(0, 1); // 通过scrollTo()来控制view滚动到指定的x,y位置
                }
                return false;
            }
        });

        // The local copies read before setContentView become the fields that the WebView client
        // sends as version headers.
        versionName = versionNme;
        this.versionCode = versionCode;
        // The launch URI can be "shortcut>URL" or "APP_PUSH_CLICK_URL>URL"; both forms are checked
        // below.
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // "islogin" chooses the first page: "1" (also the default when unset) is the first-launch
        // path, "2" is the logged-in path, and any other value loads nothing here.
        prefs = getSharedPreferences("wxlog", MODE_PRIVATE);
        String initTip = prefs.getString("islogin", "1");

        if (TextUtils.equals("1", initTip)) {
            prefs = getSharedPreferences("wxlog", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // Stored as "IMEI" so jsHandler can send it as a header on every later load; the key
            // is read back with "0" as its default.
            editor.putString("IMEI", DeviceUtils.getDeviceId(WebViewActivity.this));
            editor.commit();
            String phoneInfo = Build.BRAND + "_" + Build.MODEL + "_" + Build.VERSION.RELEASE + "_AppVersionCode" + versionNme;
            // fetchClientId can block this thread for about a second while it polls the push SDK.
            // The result is
            // "cid=<id>&phoneInfo=<brand>_<model>_<release>_AppVersionCode<versionName>&os=android&appVersionNme=<versionName>".
            queryParams = "cid=" + this.fetchClientId() + "&phoneInfo=" + phoneInfo + "&os=android&appVersionNme=" + versionNme;
            currentUrl = "https://m.shop.example/mall/page/B2bStart.jsp?" + queryParams;
            // The start page goes through jsHandler so it gets the token, version and IMEI
            // headers.
            jsHandler.sendEmptyMessage(0);
            // This early return skips the push-click URI check at the end of onCreate on the
            // first-launch path.
            return;
        } else if (TextUtils.equals("2", initTip)) {
            String token = prefs.getString("token", "");
            if (!TextUtils.isEmpty(token)) {
                // The stored token is kept encoded and decoded only into the field that is sent as
                // a header.
                this.token = new TokenDecoder().decode(prefs.getString("token", ""));
                currentUrl = Constants.HOME_URL;
                // split(">")[1] takes the text between the first and second '>', e.g. "shortcut>X"
                // gives X; isShopUrl only lets the shop's own hosts through.
                if (uri != null && uri.toString().startsWith("shortcut>") && isShopUrl(uri.toString().split(">")[1])) {
                    currentUrl = uri.toString().split(">")[1];
                    // A shortcut launch goes straight to its page, so the splash ad is hidden at
                    // once.
                    splashImage.setVisibility(View.GONE);
                }
                jsHandler.sendEmptyMessage(0);
            } else {
                // Without a stored token the native MainActivity is opened on top, and this
                // activity stays underneath.
                gotoMain();
            }
        }
        // Push-click URIs are checked here for the logged-in and other paths; the same prefix,
        // split and host check as for shortcuts applies.
        if (uri != null) {
            if (uri.toString().startsWith("APP_PUSH_CLICK_URL>") && isShopUrl(uri.toString().split(">")[1])) {
                currentUrl = uri.toString().split(">")[1];
                jsHandler.sendEmptyMessage(0);
            }
        }
    }


    /**
     * Runs on the main thread from firstInstallHandler. It reads img_url, click_url and secondes
     * from the ad JSON; every key must be present, because Gson returns null for a missing one.
     */
    public final void showSplashAd(final String respstr){
        JsonObject jsonObject = (JsonObject) new JsonParser().parse(respstr);
        String imgUrl = jsonObject.get("img_url").getAsString();
        final String clickUrl = jsonObject.get("click_url").getAsString();
        int secondes = jsonObject.get("secondes").getAsInt();
        // secondes is passed to setTimeMillis unchanged, so the server value is read as
        // milliseconds by the countdown view.
        countDownView.setTimeMillis(secondes);
        // Tapping the ad opens click_url in the WebView with queryParams appended and closes the
        // splash the same way the countdown does, except that no update check is started.
        splashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.setVisibility(View.VISIBLE);
                String newClickUrl;
                // "?" decides the separator, e.g. "a?x=1" becomes "a?x=1&cid=…" and "a" becomes
                // "a?cid=…".
                if(clickUrl.contains("?")){
                    newClickUrl = clickUrl+"&"+queryParams;
                }else {
                    newClickUrl = clickUrl+"?"+queryParams;
                }
                currentUrl = newClickUrl;
                jsHandler.sendEmptyMessage(0);
                splashImage.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                countDownView.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
        // The countdown starts only when Glide reports success or failure, so the timer runs from
        // the moment the image is ready or has failed.
        Glide.with(this)
                .load(imgUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        countDownView.setVisibility(View.VISIBLE);
                        countDownView.start();
                        webView.setVisibility(View.VISIBLE);
                        // Returning false lets Glide go on to set the image or its error
                        // placeholder on splashImage as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        countDownView.setVisibility(View.VISIBLE);
                        countDownView.start();
                        webView.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(splashImage);
    }

    /**
     * Posts an empty body to the ad endpoint. OkHttp calls back on a worker thread, so both
     * outcomes are forwarded to the main thread before any view is touched.
     */
    public final void fetchSplashAd(){
        HttpUtils.post(Constants.SPLASH_AD_URL, "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 取不到广告（如离线）时，像点了倒计时一样关闭启动页
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    // With no ad, the WebView is shown and the countdown's click handler closes
                    // the splash and starts the update check.
                    @Override
                    public void run() {
                        webView.setVisibility(View.VISIBLE);
                        countDownView.performClick();
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read into memory once; the body of a non-2xx response is
                // forwarded the same way and parsed as ad JSON.
                final String respstr = response.body().string();
                Bundle bundle = new Bundle();
                bundle.putString("respstr",respstr);
                Message msg = new Message();
                msg.setData(bundle);
                firstInstallHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Created as a field initializer on the main thread, so the ad is always shown on the UI
     * thread.
     */
    public Handler firstInstallHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final String respstr = msg.getData().getString("respstr");
            prefs = getSharedPreferences("wxlog", MODE_PRIVATE);
            // "firstInstall" is "0" only until the first ad has been shown; after that every
            // launch waits 1000 ms before showing the ad.
            String isFirstInstall = prefs.getString("firstInstall", "0");

            if (TextUtils.equals("0", isFirstInstall)) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("firstInstall", "1");
                editor.commit();
                showSplashAd(respstr);
            }else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSplashAd(respstr);
                    }
                }, 1000);
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionUtils receives this activity as the callback target, so its
        // onPermissionsGranted and onPermissionsDenied handle the result.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // 申请定位权限
    @JavascriptInterface
    public void reposition() {
        // Request code 12 is not one of the codes that onPermissionsGranted handles on their own,
        // so a grant falls through to its location path, which calls reposition again.
        if (!PermissionUtils.hasPermissions(this, locationPermissions)) {
            PermissionUtils.requestPermissions(this, 12, locationPermissions);
            return;
        }else{
            Toast.makeText(getApplicationContext(), "开始发起定位", Toast.LENGTH_SHORT).show();
            // "1" lets the result reach the page whatever page it is on, and locationDone is reset
            // so the listener accepts a fresh fix.
            locationFlag = "1";
            locationDone = false;
            requestLocationUpdates();
        }
    }

    /**
     * Removes only cookies, not the WebView cache; pages call it through the bridge and native
     * code calls it on logout and on the report-success broadcast.
     */
    @JavascriptInterface
    public void clearCache() {
        // createInstance must come before CookieSyncManager.getInstance, which throws if no
        // instance exists yet.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    // 各类跳转的结果回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择联系人返回时
        if (requestCode ==8569) {
            // Contact picker result (request 8569): a cancelled pick carries no Intent and is
            // ignored; otherwise the page's readContactCallBlack gets the name and number as JS
            // strings.
            if(data == null){
                return;
            }
            String[] contactInfo = readContactInfo(data.getData());
            // jsString quotes each value and escapes '%', so a name such as 50% "off" cannot break
            // out of the javascript: URL.
            currentUrl = "javascript:readContactCallBlack(" + jsString(contactInfo[0]) + "," + jsString(contactInfo[1]) + ")";
            webView.loadUrl(currentUrl);
            return;
        }
        // File chooser result (request 10000): the array callback is answered through
        // handleFileChooserResult, the single-URI callback here, and only for RESULT_OK with data
        // is a URI passed on.
        if (requestCode == 10000) {
            if(this.fileCallback != null || this.filePathCallback != null) {
                Uri result = data != null && resultCode == Activity.RESULT_OK? data.getData() : null;
                if(this.filePathCallback != null) {
                    this.handleFileChooserResult(requestCode, resultCode, data);

                } else if(null != fileCallback) {
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                }
            }
            return;
        }

        // Any other result first cancels a pending chooser with null, so the WebView is not left
        // waiting for an answer.
        if(null != fileCallback) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        } else if(null != filePathCallback){
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }

        // Returns from the app-settings screen opened by the permission dialogs: storage (7788)
        // retries the save, camera (2809) starts the scanner, phone (8765) reports the IMEI, each
        // only if the permission is now granted.
        if (requestCode == 7788) {// 保存图片的请求码
            if (!PermissionUtils.hasPermissions(this, storagePermissions)) {
                Toast.makeText(getApplicationContext(), "授权失败 ！", Toast.LENGTH_LONG).show();
            } else {
                new SaveImageTask().execute();
            }
            return;
        }

        if (requestCode == 2809) {// 相机授权设置返回
            if (!PermissionUtils.hasPermissions(this, cameraPermissions)) {
                Toast.makeText(getApplicationContext(), "授权失败 ！", Toast.LENGTH_LONG).show();
            } else {
                startScanner();
            }
            return;
        }
        if (requestCode == 2809) {// 相机授权设置返回
            if (!PermissionUtils.hasPermissions(this, cameraPermissions)) {
                Toast.makeText(getApplicationContext(), "授权失败 ！", Toast.LENGTH_LONG).show();
            } else {
                startScanner();
            }
            return;
        }

        if (requestCode == 8765) {//手机ID权限回调
            // There is no return after this block, so control goes on to the scanner check and
            // then to the location branch below.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "授权失败 ！", Toast.LENGTH_LONG).show();
            } else {
                reportImei();
            }
        }

        // The scanner returns its text in the "codedContent" extra, which is handed to the page's
        // scanCodeCallBlack.
        if (requestCode == scanRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    //返回扫描结果
                    currentUrl = "javascript:scanCodeCallBlack(" + jsString(data.getStringExtra("codedContent")) + ")";
                    webView.loadUrl(currentUrl);
                }
            }
        }else {
            // Every request code other than the scanner's is treated as a return from location
            // settings. GPS still off closes the page's layers (what 1132), and no location
            // permission closes them too (what 89); neither message is 110, so the location gate
            // in jsHandler does not apply.
            if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Toast.makeText(getApplicationContext(), "打开gps失败 ！", Toast.LENGTH_LONG).show();
                currentUrl = "javascript:layer.closeAll()";
                jsHandler.sendEmptyMessage(1132);
            } else {
                if (!PermissionUtils.hasPermissions(this, locationPermissions)) {
                    currentUrl = "javascript:layer.closeAll()";
                    jsHandler.sendEmptyMessage(89);
                }else{
                    // With permission granted, the flag is "0" on the home page and "1" elsewhere,
                    // and updates are requested; with no page URL yet only the flag is set.
                    if (TextUtils.isEmpty(webView.getUrl())) {
                        locationFlag = "1";
                        return;
                    } else {
                        if (webView.getUrl().equals(Constants.HOME_URL)) {
                            locationFlag = "0";
                        } else {
                            locationFlag = "1";
                        }
                    }
                    requestLocationUpdates();
                }
            }
        }
    }

    /**
     * Builds the URI array for the Lollipop chooser: with ClipData each item's URI is collected
     * (three picked files give three URIs), but a non-null data string then replaces the array
     * with that single URI. A cancel or missing Intent answers null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if(requestCode == 10000) {
            if(filePathCallback == null) return;
            Uri[] result = null;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        result[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    result = new Uri[]{Uri.parse(dataString)};
            }
            // The callback is answered once and cleared, which the WebView needs before it can
            // open another chooser.
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }

    }

    //WebView初始化设置
    public final void configureWebView(){
        // The cache mode is chosen from connectivity at setup; offline, cached copies are used
        // even when stale. shouldOverrideUrlLoading re-checks this on every navigation.
        if(!NetworkUtils.isConnected(getApplicationContext())){
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }else{
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        // JavaScript is required for the bridge and for every javascript: snippet that jsHandler
        // loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染的优先级
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 混合内容只许图片等被动内容
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Media may autoplay without a tap.
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        // Fixed at 100 so the system font-size setting does not rescale the pages.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setAllowFileAccess(true); // 设置可以访问文件
        webView.getSettings().setDomStorageEnabled(true); // 开启 Dom storage API 功能
        // The software layer is replaced at once by the hardware one, so pages start on a hardware
        // layer until the layer methods below change it.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Every @JavascriptInterface method of this activity can be called as xcyd.<name>(…) from
        // any page that this WebView loads.
        webView.addJavascriptInterface(this,"xcyd");
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        webView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // Set after NORMAL above, so SINGLE_COLUMN is the layout algorithm in effect.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        configureWebClients();
    }

    /**
     * Creates and registers the WeChat API, and re-registers the app whenever WeChat sends its
     * refresh broadcast; the receiver is kept in wxRefreshReceiver so onDestroy can unregister it.
     */
    public final void initWxApi(){
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
        registerReceiver(wxRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                wxApi.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * Opens the QR/barcode scanner with beep on, vibration off, barcodes enabled and a framed, not
     * full-screen, scan area; the result comes back to onActivityResult under scanRequestCode.
     */
    public final void startScanner() {
        Intent intent = new Intent(this, CaptureActivity.class);
        {
            ZxingConfig config = new ZxingConfig();
            config.setPlayBeep(true);
            config.setShake(false);
            config.setDecodeBarCode(true);
            config.setReactColor(com.valdania.b2b.R.color.colorPrimary);
            config.setFrameLineColor(com.valdania.b2b.R.color.black);
            config.setScanLineColor(com.valdania.b2b.R.color.colorPrimary);
            config.setFullScreenScan(false);
            intent.putExtra("zxingConfig", config);
        }
        startActivityForResult(intent, scanRequestCode);
    }

    /**
     * Returns {name, phone} for a picked contact: the name from the picked row, the phone from the
     * first Phone row with that contact id. Index 1 stays null when the contact has no number, and
     * the method returns null when the first query gives no cursor.
     */
    public final String[] readContactInfo(Uri uri) {
        String readContactArr[] = new String[2];// 0:name, 1:phone
        ContentResolver cr = getContentResolver();
        Cursor cursor = cr.query(uri, null, null, null, null);
        if(cursor!=null){
            cursor.moveToFirst();
            // 获取联系人姓名
            readContactArr[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            // 获取联系人ID
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // The contact id is built into the selection text as CONTACT_ID=<id>, so only that
            // contact's phone rows are returned.
            Cursor cursorPhone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,ContactsContract.CommonDataKinds.Phone.CONTACT_ID+"="+contactId,null,null);
            if(null!=cursorPhone){
                if (cursorPhone.moveToFirst()) {
                    // 获取联系人电话
                    readContactArr[1] =  cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                cursorPhone.close();
            }
            // Both cursors are closed before returning, on the path where the first query
            // succeeded.
            cursor.close();
            return readContactArr;
        }
        return null;
    }

    @JavascriptInterface
    public void readContact() {
        // Without permission this asks under request 8569; a grant opens the same picker from
        // onPermissionsGranted.
        if(!PermissionUtils.hasPermissions(this, contactPermissions)){
            PermissionUtils.requestPermissions(this,8569, contactPermissions);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 8569);
    }

    @JavascriptInterface
    public void exitApp() {
        // Moves the whole task to the background instead of finishing, so the page state remains
        // when the app is reopened.
        moveTaskToBack(true); // 将app转入后台
    }

    @JavascriptInterface
    public void openscanurl(String url) {
        // Any URI from the page is handed to the system as ACTION_VIEW, so its scheme decides
        // which app opens it.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @JavascriptInterface
    public void openChatSession(String accid, String token, String imAccount,String url){
        // The IM credentials and the page to come back to are stored first, because
        // WelcomeActivity and onStart read them from "wxlog". onStart reloads "nowPageUrl" once it
        // finds a non-empty "exitIm" value.
        SharedPreferences.Editor  localEditor = prefs.edit();
        localEditor.putString("im_accid",accid);
        localEditor.putString("im_token",token);
        localEditor.putString("im_account",imAccount);
        // An empty url keeps the previously stored return page.
        if(!TextUtils.isEmpty(url)){
            localEditor.putString("nowPageUrl",url);
        }
        localEditor.commit();
        Intent intent = new Intent(this,WelcomeActivity.class);
        startActivity(intent);
    }

    @JavascriptInterface
    public void WakeUpIm(String clientId, String clientName, String url){
        // Same hand-off as openChatSession, but clientName is stored under "im_token" and
        // "im_account" is left as it was.
        SharedPreferences.Editor  localEditor = prefs.edit();
        localEditor.putString("im_accid",clientId);
        localEditor.putString("im_token",clientName);
        if(!TextUtils.isEmpty(url)){
            localEditor.putString("nowPageUrl",url);
        }
        localEditor.commit();
        Intent intent = new Intent(this,WelcomeActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The page's own onBackPressed() is always queued first through jsHandler. The native
        // decision below then goes by the URL the WebView is showing, and the first matching rule
        // wins.
        currentUrl = "javascript:onBackPressed()";
        jsHandler.sendEmptyMessage(346654);
        if (webView.canGoBack()) {
            // Examples: an index.html page leaves the activity, the b2bmain page only moves the
            // task back, the wxorderquery page goes back in history, and the recharge page opens
            // the center page instead.
            if(webView.getUrl().contains("activityRules.jsp")){
                webView.goBack();
            }else if(webView.getUrl().contains("index.html") && !webView.getUrl().contains("3gimg.qq.com")){
                super.onBackPressed();
            } else if(webView.getUrl().contains("b2bmain.jsp")){
                moveTaskToBack(true);
            }else if(webView.getUrl().contains("H5-PAY-REDIRECT_URL")){
                super.onBackPressed();
            }else if(webView.getUrl().contains("wxorderquery.html")){
                webView.goBack();
            }else if(webView.getUrl().contains("logout.html")){
                super.onBackPressed();
            }else if(webView.getUrl().contains("https://m.shop.example/mall/page/recharge.html")){
                currentUrl = "https://m.shop.example/mall/page/center.html";
                jsHandler.sendEmptyMessage(0);
            }else if(webView.getUrl().equals(currentUrl)){
                super.onBackPressed();
            }else {
                webView.goBack();
            }
        }else {
            // With no history, a back press leaves the activity.
            super.onBackPressed();
        }
    }

    /**
     * Polls the push SDK up to 10 more times, 100 ms apart, so a caller on the main thread can
     * wait about a second; the result may still be empty and is also stored in the static
     * clientId.
     */
    public final String fetchClientId(){
        clientId = pushManager.getClientid(this);
        if(TextUtils.isEmpty(clientId)){
            for(int i=0;i<10;i++){
                clientId = pushManager.getClientid(this);
                if(!TextUtils.isEmpty(clientId)){
                    break;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return clientId;
    }

    @Override
    public void onDestroy() {
        // locationReceiver exists only after an onStart. wxRefreshReceiver is registered in
        // onCreate, so it is always there to unregister.
        if (locationReceiver != null) {
            this.unregisterReceiver(locationReceiver);
        }
        unregisterReceiver(wxRefreshReceiver);
        super.onDestroy();
        // The WeChat app is unregistered and the location helper released after super.onDestroy.
        wxApi.unregisterApp();
        LocationUtils.release();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the onStart and onResume that follow read this intent's URI and extras
        // instead of the launching one.
        setIntent(intent);
    }

    /**
     * Handles one pending action per resume, in priority order: a new push-click page, a WeChat
     * auth code, a mini-program payment return, a pending "ifabcpay" flag, and finally the token
     * and shortcut refresh. Every early return still calls super.onResume, which Android requires.
     */
    @Override
    public void onResume() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if(uri != null) {
            // A push link is loaded only while "APP_PUSH_CLICK_URL" is "new", and the key is set
            // back to "old" so the same intent is not reloaded on the next resume.
            if(uri.toString().startsWith("APP_PUSH_CLICK_URL>") && isShopUrl(uri.toString().split(">")[1])){
                prefs = getSharedPreferences("wxlog", MODE_PRIVATE);
                String ifClickPush = prefs.getString("APP_PUSH_CLICK_URL", "old");
                if(TextUtils.equals("new",ifClickPush)){

                    currentUrl = uri.toString().split(">")[1];
                    jsHandler.sendEmptyMessage(0);
                    SharedPreferences.Editor editor1 = prefs.edit();
                    editor1.putString("APP_PUSH_CLICK_URL", "old");
                    editor1.commit();
                    super.onResume();
                    return;
                }
            }
        }
        // Each auth code is stored as its own preference key with the value "used", so a code is
        // passed to the page's wxAuthCodeCallback only once even though the intent keeps the
        // extra.
        String wxCode = intent.getStringExtra("wx_auth_code");
        prefs = getSharedPreferences("wxlog", MODE_PRIVATE);
        String ifUsed = prefs.getString(wxCode, "no_use");
        if (!TextUtils.isEmpty(wxCode) && TextUtils.equals("no_use", ifUsed)) {
            currentUrl = "javascript:wxAuthCodeCallback('" + wxCode + "')";
            jsHandler.sendEmptyMessage(386854);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(wxCode, "used");
            editor.commit();
            super.onResume();
            return;
        }

        //小程序支付回调，刷新页面
        String ifWXpayUsedOver = intent.getStringExtra("wx_applet_black");
        // Returning from a mini-program payment clears the "ifabcpay" flag and reloads the page so
        // it shows the new order state.
        if (!TextUtils.isEmpty(ifWXpayUsedOver) && TextUtils.equals("yes", ifWXpayUsedOver)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("ifabcpay", "no");
            editor.commit();
            webView.reload();
            super.onResume();
            return;
        }
        prefs = getSharedPreferences("wxlog", MODE_PRIVATE);
        String ifWXpayUsedOvernew = prefs.getString("ifabcpay", "no");
        // "ifabcpay" is set to "yes" by abcAppletPayJump, so a return without the extra still
        // reloads the page once.
        if (TextUtils.equals("yes", ifWXpayUsedOvernew)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("ifabcpay", "no");
            editor.commit();
            webView.reload();
            super.onResume();
            return;
        }

        // The token is re-read on every resume, so a token saved while the app was in the
        // background is used for the next load.
        String token = prefs.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            this.token = new TokenDecoder().decode(prefs.getString("token", ""));
            // currentUrl is set to the home page without loading it; only a shortcut target is
            // loaded here.
            currentUrl = Constants.HOME_URL;
            if (uri != null && uri.toString().startsWith("shortcut>") && isShopUrl(uri.toString().split(">")[1])) {
                currentUrl = uri.toString().split(">")[1];
                splashImage.setVisibility(View.GONE);
                jsHandler.sendEmptyMessage(0);
            }
        }
        super.onResume();
    }

    /**
     * Handles, in order, a return from IM, the shop's custom-scheme deep links and a WeChat
     * payment result, then re-registers LocationReceiver. The IM and payment branches return
     * before the receiver is registered again.
     */
    @Override
    public void onStart() {
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        Uri uri = intent.getData();
        prefs = getSharedPreferences("wxlog", MODE_PRIVATE);
        String exitIm = prefs.getString("exitIm", "");
        String nowPageUrl = prefs.getString("nowPageUrl", "");
        // A non-empty "exitIm" is cleared first so the reload happens once, and the stored page is
        // loaded only if it is not already showing.
        if (!TextUtils.isEmpty(exitIm)) {
            Log.i("WebViewActivity", "退出im事件触发........加载:" + nowPageUrl);
            SharedPreferences.Editor editor = getSharedPreferences("wxlog", MODE_PRIVATE).edit();
            editor.putString("exitIm", "");
            editor.commit();
            if (!nowPageUrl.equals(webView.getUrl())) {
                webView.loadUrl(nowPageUrl);
            }
            super.onStart();
            return;
        }
        // 只接 scheme://路径 形式的链接，拼出的地址才留在商城的域名下
        if ("2b.shop.example".equals(scheme) && ("" + uri).startsWith(scheme + "://")) {
            // An IM message link keeps its path, gets the shop host and https, and "&r=<millis>"
            // is added so each load has a distinct URL. It is also saved as "weviewboxoldUrl".
            // Other links use the generic rewrite in the else branch.
            if (!TextUtils.isEmpty("" + uri) && uri.toString().contains("imMsgLinkUrl")) {
                currentUrl = "https://" + ("" + uri).replaceAll("2b.shop.example://mall", "m.shop.example/mall");
                currentUrl = currentUrl + "&r=" + TimeUtil.currentTimeMillis();
                Log.i("WebViewActivity", "聊天记录链接跳转,记载了.................." + currentUrl);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("weviewboxoldUrl", currentUrl);
                editor.commit();
                webView.loadUrl(currentUrl);
            } else {
                Log.i("WebViewActivity", "非聊天记录链接跳转");
                currentUrl = "https://" + ("" + uri).replaceAll("://", "/");
                jsHandler.sendEmptyMessage(0);
            }
        }
        // Same errCode mapping as LocationReceiver, but the pay-result page is loaded directly,
        // without the jsHandler headers.
        String payErrCode = intent.getStringExtra("wx_pay_errCode");
        if ("0".equals(payErrCode)) {
            currentUrl = Constants.PAY_RESULT_URL + "?retcode=" + payErrCode;
            webView.loadUrl(currentUrl);
            super.onStart();
            return;
        }
        if ("-1".equals(payErrCode)) {
            Toast.makeText(getApplicationContext(), "支付失败!", Toast.LENGTH_SHORT).show();
            super.onStart();
            return;
        }
        if ("-2".equals(payErrCode)) {
            Toast.makeText(getApplicationContext(), "取消支付!", Toast.LENGTH_SHORT).show();
            currentUrl = Constants.PAY_RESULT_URL + "?retcode=" + payErrCode;
            webView.loadUrl(currentUrl);
            super.onStart();
            return;
        }
        // The second custom scheme is rewritten the same way and loaded through jsHandler.
        if ("m.shop.example".equals(scheme) && ("" + uri).startsWith(scheme + "://")) {
            currentUrl = "https://" + ("" + uri).replaceAll("://", "/");
            jsHandler.sendEmptyMessage(0);
        }
        // 避免重复注册广播接收器
        if (locationReceiver != null) {
            // unregisterReceiver removes every registration of this receiver, which is why both
            // filters are registered again below.
            unregisterReceiver(locationReceiver);
        }
        // ("" + uri) turns a null URI into the text "null" in the checks above, so an intent
        // without data fails startsWith instead of throwing.
        locationReceiver = new LocationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("location.reportsucc");
        registerReceiver(locationReceiver, filter);
        IntentFilter payFilter = new IntentFilter();
        payFilter.addAction("location.wx_pay_ret");
        // Registering the same receiver a second time with another filter adds the payment action.
        registerReceiver(locationReceiver, payFilter);
        super.onStart();
    }

    @JavascriptInterface
    public void sendAuth() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login_wx_test";
        wxApi.sendReq(req);
    }

    @JavascriptInterface
    public void WXPay(String appId, String partnerId,
                      String prepayId, String packageValue, String nonceStr,
                      String timeStamp, String sign) {

        // All fields come straight from the page, so their values and signature must already match
        // what the payment SDK expects; extData is fixed.
        PayReq req = new PayReq();
        req.appId = appId; // 上一步返回的微信appid
        req.partnerId = partnerId;// 微信支付分配的商户号
        req.prepayId = prepayId;// 上一步获取到的预支付会话id
        req.nonceStr = nonceStr;// 随机串，防重发
        req.timeStamp = timeStamp;// 时间戳，防重发
        req.packageValue = packageValue;
        req.sign = sign;
        req.extData = "app data"; // optional
        // Any exception from sendReq is swallowed and the page gets no result; results come back
        // as the errCode forms handled by LocationReceiver and onStart.
        try {
            wxApi.sendReq(req);
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void stopScreen() {
        // FLAG_SECURE blocks screenshots and screen recording of this window for the rest of its
        // life; nothing in this class clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @JavascriptInterface
    public void refreshPage() {
        // Reloads the URL that the error handler recorded in App. The message code is only a
        // label, because jsHandler checks nothing but 110.
        currentUrl = ((App) getApplicationContext()).getFailedUrl();
        jsHandler.sendEmptyMessage(1110);
    }

    @JavascriptInterface
    public void getImei(){
        // Request 12345 leads to reportImei on grant, to a rationale on a plain denial, or to a
        // dialog and the settings screen (8765) on a permanent denial.
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 12345);
        }else {
            reportImei();
        }
    }

    /**
     * Reads both SIM slots and reports them only if at least one is non-empty. For example, slot 0
     * "A" and slot 1 "" store both values and call imei('A','',versionName) on the page.
     */
    public final void reportImei(){
        String imei1 = getImeiOfSlot(WebViewActivity.this,0);
        String imei2 = getImeiOfSlot(WebViewActivity.this,1);
        if(!(TextUtils.isEmpty(imei1) && TextUtils.isEmpty(imei2))){
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("imei1",imei1);
            edit.putString("imei2",imei2);
            edit.commit();
            // Bridge calls arrive off the UI thread, and WebView methods must run on it, so the
            // load is posted to the WebView.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:imei('"+ imei1+"','" + imei2+"','"+versionName+"')");
                }
            });
        }
    }

    /**
     * Calls TelephonyManager.getImei(int) by reflection for slot 0 or 1; a missing method, a
     * SecurityException or any other failure returns "".
     */
    public static String getImeiOfSlot(Context context, int slotId) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Method method = tm.getClass().getMethod("getImei", int.class);
            return (String) method.invoke(tm, slotId);
        } catch (Exception e) {
            return "";
        }
    }

    @JavascriptInterface
    public void shareWx(String url,String scene,int imgWidth,int imgHeight){
        // These sizes take effect in shareImageToWx and also apply to later long-press shares.
        shareThumbWidth = imgWidth;
        shareThumbHeight = imgHeight;
        // "0", "1" and "2" choose session, timeline and favourites; any other value keeps the
        // scene from the previous share.
        if ("0".equals(scene)) {
            shareScene = SendMessageToWX.Req.WXSceneSession;//wx好友场景
        }else if ("1".equals(scene)) {
            shareScene = SendMessageToWX.Req.WXSceneTimeline;//wx朋友圈场景
        }else if ("2".equals(scene)) {
            shareScene = SendMessageToWX.Req.WXSceneFavorite;//wx收藏场景
        }
        // The image is fetched on a plain thread and passed to shareImageHandler as a Parcelable,
        // so the share itself runs on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(url).openStream();
                    // decodeStream returns null for data it cannot decode, and that null is what
                    // the handler receives.
                    Bitmap mIcon = BitmapFactory.decodeStream(in);
                    in.close();

                    Bundle data = new Bundle();
                    data.putParcelable("bitmap",mIcon);
                    Message msg = new Message();
                    msg.setData(data);
                    shareImageHandler.sendMessage(msg);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @JavascriptInterface
    public void shareWxWebpage(String link,String scene,String thumbUrl,String title,String desc){
        if ("0".equals(scene)) {
            shareScene = SendMessageToWX.Req.WXSceneSession;//wx好友场景
        }else if ("1".equals(scene)) {
            shareScene = SendMessageToWX.Req.WXSceneTimeline;//wx朋友圈场景
        }else if ("2".equals(scene)) {
            shareScene = SendMessageToWX.Req.WXSceneFavorite;//wx收藏场景
        }

        // Link, description and title are stored in fields because shareWebpageToWx runs later on
        // the main thread and reads them there.
        shareUrl = link;
        shareDesc = desc;
        shareTitle = title;
        // The thumbnail is used at its downloaded size; only image shares are scaled.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(thumbUrl).openStream();
                    Bitmap mIcon = BitmapFactory.decodeStream(in);
                    in.close();

                    Bundle data = new Bundle();
                    data.putParcelable("bitmap",mIcon);
                    Message msg = new Message();
                    msg.setData(data);
                    shareWebpageHandler.sendMessage(msg);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Manual update check from the page. It shows a "latest version" toast when the server returns
     * nothing or the same code; otherwise it runs the same flow as the silent check.
     */
    @JavascriptInterface
    public void appUp() {
        Map<String, String> params = new HashMap<>();
        params.put("ApkVersionCode", "" + versionCode);
        Gson gson = new Gson();
        // Network failures are ignored, so the page gets no feedback when the server cannot be
        // reached.
        HttpUtils.post(Constants.UPDATE_URL, gson.toJson(params), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String info = response.body().string();
                if("null".equals(info) || TextUtils.isEmpty(info)){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),"当前已是最新版本",Toast.LENGTH_LONG).show();
                        }
                    });
                }else{
                    JsonObject jsonObject = (JsonObject) new JsonParser().parse(info);
                    int apkVersionCode = jsonObject.get("apkVersionCode").getAsInt();
                    if(versionCode == apkVersionCode){
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(),"当前已是最新版本",Toast.LENGTH_LONG).show();
                            }
                        });
                    }else {
                        // "ifnew" is reset to "2" so the dismissed-version check in checkAppUpdate
                        // does not hide this offer: with a server code of 57 and "57" stored from
                        // an earlier dismissal, the dialog appears again (unless the server code
                        // is itself 2).
                        prefs = getSharedPreferences("wxlog", MODE_PRIVATE);
                        SharedPreferences.Editor editor1 = prefs.edit();
                        editor1.putString("ifnew", "2");
                        editor1.commit();
                        checkAppUpdate();
                    }
                }
            }
        });
    }

    /**
     * Silent update check run when the splash closes. It stops when the body is empty or "null",
     * when the server code equals the installed one, or when it equals the dismissed version
     * stored in "ifnew". Any other code, lower ones included, counts as an update.
     */
    public final void checkAppUpdate(){
        Map<String, String> params = new HashMap<>();
        params.put("ApkVersionCode","" + versionCode);
        Gson gson = new Gson();
        HttpUtils.post(Constants.UPDATE_URL,gson.toJson(params), new Callback() {
            @Override
            public void onFailure(Call call, IOException e){

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String respstr = response.body().string();
                if("null".equals(respstr) || TextUtils.isEmpty(respstr)){
                    return;
                }else{
                    JsonObject jsonObject = (JsonObject) new JsonParser().parse(respstr);
                    int apkVersionCode = jsonObject.get("apkVersionCode").getAsInt();
                    if(versionCode == apkVersionCode){
                       return;
                    }else {
                        prefs = getSharedPreferences("wxlog", MODE_PRIVATE);
                        String ifnew = prefs.getString("ifnew", "0");
                        String codeStr = "" + apkVersionCode;
                        if(codeStr.equals(ifnew)) {
                            return;
                        } else {
                            // The raw body goes to the main-thread handler, which parses it again
                            // there before building the dialog.
                            Bundle bundle = new Bundle();
                            bundle.putString("respstr",respstr);
                            Message msg = new Message();
                            msg.setData(bundle);
                            upgradeHandler.sendMessage(msg);
                        }
                    }
                }
            }
        });
    }

    /**
     * Created on the main thread, so the update library is configured and started from the UI
     * thread.
     */
    public Handler upgradeHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final String respstr = msg.getData().getString("respstr");
            JsonObject jsonObject = (JsonObject) new JsonParser().parse(respstr);
            handleUpgradeResponse(jsonObject);
        }
    };

    public final void handleUpgradeResponse(JsonObject jsonObject){
        // '#' in the server description marks line breaks, e.g. "Fixes#Speed" becomes two lines.
        String apkDescription = jsonObject.get("apkDescription").getAsString().replace("#","\n");
        String apkName = jsonObject.get("apkName").getAsString();
        String apkSize = jsonObject.get("apkSize").getAsString();
        String url_path = jsonObject.get("apkUrl").getAsString();
        int apkVersionCode = jsonObject.get("apkVersionCode").getAsInt();
        upgradeVersion = "" + apkVersionCode;
        String apkVersionName = jsonObject.get("apkVersionName").getAsString();
        String ifForcedUpgrade = jsonObject.get("forcedUpgrade").getAsString();
        // Only "1" means forced. A non-forced offer records its version in "ifnew" so the silent
        // check skips it next time; a forced one is never recorded and is offered on every launch.
        boolean forced = "1".equals(ifForcedUpgrade);
        if(!forced){
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("ifnew", "" + upgradeVersion);
            edit.commit();
        }
        UpdateConfiguration config = new UpdateConfiguration();
        config.setEnableLog(true);
        config.setJumpInstallPage(true);
        config.setDialogImage(R.drawable.bitmap);
        config.setDialogButtonColor(Color.rgb(20,180,140));
        config.setDialogButtonTextColor(Color.WHITE);
        config.setShowNotification(true);
        config.setShowBgdToast(true);
        config.setForcedUpgrade(forced);
        // The activity receives the button and download callbacks, which drive the progress dialog
        // below.
        config.setButtonClickListener(WebViewActivity.this);
        config.setOnDownloadListener(WebViewActivity.this);
        downloadTask = DownloadManager.getInstance(WebViewActivity.this);
        downloadTask.setApkName(apkName);
        downloadTask.setApkUrl(url_path);
        downloadTask.setSmallIcon(R.mipmap.logo);
        downloadTask.setShowNewerToast(true);
        downloadTask.setConfiguration(config);
        // The APK is saved under "AppUpdate" in the root of external storage.
        downloadTask.setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate");
        downloadTask.setApkVersionCode(apkVersionCode);
        downloadTask.setApkVersionName(apkVersionName);
        downloadTask.setApkSize(apkSize);
        downloadTask.setApkDescription(apkDescription);
        // download() hands control to the update library; progress comes back through
        // downloading(), done(), error() and cancel().
        downloadTask.download();
    }

    //保存长按的图片到本地
    public class SaveImageTask extends AsyncTask<String, Void, String> {
        /**
         * Runs on AsyncTask's worker thread. It saves imageUrl to Download under a millisecond
         * file name with the URL's last '.'-suffix, e.g. an image URL ending "pic.png" becomes
         * "<millis>.png". Any exception becomes the failure text shown by onPostExecute.
         */
        @Override
        public String doInBackground(String... strings) {
            String path1 = "";
            try {
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                File path = new File(extStorageDirectory + "/Download");
                if (!path.exists()) { //判断是否存在该目录
                    path.mkdirs();
                }
                String suffix = imageUrl.substring(imageUrl.lastIndexOf("."));
                File file = new File(extStorageDirectory + "/Download/" + new Date().getTime() + suffix);
                URL url = new URL(imageUrl); //通过字符串得到url
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection(); //得到URL连接对象
                urlConnection.setRequestMethod("GET"); //通过请求方式为GET请求
                urlConnection.setConnectTimeout(20000);
                InputStream inputStream = null; //输入流
                // Only a 200 response opens the stream; other codes leave it null, and the read
                // below then fails into the catch.
                if (urlConnection.getResponseCode() == 200) { //判断请求是否成功,"200"代表成功
                    inputStream = urlConnection.getInputStream(); //获取输入流
                }
                byte[] buffer = new byte[4096]; //定义byte数组长度，用来存放读取的数据
                int length = 0; //记录读取的数据
                FileOutputStream fileOutputStream = new FileOutputStream(file); //获取文件输出流
                try {
                    while ((length = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, length);
                    }
                } finally {
                    // The file stream and connection are closed even when reading fails partway.
                    fileOutputStream.close();
                    urlConnection.disconnect();
                }

                path1 = "图片已保存至：" + file.getAbsolutePath();
                // Asks the media scanner to index the new file so it shows up in gallery apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                sendBroadcast(intent);
            } catch (Exception e) {
                path1 = "保存失败！" + e.getLocalizedMessage();
                // A failure message containing "Permission" starts the storage request 7788, which
                // retries the save on grant or leads to the storage dialog when permanently
                // denied.
                if(path1.contains("Permission")){
                    PermissionUtils.requestPermissions(WebViewActivity.this, 7788, storagePermissions);
                }
            }
            return path1;
        }

        @Override
        public void onPostExecute(String string) {
            // onPostExecute runs on the main thread, so the toast is shown there.
            Toast.makeText(appContext, string, Toast.LENGTH_LONG).show();
        }
    }



    @JavascriptInterface
    public void scanCode() {
        // Camera request 95: on grant the scanner starts only if all requested permissions were
        // granted, a plain denial does nothing, and a permanent one shows the camera dialog.
        if(!PermissionUtils.hasPermissions(this, cameraPermissions)){
            PermissionUtils.requestPermissions(this,95, cameraPermissions);
            return;
        }
        startScanner();
    }

    @JavascriptInterface
    public void abcAppletPayJump( final String appId,final String execPath) {
        // "ifabcpay" is set before leaving the app so onResume reloads the page when the user
        // returns.
        SharedPreferences.Editor editor1 = prefs.edit();
        editor1.putString("ifabcpay", "yes");
        editor1.commit();
        PackageManager packageManager = this.appContext.getPackageManager();
        // WeChat's launch intent is started first, and the mini-program request follows 500 ms
        // later.
        Intent wxChatIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        this.appContext.startActivity(wxChatIntent);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The API is re-created if it is missing; initWxApi is the last resort.
                if (wxApi == null) {
                    wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", true);
                    if (wxApi == null) {
                        initWxApi();
                    }
                }
                WXLaunchMiniProgram.Req req = new  WXLaunchMiniProgram.Req();
                req.userName = appId; // 填写微信小程序的原始id
                req.path = execPath;// 填写拉起的小程序页面路径和参数
                // Opens the released version of the mini program with the given original id and
                // page path.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                wxApi.sendReq(req);
            }
        }, 500);
    }

    /**
     * Registers locationListener on the GPS, network and passive providers with no minimum time or
     * distance, so the first fix from any provider is taken. With GPS off it also opens the
     * location settings under request 1809, which onActivityResult handles in its final branch.
     */
    @SuppressLint("MissingPermission")
    public final void requestLocationUpdates(){
        // locationListener sets this to null after a fix, so each request gets a fresh manager.
        if(locationManager == null){
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        }
        //GPS定位是满足的
        if((locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))){
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, locationListener);
        }else {
            //没有打开GPS定位,请打开GPS信号
            Toast.makeText(this, "请打开gps", Toast.LENGTH_SHORT).show();
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, locationListener);
            //跳转到系统打开GPS信号界面
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1809);
        }
    }

    /**
     * Declared here, but field initializers all run before onCreate, so the permission methods
     * above always see them set.
     */
    public String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public String[] phonePermissions = {Manifest.permission.READ_PHONE_STATE};
    public String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Reports the first fix after each request to the page through positionCity, then stops all
     * providers. Repeated fixes are dropped through locationDone.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if(locationDone){
                return;
            }
            // Reverse geocoding runs on the thread delivering location updates.
            Address deviceAddress = LocationUtils.getAddress(getApplicationContext(),location.getLatitude(), location.getLongitude());
            if (location != null) {
                locationDone = true;
                // Updates are removed and the manager dropped so no more fixes arrive and the next
                // request starts clean.
                if(null!=locationManager){
                    locationManager.removeUpdates(locationListener);
                    locationManager = null;
                }
                String addressLine = "";
                String locality = "";
                String subLocality = "";
                if (deviceAddress!=null){
                    addressLine = deviceAddress.getAddressLine(0);
                    locality = deviceAddress.getLocality();
                    subLocality = deviceAddress.getSubLocality();
                }
                // With no sub-locality the names shift up one level, e.g. locality "X" and
                // sub-admin area "Y" become subLocality "X" and locality "Y".
                if(deviceAddress!=null && (TextUtils.isEmpty(subLocality))){
                    subLocality = deviceAddress.getLocality();
                    locality = deviceAddress.getSubAdminArea();
                }
                // Calls positionCity(longitude, latitude, address, subLocality, locality, 'yes');
                // the text values pass through jsString so quotes in place names stay inside the
                // strings.
                currentUrl = "javascript:" +
                        "positionCity('" + location.getLongitude() +"','" + location.getLatitude() + "',"+jsString(addressLine)+","+
                        jsString(subLocality) + ","+jsString(locality)+",'yes')";
                // What 110 goes through jsHandler's location gate, so the call is dropped on
                // non-home pages while locationFlag is "0".
                jsHandler.sendEmptyMessage(110);
            }
        }
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {
            // When a provider is switched on while the listener is still registered, updates are
            // requested again on all providers.
            requestLocationUpdates();
        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * Drives the progress bar, the status-bar style, the end of a pull-to-refresh and the layer
     * type when a page finishes, and handles full-screen video and image file choosing.
     */
    public WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            //如果加载完毕进度条就消失
            if (newProgress == 100) {
                // index.html pages, except those from one excluded host, get a translucent status
                // bar; every other page gets the solid brand green.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    if(view.getUrl().contains("index.html") && !view.getUrl().contains("3gimg.qq.com")){
                        StatusBarUtils.setTranslucent(WebViewActivity.this, true);
                    }else {
                        StatusBarUtils.setColor(WebViewActivity.this,Color.rgb(20,180,140));
                    }
                }
                // The bar is reset to 0 when a load completes, so the next load starts from empty.
                progressBar.setProgress(0);
                if (refreshLayout != null) {
                    // The spinner stops 500 ms after completion. RefreshNotifier is notified only
                    // when the load came from a pull, and refreshing is cleared so later loads do
                    // not notify again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.setRefreshing(false);
                            if (refreshing) {
                                refreshing = false;
                                RefreshNotifier.notifyRefreshed(1);
                            }
                        }
                    }, 500);

                }
                // The home and main pages call disableHardwareLayer and all others call
                // enableHardwareLayer. Both switch the WebView to LAYER_TYPE_NONE on the first
                // call only.
                if(view.getUrl().equals(Constants.HOME_URL) || view.getUrl().equals(Constants.MAIN_URL)){
                    disableHardwareLayer();
                }else{
                    enableHardwareLayer();
                }
            } else {
                super.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onHideCustomView() {//退出全屏
            // Without a stored custom view there is nothing to take down.
            if (customView == null) {
                return;
            }
            // The view is removed and the zoom state reset, so the next video starts unzoomed; the
            // activity goes back to portrait and leaves full screen.
            gestureLayout.removeView(customView);
            gestureLayout.setVisibility(View.GONE);
            //恢复
            gestureLayout.getController().resetState();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The page's resetWindow() is called so it can restore its own layout after full
            // screen.
            currentUrl = "javascript:resetWindow()";
            jsHandler.sendEmptyMessage(66677788);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {//全屏播放按钮
            //控制
            gestureLayout.getController().resetState();
            // Full-screen video can be panned and zoomed up to 100×, with a 2× double tap and no
            // rotation.
            com.alexvasilkov.gestures.Settings settings = gestureLayout.getController().getSettings();
            settings.setMaxZoom(100f);
            settings.setDoubleTapZoom(2f);
            settings.setPanEnabled(true);
            settings.setZoomEnabled(true);
            settings.setDoubleTapEnabled(true);
            settings.setRotationEnabled(false);
            settings.setRestrictRotation(false);
            settings.setOverscrollDistance(0,0);
            settings.setOverzoomFactor(2f);
            settings.setFillViewport(false);
            settings.setGravity(Gravity.CENTER);
            //全屏
            customView = view;
            // The gesture container is shown and brought in front of the WebView, then the
            // activity turns to landscape full screen.
            gestureLayout.setVisibility(View.VISIBLE);
            gestureLayout.addView(customView);
            gestureLayout.bringToFront();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // For Lollipop 5.0+ Devices
        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true commits this activity to answer the callback exactly once, which
            // handleFileChooserResult or onActivityResult does.
            WebViewActivity.this.filePathCallback = filePathCallback;
            openFileChooser();
            return true;
        }

        // Lets the user pick one image through the system chooser; the result comes back under
        // request 10000.
        public final void openFileChooser() {
            Intent i = new Intent("android.intent.action.GET_CONTENT");
            i.addCategory("android.intent.category.OPENABLE");
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "Image Chooser"), 10000);
        }
    };

    /**
     * Sets up URL interception and error handling on the WebView, then the chrome client. Each
     * client shares the same routing rules: bundled error page on failure, a cache flush hook,
     * external schemes sent to other apps, login and logout markers handled natively, and extra
     * headers on re-issued loads.
     */
    public final void configureWebClients(){
        webView.setWebViewClient(new WebViewClient(){
            // Older error callback: on Android M and later it returns at once, because the
            // request-based overload handles errors there.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                // The failing URL is recorded unless the error page itself failed, so a refresh
                // goes back to the real page.
                if("file:///android_asset/error.html".equals(view.getUrl())){

                }else {
                    App app = (App) WebViewActivity.this.getApplicationContext();
                    app.setFailedUrl(view.getUrl());
                }
                view.loadUrl("file:///android_asset/error.html");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                boolean ifShouldOveridUrl;
                // Style follows the current page, the one being left, not the target.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    if(view.getUrl().contains("index.html") && !view.getUrl().contains("3gimg.qq.com")){
                        StatusBarUtils.setTranslucent(WebViewActivity.this, true);
                    }else {
                        StatusBarUtils.setColor(WebViewActivity.this,Color.rgb(20,180,140));
                    }
                }
                // Cache mode is re-chosen on each navigation, so a load made offline uses cached
                // copies.
                if(!NetworkUtils.isConnected(getApplicationContext())){
                    view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                }else{
                    view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                }
                String requestStr = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    requestStr = request.getUrl().toString();
                }
                // A navigation to clearCache.html wipes the WebView cache, disk files included,
                // and is then cancelled.
                if (requestStr.contains("clearCache.html")) {
                    webView.clearCache(true);
                    return true;
                }
                try {
                    // http and https carry on; any other scheme goes to the system as ACTION_VIEW,
                    // and if starting it throws, false lets the WebView try the URL itself.
                    if(requestStr.startsWith("https:") || requestStr.startsWith("http:")){

                    }else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(requestStr));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Remembers the page the user was on before a login page, and the navigation then
                // goes ahead.
                if (requestStr.contains("login.jsp")) {
                    prefs = getSharedPreferences("wxlog", MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = prefs.edit();
                    editor1.putString("login_before_url", webView.getUrl());
                    editor1.commit();
                }
                // A login request opens the native MainActivity instead. The center page is stored
                // without "center.html#", e.g. one ending "center.html#" is stored ending
                // "center.html".
                if (requestStr.contains("loginreq.html")) {
                    if (webView.getUrl().contains("center.html")) {
                        prefs = getSharedPreferences("wxlog", MODE_PRIVATE);
                        SharedPreferences.Editor editor1 = prefs.edit();
                        String centerUrl = webView.getUrl();
                        String centerUrlok = centerUrl.replaceAll("center.html#", "center.html");
                        editor1.putString("login_before_url", centerUrlok);
                        editor1.commit();
                    }
                    gotoMain();
                    return true;
                }
                // Logout loads LOGOUT_URL with the usual headers, removes cookies and opens
                // MainActivity.
                if (requestStr.contains("logout.html")) {
                    currentUrl = Constants.LOGOUT_URL;
                    jsHandler.sendEmptyMessage(0);
                    clearCache();
                    gotoMain();
                    return true;
                }
                if (requestStr.startsWith("tel:")) {
                    ifShouldOveridUrl = true;
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(requestStr));
                    WebViewActivity.this.startActivity(intent);
                    return ifShouldOveridUrl;
                } else if (requestStr.startsWith("weixin")) {
                    ifShouldOveridUrl = true;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(requestStr));
                    WebViewActivity.this.startActivity(intent);
                    return ifShouldOveridUrl;
                } else {
                    ifShouldOveridUrl = true;
                }
                // Payment-host pages get the shop's own origin as Referer, and all other pages get
                // the current page. The token header is added only for shop hosts.
                Map<String, String> headers = new HashMap<>();
                if(requestStr.contains("https://wx.tenpay.com")){
                    headers.put("Referer","https://m.shop.example");
                }else {
                    headers.put("Referer", view.getUrl());
                }
                if (isShopUrl(requestStr)) {
                    headers.put("token", WebViewActivity.this.token);
                }
                headers.put("versionNme", versionName);
                headers.put("versionCode", versionCode+"");
                // The original navigation is cancelled and re-issued with these headers, which are
                // otherwise sent only on loads that pass through here or jsHandler.
                view.loadUrl(requestStr, headers);
                return ifShouldOveridUrl;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Same error routing as the older overload, without the API-level check.
                if("file:///android_asset/error.html".equals(view.getUrl())){
                }else {
                    App app = (App) WebViewActivity.this.getApplicationContext();
                    app.setFailedUrl(view.getUrl());
                }
                view.loadUrl("file:///android_asset/error.html");
            }
        });
        // Main-frame errors on Android M and later show the bundled error page; sub-resource
        // failures such as a missing image are ignored.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                boolean isForMainFrame = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    isForMainFrame = request.isForMainFrame();
                }
                // isForMainFrame stays false below Lollipop, so this overload never shows the
                // error page there.
                if (isForMainFrame) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if("file:///android_asset/error.html".equals(view.getUrl())){
                        }else {
                            App app = (App) WebViewActivity.this.getApplicationContext();
                            app.setFailedUrl(view.getUrl());
                        }
                        view.loadUrl("file:///android_asset/error.html");
                    }
                }
            }

            // URL-string overload; the WebViewClient default of the request-based overload calls
            // this one with the request URL, so it covers every API level.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String requestStr) {
                boolean ifShouldOveridUrl;
                // Here the style follows the target URL, so the status bar changes before the new
                // page loads.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    if(requestStr.contains("index.html") && !requestStr.contains("3gimg.qq.com")){
                        StatusBarUtils.setTranslucent(WebViewActivity.this, true);
                    }else {
                        StatusBarUtils.setColor(WebViewActivity.this,Color.rgb(20,180,140));
                    }
                }
                // tel: links open the dialer with the number filled in, without placing the call.
                if (requestStr.startsWith("tel:")) {
                    ifShouldOveridUrl = true;
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(requestStr));
                    WebViewActivity.this.startActivity(intent);
                    return ifShouldOveridUrl;
                }

                if(!NetworkUtils.isConnected(getApplicationContext())){
                    view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                }else{
                    view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                }

                // Same cache-flush hook as in the request-based method above.
                if (requestStr.contains("clearCache.html")) {
                    webView.clearCache(true);
                    return true;
                }

                // Non-web schemes are handed to other apps and the WebView is told not to load
                // them; if no app can start the intent, false lets the WebView try.
                try {
                    if(requestStr.startsWith("https:") || requestStr.startsWith("http:")){

                    }else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(requestStr));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Same login bookkeeping as in the request-based method above: the current page is
                // remembered for after login, and the login request itself opens MainActivity.
                if (requestStr.contains("login.jsp")) {
                    prefs = getSharedPreferences("wxlog", MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = prefs.edit();
                    editor1.putString("login_before_url", webView.getUrl());
                    editor1.commit();
                }
                if (requestStr.contains("loginreq.html")) {
                    if (webView.getUrl().contains("center.html")) {
                        prefs = getSharedPreferences("wxlog", MODE_PRIVATE);
                        SharedPreferences.Editor editor1 = prefs.edit();
                        String centerUrl = webView.getUrl();
                        String centerUrlok = centerUrl.replaceAll("center.html#", "center.html");
                        editor1.putString("login_before_url", centerUrlok);
                        editor1.commit();
                    }
                    gotoMain();
                    return true;
                }
                if (requestStr.contains("logout.html")) {
                    currentUrl = Constants.LOGOUT_URL;
                    jsHandler.sendEmptyMessage(0);
                    clearCache();
                    gotoMain();
                    return true;
                }
                // URLs beginning with "weixin" are handed to the system.
                if (requestStr.startsWith("weixin")) {
                    ifShouldOveridUrl = true;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(requestStr));
                    WebViewActivity.this.startActivity(intent);
                    return ifShouldOveridUrl;
                } else {
                    ifShouldOveridUrl = true;
                }
                // Referer, token and version headers are built the same way as in the
                // request-based method above; the token goes only to URLs that pass isShopUrl.
                Map<String, String> headers = new HashMap<>();
                if(requestStr.contains("https://wx.tenpay.com")){
                    headers.put("Referer","https://m.shop.example");
                }else {
                    headers.put("Referer", view.getUrl());
                }
                if (isShopUrl(requestStr)) {
                    headers.put("token", token);
                }
                headers.put("versionNme", versionName);
                headers.put("versionCode", versionCode+"");
                // Returning true after loading here means the WebView does not load the URL a
                // second time without headers.
                view.loadUrl(requestStr, headers);
                return ifShouldOveridUrl;
            }
        });
        // The chrome client field is already built, because field initializers run before
        // onCreate.
        webView.setWebChromeClient(mWebChromeClient);
    }
    @Override
    public void onButtonClick(int id) {
    }
    /**
     * Called when the APK download finishes; it closes the dialog opened by showDownloadProgress.
     */
    @Override
    public void done(File apk) {
        progressDialog.dismiss();
    }
    /**
     * A download failure closes any progress dialog and asks the user to try again.
     */
    @Override
    public void error(Exception e) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Toast.makeText(getApplicationContext(), "更新异常，请重试 ！", Toast.LENGTH_SHORT).show();
    }
    /**
     * A cancel from the library closes the progress dialog if it exists.
     */
    @Override
    public void cancel() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
    @Override
    public void onClick(View v) {
    }
    //显示下载进度
    @Override
    public void downloading(int max, int progress) {
        // The library's progress is sent through progressHandler so the dialog is always updated
        // on the main thread.
        Message msg = new Message();
        msg.arg1 = max;
        msg.arg2 = progress;
        progressHandler.sendMessage(msg);
    }

    @Override
    public void start() {

    }
    /**
     * 显示下载进度
     *
     * @param max
     * @param progress
     */
    public final void showDownloadProgress(int max, int progress){
        if(progressDialog==null && downloadTask!=null){
            progressDialog = new ProgressDialog(this);
        }
        // 设置进度条风格，风格为长形
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Max and progress arrive already divided by 1000 in progressHandler.
        progressDialog.setTitle("正在下载新版本");
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(max);
        progressDialog.setProgress(progress);
        // Only the button or the back key can close the dialog, and both cancel the download.
        progressDialog.setCanceledOnTouchOutside(false);
        // The positive button is labelled as a cancel button and cancels the download task.
        progressDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if(downloadTask!=null){
                    downloadTask.cancel();
                    progressDialog.dismiss();
                }
            }
        });
        // 监听Key事件被传递给dialog
        progressDialog.setOnCancelListener(new DialogInterface
                .OnCancelListener()
        {
            // A back-key cancel also stops the download.
            @Override
            public void onCancel(DialogInterface dialog)
            {
                if(downloadTask!=null){
                    downloadTask.cancel();
                    progressDialog.dismiss();
                }
            }
        });
        progressDialog.show();
    }

    /**
     * Opens the native MainActivity without finishing this one, so back returns here.
     */
    public final void gotoMain() {
        splashImage.setVisibility(View.GONE);
        Intent intent = new Intent(WebViewActivity.this, MainActivity.class);
        // No flags are added, so MainActivity is started on the current task.
        startActivity(intent);
    }
    /**
     * Fetches the image on a plain thread and passes the Bitmap to shareImageHandler; malformed
     * URLs and I/O errors are only logged, so nothing is shared and the user gets no message.
     */
    public void downloadAndShareImage(String url){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(url).openStream();
                    Bitmap mIcon = BitmapFactory.decodeStream(in);
                    in.close();

                    Bundle data = new Bundle();
                    data.putParcelable("bitmap",mIcon);
                    Message msg = new Message();
                    msg.setData(data);
                    shareImageHandler.sendMessage(msg);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * Created on the main thread, so the share request is built and sent there.
     */
    public Handler shareImageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            Bitmap bmp = b.getParcelable("bitmap");
            shareImageToWx(bmp);
        }
    };
    /**
     * 微信分享区
     */
    public int shareScene = SendMessageToWX.Req.WXSceneSession;//场景：0会话、1朋友圈、2收藏
    /**
     * Sends the full bitmap plus a thumbnail scaled to shareThumbWidth × shareThumbHeight, 200 ×
     * 200 by default, with the aspect ratio not kept; the scene is whatever shareScene holds at
     * that moment.
     */
    public final void shareImageToWx(Bitmap bmp) {
        // 初始化一个 WXImageObject 对象
        WXImageObject imageObject = new WXImageObject(bmp);


        // 用 WXImageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, shareThumbWidth, shareThumbHeight, true);
        // The thumbnail is made before the original is recycled, because createScaledBitmap reads
        // from it.
        bmp.recycle();
        msg.thumbData = BitmapUtils.toByteArray(thumbBmp, true);



        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "img" followed by the current milliseconds, so each request gets
        // its own id.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = shareScene;

        // 向微信发送请求
        wxApi.sendReq(req);
    }
    /**
     * Set by shareWxWebpage on the bridge thread and read by shareWebpageToWx on the main thread.
     */
    public String shareUrl = "";
    public String shareTitle = "";
    public String shareDesc = "";
    /**
     * Created on the main thread, so the web-page share is sent from there.
     */
    public Handler shareWebpageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            Bitmap bmp = b.getParcelable("bitmap");
            shareWebpageToWx(bmp);
        }
    };
    /**
     * Shares a link card using the stored URL, title and description; the downloaded thumbnail is
     * passed in as-is.
     */
    public final void shareWebpageToWx(Bitmap bmp) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitle;
        msg.description = shareDesc;
        msg.thumbData = BitmapUtils.toByteArray(bmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = shareScene;
        wxApi.sendReq(req);
    }

    // 商城自己的页面：只有它们带 token 打开，外部传来的地址也只开这些
    public static boolean isShopUrl(String url) {
        // Plain prefix checks; the trailing slash in each prefix keeps out a longer host name that
        // only begins with the same text.
        return url.startsWith("https://m.shop.example/") || url.startsWith("https://2b.shop.example/");
    }

    // 文本写成 javascript: 地址里的 JS 字符串（loadUrl 会先解 % 编码，故 % 也转义）
    public static String jsString(String text) {
        return JSONObject.quote(text).replace("%", "\\u0025");
    }

    public final String buildTransaction(final String type) {
        // A null type gives only the milliseconds; otherwise the type comes first, e.g. "webpage"
        // followed by the current milliseconds.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Permanent denials open a dialog that leads to the app-settings screen (storage 7788, phone
     * 8765, camera 2809, everything else 1809). Plain denials close the page's layers on the
     * city-select page, or ask again with a rationale.
     */
    @SuppressLint("MissingPermission")
    public void onPermissionsDenied(int requestCode,List<String> perms) {
        if(PermissionUtils.isPermanentlyDenied(this,perms)){
            if(requestCode == 7788){
                showStoragePermissionDialog();
            }else if(requestCode == 12345){
                showPhonePermissionDialog();
            }else if(requestCode == 95){
                showCameraPermissionDialog();
            }else {
                // The fallback dialog covers location and any other request code not listed above.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("定位后可找到距离您最近的市场哦,请授权或切换城市");
                builder.setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                        dialog.dismiss();
                        // The settings screen returns under 1809, so onActivityResult runs its
                        // location branch afterwards.
                        startActivityForResult(intent, 1809);
                    }
                });
                builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "Close" sets the location flag the same way onActivityResult does and
                        // closes the page's layers through the location gate (what 110).
                        if (TextUtils.isEmpty(webView.getUrl())) {
                            return;
                        }
                        currentUrl = "javascript:layer.closeAll()";
                        if (webView.getUrl().equals(Constants.HOME_URL)) {
                            locationFlag = "0";
                        } else {
                            locationFlag = "1";
                        }
                        jsHandler.sendEmptyMessage(110);
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        }else {
            // A plain camera denial does nothing.
            if(requestCode == 95){

            }else if (webView.getUrl().contains("city-select.jsp")){
                // On the city-select page a denial only closes the page's layers (what 67, which
                // bypasses the location gate).
                currentUrl = "javascript:layer.closeAll()";
                jsHandler.sendEmptyMessage(67);
            }else {
                // The count grows with every plain denial outside those two cases; the storage
                // rationale is shown only on the first.
                this.permissionDenyCount++;
                if(requestCode == 7788){
                    if(this.permissionDenyCount>1){
                        return;
                    }
                    PermissionUtils.requestWithRationale(requestCode,this, storagePermissions, "授权存储卡读写权限才能保存图片哦(*＾-＾*)");
                }else if(requestCode == 12345){
                    // The phone rationale is shown again after every plain denial.
                    PermissionUtils.requestWithRationale(requestCode,this, phonePermissions, "获取到您的设备ID才能参与平台优惠活动哦，不要再拒绝了好不好(*＾-＾*)");
                }else {
                    PermissionUtils.requestWithRationale(requestCode,this, locationPermissions, "定位后可以精准找到附近的市场哦，不要再拒绝了好不好(*＾-＾*)");
                }
            }
        }
    }

    /**
     * Continues whatever the granted request started: the contact picker (8569), the image save
     * (7788), the IMEI report (12345) or the scanner (95, only when everything was granted). Any
     * other code is treated as the location request.
     */
    public void onPermissionsGranted(int requestCode, List<String> perms, boolean allGranted) {
        if(requestCode == 8569){
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 8569);
            return;
        }
        if(requestCode == 7788){
            new SaveImageTask().execute();
            return;
        }
        if(requestCode == 12345){
            reportImei();
            return;
        }
        if(requestCode == 95){
            if(allGranted){
                startScanner();
            }
            return;
        }
        // The page's position() is called on every other grant, before reposition asks for a fix.
        webView.loadUrl("javascript:position()");
        // On the city-select page the flag is set to "1" so the fix is delivered there; reposition
        // sets it to "1" anyway.
        if(allGranted){
            if (webView.getUrl().contains("city-select.jsp")){
                locationFlag = "1";
            }
            reposition();
        }
    }

    /**
     * Sends the user to this app's settings screen under 7788, so onActivityResult can check the
     * storage permission again and retry the save.
     */
    public final void showStoragePermissionDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("授权存储卡读写权限才能保存图片哦(*＾-＾*)");
        builder.setPositiveButton("去授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                dialog.dismiss();
                startActivityForResult(intent, 7788);
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Sends the user to this app's settings screen under 8765, so onActivityResult can check the
     * phone permission again and report the IMEI.
     */
    public final void showPhonePermissionDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("参与优惠活动需获取您的设备ID，请授权！");
        builder.setPositiveButton("去授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                dialog.dismiss();
                startActivityForResult(intent, 8765);
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Sends the user to this app's settings screen under 2809, so onActivityResult can check the
     * camera again and start the scanner.
     */
    public final void showCameraPermissionDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("扫码需调用摄像头，请授权！");
        builder.setPositiveButton("去授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                dialog.dismiss();
                startActivityForResult(intent, 2809);
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Switches the WebView to LAYER_TYPE_NONE the first time it is called; after that,
     * hardwareLayerDisabled makes every call to this method or disableHardwareLayer return at
     * once.
     */
    public final void enableHardwareLayer(){
        if (hardwareLayerDisabled) {
            return;
        }
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        hardwareLayerDisabled = true;
    }

    /**
     * Shared by both layer methods and never reset in this class, so the layer type changes at
     * most once per activity.
     */
    public boolean hardwareLayerDisabled = false;

    /**
     * Called for the home and main pages and from jsHandler's delayed check; it has the same body
     * as enableHardwareLayer.
     */
    public final void disableHardwareLayer(){
        if (hardwareLayerDisabled) {
            return;
        }
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        hardwareLayerDisabled = true;
    }

    /**
     * The central loader. It reads currentUrl when the message is handled, not when it was sent,
     * so two sends in a row both load the newer value. Only what 110 is treated differently; every
     * other code is just a label.
     */
    public Handler jsHandler = new Handler(){
        @Override
        @SuppressLint("JavascriptInterface")
        public void handleMessage(Message msg) {
            if(msg.what==110){
                // Location results are dropped only when the page is not the home page and
                // locationFlag is "0".
                if(!webView.getUrl().equals(Constants.HOME_URL)){
                    if("0".equals(locationFlag)){
                        return;
                    }
                }
            }
            // Each load gets the token, the version name and code read fresh from the package, the
            // platform, and the stored IMEI ("0" if never stored).
            Map<String, String> headers = new HashMap<>();
            headers.put("token", token);
            String nameAndVersionCode = AppInfoUtils.getVersionName(getApplicationContext());
            headers.put("versionNme", nameAndVersionCode);
            int code = AppInfoUtils.getVersionCode(getApplicationContext());
            headers.put("versionCode", code+"");
            headers.put("platform",Constants.PLATFORM);
            prefs = getSharedPreferences("wxlog", MODE_PRIVATE);
            headers.put("IMEI", prefs.getString("IMEI", "0"));
            // Five seconds after a home-page load, if the WebView is still not visible, for
            // example behind the splash, the layer type is switched.
            if(currentUrl.equals(Constants.HOME_URL)){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(webView.getVisibility()!=View.VISIBLE){
                            disableHardwareLayer();
                        }
                    }
                },5000);
            }
            // Loads the URL or javascript: snippet with these headers on the main thread, since
            // the handler was created there.
            webView.loadUrl(currentUrl,headers);
        }
    };
}
