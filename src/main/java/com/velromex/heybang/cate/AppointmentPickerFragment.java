/*
 * Dialog for choosing an appointment date and then a time slot, reporting the slot through
 * AppointmentSelectListener. onViewReady fills a date list and a slot list, and loadPeriods picks
 * the slots whose group id matches the selected date's appointment id. Both lists are changed in
 * place and their adapters notified. A date click reselects a date and reloads the slots, while a
 * slot click hands the model to the listener and closes the dialog.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseDialogFragment;
import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.AppointmentModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged"})
public class AppointmentPickerFragment extends BaseDialogFragment implements com.ixlanor.mcadapter.RowClickListener {
    public MultiTypeAdapter dateAdapter = null;
    public MultiTypeAdapter periodAdapter = null;
    public GlueRecyclerView dateRecycler;
    public GlueRecyclerView periodRecycler;
    public List<AppointmentModel> dateList = null;
    public List<AppointmentModel> appointments = null;
    // Made once by loadPeriods, then cleared and refilled in place, so the object passed to
    // periodAdapter in onViewReady is the one updated before each slot-list refresh.
    public ArrayList periodList = null;
    // Optional heading; when it is null or empty, the title view keeps the layout's own text.
    public String title = null;
    // Receives the picked slot; with no listener set, a slot click only closes the dialog.
    public AppointmentSelectListener listener = null;
    public TextView titleText;

    // Fills periodList with the appointments whose group id equals str, in their original order. A
    // null or empty str, or no appointments, leaves it empty.
    public final void loadPeriods(String str) {
        if (this.periodList == null) {
            this.periodList = new ArrayList();
        } else {
            this.periodList.clear();
        }
        if (this.appointments != null && !this.appointments.isEmpty() && !TextUtils.isEmpty(str)) {
            for (AppointmentModel appointmentVO : this.appointments) {
                if (TextUtils.equals(appointmentVO.getGroupId(), str)) {
                    this.periodList.add(appointmentVO);
                }
            }
        }
    }

    @Override // base.BaseFragment
    public final int getLayoutRes() {
        return 2131558801;
    }

    @Override // base.BaseFragment
    public final void onViewReady(View view) {
        List<AppointmentModel> list;
        List<AppointmentModel> list2;
        // Needs a view and a non-empty dateList and appointments; otherwise nothing is set up and
        // the recyclers and adapters stay null.
        if (view != null && (list = this.dateList) != null && !list.isEmpty() && (list2 = this.appointments) != null && !list2.isEmpty()) {
            this.titleText = (TextView) view.findViewById(2131363605);
            if (!TextUtils.isEmpty(this.title)) {
                this.titleText.setText(this.title);
            }
            this.dateRecycler = (GlueRecyclerView) view.findViewById(2131363493);
            this.dateAdapter = new MultiTypeAdapter(this, this.dateList, AppointmentDateAdapterItem.class);
            RecyclerView dateRecyclerView = this.dateRecycler;
            requireContext();
            dateRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(this.dateRecycler);
            this.dateRecycler.setAdapter(this.dateAdapter);
            this.dateRecycler.setHasFixedSize(false);
            this.dateRecycler.setFocusable(false);
            String str = null;
            // Starts on the first date already marked selected; if none is, the first date is
            // marked and used. Example: for dates A, B and C with C selected, the dialog starts on
            // C; with none selected, A is marked and its id loads the slots.
            if (this.dateList != null && !this.dateList.isEmpty()) {
                Iterator it = this.dateList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        AppointmentModel appointmentVO = (AppointmentModel) it.next();
                        if (appointmentVO.isSelected()) {
                            str = appointmentVO.getAppointmentId();
                            break;
                        }
                    } else {
                        // no date selected yet: fall back to the first one
                        this.dateList.get(0).setSelected(true);
                        str = this.dateList.get(0).getAppointmentId();
                        break;
                    }
                }
            }
            // Must come before periodAdapter is created, so that periodList is non-null and holds
            // the starting date's slots.
            loadPeriods(str);
            this.periodRecycler = (GlueRecyclerView) view.findViewById(2131363494);
            this.periodAdapter = new MultiTypeAdapter(this, this.periodList, AppointmentPeriodAdapterItem.class);
            this.periodRecycler.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(requireContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
            RecyclerView recyclerView = this.periodRecycler;
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(this.periodRecycler);
            this.periodRecycler.setAdapter(this.periodAdapter);
            this.periodRecycler.setHasFixedSize(false);
            this.periodRecycler.setFocusable(false);
        }
    }

    /** The rows hand a click on in the app's form (the date rows wire their click only then). */
    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View view, int i5, Object obj) {
        onItemClick((McItem) item, view, i5, obj);
    }

    @Override // com.ixlanor.mcadapter.OnItemClickListener
    public final void onItemClick(McItem item, View view, int i5, Object obj) {
        // The row's item type decides between a date click and a slot click, and i5 indexes the
        // matching list.
        if (item instanceof AppointmentDateAdapterItem) {
            List<AppointmentModel> list = this.dateList;
            // Positions past the end are ignored, and date clicks do not close the dialog.
            if (list != null && list.size() > i5) {
                for (int i6 = 0; i6 < this.dateList.size(); i6++) {
                    // Leaves only the clicked date selected, then loads its slots and redraws both
                    // lists.
                    this.dateList.get(i6).setSelected(i6 == i5);
                }
                this.dateAdapter.notifyDataSetChanged();
                loadPeriods(this.dateList.get(i5).getAppointmentId());
                this.periodAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        ArrayList arrayList = this.periodList;
        // The slot goes to the listener only for a valid position, but the dialog closes after
        // every slot-row click either way.
        if (arrayList != null && arrayList.size() > i5) {
            AppointmentSelectListener appointmentSelectListener = this.listener;
            if (appointmentSelectListener != null) {
                appointmentSelectListener.onAppointmentSelected((AppointmentModel) this.periodList.get(i5));
            }
        }
        dismissPanel();
    }
}
