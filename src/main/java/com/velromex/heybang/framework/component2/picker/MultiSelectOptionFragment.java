/*
 * Shows a bottom sheet of options where a tap marks that row selected and every other selectable
 * row unselected. Callers fill the list through setOptions and set title and filter before the
 * sheet's view is created, because onContentViewCreated binds the list only when options is
 * non-empty. On a tap the rows are reselected and the adapter redrawn. The tapped row's data then
 * goes to the filter, unwrapped from OptionModel when wrapped, and the sheet closes only when the
 * filter returns true.
 */
package com.velromex.heybang.framework.component2.picker;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.picker.SheetBehaviorLarge;
import cn.jpush.android.ab.ScreenHelpers;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.OptionModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class MultiSelectOptionFragment extends SheetBehaviorLarge implements com.ixlanor.mcadapter.RowClickListener {
	public CharSequence title;
	public final ArrayList options = new ArrayList();
	public MultiTypeAdapter adapter = null;
	public TextView titleView;
	public GlueRecyclerView recyclerView;
	/**
	 * Decides after each tap whether the sheet closes; when it is null, taps only change the
	 * selection.
	 */
	public OptionFilter filter;

	@Override
	public final int layoutResId() {
		return R.layout.bottom_sheet_base;
	}

	@Override
	public final void onContentViewCreated(View view) {
		// With no options the views stay unbound and adapter stays null.
		if (view != null && options != null && !options.isEmpty()) {
			titleView = view.findViewById(R.id.mTitle);
			if (!TextUtils.isEmpty(title)) {
				titleView.setText(title);
			}
			recyclerView = view.findViewById(R.id.mRecyclerView);
			adapter = new MultiTypeAdapter(this, options, SelectOptionAdapterItem.class);
			recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
			ScreenHelpers.disableItemAnimator(recyclerView);
			recyclerView.setAdapter(this.adapter);
			recyclerView.setHasFixedSize(false);
			recyclerView.setFocusable(false);
		}
	}

	@SuppressWarnings("rawtypes")
	public final void setOptions(List datas) {
		// Replaces any earlier contents. Items that already implement SelectableOption are kept as
		// they are; the others are wrapped in OptionModel, whose data onRowClick later unwraps for
		// the filter.
		options.clear();
		final List list = datas;
		for (int i = 0; i < list.size(); i++) {
			final Object data = list.get(i);
			if (data instanceof SelectableOption) {
				options.add(data);
			} else {
				options.add(new OptionModel(data, i == -1));
			}
		}
	}

	@Override
	public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View v, int position, Object data) {
		// Positions at or past the list size are ignored. For three options and position 1, rows 0
		// and 2 are set unselected and row 1 selected.
		if (options != null && options.size() > position) {
			for (int i = 0; i < options.size(); i++) {
				final Object item0 = options.get(i);
				if (item0 instanceof SelectableOption) {
					final SelectableOption selectable = (SelectableOption) item0;
					selectable.setSelected(i == position);
				}
			}
			adapter.notifyDataSetChanged();
			if (filter != null) {
				if (data instanceof OptionModel) {
					if (filter.accept2(((OptionModel) data).getData())) {
						dismissSafely();
					}
				} else {
					if (filter.accept2(data)) {
						dismissSafely();
					}
				}
			}
		}
	}
}
