/*
 * Lists an order's items in a dialog at three quarters of screen height, with an optional title.
 * useNewItemLayout chooses between two row layouts. The caller sets orderItems, title,
 * useNewItemLayout and itemClickListener before the view is built, and a null or empty orderItems
 * leaves the dialog unbound. onItemBound, from ValueCallback, hands the OrderItemModel at the
 * given position to itemClickListener.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.timer.GridSpacingItemDecoration;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.OrderItemModel;

import app.dialog.BaseDialogFragment;

import java.util.List;

@Deprecated
public class OrderItemsFragment extends BaseDialogFragment implements ValueCallback {

    public CharSequence title;
    /**
     * True selects OrderAdapterItem23 rows, and false selects OrderAdapterItem24 rows.
     */
    public boolean useNewItemLayout = false;
    public TextView titleView;
    public GlueRecyclerView recyclerView;
    /**
     * Elements must be OrderItemModel, because onItemBound casts them.
     */
    public List orderItems = null;
    public MultiTypeAdapter adapter = null;
    public AfterSaleClickHandler itemClickListener = null;

    @Override
    public final int getLayoutRes() { return R.layout.mall_after_sales_items; }

    @Override
    public final void applyDefaultWidth() {
        super.applyDefaultWidth();
        setHeightRatio(requireContext(), 0.75F);
    }

    @Override
    public final void onViewReady(View root) {
        if (root == null)
            return;
        List entries;
        // This returns before any view lookup, so titleView, recyclerView and adapter stay unset
        // when there are no items.
        if (orderItems == null || (entries = orderItems).isEmpty())
            return;
        titleView = root.findViewById(R.id.title);
        // A null or empty title keeps the layout's own text.
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
        recyclerView = root.findViewById(R.id.recyclerView);
        Class clasz = useNewItemLayout ? OrderAdapterItem23.class : OrderAdapterItem24.class;
        MultiTypeAdapter adapter = this.adapter = new MultiTypeAdapter(this, entries, clasz);
        Resources resources = getResources();
        int spacing = resources.getDimensionPixelSize(R.dimen.recycler_item_spacing);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, spacing));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setFocusable(false);
    }

    @Override
    public final void onItemBound(View itemView, int positionIndex) {
        // Out-of-range positions and an unset listener are ignored.
        if (orderItems == null || orderItems.size() <= positionIndex)
            return;
        AfterSaleClickHandler clickListener = itemClickListener;
        if (clickListener != null) {
            clickListener.onAfterSaleClick((OrderItemModel) orderItems.get(positionIndex));
        }
    }
}
