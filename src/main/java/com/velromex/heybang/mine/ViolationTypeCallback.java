/*
 * Observer callbacks for loading report types on the violation report screen. Action 0 stores the
 * received list and records it for analytics when it is non-empty. In onErrorFallback it closes
 * loading and adds one selectable type item per report type, preselecting the first. It then sizes
 * the add image tile and shows the form, or shows a state view when there are no types. Action 1
 * hides the form and shows a state when it completes.
 */
package com.velromex.heybang.mine;

import android.view.ViewGroup;
import android.widget.TextView;

import analytics.AnalyticsTracker;
import android.view.View;
import app.binding.UploadFormBinding2;
import app.dialog.UiUtils;

import com.velromex.heybang.framework.component2.view.TypeItem;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ReportTypeModel;

import java.util.List;

public final class ViolationTypeCallback extends ToastObserver {
    public final int action;
    public final AiViolationReportActivity activity;

    public ViolationTypeCallback(AiViolationReportActivity aiViolationReportActivity, int n) {
        // action 1 uses the default observer setup, every other action passes false
        super(n == 1);
        this.action = n;
        this.activity = aiViolationReportActivity;
    }

    @Override
    public void onComplete() {
        // Only action 1 reacts to completion.
        switch (this.action) {
            default: {
                return;
            }
            case 1: 
        }
        AiViolationReportActivity activity = this.activity;
        activity.binding.bottomLayout.setVisibility(View.GONE);
        activity.binding.contentLayout.setVisibility(View.GONE);
        String string = activity.getString(2131954729);
        // The state is shown with false as its last argument, while the empty list path passes
        // true.
        activity.binding.stateView.showState(2131231697, string, false);
    }

    @Override
    public final void onErrorFallback() {
        switch (this.action) {
            default: {
                // Every code other than 0 just closes the loading dialog.
                UiUtils.dismissLoading();
                return;
            }
            case 0: {
                UiUtils.dismissLoading();
                AiViolationReportActivity activity = this.activity;
                // 0 is the value of View.VISIBLE.
                activity.binding.appbar.setRightTextVisibility(0);
                List reportTypes = activity.reportTypes;
                // A null or empty list leads to the state view instead of the form.
                if (reportTypes != null && !reportTypes.isEmpty()) {
                    List types = activity.reportTypes;
                    for (int n = 0; n < types.size(); n++) {
                        ReportTypeModel model = (ReportTypeModel)types.get(n);
                        String string = model.getReportTypeDesc();
                        TypeItem item = new TypeItem(activity);
                        TextView labelView = item.label;
                        if (labelView != null) {
                            labelView.setText(string);
                        }
                        // The first type is selected by default, so reportType is set even if the
                        // user never taps a type.
                        if (n == 0) {
                            activity.reportType = model.getReportType();
                            item.setSelected(true);
                        } else {
                            item.setSelected(false);
                        }
                        item.data = model;
                        // index n matches the child position only if flowLayout held no children
                        // before this loop. The click listener's selection loop compares positions
                        // to this index.
                        item.index = n;
                        activity.binding.flowLayout.addView(item);
                    }
                    int spacing = activity.getResources().getDimensionPixelSize(2131165798);
                    // three images per row
                    activity.imageSize = (com.bumptech.glide.ScreenUtils.getScreenWidth(activity) - spacing) / 3 - 1;
                    ViewGroup.LayoutParams layoutParams = activity.binding.addImage.getLayoutParams();
                    // Width and height are the same, so the tile is square.
                    layoutParams.height = layoutParams.width = activity.imageSize;
                    activity.binding.addImage.setVisibility(View.VISIBLE);
                    activity.binding.addImage.setLayoutParams(layoutParams);
                    activity.binding.addImage.invalidate();
                    activity.binding.bottomLayout.setVisibility(View.VISIBLE);
                    activity.binding.contentLayout.setVisibility(View.VISIBLE);
                } else {
                    String string = activity.getString(2131954994);
                    activity.binding.stateView.showState(2131231690, string, true);
                }
                return;
            }
        }
    }

    @Override
    public void onResult(Object object) {
        switch (this.action) {
            default: {
                super.onResult(object);
                return;
            }
            case 0: 
        }
        // The cast assumes a List. Any other type throws ClassCastException.
        List list = (List)object;
        // Stored even when null. onErrorFallback then takes the empty path.
        this.activity.reportTypes = list;
        if (list != null && !list.isEmpty()) {
            // Analytics is recorded only for a non-empty list.
            AnalyticsTracker.record(list, "c_ai_violation_report");
        }
    }
}
