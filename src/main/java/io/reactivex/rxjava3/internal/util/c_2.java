/*
 * A CountDownLatch that also serves as a completion Action and an error Consumer. Either callback
 * counts down, and the error path first stores its Throwable in field a for the waiting thread to
 * read.
 */
package io.reactivex.rxjava3.internal.util;

import java.util.concurrent.CountDownLatch;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class c_2 extends CountDownLatch implements Consumer, Action {
    public Throwable a;

    @Override // functions.Action
    public final void run() {
        countDown();
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        this.a = (Throwable) obj;
        countDown();
    }

    public c_2(int i) {
        super(i);
    }
}
