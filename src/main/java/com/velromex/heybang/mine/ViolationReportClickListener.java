/*
 * Handles debounced clicks on the violation report screen, chosen by the action code. Code 0 opens
 * the report list screen unless AppUtils reports a recent start, then always finishes this
 * activity. Code 1 selects the tapped report type item and stores its type. Other codes open the
 * image picker from the add image view while fewer than five images are selected.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.Toast;

import app.binding.UploadFormBinding2;
import app.decor.DebouncedClickListener;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.util3.AppUtils2;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.component2.view.TypeItem;
import com.velromex.heybang.framework.repository.model.ReportTypeModel;

public final class ViolationReportClickListener extends DebouncedClickListener {
    public final int action;
    public final AiViolationReportActivity activity;

    public ViolationReportClickListener(AiViolationReportActivity aiViolationReportActivity, int n) {
        this.action = n;
        this.activity = aiViolationReportActivity;
    }

    @Override
    public final void onDebouncedClick(View object) {
        switch (this.action) {
            default: {
                // Only the view with this id reacts. Other views sharing this listener are
                // ignored.
                if (object.getId() == 2131361970) {
                    AiViolationReportActivity activity = this.activity;
                    // at most five images can be attached
                    if (activity.selectedUris.size() < 5) {
                        ActivityLauncher.pickImage(activity, activity.getString(2131952512), true);
                    } else {
                        // The limit 5 is also passed as the format argument of the message.
                        AppUtils2.showToastText(activity, activity.getString(2131954790, 5), Toast.LENGTH_SHORT);
                    }
                }
                break;
            }
            case 1: {
                // Views that are not TypeItem are ignored.
                if (object instanceof TypeItem) {
                    TypeItem item = (TypeItem)object;
                    int index = item.getIndex();
                    AiViolationReportActivity activity = this.activity;
                    int childCount = activity.binding.flowLayout.getChildCount();
                    // Selects only the child whose position equals the item's index and deselects
                    // every other one. With four children and index 2, only the third is selected.
                    for (int i = 0; i < childCount; i++) {
                        activity.binding.flowLayout.getChildAt(i).setSelected(i == index);
                    }
                    Object data = item.getData();
                    if (data instanceof ReportTypeModel) {
                        // reportType changes only when the item carries a ReportTypeModel.
                        activity.reportType = ((ReportTypeModel)data).getReportType();
                    }
                }
                break;
            }
            case 0: {
                // Serializes the check and the start with any other code that locks on the same
                // class.
                synchronized (ActivityNavigator.class) {
                    // skip the start when the list screen was opened within the last 500 ms
                    if (!AppUtils.isRecordedToday(AiViolationReportListActivity.class, 500L)) {
                        ActivityLauncher.start(MyApplication.appContext, AiViolationReportListActivity.class);
                    }
                }
                // This activity finishes whether or not the list screen was started.
                this.activity.finish();
            }
        }
    }
}
