package util;

import android.os.SystemClock;

import java.util.HashMap;

/**
 * Drops repeated actions: each tag remembers when it last passed.
 */
public final class ClickUtils {
    private static final HashMap<String, Long> lastTimes = new HashMap<>();

    private ClickUtils() {
    }

    /**
     * True when the action with this tag already passed less than interval ms ago; otherwise the
     * action passes and its time is recorded.
     */
    public static synchronized boolean isRepeatClick(long interval, String tag) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastTimes.get(tag);
        if (last != null && now - last < interval) {
            return true;
        }
        lastTimes.put(tag, now);
        return false;
    }

    /**
     * True when a guarded tap already passed less than 500 ms ago (any tap, whatever its view).
     */
    public static boolean isFastClick() {
        return isRepeatClick(500L, "fast_click");
    }
}
