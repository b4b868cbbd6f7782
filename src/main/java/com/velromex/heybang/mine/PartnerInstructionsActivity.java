/*
 * Shows the distribution manual in a web-view layout. onPostInit creates the ViewModel and
 * registers the state view's retry listener. On the first resume the manual is fetched behind a
 * loading indicator and handed to DispatchTask 9. A retry posts DeferredActionRunnable 11 after
 * one second, and onDestroy removes it if it is still queued and dismisses the loading indicator.
 */
package com.velromex.heybang.mine;

import app.binding.WebViewBinding2;
import app.dialog.UiUtils;
import state.StateActionListener;
import app.util3.AppUtils2;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.BaseActivity;

public class PartnerInstructionsActivity extends BaseActivity<WebViewBinding2> implements StateActionListener {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public PartnerCenterViewModel viewModel = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, PartnerCenterViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        UiUtils.showLoading(this);

        viewModel.throttledRequest(AppUtils2.createServer("https://api.mall.example/").fetchDistributionManual())
                .observe(this, new DispatchTask(9, this, false));
    }

    @Override
    public final void initViews() {
        resetToolbar();
    }

    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);

        retryRunner = new DeferredActionRunnable(this, 11);
        MyApplication.instance.postDelayed(retryRunner, 1000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
    }

}
