package com.velromex.heybang.framework.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import reactiveandroid.MainThreadSchedulers;

/**
 * Subscriptions made by throttledRequest are added to disposables, and onCleared() clears
 * them.
 */
public class RequestViewModel extends ViewModel {
    public CompositeDisposable disposables = new CompositeDisposable();

    public static void postMessage(MutableLiveData result, int code, String desc) {
        result.setValue(new MessageBox(4, code, desc));
    }

    @Override
    public final void onCleared() {
        // Runs only while a container exists and is not disposed. Afterwards disposables is
        // null until throttledRequest creates a new one.
        if (disposables != null && !disposables.isDisposed()) {
            // Clears the pending subscriptions without marking the container as disposed
            disposables.clear();
            disposables = null;
        }
    }

    public final MutableLiveData throttledRequest(Observable upload) {
        MutableLiveData result = new MutableLiveData();
        // result already holds MessageBox(1) before subscribing, so observers see it even if the
        // scheduler check below throws.
        result.setValue(new MessageBox(1));
        Observable subscribed = upload.subscribeOn(Schedulers.io());
        Scheduler mainThread = MainThreadSchedulers.mainThread;
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        // throttleFirst passes the first item of each 500 ms window and drops the rest of that
        // window.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        Disposable subscribe = subscribed.observeOn(mainThread).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new ResponseConsumer(this, result, 0), new ResponseConsumer(this, result, 1), new CompleteAction(this, result), disposables);
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(subscribe);
        return result;
    }
}
