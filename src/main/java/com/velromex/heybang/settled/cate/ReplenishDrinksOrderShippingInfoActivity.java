/*
 * Shows shipping trace data for the record passed as the "param1" extra. onBindCompleted takes the
 * record's sn, onFirstResume requests the order traces for it, and a DispatchTask tagged 23 that
 * holds this activity handles the response. Tapping panelAction copies the text shown in panelInfo
 * to the clipboard.
 */
package com.velromex.heybang.settled.cate;

import app.binding.DetailPanelBinding3;
import app.dialog.UiUtils;
import app.dialog.UiUtils;
import state.StateActionListener;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import android.annotation.SuppressLint;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.mine.DeferredActionRunnable;
import com.velromex.heybang.mine.DispatchTask;

@SuppressLint("NonConstantResourceId")
public class ReplenishDrinksOrderShippingInfoActivity extends BaseActivity<DetailPanelBinding3> implements StateActionListener {

    public static final int DEFAULT_VALUE = 0;

    public String sn = null;
    public StorePrizeModel prizeModel = null;
    public CateListViewModel viewModel = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, CateListViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onBindCompleted() {
        // Without the extra, prizeModel and sn stay null, and the fetch in onFirstResume still
        // runs with a null sn.
        prizeModel = (StorePrizeModel) getIntentSerializable("param1");
        if (null != prizeModel) {
            sn = prizeModel.getSn();
        }
    }

    @Override
    public final void onFirstResume() {
        fetchShippingInfo(sn);
    }

    @Override
    public final void initViews() {
        resetToolbar();
    }

    @Override
    public final void onRetry() {
        // Shows loading and retries through a DeferredActionRunnable tagged 27 after 1000 ms.
        UiUtils.showLoading(this);
        MyApplication.instance.runDelayed(new DeferredActionRunnable(
                this,
                27
        ), 1000L);
    }

    public final void fetchShippingInfo(String parentSn) {
        CateListViewModel model = viewModel;
        // sn goes through encodeOrEmpty before it becomes the request parameter.
        String param = OkhttpDownloadUtil.encodeOrEmpty(parentSn);
        model.throttledRequest(AppUtils2.createServer("https://api.example/").fetchPrizeOrderTraces(param))
                .observe(this, new DispatchTask(
                        23,
                        this,
                        false
                ));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Clears any loading indicator still showing from onRetry.
        UiUtils.dismissLoading();
    }

    @OnClick(R.id.panelAction)
    public synchronized void onPanelActionClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        // The label is read at click time, so whatever is displayed, including empty text, is
        // copied.
        String warehouseAddress = binding.panelInfo.getText().toString();

        UiUtils.copyText(this, warehouseAddress);
        AppUtils2.showToast(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT);
    }
}
