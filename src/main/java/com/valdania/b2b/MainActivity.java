/*
 * Shows a single full-screen button that asks the WeChat app for user authorization. The answer
 * does not come back to this screen: the SDK delivers it to WXEntryActivity, which forwards the
 * code to WebViewActivity.
 */
package com.valdania.b2b;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import shared.app.core.util.Constants;

// 登录页：微信登录，授权码经 WXEntryActivity 回到 WebViewActivity 的页面
public class MainActivity extends AppCompatActivity {
    public IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once in onCreate and reused for every tap; the third argument turns on the SDK's
        // signature check.
        wxApi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true);
        Button loginButton = new Button(this);
        loginButton.setText("微信登录");
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The state string is echoed back in the response, but WXEntryActivity never
                // compares it.
                req.state = "login_wx_test";
                wxApi.sendReq(req);
            }
        });
        setContentView(loginButton);
    }
}
