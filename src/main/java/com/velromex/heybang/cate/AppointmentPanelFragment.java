/*
 * Bottom dialog that lets the user pick an appointment date and then a time slot for that date,
 * and writes the chosen slot straight into CateOrderPaymentActivity. onViewReady builds two lists,
 * one of dates and one of slots, and loadPeriods fills the slot list with the appointments whose
 * group id equals the selected date's appointment id. Both lists are changed in place and their
 * adapters are then notified. A date click reselects a date and reloads the slots, while a slot
 * click updates the activity's time label and selectedTime and closes the dialog.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseDialogFragment;
import app.binding.OrderPanelBinding;
import app.helper.AppUtils;
import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.AppointmentModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged"})
public class AppointmentPanelFragment extends BaseDialogFragment implements com.ixlanor.mcadapter.RowClickListener {
    public MultiTypeAdapter dateAdapter = null;
    public MultiTypeAdapter periodAdapter = null;
    public GlueRecyclerView dateRecycler;
    public GlueRecyclerView periodRecycler;
    // Dates shown in the first list; the selected flag marks the current date, and a date click
    // leaves only the clicked entry selected.
    public List<AppointmentModel> dateList = null;
    // Every slot for every date; loadPeriods picks from it by group id and does not change it.
    public List<AppointmentModel> appointments = null;
    // Made once by loadPeriods and afterwards only cleared and refilled in place, so the object
    // handed to periodAdapter in onViewReady is the same one updated before each
    // notifyDataSetChanged.
    public ArrayList periodList = null;
    // Must be a CateOrderPaymentActivity, because a slot click casts it to that class.
    public PaymentPanelListener listener = null;
    public TextView titleText;

    // Rebuilds periodList from the appointments whose group id equals groupId, keeping their
    // order. With a null or empty groupId, or no appointments, the list ends up empty. Example:
    // for groupId G and appointments with group ids G, H, G, the two G entries remain.
    public final void loadPeriods(String groupId) {
        if (this.periodList == null) {
            this.periodList = new ArrayList();
        } else {
            this.periodList.clear();
        }
        if (this.appointments != null && !this.appointments.isEmpty() && !TextUtils.isEmpty(groupId)) {
            for (AppointmentModel appointmentVO : this.appointments) {
                if (TextUtils.equals(appointmentVO.getGroupId(), groupId)) {
                    this.periodList.add(appointmentVO);
                }
            }
        }
    }

    @Override // base.BaseFragment
    public final int getLayoutRes() {
        return 2131558802;
    }

    @Override // base.BaseFragment
    public final void onViewReady(View view) {
        List<AppointmentModel> list;
        List<AppointmentModel> list2;
        // Nothing is set up unless there is a view and both dateList and appointments hold
        // entries; otherwise the recyclers and adapters stay null.
        if (view != null && (list = this.dateList) != null && !list.isEmpty() && (list2 = this.appointments) != null && !list2.isEmpty()) {
            this.titleText = (TextView) view.findViewById(2131363605);
            String str = null;
            if (!TextUtils.isEmpty(null)) {
                this.titleText.setText((CharSequence) null);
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
            // Finds the starting date: the first entry already marked selected, or else the first
            // entry, which is then marked so that its row shows as selected. Example: with three
            // dates where only the second is selected, the second one's appointment id is used;
            // with none selected, the first is marked and used.
            if (this.dateList != null && !this.dateList.isEmpty()) {
                Iterator it = this.dateList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // no date selected yet: fall back to the first one
                        this.dateList.get(0).setSelected(true);
                        str = this.dateList.get(0).getAppointmentId();
                        break;
                    }
                    AppointmentModel appointmentVO = (AppointmentModel) it.next();
                    if (appointmentVO.isSelected()) {
                        str = appointmentVO.getAppointmentId();
                        break;
                    }
                }
            }
            // Runs before periodAdapter is created, so periodList exists and already holds the
            // starting date's slots when it is handed over.
            loadPeriods(str);
            this.periodRecycler = (GlueRecyclerView) view.findViewById(2131363494);
            this.periodAdapter = new MultiTypeAdapter(this, this.periodList, AppointmentPeriodAdapterItem2.class);
            // Adds vertical divider lines between slot rows.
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
        if (item instanceof AppointmentDateAdapterItem) {
            List<AppointmentModel> list = this.dateList;
            // An out-of-range position is ignored, and a date click does not close the dialog.
            if (list != null && list.size() > i5) {
                for (int i6 = 0; i6 < this.dateList.size(); i6++) {
                    // Leaves only the clicked date selected. The slots for that date's appointment
                    // id are then reloaded before the slot list is redrawn.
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
        if (arrayList != null && arrayList.size() > i5) {
            PaymentPanelListener paymentPanelListener = this.listener;
            if (paymentPanelListener != null) {
                // The activity is updated only for a valid position with a listener set, but the
                // dialog is dismissed after every slot-row click.
                AppointmentModel appointmentVO = (AppointmentModel) this.periodList.get(i5);
                CateOrderPaymentActivity cateOrderActivity = (CateOrderPaymentActivity) paymentPanelListener;
                String appointmentStartTime = appointmentVO.getAppointmentStartTime();
                // The activity's timeOffset is formatted with one date pattern from resources, and
                // the start time is compared against that prefix.
                String formatDate = AppUtils.formatDate(cateOrderActivity.timeOffset, cateOrderActivity.getString(2131952247));
                String appointmentStartTime2 = appointmentVO.getAppointmentStartTime();
                // Keeps characters 11 to 15 of a 19-character start time, which for a value laid
                // out as yyyy-MM-dd HH:mm:ss is the HH:mm part. Other lengths are shown as they
                // are.
                if (!TextUtils.isEmpty(appointmentStartTime2) && appointmentStartTime2.length() == 19) {
                    appointmentStartTime2 = appointmentStartTime2.substring(11, 16);
                }
                // If the start time begins with the formatted offset date, the label shows only
                // the short time. Otherwise it fills a format string with the start date,
                // reformatted by a second pattern, and the short time.
                if (!TextUtils.isEmpty(formatDate) && appointmentStartTime.startsWith(formatDate)) {
                    cateOrderActivity.binding.panel1Time.setText(appointmentStartTime2);
                } else {
                    cateOrderActivity.binding.panel1Time.setText(cateOrderActivity.getString(2131952100, AppUtils.formatDate(AppUtils.parseDateTime(appointmentStartTime), cateOrderActivity.getString(2131952249)), appointmentStartTime2));
                }
                // The full start time is stored, not the shortened label text.
                cateOrderActivity.selectedTime = appointmentVO.getAppointmentStartTime();
            }
        }
        dismissPanel();
    }
}
