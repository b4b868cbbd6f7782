/*
 * Reports a picker's result to its host when the sheet is dismissed, choosing by kind how to read
 * the owner. Kind 0 treats the owner as a GluePickerDialog: it takes the wheel row at
 * selectedIndex, strips the host activity's optionSuffix and parses the rest as the diner count.
 * It then resets the table selection before loading tables again. Any other kind treats the owner
 * as an OptionMultiPickerFragment and hands its listener each option that is a selected
 * SelectableOption. Each branch casts the owner, so the owner must match the kind.
 */
package com.library.glue2.action.picker;

import app.binding.BannerPanelBinding;
import app.picker.SheetBehaviorLarge;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.velromex.heybang.cate.CateSearchCallback;
import com.velromex.heybang.cate.SelectDiningTableActivity;
import com.velromex.heybang.framework.component2.picker.OptionCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * dismiss回调
 * @see GluePickerDialog
 */
public final class PickerDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Chooses the branch in onDismiss: 0 for the single-wheel picker, any other value for the
     * multi-option picker.
     */
    public final int kind;
    public final SheetBehaviorLarge owner;

    public PickerDismissListener(SheetBehaviorLarge owner,int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialogInterface) {
        switch (kind) {
            case 0 -> {
                GluePickerDialog dialog = (GluePickerDialog) owner;
                CateSearchCallback host = dialog.host;
                if (host != null) {
                    // Uses the stored selectedIndex, not a position read back from the wheel.
                    final int index = dialog.selectedIndex;
                    final WheelView wv = dialog.wheelView;
                    Object option = null;
                    if (wv != null) {
                        final List<?> options = wv.getData();
                        // Bounds check before get: with 5 rows an index of 5 or -1 leaves option
                        // null, and nothing is reported.
                        if (options != null && options.size() > index && index >= 0) {
                            option = options.get(index);
                        }
                    }
                    if (index >= 0 && option instanceof String) {
                        // Expects host.target to be a SelectDiningTableActivity; any other target
                        // type throws ClassCastException here.
                        SelectDiningTableActivity activity = (SelectDiningTableActivity) host.target;
                        // With optionSuffix " people", the row "4 people" becomes "4", and count
                        // below is 4.
                        String number = ((String) option).replace(activity.optionSuffix, "");
                        int count;
                        try {
                            count = Integer.parseInt(number);
                        } catch (Exception e) {
                            // A row whose remainder is not a whole number ends the dismiss with
                            // the activity left unchanged.
                            return;
                        }
                        // Stores the count and shows it in panelText2 through a format string
                        // resource.
                        activity.diningNumber = count;
                        TextView panelText2 = activity.binding.panelText2;
                        panelText2.setText(activity.getString(2131951904, count));
                        // A new diner count drops the earlier table choice. The selected tables,
                        // adapter rows, flow-layout chips and the second panel are cleared before
                        // tables load again.
                        activity.selectedList.clear();
                        activity.tableAdapter.setCateTableList(null);
                        activity.binding.flowLayout.removeAllViews();
                        activity.binding.panel2Layout.setVisibility(View.GONE);
                        activity.binding.actionBtn.setBackgroundResource(2131230995);
                        activity.loadTables(true);
                    }
                }
            }
            default -> {
                // Every kind other than 0 lands here, so the owner must be an
                // OptionMultiPickerFragment.
                com.velromex.heybang.framework.component2.picker.OptionMultiPickerFragment picker = (com.velromex.heybang.framework.component2.picker.OptionMultiPickerFragment) owner;
                OptionCallback listener = picker.listener;
                if (listener != null) {
                    ArrayList<Object> list = new ArrayList();
                    // A null or empty option list skips the loop but still calls the listener,
                    // with an empty list.
                    if (picker.options != null && !picker.options.isEmpty()) {
                        Iterator<?> iter = picker.options.iterator();

                        // The inner do-while skips items that are not a SelectableOption or not
                        // selected. When the iterator runs out, the collected list is sent and the
                        // method returns. Options A (selected), B (not selected) and C (selected)
                        // give [A, C], in their original order.
                        while (true) {
                            Object item;
                            do {
                                if (!iter.hasNext()) {
                                    listener.onOptionListChanged(picker, list);
                                    return;
                                }

                                item = iter.next();
                            } while (!(item instanceof com.velromex.heybang.framework.component2.picker.SelectableOption)
                                    || !((com.velromex.heybang.framework.component2.picker.SelectableOption) item).isSelected());

                            list.add(item);
                        }
                    }
                    listener.onOptionListChanged(picker, list);
                }
            }
        }
    }
}
