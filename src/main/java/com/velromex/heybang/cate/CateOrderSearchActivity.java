/*
 * Searches catering orders of one type for a keyword and shows them in a paged, pull-to-refresh
 * list whose rows offer follow-up actions. onBindCompleted reads the order type and keyword from
 * the intent, initViews binds the shared orders list to the adapter, and onFirstResume starts a
 * refresh when a keyword was passed; refreshes and load-more both go through loadOrders to the
 * view model. Row buttons reach onItemAction directly or through the overflow popup, which
 * confirms, opens the cover picker, fetches details or forwards to AppUtils.handleCateAction.
 * onAction and bus events then change the matching order in place and redraw. A countdown timer
 * exists only for the ALL and RESERVATION types and follows the lifecycle.
 */
package com.velromex.heybang.cate;

import app.binding.SearchListBinding3;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mall.CoverPickerFragment;
import com.velromex.heybang.mall.OnIndexChangedListener;

import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.handler.DispatchHandler;
import app.order.label.OrderLabels;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.timer.CountdownTimer;
import app.timer.DebouncedClickListener;
import app.timer.GridSpacingItemDecoration;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CateOrderSearchActivity extends BaseActivity<SearchListBinding3> implements RefreshLoadListener, MemberReceiptItemListener, PopupMenu.OnMenuItemClickListener, OnIndexChangedListener, ActionListener, OnItemClickListener {
    // Used as a plain zero: first loop index, first SKU, a decoration argument and the first
    // cover-picker index.
    public static final int DEFAULT_FLAG = 0;
    // When true, loadIfFirstVisit schedules message 30082 five seconds ahead and onStop cancels
    // it.
    public boolean autoRefresh = false;
    // Set only in onBindCompleted for the ALL and RESERVATION types, so every use is null-checked;
    // paused on refresh, pause and stop, and reset and cleared on destroy.
    public CountdownTimer countdownTimer = null;
    public boolean hasCountdown = false;
    public String orderType = null;
    // onLoadMore asks for page + 1, so this has to hold the number of the last page loaded.
    public int page = DEFAULT_FLAG;
    // Read from intent extra param2 and sent with every load request.
    public String keyword = null;
    public String searchText = null;
    public MultiTypeAdapter adapter = null;
    public CateOrderViewModel viewModel = null;
    // The adapter is built on this same list, so changing it and calling notifyAdapterChanged
    // redraws the rows; positions held in MessageBox.arg and orderPosition index into it and shift
    // when a row is removed.
    public final ArrayList orders = new ArrayList();
    // Rebuilt on each overflow tap; onMenuItemClick matches the chosen title against it to recover
    // the action code and row.
    public final ArrayList menuActions = new ArrayList();
    public PopupMenu popupMenu = null;
    public AlertDialogFragment confirmDialog = null;
    // Row whose cover picker is open; -1 until showSkuThumbnails sets it, and read back in
    // onIndexChanged.
    public int orderPosition = -1;
    public CoverPickerFragment coverPicker = null;
    // Delivers messages such as 30082 on the main thread to this activity.
    public final DispatchHandler handler = new DispatchHandler(12, Looper.getMainLooper(), this);

    // Applies an action outcome to the order at message.arg and ignores positions past the end of
    // the list. Code 13 opens the store's menu, or shows a toast when the order has no store id.
    // Codes 7 and 701 mark the order completed and close the cover picker, code 3 cancels it, and
    // code 14 removes the row. Any other code does nothing.
    @Override
    public final void onAction(MessageBox message, String arg1, String arg2) {
        int size = message.arg;
        ArrayList orders = this.orders;
        if (orders == null) {
            return;
        }
        if (size >= orders.size()) {
            return;
        }
        CateOrderModel order = (CateOrderModel) orders.get(size);
        String storeId = order.getStoreId();
        switch (message.code) {
            case 13: {
                if (TextUtils.isEmpty(storeId)) {
                    AppUtils2.showToast(this, 2131954895, Toast.LENGTH_SHORT);
                } else {
                    ActivityNavigator.openOrderMeal(storeId, order.getStoreName(), order.getStoreLogo());
                }
                break;
            }
            default: {
                switch (message.code) {
                    case 7: {
                        order.setCompleted();
                        this.notifyAdapterChanged();
                        if (this.coverPicker != null) {
                            this.coverPicker.dismissSafely();
                        }
                        break;
                    }
                    case 3: {
                        order.setCancel();
                        this.notifyAdapterChanged();
                        break;
                    }
                    case 14: {
                        orders.remove(size);
                        this.notifyAdapterChanged();
                        // Example: deleting one of 10 rows leaves 9, so page 1 reloads as a
                        // refresh and the list is refilled instead of staying short.
                        if (orders.size() < 10) {
                            this.loadOrders(1, true);
                        }
                        break;
                    }
                    case 701: {
                        order.setCompleted();
                        this.notifyAdapterChanged();
                        if (this.coverPicker != null) {
                            this.coverPicker.dismissSafely();
                        }
                        // The same MessageBox object is changed to code 10 before it is forwarded,
                        // so whoever still holds it sees the new code.
                        message.code = 10;
                        AppUtils.handleCateAction(this, message, arg1, arg2, order);
                        break;
                    }
                }
            }
        }
    }

    // Intent extra param1 selects the order type. Only ALL and RESERVATION get a countdown, which
    // ticks every 500 ms for 1,000,000,000 ms, about 11.6 days. Every other type leaves
    // countdownTimer null and hasCountdown false.
    @Override
    public final void onBindCompleted() {
        String type = (String) this.getIntentSerializable("param1");
        this.orderType = type;
        if (TextUtils.equals("ALL", type) || TextUtils.equals("RESERVATION", type)) {
            this.countdownTimer = OrderLabels.defaultCache();
            this.countdownTimer.intervalMillis = 500L;
            this.countdownTimer.duration = 1000000000L;
            this.hasCountdown = true;
        }
        this.keyword = (String) this.getIntentSerializable("param2");
    }

    // requestFeature only works before the window's content is set, so this setup has to run
    // before the layout is attached. The move transition animates the shared search bar into
    // place.
    @Override
    public final void setupTransparentStatusBar() {
        super.setupTransparentStatusBar();
        this.getWindow().setSharedElementsUseOverlay(true);
        this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        final Transition transition = TransitionInflater.from(this).inflateTransition(android.R.transition.move);
        this.getWindow().setSharedElementEnterTransition(transition);
    }

    @Override
    public final View getToolbar() {
        return binding.searchBar;
    }

    // With no keyword from the intent, no load runs and the list stays empty until the user
    // searches.
    @Override
    public final void onFirstResume() {
        if (!TextUtils.isEmpty(this.keyword)) {
            binding.refreshLayout.autoRefresh();
        }
    }

    // The view model is created here, and onRefresh and onLoadMore do nothing until it exists.
    @Override
    public final void onPostInit() {
        this.viewModel = this.obtainViewModel(this, CateOrderViewModel.class);
        binding.searchBar.setEditorActionListener(new SearchEditorActionListener(this, DEFAULT_FLAG));
        binding.searchBar.setActionTextClickListener(new CateViewClickListener(this, 3));
    }

    // The list is vertical with item animations turned off and spacing decorations. The adapter
    // shares the orders list, and the refresh layout sends its pull and load-more callbacks to
    // this activity.
    @Override
    public final void initViews() {
        this.setToolbarIconClick(false);
        binding.searchBar.setHintText(2131952164);
        binding.searchBar.setEditText(this.keyword);
        int dimen16 = this.getResources().getDimensionPixelSize(2131165649);
        this.adapter = new MultiTypeAdapter(this, this.orders, CateOrderAdapterItem.class);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(dimen16, DEFAULT_FLAG);
        decoration.setOffsets(dimen16, DEFAULT_FLAG, dimen16, dimen16);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(this.adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    // Resumes the countdown and, when autoRefresh is set, re-arms message 30082 for five seconds;
    // removing it first means only one is pending, however often this runs.
    @Override
    public final void loadIfFirstVisit() {
        if (this.countdownTimer != null) {
            this.countdownTimer.onResume(this);
        }
        if (this.autoRefresh) {
            this.handler.removeMessages(30082);
            this.handler.sendEmptyMessageDelayed(30082, 5000L);
        }
    }

    // Called for row buttons and popup choices, with positions past the end ignored. Codes 14 and
    // 3 ask for confirmation through OrderConfirmListener with modes 1 and 0. Code 7 shows the
    // cover picker with the order's SKUs, and code 1 fetches the order detail by number and
    // handles it in CatePayCallback. Codes 302 and 301 change the state only while the order is
    // pending or unpaid. Everything else goes to AppUtils.handleCateAction.
    @Override
    public final synchronized void onItemAction(int position, int action) {
        if (this.orders == null) {
            return;
        }
        if (this.orders.size() <= position) {
            return;
        }
        final CateOrderModel order = (CateOrderModel) this.orders.get(position);
        final MessageBox message = new MessageBox(action, position);
        final String orderId = order.getId();
        final String orderSn = order.getSn();

        switch (message.code) {
            case 14: {
                this.showConfirmDialog(this.getString(2131954925), new OrderConfirmListener(this, message, orderId, orderSn, 1));
                break;
            }
            case 3: {
                this.showConfirmDialog(this.getString(2131954912), new OrderConfirmListener(this, message, orderId, orderSn, 0));
                break;
            }
            case 7: {
                List skus = order.getGoodsDetailListNonNull();
                this.showSkuThumbnails(position, skus);
                break;
            }
            case 1: {
                String storeId = order.getStoreId();
                this.viewModel.throttledRequest(RestRepository.getOrderDetail(orderSn)).observe(this, new CatePayCallback(this, orderSn, storeId, 2));
                break;
            }
            case 302: {
                if (order.isPending()) {
                    order.setAutoClose();
                    this.notifyAdapterChanged();
                }
                break;
            }
            case 301: {
                if (order.isOrderUnpaid()) {
                    order.setAutoCancel();
                    this.notifyAdapterChanged();
                }
                break;
            }
            default: {
                AppUtils.handleCateAction(this, message, orderId, orderSn, order);
            }
        }
    }

    // Pauses the countdown, then reloads page 1 with the refresh flag so the result replaces the
    // list.
    @Override
    public final void onRefresh() {
        if (this.viewModel == null) {
            return;
        }
        if (this.countdownTimer != null) {
            this.countdownTimer.pause();
        }
        this.loadOrders(1, true);
    }

    @Override
    public final void onLoadMore() {
        if (this.viewModel == null) {
            return;
        }
        this.loadOrders(this.page + 1, false);
    }

    // One view id opens the overflow popup. Three other ids open the store's menu for that row.
    // Other ids are ignored.
    @Override
    public final void onItemClick(View view, int position) {
        if (this.orders == null) {
            return;
        }
        if (this.orders.size() <= position) {
            return;
        }
        switch (view.getId()) {
            case 2131362603: {
                // Shares the lock with onMenuItemClick so menuActions is never read while it is
                // being rebuilt.
                synchronized (this) {
                    this.menuActions.clear();
                    this.popupMenu = new PopupMenu(this, view);
                    // The tag holds the row's full action list as MessageBox items.
                    List actions = (List) view.getTag();
                    int count = 0;
                    for (int i = 0; i < actions.size(); ++i) {
                        MessageBox action = (MessageBox) actions.get(i);
                        // Skip the first three allowed actions; the rest go into the popup menu
                        if (count < 3 && OrderLabels.isActionAllowed(action)) {
                            ++count;
                            continue;
                        }
                        // Example: with five actions that are all allowed, the first three are
                        // skipped and the last two become entries. An action that is not allowed
                        // is always added, even among the first three. Each entry keeps the row
                        // position so the choice can be sent back to it.
                        this.menuActions.add(new MessageBox(action.code, position, action.text));
                        this.popupMenu.getMenu().add(action.text);
                    }
                    this.popupMenu.setOnMenuItemClickListener(this);
                    this.popupMenu.show();
                }
                break;
            }
            case 2131362537:
            case 2131362544:
            case 2131362604: {
                CateOrderModel order = (CateOrderModel) this.orders.get(position);
                String storeId = order.getStoreId();
                ActivityNavigator.openOrderMeal(storeId, order.getStoreName(), order.getStoreLogo());
                break;
            }
        }
    }

    // Opens the order detail by id; the refund flag is true only when this search is for the
    // REFUND type.
    @Override
    public final void onItemClick(McItem item, View view, int position, Object obj) {
        CateOrderModel order = (CateOrderModel) obj;
        boolean refund = "REFUND".equals(this.orderType);
        ActivityNavigator.openCateOrderDetail(order.getId(), refund);
    }

    // One dialog instance is reused. Each call resets both listeners, with the given one on the
    // negative button, so a listener from an earlier call never stays attached.
    public final synchronized void showConfirmDialog(String title, DebouncedClickListener listener) {
        if (confirmDialog == null) {
            confirmDialog = new AlertDialogFragment();
        }
        confirmDialog.titleText = title;
        String positive = this.getString(2131954897);
        confirmDialog.positiveListener = null;
        confirmDialog.positiveText = positive;
        String negative = this.getString(2131954900);
        confirmDialog.negativeListener = listener;
        confirmDialog.negativeText = negative;
        confirmDialog.showDialog(this.getSupportFragmentManager());
    }

    public final void notifyAdapterChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    // Each call observes a fresh result; PageLoadTask gets the page and the refresh flag to decide
    // between replacing and appending.
    public final void loadOrders(int page, boolean refresh) {
        this.viewModel.loadOrders(page, orderType, keyword).observe(this, new PageLoadTask(this, refresh, page, 2));
    }

    // One picker is reused and reports back to onIndexChanged. The row is remembered in
    // orderPosition, and the image is the first SKU's thumbnail, or an empty string when there are
    // no SKUs.
    public final synchronized void showSkuThumbnails(int position, List skus) {
        if (coverPicker == null) {
            coverPicker = new CoverPickerFragment();
            coverPicker.listener = this;
        }
        this.orderPosition = position;
        if (!skus.isEmpty()) {
            coverPicker.imageUrl = ((CateSkuModel) skus.get(DEFAULT_FLAG)).getThumbnail();
        } else {
            coverPicker.imageUrl = "";
        }
        coverPicker.showSafely(this.getSupportFragmentManager());
    }

    // Clears the loading indicator, the timer and every popup, and nulls each field so later
    // callbacks find nothing to act on.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        if (this.countdownTimer != null) {
            this.countdownTimer.reset();
            this.countdownTimer = null;
        }
        if (this.coverPicker != null) {
            this.coverPicker.dismissSafely();
            this.coverPicker = null;
        }
        if (this.confirmDialog != null) {
            this.confirmDialog.dismissDialog();
            this.confirmDialog = null;
        }
        if (this.popupMenu != null) {
            this.popupMenu.dismiss();
            this.popupMenu = null;
        }
    }

    // Matches by title text, so if two actions share a text, both run. Returns false.
    @Override
    public final synchronized boolean onMenuItemClick(MenuItem item) {
        for (int i = DEFAULT_FLAG; i < this.menuActions.size(); ++i) {
            MessageBox action = (MessageBox) this.menuActions.get(i);
            if (action.text.contentEquals(item.getTitle())) {
                this.onItemAction(action.arg, action.code);
            }
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.countdownTimer != null) {
            this.countdownTimer.pause();
        }
    }

    // Events are ignored when the list is empty. Event 3006 finds an order by number and marks it
    // pending; 3010 and 3009 find one by id and mark it commented or evaluated. Only the first
    // match is changed before returning.
    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        if (this.orders == null) {
            return;
        }
        if (this.orders.isEmpty()) {
            return;
        }
        Object payload = event.payload;
        switch (event.code) {
            case 3006: {
                if (payload instanceof String) {
                    String orderSn = (String) payload;
                    if (TextUtils.isEmpty(orderSn)) {
                        return;
                    }
                    for (int i = DEFAULT_FLAG; i < this.orders.size(); ++i) {
                        CateOrderModel order = (CateOrderModel) this.orders.get(i);
                        if (TextUtils.equals(orderSn, order.getSn())) {
                            order.setPending();
                            this.notifyAdapterChanged();
                            return;
                        }
                    }
                }
                break;
            }
            case 3010: {
                if (payload instanceof String) {
                    String orderId = (String) payload;
                    if (TextUtils.isEmpty(orderId)) {
                        return;
                    }
                    for (int i = DEFAULT_FLAG; i < this.orders.size(); ++i) {
                        CateOrderModel order = (CateOrderModel) this.orders.get(i);
                        if (TextUtils.equals(orderId, order.getId())) {
                            order.setCommented();
                            this.notifyAdapterChanged();
                            return;
                        }
                    }
                }
                break;
            }
            case 3009: {
                if (payload instanceof String) {
                    String commentId = (String) payload;
                    if (TextUtils.isEmpty(commentId)) {
                        return;
                    }
                    for (int i = DEFAULT_FLAG; i < this.orders.size(); ++i) {
                        CateOrderModel order = (CateOrderModel) this.orders.get(i);
                        if (TextUtils.equals(commentId, order.getId())) {
                            order.setEvaluated();
                            this.notifyAdapterChanged();
                            return;
                        }
                    }
                }
                break;
            }
        }
    }

    // Cancels the pending 30082 message so it cannot fire in the background; loadIfFirstVisit arms
    // it again.
    @Override
    public final void onStop() {
        super.onStop();
        if (this.countdownTimer != null) {
            this.countdownTimer.pause();
        }
        this.handler.removeMessages(30082);
    }

    // Index 0 sends code 7 with no order object, and index 1 sends code 701 with the order. Other
    // indexes are ignored.
    @Override
    public final synchronized void onIndexChanged(int index) {
        int position = this.orderPosition;
        if (this.orders == null) {
            return;
        }
        if (this.orders.size() <= position) {
            return;
        }
        CateOrderModel order = (CateOrderModel) this.orders.get(position);
        String orderId = order.getId();
        String orderSn = order.getSn();
        switch (index) {
            case DEFAULT_FLAG: {
                MessageBox message = new MessageBox(7, position);
                AppUtils.handleCateAction(this, message, orderId, orderSn, null);
                break;
            }
            case 1: {
                MessageBox message = new MessageBox(701, position);
                AppUtils.handleCateAction(this, message, orderId, orderSn, order);
                break;
            }
        }
    }

    /** Redraws the list under the name the page load task calls. */
    public final void refreshAdapter() {
        notifyAdapterChanged();
    }


    /** Redraws the orders after the task merged the latest states into them. */
    public final void refreshOrderList() {
        notifyAdapterChanged();
    }

}
