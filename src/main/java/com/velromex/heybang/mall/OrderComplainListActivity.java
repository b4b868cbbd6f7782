/*
 * Shows the complaints filed against one order as a list and lets the user file a new complaint or
 * open an existing one. onPostInit creates the view model and onBindCompleted reads the order
 * number, SKU id and order items from the intent, and onFirstResume needs both to decide
 * canComplain and request the complaints. initViews hands complainList to the adapter, so inserts
 * and cancel marks from bus events edit that same list in place and refreshList redraws it. The
 * action button and row clicks lead to the complaint form, the item selection screen or the
 * complaint detail screen.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.ResponseTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.OrderComplainModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;

import cn.jpush.android.ab.ScreenHelpers;
import app.binding.BottomActionListBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import navigator.OrderNavigator;
import router.ActivityRouter;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class OrderComplainListActivity extends BaseActivity<BottomActionListBinding>
        implements RowClickListener {

    // Order number from extra "param1"; the action button requires it, and created complaints are
    // matched against it.
    public String orderSn = null;
    // Extra "param2"; only passed to OrderLabels.paymentStatusLabel in onFirstResume.
    public String skuId = null;
    // True once any order item allows a complaint, unless a payment status label exists; the
    // action button does nothing while it is false.
    public boolean canComplain = false;
    public MultiTypeAdapter adapter = null;
    public MallViewModel3 viewModel = null;
    // Filled from extra "param3"; an item is marked as applying when a complaint for its SKU on
    // this order is created.
    public final ArrayList<OrderItemModel> orderItems = new ArrayList<>();
    // Final because the adapter wraps this list in initViews, so it is only edited in place and
    // never replaced.
    public final ArrayList<OrderComplainModel> complainList = new ArrayList<>();
    // Zero, so the requested page number is DEFAULT_INDEX + 1 = 1, and the loops below start from
    // it.
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MallViewModel3.class);
    }

    @Override
    public final void onBindCompleted() {
        orderSn = (String) getIntentSerializable("param1");
        skuId = (String) getIntentSerializable("param2");
        Object param3 = getIntentSerializable("param3");
        // The unchecked cast is reached only when firstItemOf finds an OrderItemModel in param3;
        // otherwise orderItems stays empty.
        if (firstItemOf(param3) instanceof OrderItemModel)
            orderItems.addAll((List<OrderItemModel>) param3);
    }

    @Override
    public final void onFirstResume() {
        UiUtils.showLoading(this);
        if (orderItems != null && !orderItems.isEmpty()) {
            // OR over the items: with canApplyComplain results [false, true] canComplain ends
            // true, and short-circuiting skips the call once it is true.
            for (OrderItemModel orderItem : orderItems) {
                canComplain = canComplain || orderItem.canApplyComplain();
            }
        }
        String paymentLabel = OrderLabels.paymentStatusLabel(skuId);
        // A non-empty payment status label overrides the items, so [false, true] plus a label
        // still gives false.
        if (!TextUtils.isEmpty(paymentLabel)) canComplain = false;
        // The query asks for this order's complaints sorted by createTime descending, page 1 with
        // up to 100 rows.
        HashMap<String, Object> params = ScreenHelpers.paramsOf(viewModel.api, "orderSn", orderSn);
        if (!TextUtils.isEmpty("createTime")) params.put("sort", "createTime");
        params.put("order", "desc");
        params.put("pageNumber", DEFAULT_INDEX + 1);
        params.put("pageSize", 100);
        // The response is observed with this activity as lifecycle owner and handled by a
        // ResponseTask built from the activity, 29 and the payment label.
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/")
                .fetchOrderComplainPage(params)).observe(this,
                                new ResponseTask(this, 29,
                                        paymentLabel));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        adapter = new MultiTypeAdapter(this, complainList, OrderComplainAdapterItem.class);
        ScreenHelpers.setVerticalList(binding.recyclerView);
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    public final void refreshList() {
        // The null check covers a call made before initViews has created the adapter.
        if (adapter != null) adapter.notifyDataSetChanged();
        // The empty state is only hidden here, never shown again, so an empty list leaves
        // stateLayout as it was.
        if (complainList != null && !complainList.isEmpty()) {
            binding.stateLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.action_button)
    public synchronized void onActionBtnClicked() {
        // Guards run in order: a fast repeat tap or a disallowed complaint returns silently, while
        // a missing order number or no items shows a warning toast.
        if (AppUtils.isFastClick()) return;
        if (!canComplain) return;
        if (TextUtils.isEmpty(orderSn)) {
            AppUtils.showWarningToast();
            return;
        }
        if (orderItems == null || orderItems.isEmpty()) {
            AppUtils.showWarningToast();
            return;
        }
        // With one item the complaint form opens directly after the order number is stamped onto
        // the model; with several, the user first picks items on SelectOrderComplainWaresActivity.
        if (orderItems.size() == 1) {
            OrderItemModel model = orderItems.get(0);
            model.setOrderSn(orderSn);
            OrderNavigator.openOrderComplain(model, false);
        } else {
            synchronized (OrderNavigator.class) {
                // The start is skipped when AppUtils.isRecordedToday returns true for the target
                // class with 500L; holding the OrderNavigator.class lock serializes this check
                // with the one in onRowClick.
                if (!AppUtils.isRecordedToday(SelectOrderComplainWaresActivity.class, 500L)) {
                    ActivityRouter.startWithList(MyApplication.instance, SelectOrderComplainWaresActivity.class,
                            orderSn, orderItems);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the loading indicator shown in onFirstResume so it does not outlive the
        // screen.
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        Object payload = event.payload;
        // Local alias of the field; the 2009 branch shadows orderItems, skuId and orderSn the same
        // way, so there this.orderSn is the screen's order and orderSn the event's.
        ArrayList<OrderComplainModel> complainList = this.complainList;
        switch (event.code) {
            case 2009:
                //onCreated
                if (payload instanceof OrderComplainModel) {
                    OrderComplainModel model = (OrderComplainModel) payload;
                    if (complainList != null) {
                        // New complaints go to index 0, matching the createTime-descending order
                        // of the fetched list.
                        complainList.add(0, model);
                        refreshList();
                    }
                    //更新订单商品列表
                    ArrayList<OrderItemModel> orderItems = this.orderItems;
                    if (orderItems != null && !orderItems.isEmpty()) {
                        String skuId = model.getSkuId();
                        String orderSn = model.getOrderSn();
                        // Items are marked only when the complaint belongs to this screen's order
                        // and names a SKU; the loop stops at the first item with that SKU, so a
                        // later item with the same SKU stays unmarked.
                        if (!TextUtils.isEmpty(this.orderSn) && TextUtils.equals(this.orderSn, orderSn)
                                && !TextUtils.isEmpty(skuId)) {
                            for (int i = DEFAULT_INDEX; i < orderItems.size(); i++) {
                                if (TextUtils.equals(orderItems.get(i).getSkuId(), skuId)) {
                                    orderItems.get(i).setApplyingComplain();
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            case 2010:
                //onCanceled
                if (complainList == null || complainList.isEmpty()) return;
                if (payload instanceof String) {
                    String id = (String) payload;
                    if (TextUtils.isEmpty(id)) return;
                    // Only the first complaint with the given id is marked canceled, and the list
                    // is redrawn only when a match is found.
                    for (int i = DEFAULT_INDEX; i < complainList.size(); i++) {
                        if (TextUtils.equals(complainList.get(i).getId(), id)) {
                            complainList.get(i).setCanceled();
                            refreshList();
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onRowClick(RowItem item, View container, int position, Object data) {
        // Rows come from complainList, so data is cast to OrderComplainModel, and its id is the
        // only value passed to the detail screen.
        String id = ((OrderComplainModel) data).getId();
        synchronized (OrderNavigator.class) {
            // Same isRecordedToday check under the same lock as the multi-item branch of
            // onActionBtnClicked.
            if (!AppUtils.isRecordedToday(OrderComplainDetailActivity.class, 500L)) {
                ActivityRouter.startWithParam(MyApplication.instance, OrderComplainDetailActivity.class, id);
            }
        }
    }

}
