/*
 * Counts down a set duration against SystemClock.elapsedRealtime and reports ticks and the finish
 * to registered TimerListener objects. start fixes the deadline endTime and posts a MSG_TICK
 * message to handler; pause and cancelTick both remove pending ticks, but only pause marks the
 * timer as stopped. As a lifecycle observer it drops pending ticks on onPause and onStop. On
 * onResume it either delivers an immediate tick with the time left and posts a new MSG_TICK, or
 * finishes if the deadline passed meanwhile. onDestroy pauses and forgets every listener.
 */
package com.library.glue.helper;

import app.handler.DispatchHandler;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.timer.TimerListener;

/**
 * 计时器
 */
@SuppressLint("HandlerLeak")
public class CountDownTimer implements DefaultLifecycleObserver {

    private static final int MSG_TICK = 1;
    /**
     * Created lazily by getInstance with the no-arg constructor, so its duration is 0 until
     * assigned.
     */
    public static CountDownTimer instance;
    public long duration; // 预期多长时间
    public long interval = 1000; // 每个间隔多长时间
    /**
     * Deadline in elapsedRealtime milliseconds, set by start; starting at 10000 with duration
     * 60000 gives 70000.
     */
    public long endTime = 0; // 表示距离开机多久结束

    /**
     * Starts true so the first start() goes ahead; start() returns at once while this is false.
     */
    public boolean paused = true;
    public ArrayList listeners = null;

    public final DispatchHandler handler = new DispatchHandler(7, this);

    public CountDownTimer() {
    }

    /**
     * Instantiates a new count down timer with the given duration.
     */
    public CountDownTimer(long duration) {
        this.duration = duration;
        this.interval = 500;
    }

    public static CountDownTimer getInstance() {
        if (instance == null) {
            instance = new CountDownTimer();
        }

        return instance;
    }

    /**
     * Each listener is kept once: one already present by equals is not added again, and the list
     * is created on the first add.
     */
    public final void addListener(TimerListener listener) {
        if (listeners == null) {
            listeners = new ArrayList();
        }

        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public final synchronized void pause() {
        this.paused = true;
        this.handler.removeMessages(MSG_TICK);
    }

    public final synchronized void notifyFinish() {
        this.pause();
        if (listeners != null && !listeners.isEmpty()) {
            // An exception from one listener is logged, and later listeners are still notified.
            for (int i = 0; i < this.listeners.size(); i++) {
                try {
                    ((TimerListener) this.listeners.get(i)).onTimerFinish();
                } catch (Exception e) {
                    Log.w("CountDownTimer", "onTimerFinish failed", e);
                }
            }
        }
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner interesting) {
        synchronized (this) {
            if (!paused) {
                // Example: endTime 70000 and now 45000 gives an immediate onTick(45000, 25000)
                // before ticking resumes; at 70000 or later the timer finishes instead.
                if (SystemClock.elapsedRealtime() < endTime) {
                    this.handler.removeMessages(MSG_TICK);
                    long currentSysTime = SystemClock.elapsedRealtime();
                    onTick(currentSysTime, endTime - currentSysTime);

                    handler.sendMessage(handler.obtainMessage(MSG_TICK));
                } else {
                    notifyFinish();
                }
            }
        }
    }

    public final synchronized void onTick(long title, long content) {
        if (listeners != null && !listeners.isEmpty()) {
            for (int i = 0; i < this.listeners.size(); i++) {
                try {
                    ((TimerListener) this.listeners.get(i)).onTimerTick(title, content);
                } catch (Exception e) {
                    Log.w("CountDownTimer", "onTimerTick failed", e);
                }
            }
        }
    }

    /**
     * Unlike pause, leaves paused false, so a later onResume still sees a running timer and
     * restarts ticks.
     */
    public final synchronized void cancelTick(){
        if(this.paused)
            return;

        this.handler.removeMessages(MSG_TICK);
    }

    public final void removeListener(TimerListener listener) {
        if (listeners != null) {
            this.listeners.remove(listener);
            // Removing the last listener stops the timer.
            if(listeners.isEmpty())
                this.pause();
        }
    }

    public final synchronized void start() {
        if (!paused)
            return;

        this.paused = false;
        this.handler.removeMessages(MSG_TICK);

        // A duration of 0 or less, such as the singleton's default, finishes at once without
        // posting any tick.
        if (duration > 0) {
            endTime = SystemClock.elapsedRealtime() + duration;
            handler.sendMessage(handler.obtainMessage(MSG_TICK));
        } else {
            this.notifyFinish();
        }
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner interesting) {
        this.pause();
        if (listeners != null) {
            this.listeners.clear();
            this.pause();
        }
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner interesting) {
        this.cancelTick();
    }

    @Override
    public final void onPause(@NonNull LifecycleOwner interesting) {
        this.cancelTick();
    }
}
