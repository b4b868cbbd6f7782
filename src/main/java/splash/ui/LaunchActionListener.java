/*
 * Debounced click handler for the launch-screen views that LaunchViewDelegate wires up. Types 0, 1
 * and any other value all fall into the same branch, so every click sends the delegate's activity
 * to login; type only tells the instances apart.
 */
package splash.ui;

import android.view.View;

import app.timer.DebouncedClickListener;
import com.velromex.heybang.splash.LaunchActivity;

public final class LaunchActionListener extends DebouncedClickListener {
    public final int type;
    public final LaunchViewDelegate delegate;

    public LaunchActionListener(LaunchViewDelegate launchViewDelegate, int i) {
        this.type = i;
        this.delegate = launchViewDelegate;
    }

    @Override // app.timer.DebouncedClickListener
    public final void onSafeClick(View view) {
        switch (this.type) {
            case 0:
            case 1:
            default:
                LaunchViewDelegate launchViewDelegate = this.delegate;
                LaunchActivity activity = launchViewDelegate.activity;
                // Locks on the activity, so navigateToLogin() never overlaps other code holding the
                // same lock.
                synchronized (activity) {
                    activity.navigateToLogin();
                }
                return;
        }
    }
}
