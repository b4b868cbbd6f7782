/*
 * Shows one mall order, loaded by the order serial number from the intent, and carries out the
 * actions a buyer can take on it. onBindCompleted reads the intent parameters, onFirstResume
 * requests the order detail, and bindOrderDetail fills the panels, the item list, the action
 * buttons and the pay countdown, then asks for page 1 of the recommended goods. Button, menu and
 * dialog callbacks turn an action into a MessageBox code and send it through handleAction, which
 * opens a sheet or dialog or passes it to OrderActionDispatcher. Results come back through
 * onResult, and app-wide changes arrive through onReceivedEvent. Both change orderDetail in place
 * and call bindOrderDetail again, so each bind has to rebuild the whole screen from the model.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import cn.jpush.android.ab.ScreenHelpers;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.library.sheet.MultiStatePageManager;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.cate.CateActionTask;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;
import com.velromex.heybang.framework.repository.model.OrderCartModel;
import com.velromex.heybang.framework.repository.model.OrderComplainModel;
import com.velromex.heybang.framework.repository.model.OrderDetailItemModel;
import com.velromex.heybang.framework.repository.model.OrderDetailModel;
import com.velromex.heybang.framework.repository.model.OrderInfoModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.OrderModel;
import com.velromex.heybang.framework.repository.model.OrderOperationModel;
import com.velromex.heybang.framework.repository.model.OrderPayDetailModel;
import com.velromex.heybang.framework.repository.model.PriceDetailModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import app.binding.OrderDetailBinding3;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.callback.ActionClickListener;
import navigator.OrderNavigator;
import refresh.RefreshLoadListener;
import router.ActivityRouter;
import app.order.label.OrderLabels;
import app.timer.CountdownTimer;
import app.timer.GridSpacingItemDecoration;
import app.timer.TimerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import app.util3.AppUtils2;

/**
 * The activity is its own listener for the countdown timer, the refresh layout, the popup menu and
 * the result callbacks. It sets itself as the callback of the merge-pay sheet and the receipt
 * dialog. Most entry points are synchronized on the activity, so their dialog and list state is
 * changed under the same lock.
 */
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class OrderDetailActivity extends BaseActivity<OrderDetailBinding3>
        implements TimerListener, RefreshLoadListener, PopupMenu.OnMenuItemClickListener,
        ResultListener, OnIndexChangedListener, RequestResultListener, OnItemChildClickListener,
        OnItemClickListener {
    public static final int DEFAULT_INDEX = 0;
    // Sum of getNumNonZero over the items in the last bind. It is reset to zero and recounted on
    // each bind, and buildOrderModel copies it as the group count.
    public int totalGoodsCount;
    // Passed as the first argument of every AppUtils.formatDate call in bindOrderDetail.
    public long serverTime;
    // onLoadMore requests the page after this one. With pageIndex 0, it asks for page 1.
    public int pageIndex;
    public String orderSn;
    public String storeId;
    // Set during a bind only while it is still empty, so it keeps the first non-empty SKU id it
    // sees. It is sent with every recommendation request, and payOrder passes it on for pay type
    // 1.
    public String lastSkuId;
    // Set only when intent parameter "param2" is a Boolean. Otherwise it stays false. It picks the
    // item layout class for itemAdapter and the layout flag of the items sheet.
    public boolean useAltLayout;
    // Built once by buildOrderModel and reused after that. Later changes to orderDetail do not
    // reach it.
    public OrderModel orderModel;
    public OrderDetailModel orderDetail;
    public MultiTypeAdapter itemAdapter;
    public MultiTypeAdapter recommendAdapter;
    // Cached pay detail. Only showMergePayDialog stores it, and only for a trade with more than
    // one merged order. onFinished and requestPayDetail read it.
    public OrderPayDetailModel payDetailModel;
    public MallServiceHolder viewModel;
    public MultiStatePageManager pageManager;
    // Backing list of itemAdapter. bindOrderDetail clears and refills this same instance so the
    // adapter keeps its reference.
    public final ArrayList<OrderDetailItemModel> orderItemList = new ArrayList<>();
    // Replaced on each bind. Entries 0 to 2 go on the three bottom buttons, and entries from index
    // 3 on go in the "more" popup menu.
    public ArrayList<MessageBox> actionList = new ArrayList<>();
    // Filled by action 13 just before dispatch. onResult compares its size with the count the
    // server returns.
    public final ArrayList<OrderCartModel> cartList = new ArrayList<>();
    public final ArrayList<Object> recommendList = new ArrayList<>();
    // Created at most once, in bindOrderDetail. It stays non-null after it stops, so no bind
    // creates a second timer.
    public CountdownTimer countDownTimer;
    public PopupMenu moreMenu;
    public OrderPayDialog mergePayDialog;
    public OrderItemSheetFragment cancelDialog;
    // Receives the item chosen for action 11, either directly for a single-item order or from
    // cancelDialog.
    public final MultiModeCallback multiModeCallback = new MultiModeCallback(this, 3);
    public OrderItemsFragment freightDialog;
    public final AfterSaleClickHandler afterSaleHandler = new AfterSaleClickHandler(this);
    public AlertDialogFragment confirmDialog;
    public ConfirmReceiptDialog goodsDialog;
    public ComplainItemsDialog complainDialog;
    // Built with the extra true flag. Used as the listener of complainDialog, while
    // afterSaleHandler serves the after-sale paths.
    public final AfterSaleClickHandler orderItemHandler = new AfterSaleClickHandler(this, true);

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MallServiceHolder.class);
        // The three panel views share one listener class, told apart by the index 0, 1 or 2.
        binding.panel3Action.setOnClickListener(new OrderDetailPanelClickListener(this, 0));
        binding.panel5ActionText.setOnClickListener(new OrderDetailPanelClickListener(this, 1));
        binding.panel5Action.setOnClickListener(new OrderDetailPanelClickListener(this, 2));
    }

    @Override
    public final void onBindCompleted() {
        // Cast straight to String, so a serial of any other type in the intent throws
        // ClassCastException.
        orderSn = (String) getIntentSerializable("param1");
        Object param2 = getIntentSerializable("param2");
        if (param2 instanceof Boolean) {
            useAltLayout = (Boolean) param2;
        }
    }

    @Override
    public final void onFirstResume() {
        // The serial is encoded before it goes into the request. The ActivityCallback observer
        // receives the answer on this activity's lifecycle.
        String encodedSn = OkhttpDownloadUtil.encodeOrEmpty(orderSn);
        viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").fetchOrderDetailBySn(encodedSn))
                .observe(this, new ActivityCallback(13, this, false));
    }

    @Override
    public final void initViews() {
        resetToolbar();

        // The layout class is fixed when the adapter is built, so useAltLayout must already be set
        // when initViews runs for it to take effect.
        itemAdapter = new MultiTypeAdapter(this, orderItemList, useAltLayout ? OrderAdapterItem23.class : OrderAdapterItem24.class);
        int dimensionPixelSize = getResources().getDimensionPixelSize(2131165726);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, dimensionPixelSize));
        ScreenHelpers.setVerticalList(binding.recyclerView);
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(itemAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        recommendAdapter = new MultiTypeAdapter(this, recommendList, MallWaresAdapterItem.class);
        // The recommendation grid takes its column count from AppUtils.getGridSpanCount and stacks
        // items vertically in staggered columns.
        binding.recyclerView2.setLayoutManager(
                new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(), StaggeredGridLayoutManager.VERTICAL));
        int spacing = getResources().getDimensionPixelSize(2131165640);
        ScreenHelpers.addItemOffsets(spacing, 0, spacing, getResources().getDimensionPixelSize(2131165689), binding.recyclerView2);
        ScreenHelpers.disableItemAnimator(binding.recyclerView2);
        binding.recyclerView2.setAdapter(recommendAdapter);
        binding.recyclerView2.setHasFixedSize(false);
        binding.recyclerView2.setFocusable(false);

        binding.refreshLayout2.setRefreshListener(this);
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
        // A local copy of viewModel, because it is null until onPostInit assigns it.
        MallServiceHolder holder = viewModel;
        if (holder != null) {
            int nextPage = pageIndex + 1;
            // Pages hold 10 SKUs, the same size as the page 1 request in bindOrderDetail. That
            // request passes true to PageLoadTask, and later pages pass false.
            holder.throttledRequest(RestRepository.getGoodsSkuList(nextPage, 10, lastSkuId))
                    .observe(this, new PageLoadTask(this, false, nextPage, 22));
        }
    }

    @Override
    public final void onFinished() {
        // Pays with the cached detail without the confirm step (false). With nothing cached, it
        // shows the default toast instead.
        OrderPayDetailModel model = payDetailModel;
        if (model != null) {
            payOrder(model, false);
        } else {
            AppUtils.showDefaultToast();
        }
    }

    @Override
    public final synchronized void onItemChildClick(View view, int position) {
        ArrayList<OrderDetailItemModel> list = orderItemList;
        // The size check drops positions that are stale after orderItemList was refilled. Only the
        // view with this one id opens the goods detail.
        if (list != null && list.size() > position && view.getId() == 2131362642) {
            OrderItemModel model = orderItemList.get(position);
            OrderNavigator.openGoodsDetail(storeId, model.getGoodsId(), model.getSkuId());
        }
    }

    // One dialog instance is reused. Each call resets the title, both texts and the positive
    // listener to null, and puts the caller's listener on the negative button. No listener from an
    // earlier call is left behind.
    public final synchronized void showConfirmDialog(String title, View.OnClickListener listener) {
        if (confirmDialog == null) {
            confirmDialog = new AlertDialogFragment();
        }
        confirmDialog.titleText = title;
        confirmDialog.positiveListener = null;
        confirmDialog.positiveText = getString(2131954897);
        confirmDialog.negativeListener = listener;
        confirmDialog.negativeText = getString(2131954900);
        confirmDialog.showDialog(getSupportFragmentManager());
    }

    // Routes an action code to its handler. It does nothing until an order detail is loaded. Codes
    // 1 and 3 go through the pay-detail lookup. Codes 8, 11 and 16 skip the picker sheet when the
    // order has exactly one item. Codes with no case of their own get the lazily built OrderModel.
    public final synchronized void handleAction(MessageBox msgBox) {
        OrderDetailModel model = orderDetail;
        if (model == null) {
            return;
        }
        switch (msgBox.code) {
            case 1:
            case 3:
                requestPayDetail(msgBox, model);
                break;
            case 7:
                showGoodsDialog(model.getOrderItemsNonNull());
                break;
            case 8:
            case 16: {
                List<OrderDetailItemModel> orderItems = model.getOrderItemsNonNull();
                if (orderItems.size() == 1) {
                    afterSaleHandler.onAfterSaleClick(orderItems.get(0));
                } else {
                    // The sheet title comes from the code: true for 8, false for 16.
                    showItemsDialog(orderItems, msgBox.code == 8);
                }
                break;
            }
            case 10:
            case 12:
                OrderActionDispatcher.dispatchAction(this, msgBox, orderSn, model.getOrderItemsNonNull(), null);
                break;
            case 11: {
                List<OrderDetailItemModel> orderItems = model.getOrderItemsNonNull();
                if (orderItems.size() == 1) {
                    multiModeCallback.onItemSelected(orderItems.get(0));
                } else {
                    synchronized (this) {
                        if (cancelDialog == null) {
                            cancelDialog = new OrderItemSheetFragment();
                            cancelDialog.itemSelectListener = multiModeCallback;
                        }
                        // The sheet gets a copy, so later changes to the detail's item list do not
                        // change a sheet that is already open.
                        cancelDialog.items = new ArrayList<>(orderItems);
                        cancelDialog.showSheet(getSupportFragmentManager());
                    }
                }
                break;
            }
            case 13: {
                // every item goes back into the cart with quantity 1
                cartList.clear();
                List<OrderDetailItemModel> orderItems = orderDetail.getOrderItems();
                if (orderItems != null && !orderItems.isEmpty()) {
                    for (OrderItemModel orderItemModel : orderItems) {
                        cartList.add(new OrderCartModel("CART", orderItemModel.getSkuId(), 1));
                    }
                }
                // cartList is kept after dispatch because onResult case 13 compares the number
                // added with its size. For example, 3 items give 3 entries.
                OrderActionDispatcher.dispatchAction(this, msgBox, orderSn, cartList, null);
                break;
            }
            case 14:
                // Deletion needs confirmation first. ActionClickListener carries code 14 and this
                // MessageBox, and runs the deletion only from the dialog button.
                showConfirmDialog(getString(2131954939), new ActionClickListener(this, 14, msgBox));
                break;
            case 15:
                break;
            default:
                OrderActionDispatcher.dispatchAction(this, msgBox, orderSn, buildOrderModel(), null);
                break;
        }
    }

    // The action type chooses the path. Type 1 sends one order serial and the whole pay detail.
    // Type 3 builds a MessageBox from the trade serial and passes the order serials from
    // getOrderSns(","). With z true it asks for confirmation first. Other types do nothing.
    public final synchronized void payOrder(OrderPayDetailModel payDetailModel, boolean z) {
        int actionType = payDetailModel.getActionType();
        if (actionType != 1) {
            if (actionType == 3) {
                MessageBox messageBox = new MessageBox(payDetailModel.getTradeSn());
                if (z) {
                    showConfirmDialog(getString(2131954912), new OrderActionClickListener(this, messageBox, payDetailModel, 1));
                } else {
                    OrderActionDispatcher.dispatchAction(this, messageBox, payDetailModel.getOrderSns(","), getString(2131952815), null);
                }
            }
        } else {
            OrderActionDispatcher.dispatchAction(this, new MessageBox(1), payDetailModel.getOrderSn(), payDetailModel, lastSkuId);
        }
    }

    public final synchronized void showItemsDialog(List<OrderDetailItemModel> orderItems, boolean showAll) {
        if (freightDialog == null) {
            freightDialog = new OrderItemsFragment();
            freightDialog.itemClickListener = afterSaleHandler;
        }
        // showAll picks one of two titles. handleAction passes true for action 8 and false for 16.
        freightDialog.title = getString(showAll ? 2131951671 : 2131951672);
        freightDialog.orderItems = orderItems;
        freightDialog.useNewItemLayout = useAltLayout;
        freightDialog.showSheet(getSupportFragmentManager());
    }

    @OnClick({2131363188, 2131361859, 2131361860, 2131361861})
    public synchronized void onActionBtnClicked(View view) {
        // Rapid repeat taps are dropped. After that, only a MessageBox tag whose type
        // OrderLabels.hasPositiveType accepts reaches handleAction.
        if (AppUtils.isFastClick()) {
            return;
        }
        Object tag = view.getTag(com.velromex.heybang.R.id.key_custom);
        if (tag instanceof MessageBox) {
            MessageBox messageBox = (MessageBox) tag;
            if (OrderLabels.hasPositiveType(messageBox)) {
                handleAction(messageBox);
            }
        }
    }

    @OnClick(2131361924)
    public synchronized void onActionTextClicked() {
        /**
         * 第3个以后的按钮都收纳到“更多”菜单
         */
        if (AppUtils.isFastClick()) {
            return;
        }
        // The same more-than-three rule that makes actionText visible in bindOrderDetail, so the
        // menu opens only when it has entries.
        if (actionList != null && actionList.size() > 3) {
            showMoreMenu();
        }
    }

    @Override
    public final void onDestroy() {
        // After the superclass teardown, the loading indicator and every dialog, sheet and popup
        // still held are dismissed. The references are set to null.
        super.onDestroy();
        UiUtils.dismissLoading();

        if (mergePayDialog != null) {
            mergePayDialog.dismissDialog();
            mergePayDialog = null;
        }

        if (cancelDialog != null) {
            cancelDialog.dismissDialog();
            cancelDialog = null;
        }

        if (freightDialog != null) {
            freightDialog.dismissDialog();
            freightDialog = null;
        }

        if (complainDialog != null) {
            complainDialog.dismissDialog();
            complainDialog = null;
        }

        if (goodsDialog != null) {
            goodsDialog.dismissDialog();
            goodsDialog = null;
        }

        if (confirmDialog != null) {
            confirmDialog.dismissDialog();
            confirmDialog = null;
        }

        if (moreMenu != null) {
            moreMenu.dismiss();
            moreMenu = null;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (actionList != null && actionList.size() > 3) {
            // Searches only entries from index 3 on, which are the ones showMoreMenu put in the
            // menu. Every entry whose text equals the title and whose code is positive is handled,
            // so two entries with the same title both run. It returns false in every case.
            for (int i = 3; i < actionList.size(); i++) {
                final MessageBox messageBox = actionList.get(i);
                if (messageBox.text.contentEquals(menuItem.getTitle()) && messageBox.code > 0) {
                    handleAction(messageBox);
                }
            }
        }

        return false;
    }

    @OnClick(2131363105)
    public synchronized void onPanel2Layout2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Opens shipping info with the OrderModel built once from the order detail.
        OrderNavigator.openShippingInfo(buildOrderModel());
    }

    @OnClick(2131363220)
    public synchronized void onPanel3Layout2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // storeId comes from the last bind, so nothing opens before the detail is shown.
        if (!TextUtils.isEmpty(storeId)) {
            OrderNavigator.openShopHomepage(storeId);
        }
    }

    @OnClick(2131363335)
    public synchronized void onPanel6Action1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (orderDetail != null && !TextUtils.isEmpty(orderSn)) {
            // Chat needs a loaded order, a serial and a store id. If any is missing, it shows the
            // warning toast instead.
            OrderInfoModel order = orderDetail.getOrderNonNull();
            String storeId = order.getStoreId();
            if (TextUtils.isEmpty(storeId)) {
                AppUtils.showWarningToast();
                return;
            }
            OrderNavigator.openChat(OrderLabels.toOrderBrief(orderSn, orderDetail), storeId, order.getStoreName(), orderDetail.getStoreLogo());
            return;
        }
        AppUtils.showWarningToast();
    }

    @OnClick(2131363336)
    synchronized public void onPanel6Action2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (orderDetail == null || TextUtils.isEmpty(orderSn)) {
            AppUtils.showWarningToast();
            return;
        }
        List<OrderDetailItemModel> orderItems = orderDetail.getOrderItems();
        if (orderItems == null || orderItems.isEmpty()) {
            AppUtils.showWarningToast();
            return;
        }
        // Both flags start true and each becomes false at the first item that fails its test. With
        // two items where only the first isComplainNew, applyingComplain ends false. When both
        // flags are false, the complaint list screen opens.
        boolean applyingComplain = true;
        boolean noneApplied = true;
        for (OrderDetailItemModel orderDetailItemModel : orderItems) {
            applyingComplain = applyingComplain && orderDetailItemModel.isComplainNew();
            noneApplied = noneApplied && orderDetailItemModel.noApplyComplain();
        }
        String orderStatus = orderDetail.getOrderNonNull().getOrderStatus();
        if (applyingComplain) {
            // When OrderLabels gives a payment-status label, that label is shown as a toast
            // instead of continuing.
            String text = OrderLabels.paymentStatusLabel(orderStatus);
            if (!TextUtils.isEmpty(text)) {
                AppUtils2.showToastText(this, text, Toast.LENGTH_SHORT);
            } else {
                AppUtils2.showToast(this, 2131954749, Toast.LENGTH_SHORT);
            }
        } else if (noneApplied) {
            String text2 = OrderLabels.paymentStatusLabel(orderStatus);
            if (!TextUtils.isEmpty(text2)) {
                AppUtils2.showToastText(this, text2, Toast.LENGTH_SHORT);
            } else if (orderItems.size() == 1) {
                OrderItemModel order = orderItems.get(0);
                order.setOrderSn(orderSn);
                OrderNavigator.openOrderComplain(order, true);
            } else {
                synchronized (this) {
                    if (this.complainDialog == null) {
                        ComplainItemsDialog dialog = new ComplainItemsDialog();
                        this.complainDialog = dialog;
                        dialog.listener = this.orderItemHandler;
                    }
                    this.complainDialog.orders = orderItems;
                    this.complainDialog.showSheet(getSupportFragmentManager());
                }
            }
        } else {
            String sn = orderSn;
            // The check and the start run together under a lock on OrderNavigator.class. The list
            // screen opens only when AppUtils.isRecordedToday returns false for that class.
            synchronized (OrderNavigator.class) {
                if (!AppUtils.isRecordedToday(OrderComplainListActivity.class, 500L)) {
                    ActivityRouter.start(MyApplication.instance, OrderComplainListActivity.class, sn, orderStatus,
                            (Serializable) orderItems);
                }
            }
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent busEvent) {
        // The superclass handles the event first. Each case then updates orderDetail and, apart
        // from 2001 and 2009, rebinds the screen.
        super.onReceivedEvent(busEvent);
        Object payload = busEvent.payload;
        switch (busEvent.code) {
            case 2001:
                if (payload instanceof AddressModel) {
                    AddressModel address = (AddressModel) payload;
                    // A new address replaces the shown address and the masked contact line
                    // directly, and is copied into the detail for later binds.
                    binding.panel2Address.setText(getString(2131952619, address.getAddressPath(), address.getDetail()));
                    binding.panel2Liaison.setText(getString(2131952619, address.getName(), AppUtils.maskPhone(address.getMobile())));
                    if (orderDetail != null) {
                        orderDetail.updateConsignee(address);
                    }
                }
                break;
            case 2002:
                if (orderDetail != null) {
                    orderDetail.setCommented();
                    bindOrderDetail(orderDetail);
                }
                break;
            case 2003:
                if (payload instanceof String && !TextUtils.isEmpty((String) payload)) {
                    // Rebinds only when setReCommented returns true.
                    if (orderDetail != null && orderDetail.setReCommented((String) payload)) {
                        bindOrderDetail(orderDetail);
                    }
                }
                break;
            case 2004:
                finish();
                break;
            case 2005:
                if (payload instanceof AfterSaleModel && orderDetail != null) {
                    orderDetail.applyAfterSales((AfterSaleModel) payload);
                    bindOrderDetail(orderDetail);
                }
                break;
            case 2009:
                if (payload instanceof OrderComplainModel && orderDetail != null) {
                    OrderComplainModel orderComplainModel = (OrderComplainModel) payload;
                    String eventSn = orderComplainModel.getOrderSn();
                    String skuId = orderComplainModel.getSkuId();
                    // Acts only when the event's order serial equals this one and carries a SKU.
                    // The first item with that SKU is marked and the method returns without a
                    // rebind or adapter refresh.
                    if (!TextUtils.isEmpty(orderSn) && TextUtils.equals(orderSn, eventSn) && !TextUtils.isEmpty(skuId)) {
                        List<OrderDetailItemModel> items = orderDetail.getOrderItemsNonNull();
                        for (int idx = 0; idx < items.size(); idx++) {
                            if (TextUtils.equals(items.get(idx).getSkuId(), skuId)) {
                                items.get(idx).setApplyingComplain();
                                return;
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final synchronized void onTimerFinish() {
        if (binding != null && orderDetail != null) {
            // Marks the order auto-cancelled and rebinds, then stops the timer and detaches this
            // listener. countDownTimer stays non-null, so a later bind does not start a new
            // countdown.
            orderDetail.setAutoCancel();
            bindOrderDetail(orderDetail);
        }

        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer.removeListener(this);
        }
    }

    @Override
    public final synchronized void onTimerTick(long millis, long ticks) {
        if (binding != null && orderDetail != null) {
            // remaining pay time shown on the first action button
            long leftMillis = orderDetail.getMillisFinished() - millis;
            if (leftMillis >= 1000L) {
                if (leftMillis >= 3600000L) {
                    String text = AppUtils.formatDuration(2131952826, leftMillis);
                    // The long format is split at its first newline. indexOf gives -1 when there
                    // is none.
                    AppUtils.setSplitButtonText(binding.actionBtn1, text, text.indexOf("\n"));
                } else {
                    binding.actionBtn1.setText(AppUtils.formatDuration(2131952825, leftMillis));
                }
            } else if (leftMillis < 500L) {
                onTimerFinish();
            }
        }
    }

    @Override
    public final void onResult(final MessageBox messageBox, final String goodsId, final Object response) {
        switch (messageBox.code) {
            case 3:
                // A cancelled order stops the pay countdown before the rebind, so no later tick
                // changes the first button.
                if (countDownTimer != null) {
                    countDownTimer.stop();
                    countDownTimer.removeListener(this);
                }

                if (orderDetail != null) {
                    orderDetail.setCancel();
                    bindOrderDetail(orderDetail);
                }
                break;
            case 7:
                if (goodsDialog != null) {
                    goodsDialog.dismissDialog();
                }

                if (orderDetail != null) {
                    orderDetail.setCompleted();
                    bindOrderDetail(orderDetail);
                }
                break;
            case 701:
                if (goodsDialog != null) {
                    goodsDialog.dismissDialog();
                }

                if (orderDetail != null) {
                    orderDetail.setCompleted();
                    bindOrderDetail(orderDetail);
                    // This rewrites the caller's MessageBox to code 10 after completion and
                    // dispatches it with the goodsId argument in the serial position.
                    messageBox.code = 10;
                    OrderActionDispatcher.dispatchAction(this, messageBox, goodsId, orderDetail.getOrderItemsNonNull(), null);
                }
                break;
            case 13:
                // A response that is not an Integer counts as 0. With 3 entries in cartList, a
                // result of 3 shows one toast, a result of 2 shows the count message with 2, and 0
                // shows the third toast.
                int goodsCount = response instanceof Integer ? (Integer) response : 0;
                if (goodsCount > 0) {
                    if (cartList != null && cartList.size() == goodsCount) {
                        AppUtils2.showToast(this, 2131954682, Toast.LENGTH_SHORT);
                    } else {
                        AppUtils2.showToastText(this, getString(2131954681, Integer.valueOf(goodsCount)), Toast.LENGTH_SHORT);
                    }
                } else {
                    AppUtils2.showToast(this, 2131954734, Toast.LENGTH_SHORT);
                }
                break;
            case 14:
                if (orderDetail != null) {
                    // Deletion does not rebind. Only the status text, the serial row and the
                    // bottom bar change.
                    orderDetail.setDeleted();

                    if (binding != null) {
                        binding.orderStatus.setText(2131952777);

                        SpannableString text = new SpannableString(goodsId);
                        // The whole second argument is struck through and shown in the row that
                        // bindOrderDetail fills with the order number.
                        text.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.panel5Section1.setRCaption(text);

                        /**
                         * 删除状态时不需要底部工具区。
                         */
                        setBottomBarColor(0);
                        binding.bottomLayout.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
    }

    public final synchronized void requestPayDetail(MessageBox messageBox, OrderDetailModel model) {
        // The pressed code (1 or 3) becomes the pay detail's action type, which payOrder then
        // switches on.
        int code = messageBox.code;
        String tradeSn = model.getOrderNonNull().getTradeSn();
        OrderPayDetailModel cached = payDetailModel;
        // A cached detail is reused only for the same trade serial, after this order's serial and
        // store are written into it. Otherwise the detail is requested, and CateActionTask
        // receives the code and trade serial.
        if (cached != null && TextUtils.equals(cached.getTradeSn(), tradeSn)) {
            payDetailModel.setActionType(code);
            payDetailModel.setOrderSn(orderSn);
            payDetailModel.setStoreId(storeId);
            showMergePayDialog(payDetailModel);
            return;
        }
        viewModel.throttledRequest(RestRepository.getOrderDetail(tradeSn))
                .observe(this, new CateActionTask(this, code, tradeSn, 6));
    }

    public final synchronized void showMergePayDialog(OrderPayDetailModel payDetailModel) {
        List<OrderPayDetailModel.OrderListBean> mergePaymentOrderList = payDetailModel.getMergePaymentOrderList();
        // The picker sheet appears only when the trade merges more than one order. Only this
        // branch stores payDetailModel, which onFinished and the cache check in requestPayDetail
        // read. A single order goes straight to payOrder with confirmation on.
        if (mergePaymentOrderList != null && mergePaymentOrderList.size() > 1) {
            if (this.mergePayDialog == null) {
                OrderPayDialog dialog = new OrderPayDialog();
                this.mergePayDialog = dialog;
                dialog.callback = this;
            }
            this.payDetailModel = payDetailModel;
            // The loading indicator is dismissed on both branches before the sheet opens or
            // payment starts.
            UiUtils.dismissLoading();
            this.mergePayDialog.orderDetail = payDetailModel;
            this.mergePayDialog.showSheet(getSupportFragmentManager());
        } else {
            UiUtils.dismissLoading();
            payOrder(payDetailModel, true);
        }
    }

    public final OrderModel buildOrderModel() {
        // Built on first call from the loaded detail. It returns null while no detail is loaded
        // and nothing was built. The item list is copied, and the group count is totalGoodsCount
        // at build time.
        if (orderModel == null && orderDetail != null) {
            orderModel = new OrderModel();
            OrderInfoModel order = orderDetail.getOrderNonNull();
            List<OrderDetailItemModel> items = orderDetail.getOrderItemsNonNull();
            orderModel.setOrderItems(new ArrayList<>(items));
            orderModel.setDeliverStatus(order.getDeliverStatus());
            orderModel.setLogisticsTime(order.getLogisticsTime());
            orderModel.setOrderStatus(order.getOrderStatus());
            orderModel.setCreateTime(order.getCreateTime());
            orderModel.setStoreLogo(orderDetail.getStoreLogo());
            orderModel.setStoreName(order.getStoreName());
            orderModel.setStoreId(order.getStoreId());
            orderModel.setGroupCount(totalGoodsCount);
            orderModel.setSn(orderSn);
        }
        return orderModel;
    }

    public final void notifyItemsChanged() {
        MultiTypeAdapter adapter = itemAdapter;
        if (adapter != null) {
            // Redraws the whole item list, because bindOrderDetail replaces all entries at once.
            adapter.notifyDataSetChanged();
        }
    }

    public final synchronized void showGoodsDialog(List<OrderDetailItemModel> orderItems) {
        if (goodsDialog == null) {
            goodsDialog = new ConfirmReceiptDialog();
            // This activity is the dialog's listener. onIndexChanged turns index 0 into action 7
            // and index 1 into action 701.
            goodsDialog.listener = this;
        }

        if (!orderItems.isEmpty()) {
            // The dialog shows the first item's image, or an empty string when there are no items.
            goodsDialog.image = orderItems.get(0).getImage();
        } else {
            goodsDialog.image = "";
        }
        goodsDialog.showConfirm(getSupportFragmentManager());
    }

    public final synchronized void showMoreMenu() {
        if (moreMenu == null) {
            // The popup is anchored to the "more" text view and created once. Its items are
            // rebuilt on each show.
            moreMenu = new PopupMenu(this, binding.actionText);
            moreMenu.setOnMenuItemClickListener(this);
        }
        // Items are rebuilt on every show, from actionList as it is now.
        // onMenuItemClick matches titles against the current actionList from index 3.
        moreMenu.getMenu().clear();
        for (int i = 3; i < actionList.size(); i++) {
            moreMenu.getMenu().add(actionList.get(i).text);
        }
        moreMenu.show();
    }

    @Override
    public final synchronized void onIndexChanged(int i) {
        // Needs a loaded order and serial. Index 0 dispatches code 7 and index 1 dispatches code
        // 701, whose results come back to onResult. Other indexes are ignored.
        if (orderDetail != null && !TextUtils.isEmpty(orderSn)) {
            if (i != 0) {
                if (i == 1) {
                    OrderActionDispatcher.dispatchAction(this, new MessageBox(701), orderSn, null, null);
                }
            } else {
                OrderActionDispatcher.dispatchAction(this, new MessageBox(7), orderSn, null, null);
            }
        }
    }

    public final void bindOrderDetail(OrderDetailModel orderDetailModel) {
        // Taken at the start so the countdown can subtract the time this bind spends.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        OrderInfoModel order = orderDetailModel.getOrderNonNull();
        storeId = order.getStoreId();
        binding.orderStatus.setText(OrderLabels.orderStatusLabel(order.getOrderStatus()));
        boolean typeNormal = order.isTypeNormal();
        // The delivery panel appears only for normal-type orders that are paid. Delivery orders
        // show delivery state and consignee. Cancelled orders hide the panel. Pickup orders show
        // completion or payment with the store address.
        if (typeNormal && (order.isPaid() || order.isOrderPaid())) {
            binding.panel2Layout.setVisibility(View.VISIBLE);
            if (!order.isSelfPickUp() && !order.isStayPickUp()) {
                if (order.isUndelivered()) {
                    // The formatted date has each "-" replaced by ".".
                    binding.panel2Time.setText(AppUtils.formatDate(serverTime, order.getPaymentTime()).replace("-", "."));
                    binding.panel2Status.setText(2131954596);
                    binding.panel2Detail.setText(2131954597);
                } else if (order.isDelivered()) {
                    binding.panel2Layout2.setVisibility(View.VISIBLE);
                    binding.panel2Status.setText(2131954598);
                    String message = orderDetailModel.getLogisticMessageNonNull().trim();
                    // A blank logistics message (after trim) falls back to a fixed string.
                    binding.panel2Detail.setText(message.isEmpty() ? getString(2131954599) : message);
                    binding.panel2Time.setText(AppUtils.formatDate(serverTime, orderDetailModel.getLogisticsInfoNonNull().getLastTime()).replace("-", "."));
                    binding.panel4Layout.setVisibility(View.VISIBLE);
                } else if (order.isReceived()) {
                    binding.panel2Layout2.setVisibility(View.VISIBLE);
                    binding.panel2Status.setText(2131954589);
                    binding.panel2Detail.setText(2131954590);
                    binding.panel2Time.setText(AppUtils.formatDate(serverTime, orderDetailModel.getLogisticsInfoNonNull().getLastTime()).replace("-", "."));
                    binding.panel4Layout.setVisibility(View.VISIBLE);
                }
                binding.panel2Address
                        .setText(getString(2131952619, order.getAddressPath(), order.getConsigneeDetail()));
                binding.panel2Liaison
                        .setText(getString(2131952619, order.getConsigneeName(), AppUtils.maskPhone(order.getConsigneeMobile())));
            } else if (order.isCancelled()) {
                binding.panel2Layout.setVisibility(View.GONE);
            } else {
                if (order.isCompleted()) {
                    binding.panel2Time.setText(AppUtils.formatDate(serverTime, order.getCompleteTime()).replace("-", "."));
                    binding.panel2Status.setText(2131952776);
                    binding.panel2Detail.setText(2131954594);
                } else {
                    binding.panel2Time.setText(AppUtils.formatDate(serverTime, order.getPaymentTime()).replace("-", "."));
                    binding.panel2Status.setText(2131952779);
                    binding.panel2Detail.setText(2131954592);
                }
                binding.panel2Address.setText(order.getStoreAddressPath());
                binding.panel2Liaison.setText(getString(2131954595) + order.getStoreAddressMobileNonNull());
            }
        } else {
            binding.panel2Layout.setVisibility(View.GONE);
        }
        AppUtils.loadImageByUrl(this, orderDetailModel.getStoreLogo(), 2131231894, binding.panel3Head);
        binding.panel3Name.setText(order.getStoreName());

        ArrayList<OrderDetailItemModel> items = orderItemList;
        // The list is refilled in place and the goods total restarts at zero. For example, items
        // with counts 2 and 3 give 5.
        items.clear();
        totalGoodsCount = 0;
        for (OrderDetailItemModel item : orderDetailModel.getOrderItemsNonNull()) {
            if (TextUtils.isEmpty(lastSkuId)) {
                lastSkuId = item.getSkuId();
            }
            // Order-level fields are copied onto each item, so each row and its sheets can read
            // them from the item alone.
            item.setPayStatus(order.getPayStatus());
            item.setOrderType(order.getOrderType());
            item.setOrderStatus(order.getOrderStatus());
            item.setDeliverStatus(order.getDeliverStatus());
            item.setAfterSaleList(orderDetailModel.getAfterSaleList());
            item.setDeliveryMethod(order.getDeliveryMethod());
            item.setLogisticMessage(orderDetailModel.getLogisticMessage());
            totalGoodsCount = item.getNumNonZero() + totalGoodsCount;
            items.add(item);
        }
        notifyItemsChanged();

        OrderOperationModel operation = orderDetailModel.getAllowOperationVONonNull();
        String orderStatus = order.getOrderStatus();
        String payStatus = order.getPayStatus();
        order.getDeliveryMethod();
        order.getDeliverStatus();
        String groupIsRefund = orderDetailModel.getGroupIsRefund();
        ArrayList<MessageBox> afterSaleActions = new ArrayList<>();
        // At most one after-sale button appears, only for a PAID order or pay status whose group
        // is not ALL_REFUND. Return (8) is preferred over after-sales (16).
        if (("PAID".equals(orderStatus) || "PAID".equals(payStatus)) && !"ALL_REFUND".equals(groupIsRefund)) {
            if (operation.isApplyReturn()) {
                afterSaleActions.add(new MessageBox(8, 0, MyApplication.instance.getString(2131952794)));
            } else if (operation.isAfterSales()) {
                afterSaleActions.add(new MessageBox(16, 0, MyApplication.instance.getString(2131952811)));
            }
        }
        if (!afterSaleActions.isEmpty()) {
            MessageBox afterSaleAction = afterSaleActions.get(0);
            binding.panel3Btn.setText(afterSaleAction.text);
            binding.panel3Btn.setVisibility(View.VISIBLE);
            // The action is stored under the same key that onActionBtnClicked reads.
            binding.panel3Btn.setTag(com.velromex.heybang.R.id.key_custom, afterSaleAction);
        }

        PriceDetailModel priceDetail = order.getPriceDetailDTONonNull();
        binding.panel3Section1.setRCaption(getString(2131955257, String.valueOf(order.getGoodsPrice())));
        binding.panel3Section1A.setRCaption(getString(2131955276, AppUtils.formatDouble(priceDetail.getCardPrice())));
        binding.panel3Section2.setRCaption(getString(2131955276, AppUtils.formatDouble(priceDetail.getCouponPrice())));
        binding.panel3Section3.setRCaption(getString(2131955257, AppUtils.formatDouble(order.getFreightPrice())));
        binding.panel3Type.setText(order.isOrderPaid() ? 2131952827 : 2131952757);
        double flowPrice = order.getFlowPrice();
        if (flowPrice > 0.0) {
            // enlarge the integer part of the price
            String price = String.valueOf(flowPrice);
            int dotIndex = price.indexOf(".");
            // Example: 128.5 gives dot index 3, so characters 1 to 3 of the formatted text are
            // enlarged. The offsets assume exactly one character comes before the price. With no
            // dot, or a dot first, the whole number counts. A value printed in exponent form such
            // as 1.0E7 enlarges only its first digit.
            int integerEnd = dotIndex <= 0 ? price.length() : dotIndex;
            SpannableString text = new SpannableString(getString(2131955257, price));
            text.setSpan(new AbsoluteSizeSpan(15, true), 1, integerEnd + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.panel3Sum.setText(text);
        } else {
            // A flow price of zero or less shows a fixed string instead of an amount.
            binding.panel3Sum.setText(2131952840);
        }

        // onResult case 14 later replaces this caption with the struck-through serial.
        binding.panel5Section1.setRCaption(orderSn);
        binding.panel5Section3.setRCaption(order.getCreateTime());
        String paymentMethod = order.getPaymentMethod();
        String paymentName;
        // Five known methods map to their own strings. Any other value, including null, leaves the
        // payment row as it was.
        if ("ALIPAY".equals(paymentMethod)) {
            paymentName = MyApplication.instance.getString(2131955176);
        } else if ("WECHAT".equals(paymentMethod)) {
            paymentName = MyApplication.instance.getString(2131955177);
        } else if ("BANK_TRANSFER".equals(paymentMethod)) {
            paymentName = MyApplication.instance.getString(2131955178);
        } else if ("WALLET".equals(paymentMethod)) {
            paymentName = MyApplication.instance.getString(2131955179);
        } else if ("UNION_PAY".equals(paymentMethod)) {
            paymentName = MyApplication.instance.getString(2131955180);
        } else {
            paymentName = "";
        }
        if (!TextUtils.isEmpty(paymentName)) {
            binding.panel5Section4.setRCaption(paymentName);
            binding.panel5Section4.setVisibility(View.VISIBLE);
        }
        String paymentTime = order.getPaymentTime();
        // The shipping and completion times and the time section appear only once a payment time
        // exists.
        if (!TextUtils.isEmpty(paymentTime)) {
            binding.panel5Section5.setRCaption(paymentTime);
            String logisticsTime = order.getLogisticsTime();
            if (!TextUtils.isEmpty(logisticsTime)) {
                binding.panel5Section6.setRCaption(logisticsTime);
                binding.panel5Section6.setVisibility(View.VISIBLE);
            }
            String completeTime = order.getCompleteTime();
            if (!TextUtils.isEmpty(completeTime)) {
                binding.panel5Section7.setRCaption(completeTime);
                binding.panel5Section7.setVisibility(View.VISIBLE);
            }
            binding.panel5Layout3.setVisibility(View.VISIBLE);
        }
        binding.panelLayout.setVisibility(View.VISIBLE);

        // start the pay countdown once, corrected by the time spent binding
        if (order.isOrderUnpaid() && orderDetailModel.getRemainPayTime() > 0L && countDownTimer == null) {
            long now = SystemClock.elapsedRealtime();
            // For example, with 600,000 ms remaining from the model and 50 ms spent binding,
            // 599,950 ms remain and the deadline is now plus that. Under 1,000 ms, no timer is
            // created.
            long remainMillis = orderDetailModel.getMillisRemainPayTime() - (now - elapsedRealtime);
            if (remainMillis >= 1000L) {
                orderDetailModel.setMillisFinished(now + remainMillis);
                countDownTimer = new CountdownTimer(remainMillis);
                countDownTimer.addListener(this);
                getLifecycle().addObserver(countDownTimer);
            }
        }

        MessageBox firstAction;
        actionList = OrderLabels.buildOrderOperations(orderDetailModel.getAllowOperationVONonNull(), order.getOrderType(),
                order.getOrderStatus(), order.getPayStatus(), order.getDeliverStatus());
        if (!actionList.isEmpty()) {
            firstAction = actionList.get(0);
            OrderDetailModel detail = orderDetail;
            // When the first action is pay (code 1), its text becomes the remaining time. For
            // example, 1,800,000 ms is under an hour and uses the short format. Under 1 s, a
            // placeholder action replaces it.
            if (detail != null && firstAction.code == 1) {
                long leftMillis = detail.getMillisFinished() - SystemClock.elapsedRealtime();
                if (leftMillis >= 1000L) {
                    if (leftMillis >= 3600000L) {
                        firstAction.text = AppUtils.formatDuration(2131952826, leftMillis);
                    } else {
                        firstAction.text = AppUtils.formatDuration(2131952825, leftMillis);
                    }
                } else {
                    firstAction = OrderLabels.placeholderAction();
                }
            }
            AppUtils.bindActionButton(binding.actionBtn1, firstAction);
            // One action fills button 1 only, two fill buttons 1 and 2, and three or more fill all
            // three. The rest go in the "more" menu.
            if (actionList.size() > 2) {
                AppUtils.bindActionButton(binding.actionBtn2, actionList.get(1));
                AppUtils.bindActionButton(binding.actionBtn3, actionList.get(2));
            } else {
                if (actionList.size() > 1) {
                    AppUtils.bindActionButton(binding.actionBtn2, actionList.get(1));
                } else {
                    binding.actionBtn2.setVisibility(View.GONE);
                }
                binding.actionBtn3.setVisibility(View.GONE);
            }
            binding.actionText.setVisibility(actionList.size() > 3 ? View.VISIBLE : View.GONE);
            setBottomBarColor(getColor(2131099848));
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            setBottomBarColor(0);
            binding.bottomLayout.setVisibility(View.GONE);
            firstAction = null;
        }
        // The timer is started only when the shown first action is pay, so an order whose actions
        // no longer start with pay does not start it.
        if (firstAction != null && firstAction.code == 1) {
            CountdownTimer timer = countDownTimer;
            if (timer != null) {
                timer.start();
            }
        }

        // Every bind requests recommendation page 1, with the same page size of 10 that
        // onLoadMore uses.
        viewModel.throttledRequest(RestRepository.getGoodsSkuList(1, 10, lastSkuId))
                .observe(this, new PageLoadTask(this, true, 1, 22));
    }

    @Override
    public final void onItemClick(McItem adapter, View view, int position, Object payload) {
        // The payload is cast to WaresModel, so any other payload type throws ClassCastException.
        OrderNavigator.openWaresDetail((WaresModel) payload);
    }
}
