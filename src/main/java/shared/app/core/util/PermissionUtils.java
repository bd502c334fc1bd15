/*
 * Runtime-permission helpers meant to be used in order. An activity checks with hasPermissions and
 * requests either directly or after a rationale dialog. It then passes the system's result to
 * onRequestPermissionsResult, which splits it into granted and denied lists for its
 * PermissionCallbacks.
 */
package shared.app.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public interface PermissionCallbacks {
        /**
         * allGranted is true only when no permission in the request was denied.
         */
        void onPermissionsGranted(int requestCode, List<String> perms, boolean allGranted);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        // With no permissions passed, the loop never runs and the answer is true.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, int requestCode, String... perms) {
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    // 先说明理由，再重新申请
    public static void requestWithRationale(final int requestCode, final Activity activity, final String[] perms, String rationale) {
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button requests again; cancel just closes the dialog,
                        // and nothing is reported back.
                        requestPermissions(activity, requestCode, perms);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    // 被拒绝且勾选了“不再询问”
    public static boolean isPermanentlyDenied(Activity activity, List<String> perms) {
        // shouldShowRequestPermissionRationale is also false for a permission that was never asked
        // for, so this is meaningful only after a denial; one such permission is enough to return
        // true.
        for (String perm : perms) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallbacks callbacks) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // grantResults is read at the same index, so both arrays must be the same length.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Both callbacks can fire for one result: two granted and one denied gives
        // onPermissionsGranted with allGranted false, then onPermissionsDenied with the single
        // denial.
        if (!granted.isEmpty()) {
            callbacks.onPermissionsGranted(requestCode, granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callbacks.onPermissionsDenied(requestCode, denied);
        }
    }
}
