/*
 * Runs a form for reporting an AI violation: the user picks a report type, writes a description
 * and attaches up to five images, and the form is submitted as a ReportContentModel with the
 * chosen image URIs. Report types are read first from local storage, then requested from the
 * server on first resume. Each image picked in onActivityResult is shown as a thumbnail, appended
 * to selectedUris and uploaded at once. At submit time, findMappingUrl pairs each selected URI
 * with the mapping URL stored in uploadedUris. findMappingUrl, uploadImage, onActionBtnClicked and
 * the thumbnail-adding blocks all synchronize on the activity, so they share one monitor.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.OnClick;

import app.binding.UploadFormBinding2;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.ui.ImageClickListener;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import state.StateActionListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.component2.view.RoundCornerImageItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.ReportContentModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mall.ActionCallback;
import com.velromex.heybang.drinks.DrinksActionHandler;
import keyboard.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class AiViolationReportActivity extends BaseActivity<UploadFormBinding2> implements StateActionListener, ImageClickListener {

    /**
     * Starting index for the loops over the URI lists, and the index given to the report-type
     * request callback; submission passes 1 to the same callback class instead.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Cap on attached images; onActivityResult stops taking clip items once the already selected
     * count plus the newly taken count reaches it.
     */
    private static final int MAX_UPLOAD_COUNT = 5;

    /**
     * Width and height in pixels given to each new thumbnail container in onActivityResult.
     */
    public int imageSize = -1;
    public String reportType = null;

    /**
     * Picked URIs, in the same order as their thumbnails at the front of uploadLayout;
     * onImageClicked relies on that order to map a child position to a URI.
     */
    public final ArrayList selectedUris = new ArrayList<>();

    public ReportContentViewModel viewModel = null;

    /**
     * findMappingUrl and uploadImage cast every element to UriString, so any other element type
     * here fails with ClassCastException.
     */
    public final ArrayList uploadedUris = new ArrayList<>();

    /** The same list under the name the upload callback fills. */
    public final ArrayList images = uploadedUris;

    /**
     * Filled from local storage on first resume, before the server request returns.
     */
    public List reportTypes = new ArrayList<>();

    public final ViolationReportClickListener flowClickListener = new ViolationReportClickListener(this, 1);

    public final ViolationReportClickListener addImageClickListener = new ViolationReportClickListener(this, 2);

    /**
     * Created on the first long press and reused after that; onDestroy dismisses it and clears the
     * reference.
     */
    public AlertDialogFragment reasonDialog = null;

    /**
     * The shared dialog gets its headline, message and button texts again on every call. The
     * primary button gets no listener; the secondary button gets a DrinksActionHandler that
     * carries the pressed view.
     */
    @Override
    public final void onImageLongClicked(View sender) {
        String message = getString(2131954970);
        DrinksActionHandler positiveListener = new DrinksActionHandler(this, 3, sender);

        synchronized (this) {
            if (reasonDialog == null) {
                reasonDialog = new AlertDialogFragment();
            }

            reasonDialog.headlineText = getString(2131954896);
            reasonDialog.contentText = message;

            // Set primary button
            reasonDialog.primaryText = getString(2131954897);
            reasonDialog.primaryClickListener = null;

            // Set secondary button
            reasonDialog.secondaryText = getString(2131954900);
            reasonDialog.secondaryClickListener = positiveListener;

            reasonDialog.showSafely(getSupportFragmentManager());
        }
    }

    @Override
    public final void onPostInit() {
        // The view model must exist before onFirstResume, which reads its storage and sends
        // requests through it.
        viewModel = obtainViewModel(this, ReportContentViewModel.class);
        binding.appbar.setRightTextClickListener(new ViolationReportClickListener(this, 0));
        binding.flowLayout.setChildClickListener(flowClickListener);
        binding.addImage.setOnClickListener(addImageClickListener);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        // The cached types are assigned before the throttled request starts, so the list holds
        // stored data while the request is in flight.
        UiUtils.showLoading(this);
        reportTypes = viewModel.storage.getAiViolationReports();
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.market.example/").fetchAiReportTypes())
                .observe(this, new ViolationTypeCallback(this, DEFAULT_INDEX));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        // Shows loading and posts the retry one second later on the app-wide handler. The runnable
        // is kept so onDestroy can remove it; each call replaces the field, so only the latest
        // posted runnable is removed.
        UiUtils.showLoading(this);
        retryRunner = new androidx.compose.material.ripple.DeferredScreenAction(this, 28);
        MyApplication.handler.postDelayed(retryRunner, 1_000L);
    }

    /**
     * Returns the mapping URL of the first uploadedUris entry whose string form equals
     * uri.toString(). It returns null when the list is empty or nothing matches, for example
     * before that image's upload result has been added. The match is by string, not by object
     * identity.
     */
    public final synchronized String findMappingUrl(Uri uri) {
        if (uploadedUris != null && !uploadedUris.isEmpty()) {
            for (int i = DEFAULT_INDEX; i < uploadedUris.size(); i++) {
                UriString _uri = (UriString) uploadedUris.get(i);

                if (TextUtils.equals(_uri.toString(), uri.toString())) {
                    return _uri.getMappingUrl();
                }
            }
        }

        return null;
    }

    /**
     * 上传到服务器
     */
    public final synchronized void uploadImage(Uri uri) {
        // Skips the request when an entry with the same string form is already in uploadedUris, so
        // a URI already present there is not sent again. Only entries already in that list are
        // checked.
        for (int i = DEFAULT_INDEX; i < uploadedUris.size(); i++) {
            UriString _uri = (UriString) uploadedUris.get(i);

            if (TextUtils.equals(_uri.toString(), uri.toString())) {
                return;
            }
        }

        // The repository takes a list, so the single URI is wrapped; the callback also receives
        // the URI and the activity.
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(uri);

        viewModel.throttledRequest(RestRepository.uploadUris("image/*", uris))
                .observe(this, new ActionCallback(5, this, uri, false));
    }

    @OnClick(2131361858)
    public synchronized void onActionBtnClicked() {
        // Checks run in this order: fast-click guard, report type, then description. The first one
        // that fails returns before any loading is shown.
        if (AppUtils.isFastClick()) {
            return;
        }

        if (TextUtils.isEmpty(reportType)) {
            String promptText = getString(2131954891, getString(2131951753));
            AppUtils2.showToastText(this, promptText, Toast.LENGTH_SHORT);

            return;
        }

        String panel1Content = app.helper.AppUtils.getTextString(binding.panel1Edit);

        // Input of only spaces is rejected here, but the content sent below is the untrimmed text.
        if (TextUtils.isEmpty(panel1Content.trim())) {
            String promptText = getString(2131954893, getString(2131951756));
            AppUtils2.showToastText(this, promptText, Toast.LENGTH_SHORT);

            binding.panel1Edit.setFocusable(true);
            binding.panel1Edit.requestFocus();
            return;
        }

        // The keyboard is hidden and loading shown only after both checks pass.
        KeyboardUtils.hideSoftInput(getWindow());
        UiUtils.showLoading(this);

        ReportContentModel report = new ReportContentModel();
        report.setReportType(reportType);
        report.setContent(panel1Content);

        ArrayList uris = new ArrayList<>();

        // Each selected URI becomes a UriString carrying its mapping URL, or null if uploadedUris
        // has no entry for it yet. findMappingUrl re-enters the monitor this synchronized method
        // already holds, which Java allows.
        for (Uri uri : (ArrayList<Uri>) selectedUris) {
            UriString _uri = new UriString(uri);
            _uri.setMappingUrl(findMappingUrl(uri));
            uris.add(_uri);
        }

        viewModel.submitReport(report, uris).observe(this, new ViolationTypeCallback(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // There are two result shapes: a multi-pick delivers ClipData, while a single pick
        // delivers only getData(). A ClipData with zero items adds nothing and does not fall back
        // to getData().
        if (ActivityLauncher.isResultOk(requestCode, resultCode) && data != null) {
            ClipData clipData = data.getClipData();

            if (clipData != null) {
                int clipDataSize = clipData.getItemCount();

                if (clipDataSize > 0) {
                    ArrayList selectedUris = new ArrayList<>();

                    // Takes items while selected plus taken stays under the cap. Example: with 3
                    // already selected and 4 picked, items 0 and 1 are taken (3+0 and 3+1 are
                    // below 5). Item 2 gives 3+2 = 5, so the toast shows and index is set to the
                    // size, which ends the loop.
                    for (int index = DEFAULT_INDEX; index < clipDataSize; index++) {
                        int originalSize = this.selectedUris.size();
                        int selectedSize = selectedUris.size();

                        if ((originalSize + selectedSize) < MAX_UPLOAD_COUNT) {
                            ClipData.Item clipDataItem = clipData.getItemAt(index);

                            selectedUris.add(clipDataItem.getUri());
                        } else {
                            String text = getString(2131954790, MAX_UPLOAD_COUNT);
                            AppUtils2.showToastText(this, text, Toast.LENGTH_SHORT);

                            index = clipDataSize;
                        }
                    }

                    synchronized (AiViolationReportActivity.this) {
                        for (Uri uri : (ArrayList<Uri>) selectedUris) {
                            RoundCornerImageItem formItem;
                            formItem = new RoundCornerImageItem(this);

                            View contentView = formItem.container;
                            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                            layoutParams.width = imageSize;
                            layoutParams.height = imageSize;
                            contentView.setLayoutParams(layoutParams);

                            ImageView imageView = formItem.image;
                            if (imageView != null) {
                                AppUtils.loadImageByUrl(formItem.getContext(), uri.toString(), 2131231902, imageView);
                            }
                            formItem.listener = this;

                            // The thumbnail is inserted at selectedUris.size() before the URI is
                            // appended. This keeps the thumbnails at the front of uploadLayout in
                            // the same order as selectedUris, ahead of any later children.
                            binding.uploadLayout.addView(formItem, this.selectedUris.size());
                            this.selectedUris.add(uri);

                            // The upload starts right away for each image. Calling the
                            // synchronized uploadImage from here is fine because this block
                            // already holds the same monitor.
                            uploadImage(uri);
                        }

                        // The add button stays visible while uploadLayout has at most five
                        // children; a sixth child hides it.
                        int actualIndex = binding.uploadLayout.getChildCount();
                        binding.addImage.setVisibility(actualIndex <= MAX_UPLOAD_COUNT ? View.VISIBLE : View.GONE);
                    }
                }
            } else {
                // Repeats the thumbnail, insertion and upload steps of the multi-pick loop for one
                // URI.
                Uri uri = data.getData();

                if (uri != null) {
                    synchronized (AiViolationReportActivity.this) {
                        RoundCornerImageItem formItem;
                        formItem = new RoundCornerImageItem(this);

                        View contentView = formItem.container;
                        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                        layoutParams.width = imageSize;
                        layoutParams.height = imageSize;
                        contentView.setLayoutParams(layoutParams);

                        ImageView imageView = formItem.image;
                        if (imageView != null) {
                            AppUtils.loadImageByUrl(formItem.getContext(), uri.toString(), 2131231902, imageView);
                        }
                        formItem.listener = this;

                        binding.uploadLayout.addView(formItem, this.selectedUris.size());
                        this.selectedUris.add(uri);

                        uploadImage(uri);

                        int actualIndex = binding.uploadLayout.getChildCount();
                        binding.addImage.setVisibility(actualIndex <= MAX_UPLOAD_COUNT ? View.VISIBLE : View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes a pending retry so it does not run after destroy; the loading indicator and the
        // shared dialog are closed here as well.
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();

        if (reasonDialog != null) {
            reasonDialog.dismissSafely();
            reasonDialog = null;
        }
    }

    @Override
    public void onImageClicked(View view) {
        // Maps the tapped thumbnail to its URI by child position. A view not in the layout (-1),
        // or a position past the selected list such as a trailing non-thumbnail child, is ignored.
        // The gallery receives every selected URI as a string and starts at that position.
        int actualIndex = binding.uploadLayout.indexOfChild(view);

        if (actualIndex <= -1) {
            return;
        }

        if (selectedUris.size() <= actualIndex) {
            return;
        }

        ArrayList paths = new ArrayList();

        for (Uri uri : (ArrayList<Uri>) selectedUris) {
            paths.add(uri.toString());
        }

        ActivityNavigator.openImageGallery(this, view, paths, actualIndex);
    }
}
