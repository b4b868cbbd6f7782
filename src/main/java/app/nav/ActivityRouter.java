package app.nav;

import android.content.Context;

import java.io.Serializable;

/**
 * Starts a screen with its extras ("param1"...), as ActivityLauncher does.
 */
public final class ActivityRouter {

    private ActivityRouter() {
    }

    public static void startWithParam(Context context, Class<?> cls, Serializable... params) {
        ActivityLauncher.start(context, cls, params);
    }
}
