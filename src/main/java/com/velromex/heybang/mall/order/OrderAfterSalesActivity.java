/*
 * A screen with an app bar and a state view. After init, the app bar's right text opens a
 * ServiceClickListener of type 1, and the activity registers itself to receive the state view's
 * retry action. A retry shows a loading indicator and posts a DeferredScreenAction one second
 * later. onDestroy dismisses the indicator, so it does not outlive the screen if the delayed
 * action has not run yet.
 */
package com.velromex.heybang.mall.order;

import state.StateActionListener;

import app.binding.StateScreenBinding;

import app.dialog.UiUtils;

import android.annotation.SuppressLint;

import androidx.compose.material.ripple.DeferredScreenAction;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.main.ServiceClickListener;

@SuppressLint("NonConstantResourceId")
public class OrderAfterSalesActivity extends BaseActivity<StateScreenBinding> implements StateActionListener {

    public static final int TYPE_DEFAULT = 0;

    //-----------------------------------------------------------------------//

    @Override
    public final void onPostInit() {
        binding.appbar.setRightTextClickListener(new ServiceClickListener(1));
        binding.stateView.setOnStateActionListener(this);
    }

    //-----------------------------------------------------------------------//

    @Override
    public final void onBindCompleted() {
    }

    @Override
    public final void onFirstResume() {
    }

    @Override
    public final void initViews() {
        resetToolbar();
    }

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        // The loading indicator from the previous line stays up at least until this delayed action
        // runs after 1000 ms.
        MyApplication.instance.runDelayed(new DeferredScreenAction(this, 23), 1000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the loading shown by onRetry is cleared even when the
        // activity closes mid-delay.
        UiUtils.dismissLoading();
    }

}
