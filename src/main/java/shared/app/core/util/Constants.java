/*
 * Fixed endpoints of the mall site, a platform name, and the WeChat app id shared by the login and
 * callback code.
 */
package shared.app.core.util;

public class Constants {
    public static final String HOME_URL = "https://m.shop.example/mall/page/b2bmain.jsp";
    public static final String MAIN_URL = "https://m.shop.example/mall/index.html";
    public static final String PAY_RESULT_URL = "https://m.shop.example/mall/page/payResult.html";
    public static final String SPLASH_AD_URL = "https://m.shop.example/mall/app/splashAd";
    public static final String UPDATE_URL = "https://m.shop.example/mall/app/checkUpdate";
    public static final String LOGOUT_URL = "https://m.shop.example/mall/user/logout.jsp";
    public static final String PLATFORM = "android";
    /**
     * MainActivity and WXEntryActivity both create their API with this id, so both talk to the
     * same registered app.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
