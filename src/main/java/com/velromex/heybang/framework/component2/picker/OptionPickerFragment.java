/*
 * A large bottom sheet for single selection. The caller fills options first. onContentViewCreated
 * then builds a RecyclerView with OptionPickerAdapterItem rows over that list. Tapping an enabled
 * SelectableOption marks it as the only selected entry, redraws, reports the tapped object through
 * listener and dismisses the sheet. A tap on a disabled option does nothing. A tap on an item that
 * is not a SelectableOption skips the selection step but is still reported and still closes the
 * sheet.
 */
package com.velromex.heybang.framework.component2.picker;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import decor.DividerDecoration;
import app.keys.ResourceUtils;
import app.picker.SheetBehaviorLarge;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Objects;
import com.velromex.heybang.R;

/**
 * 底部滑出列表
 */
public class OptionPickerFragment extends SheetBehaviorLarge implements OnItemClickListener {

    /**
     * Null until onContentViewCreated builds the list.
     */
    public MultiTypeAdapter adapter = null;

    /**
     * 外部设置的列表
     */
    public ArrayList options = null;

    /**
     * 回调接口，选中后直接关闭列表
     */
    public OptionCallback listener;
    public TextView emptyView;
    public GlueRecyclerView recyclerView;

    @Override
    public final int layoutResId() {
        return R.layout.component_bottom_recyclerview;
    }

    @Override
    public final void onContentViewCreated(View contentView) {
        // With null or empty options, no views, adapter or decoration are set up.
        if (contentView != null && options != null && !options.isEmpty()) {
            emptyView = contentView.findViewById(R.id.tv_recycle_empty);
            String empty = null;
            if (!TextUtils.isEmpty(empty)) {
                emptyView.setText(empty);
            }

            recyclerView = contentView.findViewById(R.id.bottom_recyclerview);
            // 填充数据
            adapter = new MultiTypeAdapter(this, options, OptionPickerAdapterItem.class);

            DividerDecoration decoration = new DividerDecoration(requireContext());
            Drawable drawable = ResourceUtils.getDrawable(requireContext(), R.drawable.layer1_recycler_divider_10);
            // Throws NullPointerException if the divider drawable cannot be resolved, before the
            // RecyclerView is configured.
            Objects.requireNonNull(drawable);
            decoration.divider = drawable;
            recyclerView.addItemDecoration(decoration);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(recyclerView);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(false);
            recyclerView.setFocusable(false);
        }
    }

    @Override
    public final void onItemClick(McItem item, View view, int position, Object itemObject) {
        // The position must be below the list size. Positions at or past the end neither report
        // anything nor dismiss.
        if (options != null && options.size() > position) {
            if (itemObject instanceof SelectableOption) {
                SelectableOption option = (SelectableOption) itemObject;
                if (option.isEnabled()) {
                    // Selection goes by index, not by object. Tapping position 2 in a list of four
                    // sets items 0, 1 and 3 to false and item 2 to true. Entries that are not a
                    // SelectableOption are skipped.
                    for (int i = 0; i < options.size(); i++) {
                        Object object = options.get(i);
                        if (object instanceof SelectableOption) {
                            ((SelectableOption) object).setSelected(i == position);
                        }
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                else {
                    // A disabled option ends the handler early: no selection change, no callback,
                    // no dismiss.
                    return;
                }
            }

            // Called after the selection update, so the listener sees the new state on the option
            // objects.
            if (listener != null) {
                listener.onOptionSelected(itemObject);
            }

            dismissSafely();
        }
    }
}
