package app.monitor;

import android.util.Log;

/**
 * Notes in the log that a list callback ran (the mall categories arriving, MallHomeCallback).
 */
public final class CallbackMonitor {
    private CallbackMonitor() {
    }

    public static void onCallback() {
        Log.d("CallbackMonitor", "callback");
    }
}
