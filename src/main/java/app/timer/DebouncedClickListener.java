package app.timer;

import android.view.View;

import java.util.Calendar;

/**
 * An abstract class which implements a custom on click listener interceptor for eliminating
 * multiple clicks in a short time (500ms). This class should be utilized as the
 * parent class for implementing custom on click listener for separating the original click event
 * and actual action.
 *
 * <p>
 * As multiple clicks in short period of time may result as duplicate actions, we use this
 * abstract class as the custom listener's bridge for separating actions from original on click
 * listener.
 * </p>
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * The last click time (the time where the click event has been dispatched)
     */
    public long lastClickTime = -1;

    /**
     * This method must be overridden in child classes to receive the safe click event.
     * The child classes cannot override the {@link #onClick(View)} method.
     *
     * @param view the view which dispatched the click event
     */
    public abstract void onSafeClick(View view);

    /**
     * This method overrides the {@link #onClick(View)} to provide our custom class the power
     * to handler multiple on click events and filter the clicks with the help of timing.
     *
     * @param view the view which dispatched the click event
     */
    @Override
    public final synchronized void onClick(View view) {

        // Wall-clock time; the initial lastClickTime of -1 lets the first click through.
        long currentTime = Calendar.getInstance().getTimeInMillis();

        // Strictly more than 500 ms: after a click accepted at 1000, clicks at 1300 and 1500 are
        // dropped and 1501 passes. Dropped clicks never move the window.
        if (currentTime - this.lastClickTime > 500) {

            // Recorded before onSafeClick, so the window starts even if the handler throws.
            lastClickTime = currentTime;

            this.onSafeClick(view);
        }
    }
}
