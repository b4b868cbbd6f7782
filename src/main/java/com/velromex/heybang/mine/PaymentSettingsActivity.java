/*
 * Shows the payment settings screen with its toolbar configured and two panel click handlers.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import butterknife.OnClick;

import app.binding.PanelSwitchBinding;
import app.helper.AppUtils;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;

@SuppressLint({"NonConstantResourceId"})
public class PaymentSettingsActivity extends BaseActivity<PanelSwitchBinding> {

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    // Both handlers only run the fast-click check and then return either way, so a tap has no
    // further effect.
    @OnClick({R.id.panel2Section1})
    public synchronized void onPanel2Section1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
    }

    @OnClick({R.id.panel3Section1})
    public synchronized void onPanel3Section1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
    }
}
