package launcher;

import android.content.Context;

import java.io.Serializable;

import app.nav.ActivityLauncher;

/**
 * Starts a screen with its parameters (param1, param2...), as ActivityLauncher does.
 */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static void start(Context context, Class<?> cls, Serializable... params) {
        ActivityLauncher.start(context, cls, params);
    }
}
