/*
 * Callback contract for timer ticks and an optional finish notification.
 */
package app.decor;

public interface TimerListener {
    void onTimerTick(long millisTillFinished, long timeElapsed);

    default void onTimerFinish() {}
}
