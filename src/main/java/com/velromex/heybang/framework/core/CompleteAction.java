package com.velromex.heybang.framework.core;

import androidx.lifecycle.P_2;

/**
 * Posts code 9 on completion, the same code each error path ends with.
 */
public final class CompleteAction implements v5.a_2 {
    public final RequestViewModel presenter;
    public final P_2 emitter;

    public CompleteAction(RequestViewModel presenter, P_2 emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        RequestViewModel receiver = this.presenter;
        P_2 source = this.emitter;
        // Throws NullPointerException if presenter is null.
        receiver.getClass();
        MessageBox msg = new MessageBox(9);
        source.g(msg);
    }
}
