package app.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Closing a screen after its shared-element return transition (or at once where there is none).
 * The four names are what the screens call; each hands on to ActivityCompat.finishAfterTransition.
 */
public final class ActivityTransitionUtils {

    private ActivityTransitionUtils() {
    }

    public static void finishAfterTransition(Activity activity) {
        ActivityCompat.finishAfterTransition(activity);
    }

    public static void finishWithTransition(Activity activity) {
        finishAfterTransition(activity);
    }

    public static void finishActivity(Activity activity) {
        finishAfterTransition(activity);
    }

    public static void applyExitTransition(Activity activity) {
        finishAfterTransition(activity);
    }
}
