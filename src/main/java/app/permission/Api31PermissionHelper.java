package app.permission;

import android.app.Activity;

/**
 * Whether to explain a permission before asking again, on API 31.
 */
final class Api31PermissionHelper {
    private Api31PermissionHelper() {
    }

    static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
