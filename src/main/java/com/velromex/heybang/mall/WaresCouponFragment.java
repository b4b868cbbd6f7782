/*
 * Shows a list of coupon rows in a dialog and reports which row was picked. The width setup also
 * calls setHeightRatio with 0.75. The caller fills items and listener before the view is built.
 * onViewReady then wires a vertical RecyclerView to a MultiTypeAdapter using
 * WaresCouponAdapterItem1 rows, and child clicks inside a row pass the row's position to the
 * listener.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.BaseDialogFragment;
import app.timer.GridSpacingItemDecoration;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowChildClickListener;
import com.ixlanor.mcadapter.RowClickListener;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.List;

/**
 * 卡券选择列表
 */
@SuppressLint("NotifyDataSetChanged")
public class WaresCouponFragment extends BaseDialogFragment implements RowChildClickListener, RowClickListener {
    public GlueRecyclerView recyclerView;

    /**
     * Must be set before onViewReady; if it is null or empty, recyclerView and adapter stay unset
     * and no list is shown.
     */
    public List items = null;
    public MultiTypeAdapter adapter = null;
    public CardSelectListener listener = null;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_wares_coupon;
    }

    @Override
    public final void applyDefaultWidth() {
        super.applyDefaultWidth();
        setHeightRatio(requireContext(), 0.75f);
    }

    /**
     * 设置数据列表
     */
    @Override
    public final void onViewReady(View view) {
        if (view != null && items != null && !items.isEmpty()) {
            recyclerView = view.findViewById(R.id.recyclerView);
            adapter = new MultiTypeAdapter(this, items, WaresCouponAdapterItem1.class);

            int mSpacing = getResources().getDimensionPixelSize(R.dimen.space_15);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(mSpacing, 0));
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

            // Item animations are turned off for this list.
            cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(recyclerView);

            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(false);
            recyclerView.setFocusable(false);
        }
    }

    // 将所选位置通知给监听者
    @Override
    public final void onRowChildClick(View view, int position) {
        // Positions at or past the list size, and clicks with no listener set, are ignored.
        if (items != null && items.size() > position && listener != null) {
            listener.onItemSelected(position);
        }
    }

    @Override
    public final void onRowClick(RowItem item, View view, int position, Object object) {
        // Clicking a row itself selects nothing; only child clicks report a position.
        if (items != null && items.size() > position) {
            // do nothing
        }
    }
}
