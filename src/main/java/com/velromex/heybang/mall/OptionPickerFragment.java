/*
 * Bottom dialog that shows a single-choice list of strings and reports the chosen one. Callers
 * fill it with setOptions, and may set hintText and selectionListener, before the view is ready,
 * because onViewReady builds the list only when optionItems already holds rows. A tap marks that
 * row as the only selected one and redraws the list. When a listener is set, the tap also passes
 * the row's value on and closes the dialog.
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

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class OptionPickerFragment extends BaseDialogFragment implements OnItemClickListener {

    /**
     * Title text; when it is empty or null the layout's own title is kept.
     */
    public CharSequence hintText = null;

    public TextView titleView = null;

    public GlueRecyclerView optionRecycler;
    public MultiTypeAdapter optionAdapter = null;
    public final ArrayList<Object> optionItems = new ArrayList<>();

    public TextInputListener selectionListener = null;

    @Override
    public final int getLayoutRes() {
        return R.layout.alert_sheet_option;
    }

    /** The sheet's height as a share of the screen's (setHeightRatio, under the name this sheet calls). */
    public final void setWindowHeightRatio(android.content.Context context, float ratio) {
        setHeightRatio(context, ratio);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so the sheet takes three quarters of the screen height each time
        // onStart is called.
        setWindowHeightRatio(requireContext(), 0.75f);
    }

    @Override
    public final void onViewReady(View view) {
        // With no options the title and list are never set up, and optionAdapter stays null.
        if (view == null || optionItems.isEmpty()) return;

        titleView = view.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(hintText)) {
            titleView.setText(hintText);
        }

        optionRecycler = view.findViewById(R.id.recycler);
        optionAdapter = new MultiTypeAdapter(this, optionItems, SelectedAdapterItem.class);
        optionRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        ScreenHelpers.disableItemAnimator(optionRecycler);
        optionRecycler.setAdapter(optionAdapter);
        optionRecycler.setHasFixedSize(false);
        optionRecycler.setFocusable(false);
    }

    public final void setOptions(String selected, List<String> items) {
        optionItems.clear();

        // 只选中第一个匹配项；未指定时默认选中第一项
        boolean refItem = false;
        int count = items.size();
        boolean complete = TextUtils.isEmpty(selected);
        for (int index = 0; index < count; index++) {
            final String item = items.get(index);
            final String current = item;
            if (!refItem) {
                // && binds before ||, so a row is selected when no selection was given and it is
                // the first row, or when it equals selected. Once one row is chosen the rest are
                // added unselected. For example, selected "B" over [A, B, B] selects only the
                // first B, and a value not in the list selects nothing.
                refItem = complete && index == 0 || TextUtils.equals(selected, current);
                optionItems.add(new OptionModel(current, refItem));
            } else {
                optionItems.add(new OptionModel(current, false));
            }
        }
    }

    @Override
    public final void onItemClick(McItem item, View itemView, int index, Object data) {
        // An index past the end is ignored; otherwise, among rows that are SelectableOption, only
        // the row at index stays selected.
        if (optionItems == null || optionItems.size() <= index) return;
        for (int order = 0; order < optionItems.size(); order++) {
            Object o = optionItems.get(order);
            if (!(o instanceof SelectableOption)) continue;
            ((SelectableOption) o).setSelected(order == index);
        }
        optionAdapter.notifyDataSetChanged();
        if (selectionListener != null && (data instanceof OptionModel)) {
            Object object = ((OptionModel) data).getData();
            // String.valueOf turns a null value into the text "null". Without a listener the
            // dialog stays open and shows the new choice.
            selectionListener.onValue(String.valueOf(object));
            dismissDialog();
        }
    }
}
