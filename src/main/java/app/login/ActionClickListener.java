/*
 * Routes debounced view clicks to a PhoneLoginActivity handler chosen by the index fixed at
 * construction, so one listener class serves several views. The debouncing base class filters
 * rapid repeat taps before doClick runs.
 */
package app.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velromex.heybang.login.PhoneLoginActivity;

public final class ActionClickListener extends DebouncingOnClickListener {
    public final int index;
    public final PhoneLoginActivity activity;

    public ActionClickListener(PhoneLoginActivity activity, int index) {
        super();
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        switch (index) {
            case 0: {
                activity.onActionSwitch();
                break;
            }
            case 2: {
                activity.onActionIconClicked();
                break;
            }
            case 1: {
                activity.onActionBtnClicked();
                break;
            }
            case 3: {
                activity.onCheckLayoutClicked();
                break;
            }
            // Indexes 3 and 4 both reach the check-layout handler. Any index outside 0–4, such as
            // 5, falls through to the login button handler.
            case 4: {
                activity.onCheckLayoutClicked();
                break;
            }
            default: {
                activity.onLoginBtnClicked();
                break;
            }
        }
    }
}
