/*
 * Shows the app's about screen: the version label, links to three bulletin pages, and a hidden tap
 * sequence on the app info area. That sequence turns on a process-wide developer flag; once the
 * flag is on, the same area opens DeveloperActivity.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.Toast;

import butterknife.OnClick;

import app.binding.AboutInfoBinding;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;

import java.util.Calendar;

@SuppressLint("NonConstantResourceId")
public class AppIntroductionActivity extends BaseActivity<AboutInfoBinding> {

    public int clickCount = 0;
    public long lastClickTime = 0L;

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        binding.appVersion.setText(getString(2131951800, "1.4.2", 85));
    }

    @OnClick(R.id.app_info_view)
    public synchronized void onAppInfoClicked() {
        // With the flag on, a tap opens the developer screen only if more than one second has
        // passed since lastClickTime, which this branch does not update.
        if (app.helper.AppUtils.enabled) {
            long _lastClickTime = Calendar.getInstance().getTimeInMillis();

            if (_lastClickTime - lastClickTime > 1_000L) {
                synchronized (ActivityNavigator.class) {
                    if (!app.helper.AppUtils.isRecordedToday(DeveloperActivity.class, 500L)) {
                        ActivityLauncher.startActivity(MyApplication.context, DeveloperActivity.class);
                    }
                }
            }
        } else {
            long _lastClickTime = Calendar.getInstance().getTimeInMillis();

            // Without the flag, the counting window is three seconds from the tap that reset it,
            // because counting taps do not move lastClickTime. Example: tap 1 resets, taps 2 to 7
            // raise clickCount to 6, and tap 8 within the window shows the toast and sets the
            // flag.
            if (_lastClickTime - lastClickTime > 3_000L) {
                clickCount = 0;
                lastClickTime = _lastClickTime;
                return;
            }

            final String prompt = "已切换至开发者模式";

            if (clickCount < 6) {
                clickCount += 1;
            } else {
                AppUtils2.showToastText(this, prompt, Toast.LENGTH_SHORT);
                app.helper.AppUtils.enabled = true;

                // Recording this tap means a tap within the next second does not yet open the
                // developer screen.
                lastClickTime = _lastClickTime;
            }
        }
    }

    @OnClick(R.id.panel_1_section_1)
    public synchronized void onPanel1Section1Clicked() {
        // Each section ignores fast repeat taps, then opens the bulletin named by its key.
        if (AppUtils.isFastClick()) {
            return;
        }

        ActivityNavigator.openBulletin("USER_AGREEMENT");
    }

    @OnClick(R.id.panel_1_section_2)
    public synchronized void onPanel1Section2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        ActivityNavigator.openBulletin("PRIVACY_POLICY");
    }

    @OnClick(R.id.panel_1_section_3)
    public synchronized void onPanel1Section3Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        ActivityNavigator.openBulletin("ABOUT");
    }
}
