package app.permission;

import android.app.Activity;

/**
 * Whether to explain a permission before asking again, on API 32 and later.
 */
final class Api32PermissionHelper {
    private Api32PermissionHelper() {
    }

    static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
