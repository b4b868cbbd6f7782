package com.velromex.heybang.mall;

/**
 * Callback with no result value; implementors receive only a signal.
 */
public interface ResultListener {
    void onFinished();
}
