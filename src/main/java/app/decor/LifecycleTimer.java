/*
 * Tracks a run of durationMillis that is tied to a lifecycle, drives it through message 1 on a
 * DispatchHandler, and notifies TimerListeners when the run finishes. resume starts a run by
 * storing its end time in nextTickTime and posting the message. pause and finish stop the run, and
 * finish also calls each listener's onTimerFinish. Lifecycle pause and stop drop the pending
 * message but leave paused false, so onResume later either reposts the message or finishes if the
 * end time has passed. All methods other than the constructors lock the instance.
 */
package app.decor;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import app.handler.DispatchHandler;

import java.util.ArrayList;

public final class LifecycleTimer implements DefaultLifecycleObserver {

        public static LifecycleTimer instance;

        public long intervalMillis;
        /**
         * Holds the end of the current run in elapsed-realtime milliseconds. For example, resuming
         * at 10,000 with a duration of 3,000 stores 13,000.
         */
        public long nextTickTime;
        /**
         * Starts true, so resume must be called before any message is posted.
         */
        public boolean paused;
        public long durationMillis;
        public ArrayList listeners;
        public final DispatchHandler handler;

        public LifecycleTimer() {
            this.intervalMillis = 1000L;
            this.nextTickTime = 0L;
            this.paused = true;
            this.listeners = null;
            this.handler = new DispatchHandler(this, 1);
        }

        public final void finish() {
            synchronized (this) {
                this.paused = true;
                this.handler.removeMessages(1);
                // A null or empty list means finish only stops the timer.
                ArrayList currentListeners = this.listeners;
                if (currentListeners != null && !currentListeners.isEmpty()) {
                    // A failing listener is logged and the remaining callbacks still run.
                    for (int i = 0; i < this.listeners.size(); i++) {
                        try {
                            ((TimerListener) this.listeners.get(i)).onTimerFinish();
                        } catch (Exception e) {
                            Log.e("LifecycleTimer", "Timer listener failed", e);
                        }
                    }
                }
            }
        }

        public final synchronized void resume() {
            if (this.paused) {
                this.paused = false;
                // Removing first keeps a repeated start from queuing a second message 1.
                this.handler.removeMessages(1);
                // A zero or negative duration finishes immediately instead of posting.
                if (this.durationMillis > 0L) {
                    this.nextTickTime = SystemClock.elapsedRealtime() + this.durationMillis;
                    Handler handler = this.handler;
                    handler.sendMessage(handler.obtainMessage(1));
                } else {
                    finish();
                }
            }

        }

        @Override
        public final void onResume(LifecycleOwner owner) {
            synchronized (this) {
                if (!this.paused) {
                    // Before the stored end time the message is reposted to continue the run; at
                    // or after it, the run finishes and listeners are notified.
                    if (SystemClock.elapsedRealtime() < this.nextTickTime) {
                        this.handler.removeMessages(1);
                        Handler handler = this.handler;
                        handler.sendMessage(handler.obtainMessage(1));
                    } else {
                        finish();
                    }
                }
            }
        }


    @Override
    public final void onPause(LifecycleOwner owner) {
        synchronized (this) {
            if (!this.paused) {
                this.handler.removeMessages(1);
            }
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        synchronized (this) {
            // Stops the timer and drops every listener, so none is called after the owner is
            // destroyed.
            pause();
            if (this.listeners != null) {
                this.listeners.clear();
                pause();
            }
        }
    }

    public final synchronized void addListener(TimerListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList();
        }
        this.listeners.add(listener);
    }

    public final synchronized void pause() {
        this.paused = true;
        this.handler.removeMessages(1);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        synchronized (this) {
            if (!this.paused) {
                this.handler.removeMessages(1);
            }
        }
    }

    // Preset with a very long duration and a 50 ms interval; the argument is not used.
    public LifecycleTimer(int ignored) {
        this();
        this.durationMillis = 1000000000L;
        this.intervalMillis = 50L;
    }
}
