/*
 * A large bottom sheet that lists options for multi-select. The caller fills options before the
 * content view is created. onContentViewCreated then builds a RecyclerView with a MultiTypeAdapter
 * over that same list, using OptionMultiPickerAdapterItem rows and a divider. Tapping an enabled
 * SelectableOption flips its selected flag in place and redraws the list, and the sheet stays
 * open. The selection state lives on the option objects in the caller's list.
 */
package com.velromex.heybang.framework.component2.picker;

import com.velromex.heybang.R;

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
import com.library.glue2.action.picker.PickerDismissListener;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 底部滑出多选列表
 */
public class OptionMultiPickerFragment extends SheetBehaviorLarge implements OnItemClickListener {

    /**
     * Null until onContentViewCreated builds the list. The click handler checks for that.
     */
    public MultiTypeAdapter adapter = null;

    /**
     * 外部设置的列表
     */
    public ArrayList options = null;

    public OptionCallback listener;
    public TextView emptyView;
    public GlueRecyclerView recyclerView;

    @Override
    public final int layoutResId() {
        return R.layout.component_bottom_recyclerview;
    }

    @Override
    public final void onContentViewCreated(View contentView) {
        // With null or empty options, nothing is set up: the view fields, adapter and
        // dismissListener stay as they were.
        if (contentView != null && options != null && !options.isEmpty()) {
            emptyView = contentView.findViewById(R.id.tv_recycle_empty);
            String empty = null;
            if (!TextUtils.isEmpty(empty)) {
                emptyView.setText(empty);
            }

            recyclerView = contentView.findViewById(R.id.bottom_recyclerview);
            // 填充数据
            adapter = new MultiTypeAdapter(this, options, OptionMultiPickerAdapterItem.class);

            DividerDecoration decoration = new DividerDecoration(requireContext());
            Drawable drawable = ResourceUtils.getDrawable(requireContext(), R.drawable.layer1_recycler_divider_10);
            // Throws NullPointerException if the divider drawable cannot be resolved, before the
            // RecyclerView is set up.
            Objects.requireNonNull(drawable);
            decoration.divider = drawable;
            recyclerView.addItemDecoration(decoration);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(recyclerView);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(false);
            recyclerView.setFocusable(false);

            // Only assigned when the list is built, as the last step of setup.
            dismissListener = new PickerDismissListener(this, 1);
        }
    }

    @Override
    public final void onItemClick(McItem item, View view, int position, Object _itemObject) {
        // The position must be below the list size. Items that are not a SelectableOption, or are
        // disabled, are ignored.
        if (options != null && options.size() > position) {
            if (_itemObject instanceof SelectableOption) {
                SelectableOption option = (SelectableOption) _itemObject;
                if (option.isEnabled()) {
                    // Toggles rather than sets the flag, so a second tap on the same row deselects
                    // it.
                    option.setSelected(!option.isSelected());

                    if (adapter != null) {
                        // Refreshes every row, even though only one option changed.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
