/*
 * Shows a paged, pull-to-refresh list of takeaway orders filtered by the status given in the
 * fragment arguments, and lets the merchant move each order through accept, ready, delivered and
 * complete. onInitView reads the status and, for the ALL and PENDING tabs, attaches the shared
 * countdown timer. onPreInit wires the adapter and refresh layout. dispatchLazyLoad then either
 * auto-refreshes an empty list or reloads page 1. Every load goes through loadOrders, and its
 * result is handled by DelicacyOrderPageCallback. Item buttons become dialogs in onItemAction, and
 * status changes from other tabs arrive as bus events that update or drop the matching order.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameListBinding;
import app.timer.CountdownTimer;
import common.DialogButtonListener;
import app.timer.GridSpacingItemDecoration;
import app.dialog.AlertDialogFragment;
import app.dialog.ConfirmDialogFragment;
import app.dialog.UiUtils;
import app.order.label.OrderLabels;
import app.lifecycle.EventBusLifecycleObserver;
import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.MemberReceiptItemListener;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.home.PageLoadCallback;

import refresh.RefreshLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 外卖订单列表
 */
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CateOrderListFragment2 extends BaseFragment<FrameListBinding> implements RefreshLoadListener, MemberReceiptItemListener, com.ixlanor.mcadapter.RowClickListener {

    // Wraps the orders list itself, so changes to orders appear once refreshAdapter calls
    // notifyDataSetChanged.
    public MultiTypeAdapter adapter;
    // Either null or the OrderLabels shared timer. It is set only in onInitView for the ALL and
    // PENDING tabs. It is paused on refresh, pause and stop, and resumed in dispatchLazyLoad.
    public CountdownTimer refreshTimer;
    // Number of live instances currently holding the shared timer.
    private static int sharedTimerHolders = 0;
    public CateViewModel viewModel;
    // Status filter from the "param1" argument. "ALL" sends no statusList filter and makes bus
    // events update orders in place instead of removing them.
    public String status;
    public boolean pollingEnabled;
    // Page most recently loaded; onLoadMore asks for currentPage + 1, and nothing in this class
    // changes it.
    public int currentPage;
    // Created once and never replaced, because the adapter keeps this same list.
    public final ArrayList<CateOrderModel> orders; //订单列表
    // Created lazily and reused for each order whose icon is tapped; onDestroy dismisses and
    // clears it.
    public CateOrderPriceFragment orderDetailDialog;
    // Shared by the three single-step order confirmations; each call overwrites its texts and
    // listener.
    public AlertDialogFragment confirmDialog;
    // Passcode dialog for completing an order, reused in the same way.
    public ConfirmDialogFragment actionDialog;

    public CateOrderListFragment2() {
        this.refreshTimer = null;
        this.pollingEnabled = false;
        this.status = null;
        this.currentPage = 0;
        this.adapter = null;
        this.viewModel = null;
        this.orders = new ArrayList<>();
        this.orderDetailDialog = null;
        this.confirmDialog = null;
        this.actionDialog = null;
    }

    @Override
    public final void onPreInit() {
        // Binds rows as DelicacyOrderAdapterItem with this fragment as listener, over the shared
        // orders list.
        this.adapter = new MultiTypeAdapter(this, this.orders, DelicacyOrderAdapterItem.class);
        this.binding.listLayout.setBackgroundColor(getColorValue(R.color.ui_main_background));
        //设置间隔线
        int space = getResources().getDimensionPixelSize(R.dimen.space_item_divider);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(space, 0);
        decoration.setOffsets(space, 0, space, space);
        this.binding.recyclerView.addItemDecoration(decoration);
        //订单列表
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(this.binding.recyclerView);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);
        // Pull-to-refresh and load-more reach this fragment as onRefresh and onLoadMore.
        this.binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void dispatchLazyLoad() {
        // Resumes the timer that onPause, onStop or onRefresh paused.
        if (this.refreshTimer != null) {
            this.refreshTimer.onResume(this);
        }
        // Skipped while a refresh is already running, so two page-1 loads do not overlap.
        if (null != this.binding && false == this.binding.refreshLayout.isRefreshing()) {
            // An empty list hides the empty-state layout and starts a visible auto-refresh. A
            // filled list is scrolled to the top and reloaded from page 1 with clear set, without
            // the foreground flag.
            if (null != this.orders && this.orders.isEmpty()) {
                this.binding.stateLayout.setVisibility(View.INVISIBLE);
                this.binding.refreshLayout.setEnableRefresh(true);
                this.binding.refreshLayout.autoRefresh();
            } else {
                if (null != this.viewModel) {
                    synchronized (this) {
                        final RecyclerView.LayoutManager manager = this.binding.recyclerView.getLayoutManager();
                        if (manager instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) manager).scrollToPositionWithOffset(0, 0);
                        }
                    }
                    this.loadOrders(1, true, false);
                }
            }
        }
    }

    // The positive slot is labelled cancel and has no listener, while the OK label goes on the
    // negative slot, which runs onClickListener. One dialog instance is reused, so each call
    // overwrites the texts from the last one.
    public final synchronized void showConfirmDialog(String title, String message, DialogButtonListener onClickListener) {
        if (this.confirmDialog == null) {
            this.confirmDialog = new AlertDialogFragment();
        }
        this.confirmDialog.titleText = title;
        this.confirmDialog.messageText = message;
        String positiveText = getString(R.string.label_cancel);
        this.confirmDialog.positiveListener = null;
        this.confirmDialog.positiveText = positiveText;
        String negativeText = getString(R.string.label_ok);
        this.confirmDialog.negativeListener = onClickListener;
        this.confirmDialog.negativeText = negativeText;
        this.confirmDialog.showDialog(getChildFragmentManager());
    }

    public final void loadOrders(int pageIndex, boolean clear, boolean foreground) {
        String statuses = status;
        // ALL maps to an empty filter, so statusList is left out and only tabStatus "ALL" is sent.
        // Any other status, for example "PENDING", is also sent as statusList.
        if (TextUtils.equals("ALL", this.status)) {
            statuses = "";
        }
        HashMap<String, Object> map = cn.jpush.android.ab.ScreenHelpers.paramsOf(this.viewModel.server, "tabStatus", "ALL");
        if (!TextUtils.isEmpty(statuses)) {
            map.put("statusList", statuses);
        }
        if (!TextUtils.isEmpty(null)) {
            map.put("keyword", null);
        }
        // A page index below 1 is raised to 1. The page size is fixed at 10, the same size
        // removeOrderAt compares against.
        cn.jpush.android.ab.ScreenHelpers.putInts(pageIndex > 0 ? pageIndex : 1, map, "currentPage", 10, "pageSize");
        // clear and foreground go to DelicacyOrderPageCallback: true/true from onRefresh,
        // false/true from onLoadMore, and true/false from dispatchLazyLoad and removeOrderAt.
        this.viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").fetchStoreOrderPage(map)).observe(this, new DelicacyOrderPageCallback(this, clear, pageIndex, foreground));
    }

    public final void refreshAdapter() {
        if (null != this.adapter) {
            this.adapter.notifyDataSetChanged();
        }
    }

    // Does nothing when index is not below the list size.
    public final synchronized void removeOrderAt(int index) {
        if (null != this.orders && this.orders.size() > index) {
            this.orders.remove(index);
            this.refreshAdapter();
            // Once the last order is removed, pulling and loading more are turned off and the
            // no-orders text is shown.
            if (this.orders.isEmpty()) {
                this.binding.refreshLayout.setEnableRefresh(false);
                this.binding.refreshLayout.setEnableLoadMore(false);
                this.binding.stateText.setText(R.string.label_noorders);
                this.binding.stateLayout.setVisibility(View.VISIBLE);
            }
            // With fewer than a page of rows left, for example 9 of 10 after one removal, page 1
            // is reloaded to top the list up. This also runs when the list has just become empty.
            if (this.orders.size() < 10) { //刷新回第一页
                this.loadOrders(1, true, false);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        if (this.refreshTimer != null) {
            // This may be the shared OrderLabels timer, which other instances of this fragment can
            // also hold, so it is reset only when no holder is left.
            if (--sharedTimerHolders <= 0) {
                // Floors the count at zero before the shared timer is reset.
                sharedTimerHolders = 0;
                this.refreshTimer.reset();
            }
            this.refreshTimer = null;
        }
        // Each dialog is dismissed and dropped so none is left showing or referenced after the
        // fragment goes.
        if (this.orderDetailDialog != null) {
            this.orderDetailDialog.dismissDialog();
            this.orderDetailDialog = null;
        }
        if (this.confirmDialog != null) {
            this.confirmDialog.dismissDialog();
            this.confirmDialog = null;
        }
        if (this.actionDialog != null) {
            this.actionDialog.dismissDialog();
            this.actionDialog = null;
        }
    }

    @Override
    public final void onItemAction(int index, int messageId) {
        // Ignores indexes past the end of the list.
        if (null == this.orders || this.orders.size() <= index) {
            return;
        }
        final CateOrderModel orderModel = this.orders.get(index);
        final MessageBox messageBox = new MessageBox(messageId, index);
        final String orderId = orderModel.getId();
        // Steps 1 to 3 share the confirm dialog and pass ConfirmClickListener an action code one
        // less than messageId. Ids not listed here are ignored.
        switch (messageId) {
            case 1: { //接单
                this.showConfirmDialog(getString(R.string.title_receipt), getString(R.string.tips_reserved_accept), new ConfirmClickListener(this, messageBox, orderId, 0));
                break;
            }
            case 2: { //待上菜
                this.showConfirmDialog(getString(R.string.title_readyfooddelivery), getString(R.string.tips_ready_food), new ConfirmClickListener(this, messageBox, orderId, 1));
                break;
            }
            case 3: { //送达
                this.showConfirmDialog(getString(R.string.title_finished), getString(R.string.tips_food_delivered), new ConfirmClickListener(this, messageBox, orderId, 2));
                break;
            }
            // Completion needs a numeric passcode of 1 to 8 digits. The title and default text
            // depend on whether the order is self-pickup.
            case 4: { //完成
                final String title = getString(orderModel.isSelfPickup() ? R.string.sub_title_selfpick_confirm_receive : R.string.sub_title_member_confirm_receive);
                final String defaultText = getString(orderModel.isSelfPickup() ? R.string.tips_member_pickup_offline : R.string.tips_member_receive_online);
                final SubmitClickListener delayedTask = new SubmitClickListener(this, title, defaultText, messageBox, orderId);
                synchronized (this) {
                    if (null == this.actionDialog) {
                        this.actionDialog = new ConfirmDialogFragment();
                    }
                    this.actionDialog.minLength = 1;
                    this.actionDialog.maxLength = 8;
                    this.actionDialog.inputText = "";
                    this.actionDialog.digits = "0123456789";
                    this.actionDialog.inputType = InputType.TYPE_CLASS_NUMBER;
                    this.actionDialog.hint = getString(R.string.hint_input_passcode);
                    this.actionDialog.messageText = title;
                    String positiveText = getString(R.string.label_cancel);
                    this.actionDialog.positiveListener = null;
                    this.actionDialog.positiveText = positiveText;
                    String negativeText = getString(R.string.label_submit);
                    this.actionDialog.negativeListener = delayedTask;
                    this.actionDialog.negativeText = negativeText;
                    this.actionDialog.showDialog(this.getChildFragmentManager());
                }
                break;
            }
            // Only a pending order is marked auto-closed and redrawn; for any other order nothing
            // changes.
            case 302: //自动关闭完成
                if (orderModel.isPending()) {
                    orderModel.setAutoClose();
                    this.refreshAdapter();
                }
                break;
        }
    }

    @Override
    public final void onRefresh() {
        if (null != this.viewModel) {
            // Pauses the timer for the length of a pull refresh; dispatchLazyLoad resumes it.
            if (null != this.refreshTimer) {
                this.refreshTimer.pause();
            }
            this.loadOrders(1, true, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (null != this.viewModel) {
            // For example, currentPage 2 requests page 3 and appends to the list instead of
            // clearing it.
            this.loadOrders(this.currentPage + 1, false, true);
        }
    }

    @Override
    public final void onItemClick(View v, int itemPos) {
        if (null != this.orders && this.orders.size() > itemPos) {
            CateOrderModel orderModel = this.orders.get(itemPos);
            // Only the details icon opens the price dialog, which is created once and reused for
            // later orders.
            if (v.getId() == R.id.delicacy_order_item_icon) {
                synchronized (this) {
                    if (null == this.orderDetailDialog) {
                        this.orderDetailDialog = new CateOrderPriceFragment();
                    }
                    this.orderDetailDialog.orderModel = orderModel;
                    this.orderDetailDialog.showDetails(this.getChildFragmentManager());
                }
            }
        }
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem mcItem, View view, int position, Object o) {
        CateOrderModel cateOrderModel = (CateOrderModel) o;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The timer stays paused while the fragment is hidden and resumes in dispatchLazyLoad.
        if (null != this.refreshTimer) {
            this.refreshTimer.pause();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (null != this.refreshTimer) {
            this.refreshTimer.pause();
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Only event 8002 is handled, and only when there are rows to update.
        if (null == this.orders || this.orders.isEmpty() || event.code != 8002) {
            return;
        } else if (TextUtils.equals(this.status, event.tag)) {
            return;
        } else if (event.payload instanceof String && false == TextUtils.isEmpty((String) event.payload) && event.extra instanceof Integer) {
            //更新数据
            final String orderId = (String) event.payload;
            // payload is the order id and extra is the new step code 1 to 4, matching the ids used
            // in onItemAction.
            final int statusId = (int) event.extra;
            synchronized (this) {
                if (null != this.orders && false == this.orders.isEmpty()) {
                    CateOrderModel target;
                    for (int i = 0; i < this.orders.size(); i++) {
                        target = this.orders.get(i);
                        // Acts on the first order with that id; a step code outside 1 to 4 changes
                        // nothing. On the ALL tab the order is updated in place. On a filtered tab
                        // it is removed through removeOrderAt, which can also reload page 1.
                        if (TextUtils.equals(target.getId(), orderId)) {
                            switch (statusId) {
                                case 1: { //接单
                                    if ("ALL".equals(this.status)) {
                                        target.acceptDelicacy();
                                        this.refreshAdapter();
                                    } else {
                                        this.removeOrderAt(i);
                                    }
                                    break;
                                }
                                case 2: { //待上菜
                                    if ("ALL".equals(this.status)) {
                                        target.readyDelicacy();
                                        this.refreshAdapter();
                                    } else {
                                        this.removeOrderAt(i);
                                    }
                                    break;
                                }
                                case 3: { //送达
                                    if ("ALL".equals(this.status)) {
                                        target.deliveredDelicacy();
                                        this.refreshAdapter();
                                    } else {
                                        this.removeOrderAt(i);
                                    }
                                    break;
                                }
                                case 4: { //完成
                                    if ("ALL".equals(this.status)) {
                                        target.setCompleted();
                                        this.refreshAdapter();
                                    } else {
                                        this.removeOrderAt(i);
                                    }
                                    break;
                                }
                            }
                            // Returning right after the change keeps the loop from reading indexes
                            // shifted by the removal.
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onInitData() {
        // onRefresh, onLoadMore and dispatchLazyLoad skip loading while this is still null.
        this.viewModel = createViewModel(this, CateViewModel.class);
        getLifecycle().addObserver(new EventBusLifecycleObserver());
    }

    @Override
    public final void onInitView() {
        // param1 carries the status tab, for example "ALL" or "PENDING".
        this.status = (String) getArgumentValue("param1");
        if (TextUtils.equals("ALL", status) || TextUtils.equals("PENDING", status)) {
            // 共用同一个计时器实例
            if (OrderLabels.sharedTimer == null) {
                OrderLabels.sharedTimer = new CountdownTimer();
            }
            CountdownTimer timer = OrderLabels.sharedTimer;
            // Counts a holder only the first time this fragment takes the timer, so a repeated
            // onInitView does not count it twice.
            if (this.refreshTimer != timer) {
                sharedTimerHolders++;
            }
            this.refreshTimer = timer;
            // These settings apply to the shared instance, so every holder sees the latest values.
            timer.intervalMillis = 500L;
            timer.duration = 1000000000L;
            this.pollingEnabled = true;
        }
    }

}
