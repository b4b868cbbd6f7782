package kotlin.reflect;

import android.content.Context;

import app.nav.ActivityLauncher;

import java.io.Serializable;

/**
 * Starts a screen with its extras ("param1"...) and checks its result, as ActivityLauncher does.
 */
public final class IntentNavigator {

    private IntentNavigator() {
    }

    public static void start(Context context, Class<?> cls) {
        ActivityLauncher.start(context, cls);
    }

    public static void startWithParam(Context context, Class<?> cls, Serializable param) {
        ActivityLauncher.start(context, cls, param);
    }

    public static boolean isResultOk(int requestCode, int resultCode) {
        return ActivityLauncher.isResultOk(requestCode, resultCode);
    }
}
