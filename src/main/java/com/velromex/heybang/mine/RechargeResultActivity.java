/*
 * Shows a recharge result. The order id passed as param1 is looked up on first resume, and
 * DispatchTask handles the response. The two action buttons each get a
 * RechargeResultClickListener, told apart by 0 and 1.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import app.binding.ResultBinding;
import app.dialog.UiUtils;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mall.ApiViewModel;

@SuppressLint("NotifyDataSetChanged")
public class RechargeResultActivity extends BaseActivity<ResultBinding> {

    public static final int DEFAULT_TYPE;
    public String orderId = null;
    public ApiViewModel viewModel = null;

    static {
        DEFAULT_TYPE = 0;
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, ApiViewModel.class);

        binding.actionBtn1.setOnClickListener(new RechargeResultClickListener(this,0));
        binding.actionBtn2.setOnClickListener(new RechargeResultClickListener(this,1));
    }

    @Override
    public final void onBindCompleted() {
        // onFirstResume sends this value as it is, null included.
        orderId = (String) getIntentSerializable("param1");
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    @Override
    public final void onFirstResume() {
        viewModel.throttledRequest(RestRepository.getOrderByType(orderId)).observe(
                this,
                new DispatchTask(12, this, false));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Calls UiUtils.dismissLoading after the base teardown, as the verification screen does.
        UiUtils.dismissLoading();
    }
}
