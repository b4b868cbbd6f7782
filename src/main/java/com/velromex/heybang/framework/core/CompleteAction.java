/*
 * RxJava completion Action that posts a MessageBox with code 9 to the given LiveData, which
 * ToastObserver routes to onErrorFallback. setValue needs the main thread, so the stream must
 * complete there.
 */
package com.velromex.heybang.framework.core;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Action;

public final class CompleteAction implements Action {
    public final RequestViewModel presenter;
    public final MutableLiveData emitter;

    public CompleteAction(RequestViewModel presenter, MutableLiveData emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        RequestViewModel receiver = this.presenter;
        MutableLiveData source = this.emitter;
        receiver.getClass();
        MessageBox msg = new MessageBox(9);
        source.setValue(msg);
    }
}
