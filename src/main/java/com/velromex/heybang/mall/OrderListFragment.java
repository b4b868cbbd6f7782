/*
 * Runs an order list screen: a single-column recycler of order rows, with a staggered grid of
 * recommended wares beneath it. Order pages come from getOrderList filtered by the keyword
 * argument, and wares pages from getUpMarketGoods, both through throttled view-model requests
 * observed by ListLoadCallback2. Row buttons, popup-menu picks and dialog callbacks all end in
 * onValueChanged or OrderActionDispatcher.dispatchAction, carrying a MessageBox whose code is the
 * action and whose arg is the row position. Dispatcher outcomes return through onResult, which
 * patches the affected rows in orderList and redraws. Dialogs are created lazily, reused, and
 * released in onDestroyView.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import app.binding.RecommendPageBinding;
import app.helper.AppUtils;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.timer.CountdownTimer;
import app.timer.DebouncedClickListener;
import app.timer.GridSpacingItemDecoration;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.velromex.heybang.cate.ResponseTask;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.GoodsCommentModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.OrderCartModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.OrderModel;
import com.velromex.heybang.framework.repository.model.OrderPayDetailModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.main.MultiTargetCallback;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class OrderListFragment extends BaseFragment<RecommendPageBinding>
        implements RefreshLoadListener, ValueCallback, PopupMenu.OnMenuItemClickListener,
        ResultListener, OnIndexChangedListener, OrderItemSelectListener, RequestResultListener,
        com.ixlanor.mcadapter.RowClickListener {

    // Adapter over orderList, which mixes row types; rows of item type 1 hold OrderItemModel
    // entities, and the other rows read here are cast to OrderModel.
    public MultiTypeAdapter orderAdapter = null;
    public MultiTypeAdapter wareAdapter = null;
    public SaleServerViewModel viewModel = null;

    // Cached payment detail; it is set only when a trade merges several orders, so fetchPayDetail
    // can reuse it for another order of the same trade without a new request.
    public OrderPayDetailModel payDetail = null;
    //订单列表
    public final ArrayList<MultiAdapterModel> orderList = new ArrayList<>();
    //购物清单
    public final ArrayList<OrderCartModel> cartItems = new ArrayList<>();
    //菜单列表
    public final ArrayList<MessageBox> menuItems = new ArrayList<>();
    //商品列表
    public final ArrayList<WaresModel> wares = new ArrayList<>();

    // Countdown for the tab named by keyword: resumed in dispatchLazyLoad, paused in onPauseHook
    // and onStop, and released in onDestroyView.
    public CountdownTimer countdown = null;
    public boolean countdownStarted = false;

    public boolean loaded = false;
    // SKU of the first item of the order last sent to fetchPayDetail through action 1; pay passes
    // it to the dispatcher with that action.
    public String selectedSkuId = null;
    //菜单弹窗
    public PopupMenu popupMenu = null;
    //订单查询关键字
    public String keyword = null;
    //订单列表总数
    public int totalCount = 0;
    //订单列表页数
    public int totalPages = 0;
    //推荐商品当前页数
    public int currentPage = 0;
    //当前选中订单位置索引
    public int selectedPosition = -1;

    //合并支付信息
    public OrderPayDialog mergePaymentDialog = null;

    //内容选择弹窗
    public OrderItemSheetFragment selectItemDialog = null;

    public AlertDialogFragment loadingDialog = null;

    public CoverPickerFragment productImageDialog = null;

    @Override
    public final void onInitView() {

        // keyword must be read here, before onPreInit, because the countdown lookup and every
        // loadOrders request use it.
        keyword = (String) getArgumentValue("param1");

    }

    @Override
    public final void onInitData() {

        viewModel = createViewModel(this, SaleServerViewModel.class);

    }

    @Override
    public final void onPreInit() {

        // Polls every 500 ms with a duration of 1,000,000,000 ms; a null result means this tab
        // runs without a countdown.
        countdown = OrderLabels.cacheForTab(keyword);
        if (countdown != null) {
            countdown.intervalMillis = 500L;
            countdown.duration = 1000000000L;
            countdownStarted = true;
        }

        // The four row classes let one adapter render every row type that orderList holds.
        orderAdapter = new MultiTypeAdapter(this, orderList, new Class[]{OrderAdapterItem1.class, OrderAdapterItem2.class,
                OrderAdapterItem3.class, OrderAdapterItem4.class});

        int padding = getResources().getDimensionPixelSize(R.dimen.spacing8);

        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, padding));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);

        binding.recyclerView.setAdapter(orderAdapter);

        binding.recyclerView.setHasFixedSize(false);

        binding.recyclerView.setFocusable(false);

        // Pull and load-more on the order list go through MultiTargetCallback with target 4, not
        // through this fragment's own onRefresh and onLoadMore.
        binding.refreshLayout.setRefreshListener(new MultiTargetCallback(this, 4));

        // The wares grid is a second list with its own refresh layout, wired to this fragment's
        // onRefresh and onLoadMore.
        wareAdapter = new MultiTypeAdapter(this, wares, MallWaresAdapterItem.class);

        // The column count comes from AppUtils.getGridSpanCount; padding is then reused for the
        // grid's side offsets, with a larger bottom offset.
        binding.recyclerView2.setLayoutManager(new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(), StaggeredGridLayoutManager.VERTICAL));

        padding = getResources().getDimensionPixelSize(R.dimen.spacing10);

        cn.jpush.android.ab.ScreenHelpers.addItemOffsets(padding, 0, padding, getResources().getDimensionPixelSize(R.dimen.spacing21), binding.recyclerView2);

        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView2);

        binding.recyclerView2.setAdapter(wareAdapter);

        binding.recyclerView2.setHasFixedSize(false);

        binding.recyclerView2.setFocusable(false);

        binding.refreshLayout2.setRefreshListener(this);

    }

    @Override
    public final void dispatchLazyLoad() {
        // Resumes the countdown paused by onPauseHook or onStop, so the timer runs only while this
        // page is shown.
        if (countdown != null) {
            countdown.onResume(this);
        }

        // Nothing is started while a refresh is still running, so repeated visits cannot stack
        // order requests.
        if (binding != null && !binding.refreshLayout.isRefreshing()) {

            // With no rows yet, the state layout is hidden and the refresh layout's own
            // auto-refresh loads the first page; otherwise the view scrolls to the top and page 1
            // is reloaded in place with refresh set.
            if (orderList != null && orderList.isEmpty()) {

                binding.stateLayout.setVisibility(View.INVISIBLE);

                GlueRefreshLayout refreshLayout = binding.refreshLayout;
                refreshLayout.B = true;
                refreshLayout.autoRefresh();

            } else if (viewModel != null) {

                binding.scrollView.scrollTo(0, 0);

                loadOrders(1, true);

            }
        }
    }

    // Ends both the pull-refresh and the load-more animations of the order list.
    public final void stopRefreshing() {
        if (binding != null) {

            binding.refreshLayout.finishRefresh();

            binding.refreshLayout.finishLoadMore();

        }
    }

    @Override
    public final void onDestroyView() {
        // Each dialog and the popup menu is dismissed and then nulled, so a recreated view builds
        // fresh ones rather than reusing instances tied to the old view.
        super.onDestroyView();

        UiUtils.dismissLoading();

        if (countdown != null) {
            countdown.onDestroy(this);
            countdown = null;
        }

        if (mergePaymentDialog != null) {
            mergePaymentDialog.dismissDialog();
            mergePaymentDialog = null;
        }

        if (selectItemDialog != null) {
            selectItemDialog.dismissDialog();
            selectItemDialog = null;
        }

        if (productImageDialog != null) {
            productImageDialog.dismissSafely();
            productImageDialog = null;
        }

        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }

        if (popupMenu != null) {

            popupMenu.dismiss();

            popupMenu = null;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onValueChanged(int position, int action) {
        // Locking on the fragment serialises this with the other synchronized handlers that read
        // orderList or the shared dialogs.
        synchronized (this) {

            if (orderList == null || orderList.size() <= position) {

                return;
            }
            // The row at position is assumed to hold an OrderModel; rows of item type 1 hold
            // OrderItemModel, so this cast holds only for positions of order rows.
            OrderModel item = (OrderModel) orderList.get(position).getItemEntity();

            MessageBox messageBox = new MessageBox(action, position);
            String orderSn = item.getSn();
            switch (action) {
                case 1: {
                    // Action 1 remembers the first item's SKU for pay; with no items, the SKU from
                    // an earlier order is kept.
                    List<OrderItemModel> items = item.getOrderItemsNonNull();
                    if (!items.isEmpty()) {
                        selectedSkuId = items.get(0).getSkuId();
                    }
                    fetchPayDetail(messageBox, item);
                }
                break;
                case 3: {
                    // A paid order asks for confirmation first; an unpaid one goes through
                    // fetchPayDetail, which may show the merged-payment sheet.
                    if (item.isOrderPaid()) {
                        showConfirmDialog(
                                getString(R.string.order_cancel_tips3),
                                new ActionClickListener(this, messageBox, orderSn, 0)
                        );
                    } else {
                        fetchPayDetail(messageBox, item);
                    }
                }
                break;
                case 7: {
                    showProductImage(position, item.getOrderItemsNonNull());
                }
                break;
                case 301: {
                    // Action 301 flips the order to its auto-cancelled state locally, without any
                    // request, and redraws.
                    item.setAutoCancel();
                    notifyOrderChanged();
                }
                break;
                case 10:
                case 12: {
                    OrderActionDispatcher.dispatchAction(this,
                            messageBox, orderSn, item.getOrderItemsNonNull(), null);
                }
                break;
                case 11: {
                    // A single item is handled at once; several items open a sheet whose choice
                    // comes back through onItemSelected.
                    List<OrderItemModel> items = item.getOrderItemsNonNull();

                    if (items.size() == 1) {
                        onItemSelected(items.get(0));
                    } else {
                        synchronized (this) {

                            if (selectItemDialog == null) {
                                selectItemDialog = new OrderItemSheetFragment();
                                selectItemDialog.itemSelectListener = this;
                            }
                            selectItemDialog.items = items;
                            selectItemDialog.showSheet(getChildFragmentManager());
                        }
                    }
                }
                break;
                case 13: {
                    // cartItems is rebuilt each time, and onResult reads its size to tell whether
                    // every item was added.
                    cartItems.clear();

                    List<OrderItemModel> itemModels = item.getOrderItems();
                    if (itemModels != null && !itemModels.isEmpty()) {
                        for (OrderItemModel orderItem : itemModels) {
                            // Each SKU is added once with quantity 1, under the type "CART"; for
                            // an order with three items, three entries are sent.
                            cartItems.add(new OrderCartModel("CART", orderItem.getSkuId(), 1));

                        }
                    }
                    OrderActionDispatcher.dispatchAction(this,
                            messageBox, orderSn, cartItems, null);

                }
                break;
                case 14: {
                    showConfirmDialog(
                            getString(R.string.order_deleteOrder),
                            new ActionClickListener(this, messageBox, orderSn, 1)
                    );
                }
                break;
                // Codes not listed above pass the whole OrderModel to the dispatcher.
                default: {
                    OrderActionDispatcher.dispatchAction(this,
                            messageBox, orderSn, item, null);
                }
                break;
            }
        }
    }

    public final void onEmptyClick() {
    }


    /** Pull-to-refresh of the recommended-wares grid: its first page again. */
    @Override
    public final void onRefresh() {
        viewModel.throttledRequest(RestRepository.getUpMarketGoods(1, true, null, null)).observe(this, new ListLoadCallback2(this, true, 1, 1));
    }

    @Override
    public final void onLoadMore() {

        // currentPage is not advanced here; the requested page number is handed to the callback.
        // With currentPage 2, page 3 is asked for.
        int page = currentPage + 1;
        viewModel.throttledRequest(RestRepository.getUpMarketGoods(page, true, null, null)).observe(this, new ListLoadCallback2(this, false, page, 1));
    }

    @Override
    public final void onItemBound(View v, int position) {
        if (orderList == null || orderList.size() <= position) {
            return;
        }
        switch (v.getId()) {
            case R.id.itemIcon:
                synchronized (this) {
                    //弹出菜单的列表
                    menuItems.clear();

                    // A new popup is built on every tap, anchored to the tapped icon, and stored
                    // so onDestroyView can dismiss it.
                    popupMenu = new PopupMenu(requireContext(), v);

                    // The icon's tag must hold the list of MessageBox actions for this row.
                    List<MessageBox> models = (List<MessageBox>) v.getTag();

                    //前三个普通操作已显示为按钮，其余操作放入弹出菜单
                    for (int idx = 0, valid = 0; idx < models.size(); idx++) {
                        MessageBox model = models.get(idx);

                        // Cancel (3) and delete (14) always go to the menu. For codes 1, 3, 10,
                        // 12, 14, 13, the menu gets 3, 14 and 13, while 1, 10 and 12 count as
                        // buttons.
                        if (valid < 3 && model.code != 3 && model.code != 14) {
                            ++valid;
                        } else {
                            menuItems.add(new MessageBox(model.code, position, model.text));
                            popupMenu.getMenu().add(model.text);
                        }
                    }
                    popupMenu.setOnMenuItemClickListener(this);

                    popupMenu.show();
                }
                break;
            case R.id.ofelin: {
                // Item rows (type 1) carry the order number on OrderItemModel, and order rows
                // carry it on OrderModel.
                int type = orderList.get(position).getItemType();
                Object entity = orderList.get(position).getItemEntity();
                ActivityNavigator.openOrderDetail((type == 1) ? ((OrderItemModel) entity).getOrderSn() : ((OrderModel) entity).getSn());
            }
            break;
            case R.id.itemLayout: {
                ActivityNavigator.openStore(((OrderModel) orderList.get(position).getItemEntity()).getStoreId());
            }
            break;

            // Each star view submits the same score to all three ratings of the row's first item.
            case R.id.itemStar1:
                submitComment(1, position);
                break;
            case R.id.itemStar2:
                submitComment(2, position);
                break;
            case R.id.itemStar3:
                submitComment(3, position);
                break;
            case R.id.itemStar4:
                submitComment(4, position);
                break;
            case R.id.itemStar5:
                submitComment(5, position);
                break;
        }
    }

    @Override
    public final void onPauseHook() {
        super.onPauseHook();
        // onPauseHook and onStop both pause the countdown, so either path stops it until
        // dispatchLazyLoad resumes it.
        if (countdown != null) {
            countdown.pause();
        }
    }


    @Override
    public final void onStop() {
        super.onStop();

        if (countdown != null) {
            countdown.pause();
        }
    }

    @Override
    public final synchronized boolean onMenuItemClick(MenuItem menuItem) {
        // Menu entries are matched by title text, not by index; every entry whose text matches
        // fires, so two actions sharing a label would both run.
        for (int id = 0; id < menuItems.size(); id++) {
            MessageBox value = menuItems.get(id);
            if (value.text.contentEquals(menuItem.getTitle())) {
                onValueChanged(value.arg, value.code);
            }
        }
        // Returning false leaves the click unconsumed for the menu framework.
        return false;
    }


    @Override
    public final synchronized void onIndexChanged(int position) {

        // The image dialog reports only a choice index, so the order comes from selectedPosition,
        // which showProductImage records before showing the dialog.
        int index = selectedPosition;

        if (orderList != null && orderList.size() > index) {

            OrderModel item = (OrderModel) orderList.get(index).getItemEntity();


            String orderSn = item.getSn();
            // Index 1 sends code 701 (complete, then follow up as code 10 in onResult); index 0
            // sends code 7 (complete only).
            switch (position) {
                case 1:
                    OrderActionDispatcher.dispatchAction(this,
                            new MessageBox(701, index), orderSn, null, null);
                    break;
                case 0:
                    OrderActionDispatcher.dispatchAction(this,
                            new MessageBox(7, index), orderSn, null, null);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onItemSelected(OrderItemModel orderItemModel) {

        // Only items awaiting stock can be followed up: the selection sheet closes and the
        // follow-up action from OrderLabels is dispatched for the item's order.
        if (orderItemModel.isWaitChase()) {
            //待配货

            if (selectItemDialog != null) {
                selectItemDialog.dismissDialog();
            }

            String itemSn = orderItemModel.getOrderSn();
            OrderActionDispatcher.dispatchAction(this,
                    OrderLabels.followUpAction(), itemSn, orderItemModel, null);

        } else {

            // Otherwise the toast explains the refusal, choosing the wording by whether the item
            // is finished.
            AppUtils2.showToast(requireContext(), orderItemModel.isFinished() ? R.string.order_cannotRate : R.string.order_cannotReplace, Toast.LENGTH_SHORT);
        }
    }

    // The dialog shows the first item's image, or an empty URL when the order has no items; it
    // reports back through onIndexChanged.
    public final synchronized void showProductImage(int position, List<OrderItemModel> items) {

        if (productImageDialog == null) {
            productImageDialog = new CoverPickerFragment();
            productImageDialog.listener = this;
        }
        selectedPosition = position;
        if (!items.isEmpty()) {
            productImageDialog.imageUrl = items.get(0).getImage();
        } else {
            productImageDialog.imageUrl = "";
        }
        productImageDialog.showSafely(getChildFragmentManager());
    }

    @Override
    public final void onResult(MessageBox mb, String sn, Object data) {

        // mb.arg is the row position taken when the action started; results for positions past the
        // current list end are dropped.
        int position = mb.arg;
        if (orderList == null || position >= orderList.size()) {
            return;
        }
        OrderModel item = (OrderModel) orderList.get(position).getItemEntity();


        switch (mb.code) {
            case 13: {
                //加入采购清单

                int total = 0;
                // The dispatcher reports the number of items added as an Integer; any other value
                // counts as zero and shows the failure toast.
                if (data instanceof Integer) {
                    total = (int) data;
                } else {
                    total = 0;
                }
                if (total > 0) {

                    // When the count equals the number of entries sent, the plain success toast
                    // appears; otherwise the toast includes the count added.
                    if (cartItems != null && cartItems.size() == total) {

                        AppUtils2.showToast(requireContext(), R.string.order_addCartComplete, Toast.LENGTH_SHORT);

                    } else {

                        AppUtils2.showToastText(requireContext(), getString(R.string.order_addCartComplete2, total), Toast.LENGTH_SHORT);
                    }
                } else {

                    AppUtils2.showToast(requireContext(), R.string.order_addCartFailed, Toast.LENGTH_SHORT);
                }
            }
            break;
            case 14: {

                // The list shrinks as rows go, so walking downward from position - 1 keeps each
                // index valid.
                orderList.remove(position);

                //同时移除该订单上方的商品行及其头部
                for (int k = position - 1; k >= 0; k--) {
                    // Rows of type 1 above the order are removed, and the first other row is
                    // removed as well before stopping. With a head row at 0, two type-1 rows at 1
                    // and 2, and the order at 3, all four rows go.
                    int itemType = orderList.get(k).getItemType();
                    if (1 == itemType) {
                        orderList.remove(k);
                    } else {
                        orderList.remove(k);
                        break;
                    }
                }

                notifyOrderChanged();

                // Pages hold 10 orders: from 25 orders, deleting one leaves 24 and 1 + 23 / 10 = 3
                // pages; from 1, it leaves 0 and 0 pages.
                totalCount -= 1;
                if (totalCount > 0) {
                    totalPages = 1 + (totalCount - 1) / 10;
                } else {
                    totalPages = 0;
                }
                // Fewer than 10 orders remaining reloads page 1, so the list is refetched in full
                // after the deletion.
                if (totalCount < 10) {
                    loadOrders(1, true);
                }
            }
            break;
            case 3: {

                // A single order number means a single order: the nearest OrderModel above the row
                // and the row's own order are marked cancelled. A comma-separated number comes
                // from a merged cancel in pay.
                if (TextUtils.isEmpty(sn) || !sn.contains(",")) {

                    //取消未付款订单
                    for (int k = position - 1; k >= 0; k--) {

                        Object order = orderList.get(k).getItemEntity();
                        if (order instanceof OrderModel) {
                            ((OrderModel) order).setCancel();
                            break;
                        }
                    }
                    item.setCancel();
                } else {
                    //取消合并付款
                    String tradeSn = (String) mb.value;
                    // For a merged cancel, mb.value is read as the trade number, and every order
                    // in the list sharing it is marked cancelled.
                    for (int k = 0; k < orderList.size(); k++) {

                        Object order = orderList.get(k).getItemEntity();

                        if (order instanceof OrderModel) {
                            OrderModel temp = (OrderModel) order;
                            if (TextUtils.equals(tradeSn, temp.getTradeSn()))
                                temp.setCancel();
                        }
                    }
                }
                notifyOrderChanged();
            }
            break;
            case 7: {
                item.setCompleted();
                notifyOrderChanged();
                if (productImageDialog != null) {
                    productImageDialog.dismissSafely();
                }
            }
            break;
            case 701: {

                item.setCompleted();
                notifyOrderChanged();
                if (productImageDialog != null) {
                    productImageDialog.dismissSafely();
                }
                // The same MessageBox is reused with code 10 so the follow-up dispatch keeps the
                // row position in arg.
                mb.code = 10;
                OrderActionDispatcher.dispatchAction(this,
                        mb, sn, item.getOrderItemsNonNull(), null);
            }
            break;
        }
    }

    @Override
    public final void onFinished() {

        // Called by the merged-payment sheet; payDetail was set in handlePayDetail before that
        // sheet opened, and this path skips the confirmation dialog.
        if (payDetail == null) {

            AppUtils.showWarningToast();

            return;
        }
        pay(payDetail, false);
    }

    public final synchronized void pay(OrderPayDetailModel model, boolean confirm) {
        // Only action types 1 (pay) and 3 (cancel) do anything; any other type is ignored.
        int code = model.getActionType();
        switch (code) {
            case 1: {
                OrderActionDispatcher.dispatchAction(this,
                        new MessageBox(1), model.getOrderSn(), model, selectedSkuId);
            }
            break;
            case 3: {
                // The cancel MessageBox carries the trade number, which onResult reads back as
                // mb.value to cancel every order of that trade.
                MessageBox messageBox = new MessageBox(model.getTradeSn());
                if (confirm) {
                    showConfirmDialog(
                            getString(R.string.order_cancel_tips3),
                            new OrderActionClickListener(this, messageBox, model, 0)
                    );
                } else {
                    // All order numbers of the trade are joined with commas, which is what
                    // onResult's case 3 checks for to tell a merged cancel.
                    OrderActionDispatcher.dispatchAction(this,
                            messageBox, model.getOrderSns(","), getString(R.string.order_cancel2), null);
                }
            }
            break;
            default:
                break;
        }
    }

    // One alert dialog is reused for every confirmation; the given listener goes on the negative
    // button, and the positive button gets none.
    public final synchronized void showConfirmDialog(String title, DebouncedClickListener listener) {
        if (loadingDialog == null) {
            loadingDialog = new AlertDialogFragment();
        }
        loadingDialog.titleText = title;

        loadingDialog.positiveText = getString(R.string.order_ok);

        loadingDialog.positiveListener = null;

        loadingDialog.negativeText = getString(R.string.order_cancel);

        loadingDialog.negativeListener = listener;

        loadingDialog.showDialog(getChildFragmentManager());
    }

    public final synchronized void fetchPayDetail(MessageBox messageBox, OrderModel order) {
        int code = messageBox.code;
        String storeId = order.getStoreId();
        String tradeSn = order.getTradeSn();
        String sn = order.getSn();
        // Reuse needs a cached detail with the same trade number; its action type, order number
        // and store are overwritten for the new order before it is handled.
        if (payDetail != null && TextUtils.equals(payDetail.getTradeSn(), tradeSn)) {
            payDetail.setActionType(code);
            payDetail.setOrderSn(sn);
            payDetail.setStoreId(storeId);
            handlePayDetail(payDetail);
            return;
        }
        // Without a match, the detail is requested by trade number, and MallTaskCallback receives
        // the action code, order and store to carry on.
        viewModel.throttledRequest(RestRepository.getOrderDetail(tradeSn))
                .observe(this,
                        new MallTaskCallback(this, code, tradeSn, sn, storeId, 0));
    }

    public final synchronized void handlePayDetail(OrderPayDetailModel model) {
        List<OrderPayDetailModel.OrderListBean> orders = model.getMergePaymentOrderList();
        // A trade with no merged list or a single order is acted on directly with confirmation;
        // only two or more orders open the merged-payment sheet.
        if (orders == null || orders.size() <= 1) {
            UiUtils.dismissLoading();
            pay(model, true);
            return;
        }

        if (mergePaymentDialog == null) {
            mergePaymentDialog = new OrderPayDialog();
            mergePaymentDialog.callback = this;
        }

        // Cached here, so onFinished and later fetchPayDetail calls for the same trade can use it.
        payDetail = model;
        UiUtils.dismissLoading();
        mergePaymentDialog.orderDetail = model;
        mergePaymentDialog.showSheet(getChildFragmentManager());
    }

    public final void loadOrders(int page, boolean refresh) {
        viewModel.throttledRequest(RestRepository.getOrderList(page, keyword, null)).observe(this, new ListLoadCallback2(this, refresh, page, 0));
    }

    public final void notifyOrderChanged() {
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
    }

    // Only the first item of the order is rated, and only when the row holds at least one item.
    public final synchronized void submitComment(double score, int position) {
        if (orderList == null || orderList.size() <= position) {
            return;
        }
        OrderModel orderModel = (OrderModel) orderList.get(position).getItemEntity();
        List<OrderItemModel> items = orderModel.getOrderItems();
        if (items == null || items.isEmpty()) {
            return;
        }

        UiUtils.showLoading(requireContext());
        OrderItemModel orderItem = items.get(0);
        GoodsCommentModel commentBean = new GoodsCommentModel();
        commentBean.setOrderItemSn(orderItem.getSn());
        commentBean.setGoodsId(orderItem.getGoodsId());
        commentBean.setSkuId(orderItem.getSkuId());
        // One score fills description, delivery and service; tapping the third star sends 3.0 for
        // each.
        commentBean.setDescriptionScore(score);
        commentBean.setDeliveryScore(score);
        commentBean.setServiceScore(score);
        commentBean.setAnonymous(false);
        ArrayList<GoodsCommentModel> comments = new ArrayList<>();
        comments.add(commentBean);
        viewModel.throttledRequest(RestRepository.submitGoodsComments(comments)).observe(this, new ResponseTask(this, 27, orderModel));
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem adapter, View view, int position, Object entity) {

        WaresModel entityBean = (WaresModel) entity;

        // requireActivity throws IllegalStateException when the fragment is not attached, which
        // stops navigation from a detached fragment.
        requireActivity();

        ActivityNavigator.openWaresDetail(entityBean);

    }
}
