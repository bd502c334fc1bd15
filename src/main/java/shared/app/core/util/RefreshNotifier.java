/*
 * Shows a fixed "page refreshed" toast through the stored application context. init must run
 * before notifyRefreshed, or the toast gets a null context.
 */
package shared.app.core.util;

import android.content.Context;
import android.widget.Toast;

// 下拉刷新完成后提示用户
public class RefreshNotifier {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    // duration: Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
    public static void notifyRefreshed(int duration) {
        Toast.makeText(appContext, "页面已刷新", duration).show();
    }
}
