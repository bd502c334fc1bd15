/*
 * Sends WeChat requests from the activities through a recording API, feeds responses into
 * WXEntryActivity and WXPayEntryActivity, and checks the intent they start back toward
 * WebViewActivity and what the page then loads. respond builds an entry activity, delivers one
 * response, expects it to finish at once and returns the next started intent, which tests pass to
 * bringBack.
 */
package com.valdania.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valdania.b2b.wxapi.WXEntryActivity;
import com.valdania.b2b.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shared.app.core.util.Constants;

/** WeChat login, pay and mini program results, through WXEntryActivity and WXPayEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WeChatTest extends AppTestSupport {

    /**
     * Takes subclasses so that WXPayEntryActivity is driven through the same onResp path.
     * Finishing right after onResp is part of what every response is checked for.
     */
    private Intent respond(Class<? extends WXEntryActivity> entry, BaseResp resp) {
        WXEntryActivity activity = Robolectric.buildActivity(entry).setup().get();
        activity.onResp(resp);
        assertTrue(activity.isFinishing());
        idle();
        return nextStarted();
    }

    @Test
    public void sendAuthCodeReachesThePageOnce() {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/login.jsp");
        activity.wxApi = recordingWxApi();
        activity.sendAuth();
        assertEquals("snsapi_userinfo", ((SendAuth.Req) wxRequests.get(0)).scope);

        // The auth code returns as the wx_auth_code extra and is handed to the page's
        // wxAuthCodeCallback.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "CODE-1";
        Intent back = respond(WXEntryActivity.class, resp);
        assertEquals("CODE-1", back.getStringExtra("wx_auth_code"));
        bringBack(back);
        assertEquals("javascript:wxAuthCodeCallback('CODE-1')", lastUrl());

        // After a later pause and resume the code is not delivered again, and the last URL stays
        // HOME_URL.
        WebViewActivity.webView.loadUrl(Constants.HOME_URL);
        controller.pause().resume();
        idle();
        assertEquals(Constants.HOME_URL, lastUrl());
    }

    @Test
    public void loginScreenSendsTheAuthRequest() {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        login.wxApi = recordingWxApi();
        ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals("snsapi_userinfo", ((SendAuth.Req) wxRequests.get(0)).scope);
    }

    @Test
    public void payResultLoadsTheResultPageOrToasts() {
        WebViewActivity activity = onPage("https://m.shop.example/mall/page/order.html");
        activity.wxApi = recordingWxApi();
        // Arguments land in PayReq: the third is prepayId and the last is sign.
        activity.WXPay("wxapp", "partner", "prepay-1", "Sign=WXPay", "nonce", "1700000000", "sig");
        PayReq req = (PayReq) wxRequests.get(0);
        assertEquals("prepay-1", req.prepayId);
        assertEquals("sig", req.sign);

        // errCode 0 loads PAY_RESULT_URL with retcode=0. -1 shows the pay-failed toast, and -2
        // shows the cancel toast and loads the result page with retcode=-2.
        PayResp paid = new PayResp();
        paid.errCode = 0;
        respond(WXPayEntryActivity.class, paid);
        assertEquals(Constants.PAY_RESULT_URL + "?retcode=0", lastUrl());

        PayResp failed = new PayResp();
        failed.errCode = -1;
        respond(WXPayEntryActivity.class, failed);
        assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());

        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        respond(WXPayEntryActivity.class, cancelled);
        assertEquals("取消支付!", ShadowToast.getTextOfLatestToast());
        assertEquals(Constants.PAY_RESULT_URL + "?retcode=-2", lastUrl());

        // A wx_pay_errCode string extra sent straight to WebViewActivity produces the same result
        // URL.
        bringBack(new Intent(app, WebViewActivity.class).putExtra("wx_pay_errCode", "0"));
        assertEquals(Constants.PAY_RESULT_URL + "?retcode=0", lastUrl());
    }

    @Test
    public void miniProgramReturnReloadsThePage() {
        onPage("https://m.shop.example/mall/page/order.html");
        // A mini program response comes back with wx_applet_black set to "yes", and the page
        // reloads exactly once.
        Intent back = respond(WXEntryActivity.class, new WXLaunchMiniProgram.Resp());
        assertEquals("yes", back.getStringExtra("wx_applet_black"));
        bringBack(back);
        assertEquals(1, web().getReloadInvocations());
    }
}
