/*
 * Wraps the platform's permission check and request calls for an activity, always using one
 * request code.
 */
package permission;

import android.app.Activity;
import android.os.Process;

/**
 * Checks and requests runtime permissions; a check result of 0 means granted.
 */
public final class PermissionUtils {
    public static final int REQUEST_CODE = 1;

    private PermissionUtils() {
    }

    public static int check(Activity activity, String permission) {
        // Checks against this process's own pid and uid and returns PackageManager's granted (0)
        // or denied value.
        return activity.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void request(Activity activity, String[] permissions) {
        // requestPermissions needs API 23 or later; the answer arrives in the activity's
        // onRequestPermissionsResult with request code 1.
        activity.requestPermissions(permissions, REQUEST_CODE);
    }
}
