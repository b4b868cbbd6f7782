/*
 * Dialog listing refund reasons for a single choice. setOptions fills optionItems from an array
 * before the view is ready, and onViewReady builds the list only when rows exist. A tap selects
 * that row alone and redraws the list, then hands the value to selectionListener and closes the
 * dialog with dismissSafely.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.BaseDialogFragment;
import cn.jpush.android.ab.ScreenHelpers;
import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.component2.picker.SelectableOption;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.OptionModel;
import com.velromex.heybang.main.MultiTargetCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class RefundOptionPickerFragment extends BaseDialogFragment implements OnItemClickListener {

    public TextView titleView = null;

    public GlueRecyclerView recyclerView;
    public MultiTypeAdapter optionAdapter = null;
    public final ArrayList<Object> optionItems = new ArrayList<>();

    public MultiTargetCallback selectionListener = null;

    @Override
    public final int getLayoutRes() {
        return R.layout.refund_reason_picker;
    }

    @Override
    public final void onStart() {
        super.onStart();
        setWindowHeightRatio(requireContext(), 0.75f);
    }

    @Override
    public final void onViewReady(View view) {
        // Returns before any setup when no options were set, which leaves recyclerView and
        // optionAdapter null.
        if (view == null || optionItems.isEmpty()) return;

        titleView = view.findViewById(R.id.tv_title);
        CharSequence refText = null;
        if (!TextUtils.isEmpty(refText)) {
            titleView.setText(refText);
        }

        recyclerView = view.findViewById(R.id.recycler);
        optionAdapter = new MultiTypeAdapter(this, optionItems, SelectedAdapterItem.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ScreenHelpers.disableItemAnimator(recyclerView);
        recyclerView.setAdapter(optionAdapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setFocusable(false);
    }

    public final void setOptions(String[] refItems, String selected) {
        // Arrays.asList views the array without copying it. The list is only read here, so its
        // fixed size does not matter.
        List<String> items = Arrays.asList(refItems);
        optionItems.clear();

        // 只选中第一个匹配项；未指定时默认选中第一项
        boolean refItem = false;
        int count = items.size();
        boolean complete = TextUtils.isEmpty(selected);
        for (int index = 0; index < count; index++) {
            final String item = items.get(index);
            final String current = item;
            if (!refItem) {
                // With selected empty, the first reason is selected; otherwise the first reason
                // equal to selected is, and later equal reasons are added unselected. For example,
                // selected "B" over {A, B, B} gives false, true, false.
                refItem = complete && index == 0 || TextUtils.equals(selected, current);
                optionItems.add(new OptionModel(current, refItem));
            } else {
                optionItems.add(new OptionModel(current, false));
            }
        }
    }

    @Override
    public final void onItemClick(McItem item, View itemView, int index, Object data) {
        // An index past the last row is ignored; otherwise every SelectableOption row is set
        // selected only when it sits at index.
        if (optionItems == null || optionItems.size() <= index) return;
        for (int order = 0; order < optionItems.size(); order++) {
            Object o = optionItems.get(order);
            if (!(o instanceof SelectableOption)) continue;
            ((SelectableOption) o).setSelected(order == index);
        }
        optionAdapter.notifyDataSetChanged();
        if (selectionListener != null && (data instanceof OptionModel)) {
            Object object = ((OptionModel) data).getData();
            // The value reaches the callback as text, "null" for a null value. The dialog closes
            // only when a callback is set and the tapped data is an OptionModel.
            selectionListener.onValue(String.valueOf(object));
            dismissSafely();
        }
    }
}
