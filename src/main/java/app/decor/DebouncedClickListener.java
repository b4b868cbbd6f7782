/*
 * Forwards a click to onDebouncedClick only when more than 500 ms of wall-clock time have passed
 * since the last forwarded one; the initial -1 lets the first click through.
 */
package app.decor;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {
	public long lastClickTime = -1;

	@Override
	public final synchronized void onClick(View view) {
		long currentTime = Calendar.getInstance().getTimeInMillis();
		if (currentTime - lastClickTime > 500L) {
			lastClickTime = currentTime;
			onDebouncedClick(view);
		}

	}

	public abstract void onDebouncedClick(View view);
}
