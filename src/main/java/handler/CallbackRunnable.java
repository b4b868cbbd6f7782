package handler;

import android.util.Log;

/**
 * Hands a failed request's status to its callback holder on the handler's thread. The typeface
 * callbacks have no failure method, so the status is logged and the holder keeps its default.
 */
public final class CallbackRunnable implements Runnable {
    public final Object callback;
    public final int status;
    public final int kind;

    public CallbackRunnable(Object callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.w("CallbackRunnable", "request " + kind + " failed with status " + status + " for " + callback);
    }
}
