/*
 * Bottom sheet that lists options with dividers, lets one be tapped, reports that option's data to
 * a listener and closes. The options field must be filled before the view is created, since
 * onContentViewCreated binds the list only when it is non-empty. A tap marks only that row
 * selected and redraws the list. It then passes the data, unwrapped from OptionModel when wrapped,
 * to listener.onPicked and dismisses the sheet; with no listener the sheet stays open.
 */
package com.velromex.heybang.framework.component2.picker;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.decor.DividerItemDecoration;
import app.keys.ResourceUtils;
import listener.AmountChipClickListener;
import app.picker.SheetBehaviorLarge;
import cn.jpush.android.ab.ScreenHelpers;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.OptionModel;
import com.velromex.heybang.main.MultiTargetCallback;

import java.util.ArrayList;
import java.util.Objects;

@SuppressLint("NotifyDataSetChanged")
public class SingleSelectOptionFragment extends SheetBehaviorLarge implements com.ixlanor.mcadapter.RowClickListener {
	public final ArrayList options = new ArrayList();
	public MultiTypeAdapter adapter = null;
	public GlueRecyclerView recyclerView;
	/**
	 * Receives the picked data; when it is null, taps only change the selection.
	 */
	public MultiTargetCallback listener;

	@Override
	public final int layoutResId() {
		return R.layout.layout_96_e1fac8dde0;
	}

	@Override
	public final void onContentViewCreated(View view) {
		if (view != null && options != null && !options.isEmpty()) {
			recyclerView = view.findViewById(R.id.mRecyclerView);
			adapter = new MultiTypeAdapter(this, options, SelectOptionAdapterItem2.class);
			DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext());
			Drawable drawable = ResourceUtils.getDrawable(requireContext(), R.drawable.bg_set_word_size);
			// Throws NullPointerException if the divider drawable can't be loaded, before any
			// decoration is added.
			Objects.requireNonNull(drawable);
			itemDecoration.divider = drawable;
			recyclerView.addItemDecoration(itemDecoration);
			recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
			ScreenHelpers.disableItemAnimator(recyclerView);
			recyclerView.setAdapter(this.adapter);
			recyclerView.setHasFixedSize(false);
			recyclerView.setFocusable(false);
			LinearLayout mTitle = (LinearLayout) view.findViewById(R.id.linearLayout2);
			// Clicks on the title row go to a listener built with this fragment and the code 9.
			mTitle.setOnClickListener(new AmountChipClickListener(this, 9));
		}
	}

	@Override
	public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View v, int position, Object data) {
		// Positions at or past the list size are ignored, so a stale tap after the list shrinks
		// does nothing.
		if (options != null && options.size() > position) {
			for (int i = 0; i < options.size(); i++) {
				final Object item0 = options.get(i);
				if (item0 instanceof SelectableOption) {
					((SelectableOption) item0).setSelected(i == position);
				}
			}
			adapter.notifyDataSetChanged();
			if (listener != null) {
				if (data instanceof OptionModel) {
					final Object messageList = ((OptionModel) data).getData();
					listener.onPicked(messageList);
					dismissSafely();
				} else {
					listener.onPicked(data);
					dismissSafely();
				}
			}
		}
	}
}
