/*
 * Account cancellation screen. The action button sends a cancel-account request only once agreed
 * is true. onPostInit gets the view model and attaches a MallCheckedListener (type 2) to the
 * agreement checkbox. The button handler skips fast repeat taps and taps made without agreement,
 * then sends the request through the throttled view model. Its result is observed by
 * ActivityCallback with type 23.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import butterknife.OnClick;

import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.binding.CheckableItemBinding2;
import app.dialog.UiUtils;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.mall.MallCheckedListener;

@SuppressLint("NonConstantResourceId")
public class AccountWriteOffActivity
        extends BaseActivity<CheckableItemBinding2> {


    public static final int   DEFAULT_STATE = 0;

    /**
     * Starts as false, and while it is false the action button does nothing.
     */
    public boolean agreed = false;

    public MobileAccountViewModel viewModel = null;


    @Override
    public final void onPostInit() {
        MobileAccountViewModel vm = obtainViewModel(this, MobileAccountViewModel.class);
        viewModel = vm;

        binding.checkBox.setOnCheckedChangeListener(new MallCheckedListener(this, 2));
    }


    @Override
    public final void initViews() {

        setToolbarIconClick(false);
    }


    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if(AppUtils.isFastClick()) {
            return;
        }
        // Without agreement the tap is ignored and no message is shown.
        if(!this.agreed) {
            return;
        }

        MobileAccountViewModel vm = this.viewModel;
        // The request goes through throttledRequest, and ActivityCallback type 23 handles its
        // result for this activity.
        vm.throttledRequest(AppUtils2.createServer("https://backend.example/").cancelAccount())
                .observe(this, new ActivityCallback(23, this, false));
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Hides any loading indicator still showing when the screen closes.
        UiUtils.dismissLoading();

    }
}
