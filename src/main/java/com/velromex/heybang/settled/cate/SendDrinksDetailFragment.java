/*
 * Shows one store prize order in a list and offers actions on it: create a trade, open the prize,
 * or confirm through a dialog. onInitData creates the view model that onLazyLoad and the first
 * action button send requests through. Retries show loading and post a delayed runnable, which
 * onDestroy removes. onReceivedEvent updates the bottom bar and the status label when a trade
 * event for the current order arrives.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import databinding.FragmentSendDrinksDetailBinding;
import app.decor.SpacingItemDecoration;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.order.label.OrderLabels;
import app.lock.ActivityNavigator;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.mine.DeferredActionRunnable;
import state.StateActionListener;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class SendDrinksDetailFragment extends BaseFragment<FragmentSendDrinksDetailBinding> implements StateActionListener {
  // Stays null until set from outside this class. Action buttons 1 to 3 show a warning toast while
  // it is null.
  public StorePrizeModel order = null;
  public MultiTypeAdapter adapter = null;
  public DelicacyServerViewModel viewModel = null;
  // A raw list handed to the adapter in onPreInit. After it changes, refreshAdapter redraws every
  // row.
  public final ArrayList items = new ArrayList<>();
  // Created on first use and reused for every confirm dialog.
  public AlertDialogFragment dialog = null;

  @Override
  public final void onLazyLoad() {
    // Needs viewModel, which is set in onInitData. The response is handled by
    // SendDrinksDetailCallback2 with 0.
    viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.app.example/").fetchStorePrizeDefault())
        .observe(this, new SendDrinksDetailCallback2(this, 0));
  }

  @Override
  public final void onPreInit() {
    // Setup adapter.
    adapter = new MultiTypeAdapter(this, items, SendDrinksAdapterItem.class);
    // Setup recyclerView.
    int decorationSize = getResources().getDimensionPixelSize(R.dimen.drawable_center_padding);
    int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.content_margin_horizontal);
    // Rows are inset by horizontalPadding on the left and right and spaced by decorationSize below
    // each row.
    SpacingItemDecoration decoration = new SpacingItemDecoration(decorationSize, 0);
    decoration.setOffsets(horizontalPadding, 0, horizontalPadding, decorationSize);
    binding.recyclerView.addItemDecoration(decoration);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setHasFixedSize(false);
    binding.recyclerView.setFocusable(false);
  }

  @Override
  public final void onInitData() {
    // Setup view model.
    viewModel = createViewModel(this, DelicacyServerViewModel.class);
    // State view.
    binding.stateView.setOnStateActionListener(this);
  }

  // Each call overwrites all text and listeners on the shared dialog. The cancel button has no
  // listener, so only confirm runs listener.
  public final synchronized void showConfirmDialog(String content, ReservationActionClickListener listener) {
    if (dialog == null) {
      dialog = new AlertDialogFragment();
    }

    dialog.headlineText = getString(R.string.tips);
    dialog.contentText = content;
    dialog.primaryText = getString(R.string.btn_cancel);
    dialog.primaryClickListener = null;
    dialog.secondaryText = getString(R.string.btn_sure);
    dialog.secondaryClickListener = listener;
    dialog.showSafely(getChildFragmentManager());
  }

  /** The bottom bar's visibility (applyVisibility; 268435456: as the navigation bar shows). */
  public final void setLayoutFlags(int flags) {
    applyVisibility(flags);
  }

  // Does nothing before onPreInit has created the adapter.
  public final void refreshAdapter() {
    if (adapter != null) {
      RecyclerView.Adapter adapter = this.adapter;
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public final void onDestroy() {
    // Removes any retry that is still pending, so it cannot run after destruction, and dismisses a
    // loading indicator left by onRetry.
    super.onDestroy();
    if (retryRunner != null) {
      MyApplication.mainExecutor.removeCallbacks(retryRunner);
    }
    UiUtils.dismissLoading();
  }

  private Runnable retryRunner = null;

  @Override
  public final void onRetry() {
    // Show dialog.
    UiUtils.showLoading(requireContext());
    // The loading indicator shows at once, and the deferred runnable follows one second later on
    // the main executor. Only the latest runnable is kept for removal.
    retryRunner = new DeferredActionRunnable(this, 29);
    MyApplication.mainExecutor.postDelayed(retryRunner, 1000L);
  }

  @OnClick(R.id.actionBtn1)
  @SuppressWarnings("unused")
  public synchronized void onActionBtn1Clicked() {
    // Each action first drops fast repeat clicks, then refuses to act without an order.
    if (AppUtils.isFastClick()) return;
    if (order == null) {
      AppUtils.showWarningToast();
      return;
    }
    final String trxId = order.getId();
    // Client parameters get the order's id under "orderId". ActionCallback receives the same id
    // with 1.
    HashMap map = OkhttpDownloadUtil.buildClientParams();
    map.put("orderId", trxId);
    viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.app.example/").createStorePrizeTrade(map))
        .observe(this, new ActionCallback(this, trxId, 1));
  }

  @OnClick(R.id.actionBtn2)
  @SuppressWarnings("unused")
  public synchronized void onActionBtn2Clicked() {
    if (AppUtils.isFastClick()) return;
    if (order == null) {
      AppUtils.showWarningToast();
      return;
    }
    ActivityNavigator.openStorePrize(order);
  }

  @OnClick(R.id.actionBtn3)
  @SuppressWarnings("unused")
  public synchronized void onActionBtn3Clicked() {
    if (AppUtils.isFastClick()) return;
    if (order == null) {
      AppUtils.showWarningToast();
      return;
    }
    // Nothing happens until the user confirms the dialog, which then runs
    // ReservationActionClickListener with 4.
    showConfirmDialog(getString(R.string.tips_desc179),
        new ReservationActionClickListener(this, 4));
  }

  @OnClick(R.id.actionBtn4)
  @SuppressWarnings("unused")
  public synchronized void onActionBtn4Clicked() {
    if (AppUtils.isFastClick()) return;
  }

  @Override
  public final void onReceivedEvent(BusEvent event) {
    super.onReceivedEvent(event);
    // Only event code 8004 is handled here.
    if (event.code == 8004) {
      // Without an order, trxId is null, so the isEmpty check below also covers the missing order.
      final String trxId = (order != null ?
          order.getId() : null);
      if (!TextUtils.isEmpty(trxId)) {
        final Object payload = event.payload;
        if (payload instanceof CateTradeModel) {
          // The event must carry a CateTradeModel whose order id equals the current order's id.
          // Events for other orders are ignored.
          if (TextUtils.equals(((CateTradeModel) payload).getOrderId(), trxId)) {
            if (order != null) {
              order.hadPaid();
            }
            applyVisibility(View.GONE);
            // Update action region.
            binding.bottomLayout.setVisibility(View.GONE);
            binding.navigationBar2.setVisibility(AppUtils.isNavigationBarShown() ? View.VISIBLE : View.GONE);
            // Update panel 1 text 3, order status.
            binding.panel1Text3.setText(OrderLabels.orderTabLabel("TOBEDELIVERED"));
          }
        }
      }
    }
  }
}
