/*
 * Dialog listing logistics companies for the return-goods screen; tapping a row writes the chosen
 * company into the ReturnWaresActivity set as its listener and closes that activity's logistics
 * dialog. The adapter is built over logisticsList, but the tap reads the activity's
 * cachedLogistics at the same position, so the chosen company comes from cachedLogistics.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.decor.DividerItemDecoration;
import app.dialog.BaseDialogFragment;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.LogisticsModel;

import java.util.List;

public class LogisticsSelectFragment extends BaseDialogFragment implements com.ixlanor.mcadapter.RowClickListener {

    public GlueRecyclerView recyclerView;


    public List logisticsList = null;
    public MultiTypeAdapter adapter = null;

    public LogisticsSelectListener listener = null;

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_select_logistics;
    }

    @Override
    public final void onStart() {
        super.onStart();
        setHeightRatio(requireContext(), 0.75f);
    }

    @Override
    public final void onViewReady(View view) {
        // A null or empty list leaves the view unbound, so no rows appear.
        if (view == null || logisticsList == null || logisticsList.isEmpty()) {
            return;
        }
        recyclerView = view.findViewById(R.id.swipe_target);

        adapter = new MultiTypeAdapter(this, logisticsList, LogisticsAdapterItem.class);
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setFocusable(false);
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem holder, View view, int position, Object item) {
        if (logisticsList == null || logisticsList.size() <= position || listener == null) {
            return;
        }

        // The listener must be a ReturnWaresActivity; any other implementation makes this cast
        // throw ClassCastException.
        ReturnWaresActivity activity = (ReturnWaresActivity) listener;
        List models = activity.cachedLogistics;
        // The position is checked again against cachedLogistics, since that list, not
        // logisticsList, supplies the model.
        if (models == null || models.size() <= position) {
            return;
        }

        LogisticsModel model = (LogisticsModel) activity.cachedLogistics.get(position);
        // The shown name, companyName and logisticsCode are all set from the same model.
        activity.binding.panel2Text.setText(model.getName());
        activity.companyName = model.getName();
        activity.logisticsCode = model.getCode();
        if (activity.logisticsFragment != null) {
            activity.logisticsFragment.dismissSafely();
        }
    }
}
