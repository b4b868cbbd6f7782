/*
 * Shows one supplier bill, identified by the id passed in the launch intent under param1. The view
 * model is set up in onPostInit, and onFirstResume then requests the bill by that id and hands the
 * result to SupplierBillDetailCallback. A retry from the state view reruns work after a one-second
 * delay. The action button asks for confirmation through a single reused dialog, and the other
 * button opens the bill's entry list with the same id. onDestroy cancels the pending retry and
 * dismisses the loading indicator and the dialog.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.HomeScreenBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.SupplierBillModel;
import com.velromex.heybang.settled.cate.DelayedActivityTask;

import state.StateActionListener;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;

@SuppressLint("NonConstantResourceId")
public class SupplierBillDetailActivity extends BaseActivity<HomeScreenBinding> implements StateActionListener {
    public static final int DEFAULT_FLAG = 0;

    public String billId = null;
    public SupplierBillModel bill = null;
    public SupplierBillViewModel viewModel = null;
    public AlertDialogFragment confirmDialog = null;

    @Override
    public final void onBindCompleted() {
        // This is null when the extra is missing; onActionBtnClicked then shows a warning instead
        // of the dialog.
        this.billId = (String) getIntentSerializable("param1");
    }

    @Override
    public final void onPostInit() {
        // fetchBillDetail depends on viewModel, so this must run before onFirstResume.
        viewModel = obtainViewModel(this, SupplierBillViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        fetchBillDetail(billId);
    }

    @Override
    public final void initViews() {
        resetToolbar();
    }

    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        // Only the latest task is kept, so onDestroy can cancel just that one.
        retryRunner = new DelayedActivityTask(this, 4);
        MyApplication.instance.postDelayed(retryRunner, 1000L);
    }

    /**
     * Every field is reassigned on each call, so the reused dialog never keeps text or a handler
     * from an earlier call. Cancel is the primary button with no listener, and OK runs handler.
     */
    public final synchronized void showConfirmDialog(String str, ItemClickHandler handler) {
        if (null == confirmDialog) {
            confirmDialog = new AlertDialogFragment();
        }
        confirmDialog.headlineText = getString(R.string.text_reminder);
        confirmDialog.contentText = str;
        confirmDialog.primaryClickListener = null;
        confirmDialog.primaryText = getString(R.string.title_cancel);
        confirmDialog.secondaryClickListener = handler;
        confirmDialog.secondaryText = getString(R.string.text_ok);
        confirmDialog.showSafely(getSupportFragmentManager());
    }

    public final void fetchBillDetail(String str) {
        // The id passes through OkhttpDownloadUtil.encodeOrEmpty before it is sent, and the
        // response is observed with this activity as owner.
        viewModel.throttledRequest(AppUtils2.createServer("https://backend.example/")
                .fetchSupplierBillById(OkhttpDownloadUtil.encodeOrEmpty(str)))
                .observe(this, new SupplierBillDetailCallback(this, 0));
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        // Repeated taps caught by isFastClick are dropped before any other check.
        if (AppUtils.isFastClick()) { return; }
        if (TextUtils.isEmpty(this.billId)) {
            AppUtils.showWarningToast();
            return;
        }

        showConfirmDialog(
                getString(R.string.dialog_msg_confirm_checked),
                new ItemClickHandler(this,
                        0));
    }

    @OnClick(R.id.panel3Btn5)
    public synchronized void onPanel3Btn5Clicked() {
        if (AppUtils.isFastClick()) { return; }

        String id = this.billId;
        synchronized (ActivityNavigator.class) {
            // The launch goes ahead only when isRecordedToday returns false for the page class
            // with 500L. The lock on ActivityNavigator.class keeps that check and the launch
            // together across callers.
            if (!AppUtils.isRecordedToday(SupplierBillDetailPageListActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.instance, SupplierBillDetailPageListActivity.class, id);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();

        if (null != confirmDialog) {
            confirmDialog.dismissSafely();
            confirmDialog = null;
        }
    }
}
