package app.timer;

import android.os.SystemClock;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.ArrayList;

import app.handler.DispatchHandler;

/**
 * A countdown timer that notifies the changes to {@link TimerListener}
 */
public final class CountdownTimer implements DefaultLifecycleObserver {

    /**
     * Timer duration in milliseconds; a value of {@code 0} or less finishes the timer as soon as it starts
     */
    public long duration;

    /**
     * Handler that drives the timer messages
     */
    public final DispatchHandler handler;

    /**
     * Between tick time in milliseconds
     */
    public long intervalMillis;

    /**
     * Timer end time
     */
    public long endTimeMillis;

    /**
     * Check if timer stopped / uninitialized
     */
    public boolean stopped;

    public static CountdownTimer instance;

    public ArrayList<TimerListener> listeners;

    /**
     * Starts stopped with a 1000 ms tick interval and no listener list; duration stays 0, so
     * start() finishes at once unless duration is set first.
     */
    public CountdownTimer() {

        this.handler = new DispatchHandler(this, 13);

        this.intervalMillis = 1000;
        this.endTimeMillis = 0;
        this.stopped = true;
        this.listeners = null;
    }

    /**
     * Initialize a new timer instance with the given duration
     */
    public CountdownTimer(long duration) {

        this();
        this.duration = duration;
        this.intervalMillis = 500;
    }

    public final void start() {

        synchronized (CountdownTimer.this) {

            // A running timer ignores start(), so calling it again never pushes the end time back.
            if (this.stopped) {
                // Start timer now

                this.stopped = false;
                // Clearing pending tick messages first keeps only one tick chain queued.
                this.handler.removeMessages(1);

                if (this.duration > 0) {

                    // elapsedRealtime is unaffected by wall-clock changes; starting at 10000 with
                    // a duration of 3000 gives an end time of 13000.
                    this.endTimeMillis = SystemClock.elapsedRealtime() + this.duration;
                    this.handler.sendMessage(this.handler.obtainMessage(1));

                } else {
                    this.notifyFinished();
                }
            }
        }
    }

    public final void stop() {

        synchronized (CountdownTimer.this) {

            this.stopped = true;
            this.handler.removeMessages(1);
        }
    }

    /**
     * Only drops pending ticks: stopped stays false and endTimeMillis is kept, so the countdown
     * keeps running in real time while paused.
     */
    public final void pause() {

        synchronized (CountdownTimer.this) {

            if (!this.stopped) {

                this.handler.removeMessages(1);
            }
        }
    }

    public final void reset() {

        synchronized (CountdownTimer.this) {

            this.stop();

            // Listeners are dropped for good; a later start() notifies nobody until new ones are
            // added.
            if (this.listeners != null) {

                this.listeners.clear();

                this.stop();
            }
        }
    }

    /**
     * Add timer listener
     *
     * @param listener new timer listener to add
     */
    public final void addListener(TimerListener listener) {

        if (this.listeners == null) {

            this.listeners = new ArrayList<>();
        }

        if (!this.listeners.contains(listener)) {

            this.listeners.add(listener);
        }
    }

    /**
     * Remove timer listener
     *
     * @param listener active timer listener to remove
     */
    public final void removeListener(TimerListener listener) {

        if (this.listeners != null) {

            this.listeners.remove(listener);

            // Removing the last listener also stops the timer.
            if (this.listeners.isEmpty()) {
                this.stop();
            }
        }
    }

    public final synchronized void notifyFinished() {

        // Stopped is set before any callback, so a listener may call start() again from
        // onTimerFinish; the lock is reentrant.
        this.stopped = true;
        this.handler.removeMessages(1);

        if (this.listeners != null && !this.listeners.isEmpty()) {

            // An exception from one listener ends the loop, so the listeners after it get no
            // finish call.
            try {

                for (int index = 0; index < this.listeners.size(); ++index) {

                    this.listeners.get(index).onTimerFinish();
                }

            } catch (Exception exception) {
                // Listener failures are ignored
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.pause();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        this.pause();
    }

    /**
     * While running, one tick is reposted if the end time is still ahead; if it passed meanwhile,
     * the timer finishes instead of ticking.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {

        synchronized (CountdownTimer.this) {

            if (!this.stopped) {

                if (SystemClock.elapsedRealtime() < this.endTimeMillis) {
                    this.handler.removeMessages(1);

                    this.handler.sendMessage(this.handler.obtainMessage(1));
                } else {
                    this.notifyFinished();
                }
            }
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.reset();
    }
}
