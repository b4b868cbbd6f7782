package app.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission state under the name the album screen calls: 0 (PackageManager.PERMISSION_GRANTED)
 * when granted, -1 otherwise; hands on to ContextCompat.checkSelfPermission.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
