/*
 * Shows one submitted violation report read-only. The report arrives as a serialized intent extra.
 * On first resume the screen lists every stored report type with the report's own type marked
 * selected, fills in the description, and shows one thumbnail per screenshot URL. A missing report
 * or an empty type list shows a state view message instead of the content. Tapping a thumbnail
 * opens the image gallery over all screenshot URLs, starting at that position.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.StatePageBinding3;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.ui.ImageClickListener;
import app.helper.AppUtils;
import state.StateActionListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.component2.view.RoundCornerImageItem;
import com.velromex.heybang.framework.component2.view.TypeItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.ReportContentModel;
import com.velromex.heybang.framework.repository.model.ReportTypeModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class AiViolationReportDetailActivity extends BaseActivity<StatePageBinding3> implements StateActionListener, ImageClickListener {

    public ReportContentModel report = null;

    /**
     * Screenshot URLs split from the report; onImageClicked indexes this list by thumbnail
     * position, so its order matches the thumbnails added to uploadLayout.
     */
    public List imageUrls = new ArrayList<>();

    public ReportContentViewModel viewModel = null;

    public List reportTypes = new ArrayList<>();

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, ReportContentViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onBindCompleted() {
        // Read here so the report is already set when onFirstResume checks it.
        report = (ReportContentModel) getIntentSerializable("param1");
    }

    @Override
    public final void onFirstResume() {
        // With no report, the state view shows the message with false as its last argument; an
        // empty type list shows the same text with true.
        if (report == null) {
            String text = getString(2131955002);
            binding.stateView.showState(2131231690, text, false);
            return;
        }

        reportTypes = viewModel.storage.getAiViolationReports();

        if (reportTypes == null || reportTypes.isEmpty()) {
            String text = getString(2131955002);
            binding.stateView.showState(2131231690, text, true);
            return;
        }

        ReportContentModel report = this.report;
        List reportTypes = this.reportTypes;

        if (report == null || reportTypes == null || reportTypes.isEmpty()) {
            return;
        }

        String oriType = report.getReportType();
        String oriTypeDesc = report.getReportTypeDesc();

        // Every type becomes a label. The type whose code equals the report's non-empty type is
        // selected, and it shows the report's own description when that is non-empty, otherwise
        // the type's description. Example: a report of type B with no description, against types
        // A, B and C, gives labels for A, B and C with B selected and its text taken from the type
        // list.
        for (int index = 0; index < reportTypes.size(); index++) {
            ReportTypeModel type = (ReportTypeModel) reportTypes.get(index);

            String typeDesc;
            if (!TextUtils.isEmpty(oriType) && TextUtils.equals(type.getReportType(), oriType)) {
                if (!TextUtils.isEmpty(oriTypeDesc)) {
                    typeDesc = oriTypeDesc;
                } else {
                    typeDesc = type.getReportTypeDesc();
                }

                TypeItem flowItem = new TypeItem(this);
                TextView textView = flowItem.label;
                if (textView != null) {
                    textView.setText(typeDesc);
                }
                flowItem.setSelected(true);
                binding.flowLayout.addView(flowItem);

            } else {
                typeDesc = type.getReportTypeDesc();

                TypeItem flowItem = new TypeItem(this);
                TextView textView = flowItem.label;
                if (textView != null) {
                    textView.setText(typeDesc);
                }
                flowItem.setSelected(false);
                binding.flowLayout.addView(flowItem);
            }
        }

        binding.panel1Conent.setText(report.getContent());
        String screenshot = report.getScreenshot();

        if (!TextUtils.isEmpty(screenshot)) {
            // split drops trailing empty pieces, so "u1,u2," yields two URLs; Arrays.asList
            // returns a fixed-size list.
            imageUrls = Arrays.asList(screenshot.split(","));

            synchronized (AiViolationReportDetailActivity.this) {
                int padding = getResources().getDimensionPixelSize(2131165798);
                // Three thumbnails per row: (ScreenUtils.getScreenWidth result minus padding) / 3, minus
                // 1. For example, 1080 and 60 give 339.
                int size = ((com.bumptech.glide.ScreenUtils.getScreenWidth(this) - padding) / 3) - 1;

                for (String url : (List<String>) imageUrls) {
                    RoundCornerImageItem formItem = new RoundCornerImageItem(this);

                    View contentView = formItem.container;
                    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                    layoutParams.width = size;
                    layoutParams.height = size;
                    contentView.setLayoutParams(layoutParams);

                    ImageView imageView = formItem.image;
                    if (imageView != null) {
                        AppUtils.loadImageByUrl(formItem.getContext(), url, 2131231902, imageView);
                    }

                    // Each thumbnail reports taps to this activity, which looks up the thumbnail's
                    // position in uploadLayout.
                    formItem.listener = this;

                    binding.uploadLayout.addView(formItem);
                }
            }
        }

        // The early returns above skip this line, so the content becomes visible only after a full
        // fill.
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void initViews() {
        resetToolbar();
    }

    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        // Same one-second deferred retry as on the report form; the runnable is kept so onDestroy
        // can remove it.
        UiUtils.showLoading(this);
        retryRunner = new androidx.compose.material.ripple.DeferredScreenAction(this, 29);
        MyApplication.handler.postDelayed(retryRunner, 1_000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }

        UiUtils.dismissLoading();
    }

    @Override
    public void onImageClicked(View view) {
        // Ignores views that are not in uploadLayout or sit past the end of the URL list, then
        // opens the gallery at the tapped position.
        int actualIndex = binding.uploadLayout.indexOfChild(view);

        if (actualIndex <= -1) {
            return;
        }

        if (imageUrls.size() <= actualIndex) {
            return;
        }

        ActivityNavigator.openImageGallery(this, view, imageUrls, actualIndex);
    }
}
