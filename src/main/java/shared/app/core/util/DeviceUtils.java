/*
 * Returns the system ANDROID_ID string, read through the content resolver, as the device id.
 */
package shared.app.core.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    // ANDROID_ID：无需任何权限
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
