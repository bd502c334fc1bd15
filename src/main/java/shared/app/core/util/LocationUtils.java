/*
 * Reverse-geocodes a coordinate to at most one Address. One Geocoder is created on the first call
 * and reused until release() drops it.
 */
package shared.app.core.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationUtils {
    private static Geocoder geocoder;

    // 经纬度反查地址，取第一条，查不到返回 null
    public static Address getAddress(Context context, double latitude, double longitude) {
        if (geocoder == null) {
            // The Geocoder keeps the context and the default locale it was first given.
            geocoder = new Geocoder(context, Locale.getDefault());
        }
        try {
            // This call can block on a network lookup. An I/O failure or an empty result returns
            // null.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void release() {
        geocoder = null;
    }
}
