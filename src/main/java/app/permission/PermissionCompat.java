/*
 * Validates permission names, drops POST_NOTIFICATIONS on releases before API 33, and forwards the
 * rest to LegacyPermissionHelper. Rationale checks are routed by API level.
 */
package app.permission;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import app.keys.ComposeUtils;

import java.util.Arrays;
import java.util.HashSet;

public abstract class PermissionCompat extends ContextCompat {

	public static void requestPermissions(final Activity activity, String[] permissions,
										  int requestCode) {
		final HashSet<Integer> uselessPermissionIndices = new HashSet<>();
		for(int i = 0; i < permissions.length; i++) {
			String p = permissions[i];
			// A null or empty name rejects the whole request, and the message includes the full
			// array.
			if(TextUtils.isEmpty(p)) {
				throw new IllegalArgumentException(ComposeUtils.appendTwo(new StringBuilder("Permission request for permissions "),
						Arrays.toString(permissions), " must not contain null or empty values"));
			} else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(permissions[i],
					"android.permission.POST_NOTIFICATIONS")) {
				// Indices go into a set, so a duplicated POST_NOTIFICATIONS entry is dropped every
				// time it appears. For example, [CAMERA, POST_NOTIFICATIONS] on API 32 leaves
				// [CAMERA].
				uselessPermissionIndices.add(i);
			}
		}

		final int numUselessPermissions = uselessPermissionIndices.size();
		// When nothing is dropped, the caller's own array is passed on unchanged.
		String[] filteredPermissions = (numUselessPermissions > 0) ?
				new String[(permissions.length) - numUselessPermissions] : permissions;

		if(numUselessPermissions > 0) {
			// If every entry was dropped, nothing is requested.
			if(numUselessPermissions == permissions.length) return;

			int j = 0;
			for(int i = 0; i < permissions.length; i++) {
				if(!uselessPermissionIndices.contains(i)) {
					filteredPermissions[j++] = permissions[i];
				}
			}
		}

		if(activity instanceof PermissionRequestActivity) {
			activity.getClass();
		}
		// The filtered copy is what gets requested.
		LegacyPermissionHelper.requestPermissions(activity, filteredPermissions, requestCode);
	}

	public static boolean shouldShowRationale(Activity activity, String permission) {
		int apiLevel = android.os.Build.VERSION.SDK_INT;
		// Below API 33 no rationale is reported for the notification permission.
		if(apiLevel < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
			return false;
		} else if (apiLevel >= 32) {
			return Api32PermissionHelper.shouldShowRationale(activity, permission);
		} else if (apiLevel == 31) {
			return Api31PermissionHelper.shouldShowRationale(activity, permission);
		} else {
			return LegacyPermissionHelper.shouldShowRationale(activity, permission);
		}
	}
}
