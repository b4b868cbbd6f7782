/*
 * Shows shipping traces for a store prize order. onBindCompleted reads the order passed in the
 * intent and keeps its sn. onFirstResume requests the traces for that sn through the view model
 * created in onPostInit. Retries show loading and post a delayed runnable, which onDestroy
 * cancels. The panel action copies the shown info to the clipboard.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.widget.Toast;

import butterknife.OnClick;

import app.binding.DetailPanelBinding3;
import app.dialog.UiUtils;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.mine.DispatchTask;
import state.StateActionListener;

@SuppressLint("NonConstantResourceId")
public class SendDrinksOrderShippingInfoActivity extends BaseActivity<DetailPanelBinding3> implements StateActionListener {
  public static final int DEFAULT_MODE = 0;
  /**
   * Stays null when no order was passed, and is then sent as is to loadShippingInfo.
   */
  public String sn = null;
  public StorePrizeModel model = null;
  public DelicacyServerViewModel viewModel = null;

  @Override
  public final void onPostInit() {
    // Setup view model.
    viewModel = obtainViewModel(this, DelicacyServerViewModel.class);
    // State view.
    binding.stateView.setOnStateActionListener(this);
  }

  @Override
  public final void onBindCompleted() {
    // The order is read from the intent extra keyed "param1". A missing or null extra leaves model
    // and sn null.
    StorePrizeModel model = (StorePrizeModel) getIntentSerializable("param1");
    this.model = model;
    if (model != null) {
      sn = model.getSn();
    }
  }

  @Override
  public final void onFirstResume() {
    // Depends on onBindCompleted having set sn beforehand.
    loadShippingInfo(sn);
  }

  @Override
  public final void initViews() {
    resetToolbar();
  }

  private Runnable retryRunner = null;

  @Override
  public final void onRetry() {
    UiUtils.showLoading(this);
    // Loading shows at once, and the runner is posted one second later. onDestroy cancels it if it
    // has not yet run.
    retryRunner = new ActionRunner(this, 0);
    MyApplication.mainExecutor.postDelayed(retryRunner, 1000L);
  }

  public final void loadShippingInfo(String trxId) {
    // The id goes through encodeOrEmpty before it is sent, and the result is handled by
    // DispatchTask with 24 and false.
    viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.app.example/")
        .fetchStoreOrderTraces(OkhttpDownloadUtil.encodeOrEmpty(trxId))).observe(this, new DispatchTask(24, this, false));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (retryRunner != null) {
      MyApplication.mainExecutor.removeCallbacks(retryRunner);
    }
    UiUtils.dismissLoading();
  }

  @OnClick(R.id.panel_action_btn)
  @SuppressWarnings("unused")
  public synchronized void onPanelActionClicked() {
    // Fast repeat taps are ignored, so the copy toast is not shown twice.
    if (AppUtils.isFastClick()) return;
    // Copy shipping info.
    UiUtils.copyText(this, binding.panelInfo.getText().toString());
    // Show toast.
    AppUtils2.showToast(this, R.string.copied, Toast.LENGTH_SHORT);
  }
}
