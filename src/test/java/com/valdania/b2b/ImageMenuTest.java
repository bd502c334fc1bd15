/*
 * Long-presses images in the WebView and checks the ImagePopupWindow menu: on which pages it
 * appears, and its zoom, save and three WeChat share buttons. A MockWebServer started fresh for
 * each test serves the image at imageUrl. Each download takes the next queued response, so tests
 * that download enqueue a PNG from TestImages before clicking. Results arrive asynchronously, so
 * waitFor polls for the toast or the recorded request before asserting.
 */
package com.valdania.b2b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import shared.app.core.util.ImagePopupWindow;

/** Long-press an image: the menu's zoom, save and WeChat share. */
@RunWith(RobolectricTestRunner.class)
public class ImageMenuTest extends AppTestSupport {
    /**
     * Started before and shut down after every test, so queued responses never leak into the next
     * test.
     */
    private final MockWebServer images = new MockWebServer();
    private String imageUrl;

    @Before
    public void serveImage() throws Exception {
        images.start();
        imageUrl = images.url("/img/goods.png").toString();
    }

    @After
    public void stopServing() throws Exception {
        images.shutdown();
    }

    /** Long-presses the WebView on an image (its provider does not pass performLongClick on here). */
    private ImagePopupWindow longPress(WebViewActivity activity, String url) throws Exception {
        // The hit-test result is set first, so the long-click handler sees an image hit with this
        // URL.
        web().setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, url));
        // The listener is reached through View's private mListenerInfo holder and its
        // mOnLongClickListener field. These are framework internals, and the reflection fails if
        // they are renamed.
        Field infoField = View.class.getDeclaredField("mListenerInfo");
        infoField.setAccessible(true);
        Object info = infoField.get(WebViewActivity.webView);
        Field listener = info.getClass().getDeclaredField("mOnLongClickListener");
        listener.setAccessible(true);
        ((View.OnLongClickListener) listener.get(info)).onLongClick(WebViewActivity.webView);
        // Returns the popupWindow field as the listener left it, which may be a menu that is not
        // showing.
        return activity.popupWindow;
    }

    @Test
    public void menuShowsOnFansinfoPagesAndZoomOpensTheImage() throws Exception {
        // The menu appears on fansinfo pages. Elsewhere, as on goods.html further down, it appears
        // only when the image URL carries save=true.
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/fansinfo.html");
        ImagePopupWindow menu = longPress(activity, imageUrl);
        assertTrue(menu.isShowing());
        menu.findView(R.id.b_zoom_photo).performClick();
        assertFalse(menu.isShowing());
        Intent zoom = nextStarted();
        assertEquals(ShowImgActivity.class.getName(), zoom.getComponent().getClassName());
        // The image URL travels as the "info" extra. Building ShowImgActivity from that same
        // intent shows its content is a zoomable GestureImageView.
        assertEquals(imageUrl, zoom.getStringExtra("info"));
        ShowImgActivity shown = Robolectric.buildActivity(ShowImgActivity.class, zoom).setup().get();
        GestureImageView image = (GestureImageView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(image.getController().getSettings().isZoomEnabled());

        WebViewActivity.webView.loadUrl("https://m.shop.example/mall/page/goods.html");
        assertFalse(longPress(activity, imageUrl).isShowing());
        assertTrue(longPress(activity, imageUrl + "?save=true").isShowing());
    }

    @Test
    public void saveWritesTheImageToDownload() throws Exception {
        byte[] png = TestImages.png();
        // The PNG is queued before the click. The toast carries the full saved path under
        // Download, so the prefix is stripped and the file's bytes are compared with the served
        // ones.
        images.enqueue(new MockResponse().setBody(new Buffer().write(png)));
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/fansinfo.html");
        longPress(activity, imageUrl).findView(R.id.b_save_photo).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("图片已保存至：" + Environment.getExternalStorageDirectory() + "/Download/"));
        assertArrayEquals(png, Files.readAllBytes(new File(toast.substring("图片已保存至：".length())).toPath()));
    }

    @Test
    public void shareSendsTheImageToEachWeChatScene() throws Exception {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/fansinfo.html");
        // recordingWxApi is swapped in so that the share requests can be read back from
        // wxRequests.
        activity.wxApi = recordingWxApi();
        int[] buttons = {R.id.b_share_wx, R.id.b_share_wx_friend, R.id.b_share_wx_collect};
        // The button's index is the expected scene, so the three buttons should produce scenes 0,
        // 1 and 2. One image is queued per click because every share downloads the image again.
        for (int scene = 0; scene < buttons.length; scene++) {
            images.enqueue(new MockResponse().setBody(new Buffer().write(TestImages.png())));
            longPress(activity, imageUrl).findView(buttons[scene]).performClick();
            // A final copy of the count for the lambda; for example, after the second click the
            // loop waits until two requests are recorded.
            final int sent = scene + 1;
            waitFor(() -> wxRequests.size() == sent);
            SendMessageToWX.Req req = (SendMessageToWX.Req) wxRequests.get(scene);
            assertEquals(scene, req.scene);
            assertTrue(req.message.mediaObject instanceof WXImageObject);
            assertTrue(req.message.thumbData.length > 0);
        }
    }
}
