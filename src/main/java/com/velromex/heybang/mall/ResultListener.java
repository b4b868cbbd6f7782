package com.velromex.heybang.mall;

/**
 * Callback with no result value; implementors receive only a signal.
 */
public interface ResultListener {
    void onFinished();

    /** The pay dialog's name for onFinished: paid (or confirmed) in time. */
    default void onPayComplete() {
        onFinished();
    }
}
