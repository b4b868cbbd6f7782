package com.velromex.heybang.framework.core;

import androidx.compose.runtime.changelist.D_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.m0_2;

import java.util.concurrent.TimeUnit;

import reactive.Scheduler;
import reactive.UploadTask;
import reactiveandroid.MainThreadSchedulers;

/**
 * Subscriptions made by throttledRequest are added to disposables, and b() detaches and clears
 * them.
 */
public class RequestViewModel extends m0_2 {
    public io.reactivex.rxjava3.disposables.a_2 disposables = new io.reactivex.rxjava3.disposables.a_2();

    public static void postMessage(P_2 result, int code, String desc) {
        result.g(new MessageBox(4, code, desc));
    }

    @Override
    public final void b() {
        // Runs only while a container exists and its b flag is unset. Afterwards disposables is
        // null until throttledRequest creates a new one.
        if (disposables != null && !disposables.b) {
            io.reactivex.rxjava3.disposables.a_2 current = disposables;
            // Clears the pending subscriptions without marking the container as disposed
            clearing: {
                if (!current.b) {
                    D_2 resources;
                    synchronized (current) {
                        // b is checked again while holding the lock, so a flag set after the outer
                        // check still skips e.
                        if (current.b) {
                            break clearing;
                        }
                        resources = current.a;
                        current.a = null;
                    }
                    // e runs after the monitor is released, on the resources detached above.
                    io.reactivex.rxjava3.disposables.a_2.e(resources);
                }
            }
            disposables = null;
        }
    }

    public final P_2 throttledRequest(UploadTask upload) {
        P_2 result = new P_2();
        // result already holds MessageBox(1) before subscribing, so observers see it even if the
        // scheduler check below throws.
        result.g(new MessageBox(1));
        UploadTask subscribed = upload.subscribeOn(io.reactivex.rxjava3.schedulers.e.b);
        Scheduler mainThread = MainThreadSchedulers.mainThread;
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        // throttleFirst passes the first item of each 500 ms window and drops the rest of that
        // window.
        io.reactivex.rxjava3.disposables.b_2 subscribe = subscribed.observeOn(mainThread).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new ResponseConsumer(this, result, 0), new ResponseConsumer(this, result, 1), new CompleteAction(this, result), disposables);
        if (disposables == null) {
            disposables = new io.reactivex.rxjava3.disposables.a_2();
        }
        disposables.d(subscribe);
        return result;
    }
}
