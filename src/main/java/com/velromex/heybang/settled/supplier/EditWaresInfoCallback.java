/*
 * Receives the results of four option lookups for the wares-info fragment, chosen by type:
 * classifications (0), units (1), store categories (2) and guarantees (any other type). Each
 * non-empty result is stored on the fragment. When showMessage is set, an empty result shows a
 * toast and a non-empty one opens a picker with the current choices marked. When it is not set,
 * the result only prefills fields from values the fragment already holds. onRetry shows the
 * loading indicator only if showMessage is set, while onErrorFallback dismisses it for every type.
 */
package com.velromex.heybang.settled.supplier;

import android.text.TextUtils;
import android.widget.Toast;

import app.binding.UploadFormBinding4;
import app.dialog.UiUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CategoryModel;
import com.velromex.heybang.framework.repository.model.GuaranteeModel;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.WaresClassifyModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EditWaresInfoCallback extends ToastObserver {
    public final int type;
    public final EditWaresInfoFragment fragment;
    /**
     * When true, the callback talks to the user through the loading indicator, toasts and pickers;
     * when false, it only stores results and prefills fields.
     */
    public final boolean showMessage;

    public EditWaresInfoCallback(EditWaresInfoFragment f, boolean requireToastBlock, boolean showMessage, int type) {
        super(requireToastBlock);
        this.type = type;
        this.fragment = f;
        this.showMessage = showMessage;
    }

    @Override
    public final void onErrorFallback() {
        // Every type dismisses the loading indicator in the same way.
        switch (type) {
            case 0:
                UiUtils.dismissLoading();
                break;
            case 1:
                UiUtils.dismissLoading();
                break;
            case 2:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
        }
    }

    @Override
    public final void onRetry() {
        // Each type shows the loading indicator only when showMessage is set, so calls made with
        // it unset never show it.
        switch (type) {
            case 0:
                if (showMessage) {
                    UiUtils.showLoading(fragment.requireContext());
                }
                break;
            case 1:
                if (showMessage) {
                    UiUtils.showLoading(fragment.requireContext());
                }
                break;
            case 2:
                if (showMessage) {
                    UiUtils.showLoading(fragment.requireContext());
                }
                break;
            default:
                if (showMessage) {
                    UiUtils.showLoading(fragment.requireContext());
                }
        }
    }

    @Override
    public final void onResult(Object any) {
        switch (type) {
            case 0:
                EditWaresInfoFragment f = this.fragment;
                // Classifications arrive as a nested list, which flattenClassify turns into one
                // flat list starting from empty prefixes.
                List<WaresClassifyModel> records = (List<WaresClassifyModel>) any;
                if (records == null || records.isEmpty()) {
                    if (showMessage) {
                        AppUtils2.showToast(f.requireContext(), 2131954994, Toast.LENGTH_SHORT);
                    }
                } else {
                    ArrayList flattened = f.flattenClassify("", "", records);
                    f.classifyList = flattened;
                    if (showMessage) {
                        f.markClassifySelected(flattened);
                        f.showClassifyPicker(f.classifyList);
                    } else if (TextUtils.isEmpty(f.categoryName)
                            && f.classifyList.size() == 1) {
                        // This is reached only without showMessage, when no category name is set
                        // yet and exactly one entry exists. That sole entry's id becomes
                        // categoryPath and its name is shown in panel1Text1; two or more entries
                        // leave the field as it was.
                        f.categoryPath = ((WaresClassifyModel) f.classifyList.get(0)).getId();
                        f.categoryName = ((WaresClassifyModel) f.classifyList.get(0)).getName();
                        f.binding.panel1Text1.setText(f.categoryName);
                    }
                }
                break;
            case 1:
                ListModel data = (ListModel) (any);
                // Units come wrapped in a ListModel. Its records are stored on the fragment and,
                // with showMessage, are marked and shown through the same showClassifyPicker used
                // for classifications.
                final List records1 = data.getRecords();
                EditWaresInfoFragment f1 = this.fragment;
                if (records1.isEmpty()) {
                    if (showMessage) {
                        AppUtils2.showToast(f1.requireContext(), 2131954994, Toast.LENGTH_SHORT);
                    }
                } else {
                    f1.unitList = records1;
                    if (showMessage) {
                        f1.markUnitSelected(records1);
                        f1.showClassifyPicker(records1);
                    }
                }
                break;
            case 2:
                List options = (List) (any);
                if (options == null || options.isEmpty()) {
                    if (showMessage) {
                        AppUtils2.showToast(this.fragment.requireContext(), 2131954677, Toast.LENGTH_SHORT);
                    }
                } else {
                    EditWaresInfoFragment f3 = this.fragment;
                    f3.categoryOptions = options;
                    String text;
                    // storeCategoryPath is a comma-separated id list, read under the fragment's
                    // lock. Each non-empty id marks the first option with an equal id as selected
                    // and appends that option's text, joined by a full-width comma (U+FF0C). For
                    // example, path "7,,9" with options 7→"Tea" and no 9 gives "Tea": the empty
                    // segment is skipped and the unmatched id adds nothing. Selection flags are
                    // only set here, never cleared. text stays null when the path is empty.
                    synchronized (f3) {
                        text = null;
                        if (!TextUtils.isEmpty(f3.storeCategoryPath)) {
                            StringBuilder builder = new StringBuilder();
                            for (String id : f3.storeCategoryPath.split(",")) {
                                if (!TextUtils.isEmpty(id)) {
                                    CategoryModel match = null;
                                    Iterator iterator = options.iterator();
                                    while (iterator.hasNext()) {
                                        CategoryModel model = (CategoryModel) iterator.next();
                                        if (TextUtils.equals(model.getId(), id)) {
                                            model.setSelected(true);
                                            match = model;
                                            break;
                                        }
                                    }
                                    if (match != null) {
                                        if (builder.length() > 0) {
                                            builder.append("\uff0c");
                                        }
                                        builder.append(match.getOption());
                                    }
                                }
                            }
                            text = builder.toString();
                        }
                    }
                    // With showMessage, picker 0 opens with the marked options. Otherwise
                    // panel2Text4 is filled only when some id matched, so an empty or unmatched
                    // path leaves the field unchanged.
                    if (showMessage) {
                        this.fragment.showPicker(0, options);
                    } else if (!TextUtils.isEmpty(text)) {
                        this.fragment.binding.panel2Text4.setText(text);
                    }
                }
                break;
            default:
                List data1 = (List) (any);
                if (data1 == null || data1.isEmpty()) {
                    if (showMessage) {
                        AppUtils2.showToast(this.fragment.requireContext(), 2131954679, Toast.LENGTH_SHORT);
                    }
                } else {
                    EditWaresInfoFragment f2 = this.fragment;
                    f2.guaranteeOptions = data1;
                    String text;
                    // Guarantees use the same matching as store categories, but the wanted ids
                    // come from the GuaranteeModel entries already in guaranteeList. Entries with
                    // an empty id are skipped, and a null or empty guaranteeList leaves text null.
                    synchronized (f2) {
                        List selected = f2.guaranteeList;
                        text = null;
                        if (selected != null && !selected.isEmpty()) {
                            StringBuilder builder = new StringBuilder();
                            for (GuaranteeModel guarantee : (List<GuaranteeModel>) f2.guaranteeList) {
                                String id = guarantee.getId();
                                if (!TextUtils.isEmpty(id)) {
                                    GuaranteeModel match = null;
                                    Iterator iterator = data1.iterator();
                                    while (iterator.hasNext()) {
                                        GuaranteeModel model = (GuaranteeModel) iterator.next();
                                        if (TextUtils.equals(model.getId(), id)) {
                                            model.setSelected(true);
                                            match = model;
                                            break;
                                        }
                                    }
                                    if (match != null) {
                                        if (builder.length() > 0) {
                                            builder.append("\uff0c");
                                        }
                                        builder.append(match.getOption());
                                    }
                                }
                            }
                            text = builder.toString();
                        }
                    }
                    // Picker 1 serves guarantees, as picker 0 serves store categories. Without
                    // showMessage, panel2Text7 is overwritten only when text is non-empty.
                    if (showMessage) {
                        this.fragment.showPicker(1,data1);
                    } else if (!TextUtils.isEmpty(text)) {
                        this.fragment.binding.panel2Text7.setText(text);
                    }
                }
        }
    }
}
