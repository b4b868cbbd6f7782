/*
 * Shows a dialog that lists the order items held in orders, and sets a height ratio of 0.75 each
 * time it starts. When the view is ready, a vertical recycler view gets a multi-type adapter over
 * orders, with spacing and no item animator. When onItemBound reports an index, that item gets the
 * order number of the listener's host activity and is opened through OrderNavigator; if there is
 * no order number, a warning toast is shown instead.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.timer.GridSpacingItemDecoration;

import app.dialog.BaseDialogFragment;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.OrderItemModel;

import navigation.OrderNavigator;
import app.helper.AppUtils;

import java.util.List;

public class OrderItemListFragment extends BaseDialogFragment implements ValueCallback {

    /**
     * Must be filled before the view is ready; if it is null or empty, the list is never set up.
     */
    public List orders = null;
    public MultiTypeAdapter adapter = null;
    public GlueRecyclerView recyclerView;
    public AfterSaleClickHandler listener = null;

    @Override
    public final int getLayoutRes() {
        return R.layout.order_items;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The ratio is applied on every start, not only the first.
        setHeightRatio(requireContext(), .75f);
    }

    @Override
    public final void onViewReady(View view) {
        // With no orders, recyclerView and adapter stay null.
        if (view == null || orders == null || orders.isEmpty()) {
            return;
        }
        recyclerView = view.findViewById(R.id.list);
        adapter = new MultiTypeAdapter(this, orders, OrderAdapterItem26.class);
        int spacing = getResources().getDimensionPixelSize(R.dimen.order_item_list_spacing);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, spacing));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setFocusable(false);
    }

    @Override
    public final void onItemBound(View view, int index) {
        // An out-of-range index or a missing listener makes the call do nothing.
        if (orders == null || orders.size() <= index || listener == null) {
            return;
        }

        OrderItemModel model = (OrderItemModel) orders.get(index);
        OrderDetailActivity host = listener.activity;
        if (TextUtils.isEmpty(host.orderSn)) {
            AppUtils.showWarningToast();
        } else {
            // The order number is written onto the model object held in orders before navigating.
            model.setOrderSn(host.orderSn);
            OrderNavigator.openOrderItem(model, true);
        }
    }
}
