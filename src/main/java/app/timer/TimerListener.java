package app.timer;

/**
 * Receives the tick and finish events of a {@link CountdownTimer}.
 */
public interface TimerListener {
    /**
     * Called on each timer tick.
     */
    void onTimerTick(long remainingTime, long elapsed);

    /**
     * Timer finished handler
     *
     * <p>
     * Default implementation does nothing when this method is called. But the class implementing this interface may
     * override this method for implementing specific rules upon timer completion.
     */
    default void onTimerFinish() { }
}
