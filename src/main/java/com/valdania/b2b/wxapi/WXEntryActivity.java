/*
 * Entry point the WeChat SDK calls back into. Every delivery, first or repeated, goes through
 * handleIntent, which hands the intent to a new API object that dispatches to onReq or onResp. A
 * login response that carries a code, and any return from a mini program, is passed on to
 * WebViewActivity as an extra. Every path ends in finish().
 */
package com.valdania.b2b.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdania.b2b.WebViewActivity;

import shared.app.core.util.Constants;

// 微信回调：登录授权码、小程序返回，交回 WebViewActivity
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // If the SDK does not recognise the intent, no callback will come, so the activity closes
        // itself here.
        if (!WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // A cancelled or denied login has an empty code and only closes the activity.
        if (resp instanceof SendAuth.Resp && !TextUtils.isEmpty(((SendAuth.Resp) resp).code)) {
            startActivity(intent.putExtra("wx_auth_code", ((SendAuth.Resp) resp).code));
        } else if (resp instanceof WXLaunchMiniProgram.Resp) {
            startActivity(intent.putExtra("wx_applet_black", "yes"));
        }
        finish();
    }
}
