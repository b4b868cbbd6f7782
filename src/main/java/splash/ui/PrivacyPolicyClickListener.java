/*
 * Debounced click handler for the launch activity's privacy prompt. Type 0 saves agreement under
 * agreedPrivacyPolicy in the app cache and then re-checks login state; any other type calls
 * finishAffinity on the activity.
 */
package splash.ui;

import android.view.View;

import app.timer.DebouncedClickListener;
import com.velromex.heybang.splash.LaunchActivity;
import analytics.AnalyticsTracker;

public final class PrivacyPolicyClickListener extends DebouncedClickListener {
    public final int type;
    public final LaunchActivity activity;

    public PrivacyPolicyClickListener(LaunchActivity launchActivity, int i) {
        this.type = i;
        this.activity = launchActivity;
    }

    @Override // app.timer.DebouncedClickListener
    public final void onSafeClick(View view) {
        switch (this.type) {
            case 0:
                LaunchActivity launchActivity = this.activity;
                AnalyticsTracker.AppCacheStore.putBoolean("agreedPrivacyPolicy", true);
                launchActivity.checkLoginState();
                return;
            default:
                // finishAffinity finishes this activity and the ones below it in the task that
                // share its affinity.
                this.activity.finishAffinity();
                return;
        }
    }
}
