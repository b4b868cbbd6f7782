/*
 * Searches orders by a keyword taken from the launching intent and shows them in a multi-type
 * RecyclerView, loaded page by page through OrderSearchViewModel. Row buttons and overflow-menu
 * entries all reach onValueChanged, which turns a position and action code into a MessageBox and
 * then either opens a lazily created, reused dialog or hands the action to OrderActionDispatcher.
 * Results arriving through onResult update the matching entries in the shared orders list, then
 * refresh the adapter. Payment runs requestPayDetail, then handlePayDetail, then payOrder, and
 * payDetail caches the last merged detail so a repeat action on the same trade skips the request.
 * onDestroy stops the countdown timer and dismisses every dialog and the popup.
 */
package com.velromex.heybang.mall;

import app.binding.SearchListBinding3;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.transition.TransitionInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.GoodsCommentModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.OrderCartModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.OrderModel;
import com.velromex.heybang.framework.repository.model.OrderPayDetailModel;
import com.velromex.heybang.main.MultiTargetCallback;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import menu.PopupMenuBuilder;
import menu.PopupMenuHelper;
import app.lock.ActivityNavigator;
import app.order.label.OrderLabels;
import popup.AnchoredPopupMenu;
import refresh.RefreshLoadListener;
import app.timer.CountdownTimer;
import app.timer.DebouncedClickListener;
import app.timer.GridSpacingItemDecoration;
import app.util3.AppUtils2;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class OrderSearchActivity extends BaseActivity<SearchListBinding3> implements RefreshLoadListener, ValueCallback, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener, ResultListener, OnIndexChangedListener, OrderItemSelectListener, RequestResultListener {

    // Zero, used throughout as the first index, a scroll offset, the popup menu's group, id and
    // order, and the page number when no orders remain.
    public static final int DEFAULT_INDEX = 0;

    // Lowered by one in onResult when an order is removed, then used to recompute currentPage.
    public int totalCount = 0;

    // Last page requested; onLoadMore asks for currentPage + 1.
    public int currentPage = DEFAULT_INDEX;

    // Search text read from the intent in onBindCompleted and sent with every order-list request.
    public String keyword = null;

    public MultiTypeAdapter adapter = null;

    // Pay detail kept by handlePayDetail for merged trades; requestPayDetail reuses it when the
    // trade sn matches, and onFinished pays with it.
    public OrderPayDetailModel payDetail = null;

    public OrderSearchViewModel viewModel = null;

    // Rows shared with the adapter; a row of type 1 holds an OrderItemModel, and the code reads
    // other rows as OrderModel.
    public final ArrayList<MultiAdapterModel> orders = new ArrayList<>();

    // Rebuilt for each re-add-to-cart action; its size is compared with the number the server
    // reports as added.
    public final ArrayList<OrderCartModel> cartItems = new ArrayList<>();

    // Overflow actions currently in the popup, each carrying its row position; onMenuItemClick
    // finds them by title.
    public final ArrayList<MessageBox> menuItems = new ArrayList<>();

    // Countdown shared through OrderLabels for the search tab; null when none is cached.
    public CountdownTimer timer = null;

    public boolean timerStarted = false;

    public AnchoredPopupMenu popupMenuHelper = null;

    public OrderPayDialog mergePayDialog = null;

    public OrderItemSheetFragment chaseDialog = null;

    public AlertDialogFragment confirmDialog = null;

    // Row whose picker dialog is open, or -1 before any; onIndexChanged acts on this row.
    public int selectedPosition = -1;

    public CoverPickerFragment reminderDialog = null;

    @Override
    public final void onPostInit() {
        // The view model must exist before any load or pay request, since those methods read it
        // without a null check.
        viewModel = obtainViewModel(this, OrderSearchViewModel.class);
        binding.searchBar.setEditorActionListener(new MultiTargetCallback(this, 5));
        binding.searchBar.setActionTextClickListener(new ClickRouter(this, 14));
    }

    @Override
    public final void onBindCompleted() {
        // Cast to String, so the extra must be a String or absent.
        keyword = (String) getIntentSerializable("param1");
    }

    @Override
    public final void setupTransparentStatusBar() {
        super.setupTransparentStatusBar();
        // Window.requestFeature only works before content is added, so this setup has to run
        // early; the shared-element entry then uses the platform move transition.
        getWindow().setSharedElementsUseOverlay(true);
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setSharedElementEnterTransition(TransitionInflater.from(this).inflateTransition(android.R.transition.move));
    }

    @Override
    public final View getToolbar() {
        return binding.searchBar;
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        binding.searchBar.setHintText(R.string.hint_order_search);
        binding.searchBar.setEditText(keyword);
        // When a cached timer exists it is set to tick every 500 ms over a very long duration;
        // without one the screen runs with no countdown.
        timer = OrderLabels.cacheForTab("SEARCH_ALL");
        if (timer != null) {
            timer.intervalMillis = 500L;
            timer.duration = 1000000000L;
            timerStarted = true;
        }
        // The adapter reads the orders list directly, so every change to that list needs
        // refreshAdapter.
        adapter = new MultiTypeAdapter(this, orders, OrderAdapterItem1.class, OrderAdapterItem2.class, OrderAdapterItem3.class, OrderAdapterItem4.class);
        int spacing = getResources().getDimensionPixelSize(R.dimen.space_normal);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, spacing));
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void loadIfFirstVisit() {
        if (timer != null) {
            timer.onResume(this);
        }
        if (binding != null && orders != null) {
            if (orders.isEmpty()) {
                binding.refreshLayout.autoRefresh();
            } else {
                synchronized (this) {
                    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(DEFAULT_INDEX, DEFAULT_INDEX);
                    }
                }
                if (viewModel != null) {
                    loadOrders(1, true);
                }
            }
        }
    }

    @Override
    public final void onValueChanged(int position, int actionCode) {
        OrderModel order;

        if (orders != null && orders.size() > position) {
            order = (OrderModel) orders.get(position).getItemEntity();
        } else {
            return;
        }

        MessageBox message = new MessageBox(actionCode, position);

        String orderSn = order.getSn();
        switch (message.code) {
            // Codes 10 and 12 pass the order's items, never null, instead of the order itself.
            case 10:
            case 12:
                List<OrderItemModel> orderItems = order.getOrderItemsNonNull();
                OrderActionDispatcher.dispatchAction(this, message, orderSn, orderItems, null);
                break;
            // Codes 1 and 3 need the pay detail first, which may come from the cache or a request.
            case 1:
            case 3:
                requestPayDetail(message, order);
                break;
            case 5:
                OrderActionDispatcher.dispatchAction(this, message, orderSn, order, null);
                break;
            case 13:
                // Each item becomes one CART entry with quantity 1, so an order with three items
                // sends three entries.
                cartItems.clear();
                List<OrderItemModel> orderItems2 = order.getOrderItems();
                if (orderItems2 != null && !orderItems2.isEmpty()) {
                    for (OrderItemModel orderItem : orderItems2) {
                        cartItems.add(new OrderCartModel("CART", orderItem.getSkuId(), 1));
                    }
                }
                OrderActionDispatcher.dispatchAction(this, message, orderSn, cartItems, null);
                break;
            case 14: {
                // The cancel goes through the confirmation dialog; the OrderActionClickListener
                // carries the message and order sn to run it later.
                showConfirmDialog(getString(R.string.hint_cancel_order), new OrderActionClickListener(this, message, orderSn, 2));
                break;
            }
            // Opens the picker with the first item's image, or an empty string for an order
            // without items, and records the row so onIndexChanged can act on it.
            case 7: {
                List<OrderItemModel> items = order.getOrderItemsNonNull();
                synchronized (this) {
                    if (reminderDialog == null) {
                        reminderDialog = new CoverPickerFragment();
                        reminderDialog.listener = this;
                    }

                    selectedPosition = position;
                    if (!items.isEmpty()) {
                        reminderDialog.imageUrl = items.get(DEFAULT_INDEX).getImage();
                    } else {
                        reminderDialog.imageUrl = "";
                    }
                    reminderDialog.showSafely(getSupportFragmentManager());
                }
                break;
            }
            case 301: {
                // Only changes local state and redraws; no request is sent.
                order.setAutoCancel();
                refreshAdapter();
                break;
            }
            case 11: {
                List<OrderItemModel> items = order.getOrderItemsNonNull();
                // With exactly one item the sheet is skipped and that item goes straight to
                // onItemSelected.
                if (items.size() == 1) {
                    onItemSelected(items.get(DEFAULT_INDEX));
                } else {
                    synchronized (this) {
                        if (chaseDialog == null) {
                            chaseDialog = new OrderItemSheetFragment();
                            chaseDialog.itemSelectListener = this;
                        }
                        chaseDialog.items = items;
                        chaseDialog.show(getSupportFragmentManager());
                    }
                }
                break;
            }
            default: {
                // Any other code sends the whole order to the dispatcher.
                OrderActionDispatcher.dispatchAction(this, message, orderSn, order, null);
                break;
            }
        }
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            if (timer != null) {
                timer.pause();
            }
            loadOrders(1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            loadOrders(currentPage + 1, false);
        }
    }

    @Override
    public final void onFinished() {
        OrderPayDetailModel paymentDetail = payDetail;
        if (paymentDetail == null) {
            AppUtils.showDefaultToast();
        } else {
            payOrder(paymentDetail, false);
        }
    }

    @Override
    public final void onItemBound(View view, int position) {
        if (orders != null && orders.size() > position) {
            switch (view.getId()) {
                case R.id.itemIcon:
                    synchronized (this) {
                        menuItems.clear();
                        popupMenuHelper = new AnchoredPopupMenu(this, view);

                        // The icon's tag must hold the row's full action list.
                        List<MessageBox> popupMenu = (List<MessageBox>) view.getTag();
                        // The first three actions other than codes 3 and 14 are left out of the overflow menu
                        for (int count = DEFAULT_INDEX, i = 0; i < popupMenu.size(); ++i) {
                            MessageBox messageBox = popupMenu.get(i);
                            // For actions [10, 12, 3, 7, 5], codes 10, 12 and 7 are counted and
                            // skipped, while 3 and 5 go into the menu.
                            if (count < 3 && messageBox.code != 3 && messageBox.code != 14) {
                                ++count;
                            } else {
                                // The copy stores the row position as arg so a menu click can be
                                // routed back to onValueChanged.
                                MessageBox message = new MessageBox(messageBox.code, position, messageBox.text);

                                menuItems.add(message);
                                // Every entry gets id 0, which is why clicks are matched by title
                                // rather than id.
                                popupMenuHelper.menu.addItem(DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX, messageBox.text);
                            }
                        }

                        popupMenuHelper.itemClickListener = this;
                        PopupMenuHelper menuPopup = popupMenuHelper.popupHelper;
                        if (!menuPopup.isShowing()) {
                            if (menuPopup.anchorView == null) {
                                // Follows the MenuPopupHelper rule that a popup cannot be shown
                                // without an anchor view.
                                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                            }
                            menuPopup.showPopup(DEFAULT_INDEX, DEFAULT_INDEX, false, false);
                        }
                    }
                    break;
                case R.id.itemStar1:
                    // Each star button submits that score, from 1 to 5, for the row's first item.
                    submitComment(1.0d, position);
                    break;
                case R.id.itemStar2:
                    submitComment(2.0d, position);
                    break;
                case R.id.itemStar3:
                    submitComment(3.0d, position);
                    break;
                case R.id.itemStar4:
                    submitComment(4.0d, position);
                    break;
                case R.id.itemStar5:
                    submitComment(5.0d, position);
                    break;
                case R.id.itemLayout:
                    ActivityNavigator.openShopHomepage(((OrderModel) orders.get(position).getItemEntity()).getStoreId());
                    break;
                case R.id.ofelin:
                    int itemType = orders.get(position).getItemType();
                    Object item = orders.get(position).getItemEntity();
                    // A type-1 row supplies the sn of the order it belongs to; any other row
                    // supplies the order's own sn.
                    ActivityNavigator.openOrderDetail(itemType == 1 ? ((OrderItemModel) item).getOrderSn() : ((OrderModel) item).getSn());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onItemSelected(OrderItemModel item) {
        if (item.isWaitChase()) {
            if (chaseDialog != null) {
                chaseDialog.dismiss();
            }
            String orderSn = item.getOrderSn();
            OrderActionDispatcher.dispatchAction(this, OrderLabels.followUpAction(), orderSn, item, null);
        } else {
            AppUtils2.showToast(this, item.isFinished() ? R.string.hint_eval_already_finished : R.string.hint_eval_already_confirmed, Toast.LENGTH_SHORT);
        }
    }

    // Reuses one dialog. The positive button gets no listener, and the given listener goes on the
    // negative button.
    public final synchronized void showConfirmDialog(String title, DebouncedClickListener listener) {
        if (confirmDialog == null) {
            confirmDialog = new AlertDialogFragment();
        }
        confirmDialog.titleText = title;
        confirmDialog.positiveText = getString(R.string.hint_confirm);
        confirmDialog.positiveListener = null;
        confirmDialog.negativeText = getString(R.string.hint_give_up);
        confirmDialog.negativeListener = listener;
        confirmDialog.showDialog(getSupportFragmentManager());
    }

    // Action type 1 dispatches payment with code 1. Type 3 builds a message from the trade sn and
    // either asks first or dispatches at once. Other types do nothing.
    public final synchronized void payOrder(OrderPayDetailModel orderDetail, boolean showConfirm) {
        int type = orderDetail.getActionType();
        switch (type) {
            case 1: {
                MessageBox message = new MessageBox(1);
                String orderSn = orderDetail.getOrderSn();
                OrderActionDispatcher.dispatchAction(this, message, orderSn, orderDetail, null);
                break;
            }
            case 3: {
                String tradeSn = orderDetail.getTradeSn();
                MessageBox message = new MessageBox(tradeSn);
                if (showConfirm) {
                    showConfirmDialog(getString(R.string.hint_order_action_hint_1), new OrderActionClickListener(this, message, orderDetail, 3));
                } else {
                    // For a merged trade holding orders A and B this passes "A,B"; onResult treats
                    // the comma as the sign to update every row of that trade.
                    String allSns = orderDetail.getOrderSns(",");
                    OrderActionDispatcher.dispatchAction(this, message, allSns, getString(R.string.label_cancel_follow_up), null);
                }
                break;
            }
        }
    }

    // Requests the pay detail unless the cached one has the same trade sn. On a cache hit it
    // stamps the new action type, order sn and store id onto the cached object and handles it
    // directly.
    public final synchronized void requestPayDetail(MessageBox message, OrderModel order) {
        final String orderTradeSn;
        final String orderSn;
        final String shopId;
        final int actionType;

        actionType = message.code;
        orderTradeSn = order.getTradeSn();
        orderSn = order.getSn();
        shopId = order.getStoreId();
        if (payDetail == null || !TextUtils.equals(payDetail.getTradeSn(), orderTradeSn)) {
            // The callback is given the action type, trade sn, order sn and store id needed to
            // finish the action once the detail arrives.
            viewModel.throttledRequest(viewModel.orderApi.getOrderDetail(orderTradeSn)).observe(this, new MallTaskCallback(this, actionType, orderTradeSn, orderSn, shopId, 2));
        } else {
            payDetail.setActionType(actionType);
            payDetail.setOrderSn(orderSn);
            payDetail.setStoreId(shopId);
            handlePayDetail(payDetail);
        }
    }

    // With more than one order in the merge list, the detail is cached and the merge-pay dialog
    // opens. Otherwise payOrder runs with a confirmation. The loading indicator is dismissed on
    // both paths.
    public final synchronized void handlePayDetail(OrderPayDetailModel orderDetail) {
        List<OrderPayDetailModel.OrderListBean> tradesBean = orderDetail.getMergePaymentOrderList();
        if (tradesBean != null && tradesBean.size() > 1) {
            if (mergePayDialog == null) {
                mergePayDialog = new OrderPayDialog();
                mergePayDialog.callback = this;
            }
            payDetail = orderDetail;
            UiUtils.dismissLoading();
            mergePayDialog.orderDetail = orderDetail;
            mergePayDialog.show(getSupportFragmentManager());
        } else {
            UiUtils.dismissLoading();
            payOrder(orderDetail, true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        if (timer != null) {
            timer.stop();
            timer = null;
        }
        if (mergePayDialog != null) {
            mergePayDialog.dismiss();
            mergePayDialog = null;
        }
        if (chaseDialog != null) {
            chaseDialog.dismiss();
            chaseDialog = null;
        }
        if (confirmDialog != null) {
            confirmDialog.dismissDialog();
            confirmDialog = null;
        }
        if (popupMenuHelper != null) {
            PopupMenuHelper menuPopup = popupMenuHelper.popupHelper;
            if (menuPopup.isShowing()) {
                menuPopup.popup.dismiss();
            }
            popupMenuHelper = null;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Every stored entry whose text equals the clicked title is run, so duplicate titles
        // trigger each match; false is always returned.
        for (int i = DEFAULT_INDEX; i < menuItems.size(); ++i) {
            MessageBox menuItem2 = menuItems.get(i);
            if (menuItem2.text.contentEquals(menuItem.getTitle())) {
                onValueChanged(menuItem2.arg, menuItem2.code);
            }
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (timer != null) {
            timer.pause();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (timer != null) {
            timer.pause();
        }
    }

    @Override
    public final void onResult(MessageBox message, String orderSn, Object object) {
        OrderModel order;
        List<MultiAdapterModel> local = orders;
        int arg = message.arg;

        if (local != null && arg < local.size()) {
            order = (OrderModel) local.get(message.arg).getItemEntity();
        } else {
            return;
        }

        switch (message.code) {
            case 3:
                // A comma-separated sn marks a merged trade: message.value is read as the trade
                // sn, and every order with that trade sn is cancelled.
                if (!TextUtils.isEmpty(orderSn) && orderSn.contains(",")) {
                    final String tradeSn = (String) message.value;
                    for (int i = DEFAULT_INDEX; i < local.size(); ++i) {
                        Object entity = local.get(i).getItemEntity();
                        if (entity instanceof OrderModel && TextUtils.equals(tradeSn, ((OrderModel) entity).getTradeSn())) {
                            ((OrderModel) entity).setCancel();
                        }
                    }
                } else {
                    order.setCancel();
                }
                refreshAdapter();
                break;
            case 7:
                // Code 7 marks the order completed, redraws the list and closes the picker dialog.
                order.setCompleted();
                refreshAdapter();
                if (reminderDialog != null) {
                    reminderDialog.dismiss();
                }
                break;
            case 701:
                // Code 701 completes the order like 7, then reuses the message as code 10 to start
                // the next action with the order's items.
                order.setCompleted();
                refreshAdapter();
                if (reminderDialog != null) {
                    reminderDialog.dismiss();
                }
                message.code = 10;
                OrderActionDispatcher.dispatchAction(this, message, orderSn, order.getOrderItemsNonNull(), null);
                break;
            case 13:
                int count = DEFAULT_INDEX;
                // If 3 items were sent and the server reports 3, the full-success toast shows; 2
                // gives the partial toast; 0, or a value that is not an Integer, gives the
                // unavailable toast.
                if (object instanceof Integer) {
                    count = (int) object;
                }
                if (count > DEFAULT_INDEX) {
                    if (cartItems != null && cartItems.size() == count) {
                        AppUtils2.showToast(this, R.string.hint_added_into_shopcar, Toast.LENGTH_SHORT);
                    } else {
                        String hint = getString(R.string.hint_added_parts_into_shopcar, count);
                        AppUtils2.showToastText(this, hint, Toast.LENGTH_SHORT);
                    }
                } else {
                    AppUtils2.showToast(this, R.string.hint_goods_no_longer_available, Toast.LENGTH_SHORT);
                }
                break;
            case 14: {
                int pos = DEFAULT_INDEX;
                // This count and currentPage are updated here without reloading, unless fewer than
                // 10 orders remain.
                totalCount -= 1;
                orders.remove(arg);
                // Also remove the rows above that belong to the same order, up to and including its header
                for (int i = arg - 1; i >= pos; i--) {
                    // With rows [H, I, I, H, I] and arg 2, row 2 goes first, then row 1 as type 1,
                    // then header row 0, where the loop stops.
                    int type = local.get(i).getItemType();
                    if (1 == type) {
                        orders.remove(i);
                    } else {
                        orders.remove(i);
                        break;
                    }
                }
                refreshAdapter();
                if (totalCount > pos) {
                    // Assumes 10 orders per page: 20 remaining gives page 1 + 19/10 = 2, and 0
                    // remaining gives page 0.
                    currentPage = 1 + ((totalCount - 1) / 10);
                } else {
                    currentPage = pos;
                }
                if (totalCount < 10) {
                    // With fewer than 10 orders left the list is reloaded from page 1.
                    loadOrders(1, true);
                }
                break;
            }
        }
    }

    // Requests one page of orders for tag "ALL" and the current keyword; PageLoadTask replaces or
    // appends rows according to clear.
    public final void loadOrders(int page, boolean clear) {
        OrderSearchViewModel viewModel = this.viewModel;
        String tag = "ALL";
        String keyword = this.keyword;

        viewModel.throttledRequest(com.velromex.heybang.framework.repository.server.RestRepository.getOrderList(page, tag, keyword)).observe(this, new PageLoadTask(this, clear, page, 23));
    }

    // Redraws every row, because changes are made to the shared list without position updates.
    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Sends one comment for the order's first item only, with the same score for description,
    // delivery and service. Orders without items are skipped and no loading indicator is shown for
    // them.
    public final synchronized void submitComment(double score, int position) {
        if (orders != null && orders.size() > position) {
            OrderModel order = (OrderModel) orders.get(position).getItemEntity();
            List<OrderItemModel> items = order.getOrderItems();
            if (items != null && !items.isEmpty()) {
                UiUtils.showLoading(this);
                OrderItemModel item = items.get(DEFAULT_INDEX);
                GoodsCommentModel needComment = new GoodsCommentModel();
                needComment.setOrderItemSn(item.getSn());
                needComment.setGoodsId(item.getGoodsId());
                needComment.setSkuId(item.getSkuId());
                needComment.setDescriptionScore(score);
                needComment.setDeliveryScore(score);
                needComment.setServiceScore(score);
                needComment.setAnonymous(false);

                ArrayList<GoodsCommentModel> comments = new ArrayList<>();
                comments.add(needComment);
                // ActionCallback receives the order so the reply can be applied to that order.
                viewModel.throttledRequest(viewModel.orderApi.submitGoodsComments(comments)).observe(this, new ActionCallback(this, 1, order));
            }
        }
    }

    @Override
    public final synchronized void onIndexChanged(int bundle) {
        int arg = selectedPosition;
        List<MultiAdapterModel> local = orders;
        if (local != null && local.size() > arg) {
            OrderModel order = (OrderModel) local.get(selectedPosition).getItemEntity();
            String orderSn = order.getSn();
            switch (bundle) {
                case DEFAULT_INDEX: {
                    MessageBox message = new MessageBox(7, selectedPosition);
                    OrderActionDispatcher.dispatchAction(this, message, orderSn, null, null);
                    break;
                }
                case 1: {
                    MessageBox message = new MessageBox(701, selectedPosition);
                    OrderActionDispatcher.dispatchAction(this, message, orderSn, null, null);
                    break;
                }
            }
        }
    }
}
