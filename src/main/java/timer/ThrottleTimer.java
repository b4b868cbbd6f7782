package timer;

import android.os.SystemClock;

/**
 * Lets an action through at most once per interval.
 */
public final class ThrottleTimer {
    public final long intervalMillis;
    private long lastTime = -1;

    public ThrottleTimer(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /**
     * True, and the interval starts again, when this is the first call or the previous passing
     * call lies at least the interval back; otherwise false.
     */
    public synchronized boolean tryAcquire() {
        long now = SystemClock.elapsedRealtime();
        if (lastTime >= 0 && now - lastTime < intervalMillis) {
            return false;
        }
        lastTime = now;
        return true;
    }
}
