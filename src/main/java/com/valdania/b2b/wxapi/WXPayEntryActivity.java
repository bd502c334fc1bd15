/*
 * Inherits intent dispatch from WXEntryActivity and overrides only onResp, so no activity is
 * started; responses other than payments just close.
 */
package com.valdania.b2b.wxapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

// 微信支付回调：以广播 location.wx_pay_ret 把 errCode 交给 WebViewActivity
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            // errCode goes out as a String, so 0 becomes "0".
            sendBroadcast(new Intent("location.wx_pay_ret").putExtra("errCode", String.valueOf(resp.errCode)));
        }
        finish();
    }
}
