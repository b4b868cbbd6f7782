/*
 * Dialog that lists order items vertically at a width ratio of 0.75 and reports the tapped item to
 * itemSelectListener. Callers set items and itemSelectListener before the view is ready.
 * onItemBound receives a position and looks it up in the same list the adapter shows.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.BaseDialogFragment;
import app.timer.GridSpacingItemDecoration;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.OrderItemModel;

import java.util.List;

public class OrderItemSheetFragment extends BaseDialogFragment implements ValueCallback {
    public GlueRecyclerView recyclerView;
    public List<OrderItemModel> items = null;
    public MultiTypeAdapter adapter = null;
    public OrderItemSelectListener itemSelectListener = null;

    @Override
    public final int getLayoutRes() {
        return 2131558837;
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.setWidthRatio(this.requireContext(), 0.75F);
    }

    @Override
    public final void onViewReady(View rootView) {
        // With no items the method returns before the list is set up, so the dialog shows no rows.
        if (rootView == null || this.items == null || this.items.isEmpty()) {
            return;
        }
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        // The adapter uses items directly, so positions in onItemBound index the same list.
        this.adapter = new MultiTypeAdapter(this, items, OrderAdapterItem22.class);

        int spacing = this.getResources().getDimensionPixelSize(2131165726);
        // The spacing comes from a dimension resource, with 0 as the first decoration argument.
        this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, spacing));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(this.recyclerView);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setHasFixedSize(false);
        this.recyclerView.setFocusable(false);
    }

    @Override
    public final void onItemBound(View view, int position) {
        // Nothing is reported for an out-of-range position or when no listener is set.
        if (this.items != null && this.items.size() > position && this.itemSelectListener != null) {
            this.itemSelectListener.onItemSelected(this.items.get(position));
        }
    }
}
