/*
 * Shows a settings screen made of four upload panels and one text field, filled from the server's
 * public table configuration. onPostInit gets the CategoryViewModel and routes each panel click,
 * and the icon clicks on panels 2 and 4, to a SettingsUploadClickListener with its own code from 0
 * to 5. Text changes go to a TextInputWatcher, and onFirstResume requests the configuration, whose
 * result is handled by a DispatchTask with code 17. A retry shows loading and runs a deferred
 * action one second later; onDestroy cancels that action and hides the loading indicator.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.mine.DeferredActionRunnable;
import com.velromex.heybang.mine.DispatchTask;

import app.binding.UploadPanelBinding;
import app.dialog.UiUtils;
import stateview.StateActionListener;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.form.TextInputWatcher;

@SuppressLint("NonConstantResourceId")
/**
 * 餐桌设置
 */
public class DiningTableSettingsActivity extends BaseActivity<UploadPanelBinding> implements StateActionListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in initListeners; loadData uses it without a null check, so it must run after
     * onPostInit.
     */
    public CategoryViewModel viewModel = null; // ViewModel

    @Override
    public final void onPostInit() {
        initListeners();
    }

    @Override
    public final void onFirstResume() {
        loadData();
    }

    public final void initListeners() {
        viewModel = obtainViewModel(this, CategoryViewModel.class);
        binding.panelUploadView1.setUploadViewClickListener(new SettingsUploadClickListener(this, 0));
        binding.panelUploadView2.setUploadViewClickListener(new SettingsUploadClickListener(this, 1));
        binding.panelUploadView2.setIconClickListener(new SettingsUploadClickListener(this, 2));
        binding.panelUploadView3.setUploadViewClickListener(new SettingsUploadClickListener(this, 3));
        binding.panelUploadView4.setUploadViewClickListener(new SettingsUploadClickListener(this, 4));
        binding.panelUploadView4.setIconClickListener(new SettingsUploadClickListener(this, 5));
        binding.panelEdit5.addTextChangedListener(new TextInputWatcher(this, 2));

        binding.stateView.setOnStateActionListener(this);
    }

    public final void loadData() {
        // The response is observed for this activity's lifecycle; the false flag and code 17 go to
        // DispatchTask.
        viewModel.throttledRequest(AppUtils2.createServer("https://service.example/").fetchTablePublicConfig())
                .observe(this, new DispatchTask(17, this, false));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    /**
     * Kept so onDestroy can remove a retry still waiting on the application handler.
     */
    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        retryRunner = new DeferredActionRunnable(this, 20);
        // Code 20 picks the deferred action; it runs after a one-second delay.
        MyApplication.handler.postDelayed(retryRunner, 1000L);
    }

    @OnClick(R.id.btnAction)
    public synchronized void onActionBtnClicked() {
        // Taps that come too quickly after the previous one return here.
        if (AppUtils.isFastClick()) return;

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
