/*
 * Switches the window's status bar between translucent, with content drawn underneath it, and a
 * solid color.
 */
package shared.app.core.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window.setStatusBarColor exists only from Lollipop, so callers must check the API level first.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class StatusBarUtils {

    // 内容延伸到半透明状态栏下
    public static void setTranslucent(Activity activity, boolean translucent) {
        Window window = activity.getWindow();
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    // 纯色状态栏
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared because it overrides the bar color;
        // DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
