package com.velromex.heybang;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The application. Its callers reach the one instance and the main-thread handler under several
 * names, so each name below refers to the same object. {@link #serverTimeOffset} is the server clock's offset
 * from elapsedRealtime, set by ResponseConsumer from every response's timestamp.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    public static MyApplication context;
    public static MyApplication appContext;
    public static MyApplication application;

    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Handler mainHandler = handler;
    public static final Handler uiExecutor = handler;
    public static final Handler taskRunner = handler;
    public static final Handler scheduler = handler;
    public static final Handler mainExecutor = handler;
    public static final Handler appExecutor = handler;

    /** Server time minus elapsedRealtime; the device clock until a response has been read. */
    public static long serverTimeOffset = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    /** Set once the launch screen has loaded (WXEntryActivity and the push trampoline read it). */
    public static boolean appStarted = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        appContext = this;
        application = this;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /** The server's current time in milliseconds. */
    public static long getCurrentTime() {
        return serverTimeOffset + SystemClock.elapsedRealtime();
    }

    public static long currentTime() {
        return getCurrentTime();
    }

    public static long getServerTime() {
        return getCurrentTime();
    }

    public static long currentTimeMillis() {
        return getCurrentTime();
    }

    public final void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public final void runDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public final void runOnUiThreadDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
