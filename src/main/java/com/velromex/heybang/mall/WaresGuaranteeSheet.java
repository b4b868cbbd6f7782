/*
 * A sheet that lists guarantee entries in a RecyclerView, one WaresGuaranteeAdapterItem per
 * element of items. The caller must assign items before the content view is created, because a
 * null or empty list means the list view is never set up. applyDefaultWidth sets the sheet's
 * height to 60 percent of the screen height.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.List;

import app.decor.SpacingItemDecoration;
import app.picker.SheetBehaviorLarge;

public class WaresGuaranteeSheet extends SheetBehaviorLarge implements ValueCallback {
    public List items = null;

    @Override
    public final int layoutResId() {
        return R.layout.guarantee_layout;
    }

    public GlueRecyclerView recyclerView;
    public MultiTypeAdapter adapter = null;

    @Override
    public final void onContentViewCreated(View view) {
        // When items is null or empty nothing is built, and recyclerView and adapter stay null.
        if (view != null && items != null && !items.isEmpty()) {
            recyclerView = view.findViewById(2131363493);
            adapter = new MultiTypeAdapter(this, items, WaresGuaranteeAdapterItem.class);

            int spacing = getResources().getDimensionPixelSize(2131165648);
            SpacingItemDecoration spacingDecoration = new SpacingItemDecoration();
            // The same dimension goes to the first, third and fourth offsets, and zero goes to the
            // second.
            spacingDecoration.setOffsets(spacing, 0, spacing, spacing);
            recyclerView.addItemDecoration(spacingDecoration);

            // LinearLayoutManager defaults to a vertical list.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(recyclerView);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(false);
            recyclerView.setFocusable(false);
        }
    }

    @Override
    public final void onItemBound(View item, int position) {
        if (items != null) {
            int count = items.size();
        }
    }

    @Override
    public final void applyDefaultWidth() {
        super.applyDefaultWidth();

        // For example, a display 2000 pixels tall gives 1200. The cast drops any fraction, so 1999
        // gives 1199.
        heightPixels = (int)(requireActivity().getResources().getDisplayMetrics().heightPixels * 0.6f);
    }
}
