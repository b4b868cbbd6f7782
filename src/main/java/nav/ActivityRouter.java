/*
 * Three start methods pass their arguments unchanged to ActivityLauncher.start, so they behave the
 * same; the result check passes its arguments to ActivityLauncher.isResultOk.
 */
package nav;

import android.content.Context;

import app.nav.ActivityLauncher;

import java.io.Serializable;

/**
 * Starts screens with their extras ("param1"...) and checks their results, as ActivityLauncher
 * does.
 */
public final class ActivityRouter {

    private ActivityRouter() {
    }

    /**
     * The varargs array goes straight through, so a call with no params hands start an empty
     * array.
     */
    public static void startWithExtra(Context context, Class<?> cls, Serializable... params) {
        ActivityLauncher.start(context, cls, params);
    }

    public static void startWithExtras(Context context, Class<?> cls, Serializable... params) {
        ActivityLauncher.start(context, cls, params);
    }

    public static void launchActivityWithData(Context context, Class<?> cls, Serializable... params) {
        ActivityLauncher.start(context, cls, params);
    }

    /**
     * Returns what isResultOk decides for the pair; nothing is checked here.
     */
    public static boolean isActivityResultOk(int requestCode, int resultCode) {
        return ActivityLauncher.isResultOk(requestCode, resultCode);
    }
}
