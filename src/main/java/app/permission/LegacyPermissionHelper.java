package app.permission;

import android.app.Activity;

/**
 * Permission calls of the platform Activity, for API levels before 31.
 */
final class LegacyPermissionHelper {
    private LegacyPermissionHelper() {
    }

    static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
