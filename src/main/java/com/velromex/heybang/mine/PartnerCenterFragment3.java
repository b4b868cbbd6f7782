/*
 * Runs the partner identity screen. It has a form for real name, ID number and a business-license
 * image, and a read-only review panel that replaces the form once a submission is under review.
 * onInitView reads the DistributionInfoModel argument, onInitData wires the ViewModel and the
 * upload listeners, and dispatchLazyLoad picks which panel to show. A picked image is uploaded as
 * soon as it is chosen, and at submit time its remote URL is looked up again in uploadedUris so
 * the request carries that URL rather than the local URI. The click handlers and lifecycle
 * callbacks share fields such as submitPending, reviewShown, identityModel and businessLicenseUrl,
 * and several of the methods that touch them are synchronized on the fragment.
 */
package com.velromex.heybang.mine;

import app.binding.StatePanelBinding;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.library.glue.component.text.MarqueeTextView;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.IdentityModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mall.ActionCallback;

import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import nav.NavUtils;
import state.StateActionListener;
import app.util3.AppUtils2;
import app.helper.AppUtils;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class PartnerCenterFragment3 extends BaseFragment<StatePanelBinding> implements StateActionListener {

    /**
     * One-shot flag: when dispatchLazyLoad sees it true, it clears it and reloads the screen state
     * instead of only restarting the marquee.
     */
    public boolean submitPending = false;
    /**
     * Set by showReviewState and never cleared in this class; onPause and dispatchLazyLoad use it
     * so the marquee is paused and resumed only while the review panel is on screen.
     */
    public boolean reviewShown = false;

    public MemberModel memberModel = null;
    /**
     * When non-null, the name and ID number come from here rather than from the edit fields, both
     * on screen (updateViewState) and on submit (onActionBtnClicked).
     */
    public IdentityModel identityModel = null;
    /**
     * License image URL of the reviewed submission, set by showReviewState and opened for preview
     * by onCardViewClicked.
     */
    public String businessLicenseUrl = null;

    public DistributionInfoModel distributionInfo = null;
    public PartnerCenterViewModel viewModel = null;
    // local images that were already uploaded, each with its remote URL
    public final ArrayList<UriString> uploadedUris = new ArrayList<>();
    // The same list under the name the upload callback (mall ActionCallback 13) adds to.
    public final ArrayList<UriString> images = uploadedUris;

    /**
     * Confirm dialog, created on first use and reused by showConfirmDialog; dismissed and dropped
     * in onDestroy.
     */
    public AlertDialogFragment loadingDialog = null;
    public final PartnerUploadClickListener uploadViewListener = new PartnerUploadClickListener(this, 2);

    @Override
    public final void onInitView() {
        // Null when the argument is absent; the later uses in this class check for null before
        // reading it.
        distributionInfo = (DistributionInfoModel) getArgumentValue("param1");
    }

    @Override
    public final void onInitData() {
        viewModel = createViewModel(this, PartnerCenterViewModel.class);
        binding.stateView.setOnStateActionListener(this);
        binding.uploadView.setUploadViewClickListener(uploadViewListener);
        binding.uploadView.setIconClickListener(new PartnerUploadClickListener(this, 0));
    }

    @Override
    public final void dispatchLazyLoad() {
        // A pending submit takes priority: the flag is cleared first so the reload runs once, and
        // the early return skips the marquee restart below.
        if (submitPending) {
            submitPending = false;

            // When the submission is under review, the cached info is enough to draw the review
            // panel; otherwise the verification status is fetched behind a loading indicator and
            // handled by PartnerCenterCallback2 mode 0.
            if (distributionInfo != null && distributionInfo.isUnderReviewTgds()) {
                showReviewState(distributionInfo);
            } else {
                UiUtils.showLoading(requireContext());

                viewModel.throttledRequest(AppUtils2.createServer("https://api.mall.example/").fetchVerificationStatus())
                        .observe(this, new PartnerCenterCallback2(this, 0));
            }

            return;
        }

        // Restarts the marquee that onPause stopped, but only if the review panel was shown.
        if (reviewShown) {
            binding.marqueeText.startMarquee();
        }
    }

    /**
     * Reuses one dialog, so each call overwrites its text and both listeners before showing it.
     * Only the given listener is attached, on the secondary (button_no) button; the primary OK
     * button gets no listener.
     */
    public final synchronized void showConfirmDialog(String message, PartnerUploadClickListener listener) {
        if (loadingDialog == null) {
            loadingDialog = new AlertDialogFragment();
        }

        loadingDialog.contentText = message;
        loadingDialog.primaryClickListener = null;
        loadingDialog.primaryText = getString(R.string.button_ok);
        loadingDialog.secondaryClickListener = listener;
        loadingDialog.secondaryText = getString(R.string.button_no);
        loadingDialog.showSafely(getChildFragmentManager());
    }

    @OnClick(R.id.action_button_1)
    public synchronized void onActionBtn1Clicked() {
        if (AppUtils.isFastClick()) return;

        String message = getString(R.string.message_can_change_license);
        // Asks for confirmation before the license is changed; PartnerUploadClickListener mode 1
        // receives the secondary-button click.
        showConfirmDialog(getString(R.string.alert_company_upload), new PartnerUploadClickListener(this, 1));
    }

    @OnClick(R.id.action_button)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) return;

        // Collects the name and ID, requires a picked license image and submits all three. Each
        // failed check shows a toast, focuses the field at fault and returns without submitting.
        String realName;
        String idNumber;

        // With a known identity, the stored values are used as they are and the edit fields are
        // not validated at all.
        if (identityModel != null) {
            realName = identityModel.getRealName();
            idNumber = identityModel.getIdNumber();

        } else {
            realName = AppUtils.getTextString(binding.editText1);
            // The name must be non-blank after trimming and must pass isValidName on the trimmed
            // text. For example, "   " fails the first check and never reaches the second.
            if (realName.trim().isEmpty()) {
                final String nameName = getString(R.string.label_person_name);
                AppUtils2.showToastText(requireContext(), getString(R.string.error_empty_text, nameName) , Toast.LENGTH_SHORT);

                binding.editText1.setFocusable(true);
                binding.editText1.requestFocus();
                return;
            } else if (!AppUtils.isValidName(realName.trim())) {
                final String nameError = getString(R.string.error_invalid_text, getString(R.string.label_person_name));
                AppUtils2.showToastText(requireContext(), nameError, Toast.LENGTH_SHORT);

                binding.editText1.setFocusable(true);
                binding.editText1.requestFocus();
                return;
            }

            idNumber = AppUtils.getTextString(binding.editText2);
            // The ID number follows the same two-step pattern, with its own toast messages.
            if (idNumber.trim().isEmpty()) {
                AppUtils2.showToast(requireContext(), R.string.error_empty_id_card, Toast.LENGTH_SHORT);

                binding.editText2.setFocusable(true);
                binding.editText2.requestFocus();
                return;
            } else if (!AppUtils.isValidIdCard(idNumber)) {
                AppUtils2.showToast(requireContext(), R.string.error_invalid_id_card, Toast.LENGTH_SHORT);

                binding.editText2.setFocusable(true);
                binding.editText2.requestFocus();
                return;
            }
        }

        UriString uriString = binding.uploadView.getUriString();
        if (uriString == null) {
            AppUtils2.showToast(requireContext(), R.string.error_no_upload_files, Toast.LENGTH_SHORT);
            return;

        } else if (!uriString.isUrl()) {
            String url = findMappingUrl(uriString.toUri());
            uriString.setMappingUrl(url);
        }

        // The submit result is handled by PartnerCenterCallback2 mode 3.
        viewModel.submitIdentity(realName, idNumber, uriString).observe(this, new PartnerCenterCallback2(this, 3));
    }

    /**
     * Linear search on the string form of the URI. The first entry whose toString equals
     * uri.toString() supplies its mapping URL; an empty list or no match gives null.
     */
    public final synchronized String findMappingUrl(Uri uri) {
        if (uploadedUris == null || uploadedUris.isEmpty())
            return null;

        for (int i = 0; i < uploadedUris.size(); i++) {
            UriString uriString = uploadedUris.get(i);

            if (TextUtils.equals(uriString.toString(), uri.toString())) {
                return uriString.getMappingUrl();
            }
        }

        return null;
    }

    /**
     * Shows the picked image and its icon at once, before any upload. The upload itself runs only
     * for a URI not already in uploadedUris, so the check sees only entries that have been added
     * to the list.
     */
    public final void uploadImage(Uri uri) {
        binding.uploadView.setUploadView(uri);
        binding.uploadView.setIconVisibility(View.VISIBLE);

        synchronized (this) {
            // skip images that were already uploaded
            for (int i = 0; i < uploadedUris.size(); i++) {
                if (TextUtils.equals(uploadedUris.get(i).toString(), uri.toString()))
                    return;
            }

            // The upload call takes a list, so the single URI is wrapped in one. ActionCallback 13
            // is given the fragment and the original uri.
            ArrayList<Uri> uriList = new ArrayList<>();
            uriList.add(uri);
            viewModel.throttledRequest(RestRepository.uploadUris("image/*", uriList))
                    .observe(this, new ActionCallback(13, this, uri, false));
        }
    }

    @OnClick(R.id.cardView)
    public synchronized void onCardViewClicked() {
        if (AppUtils.isFastClick()) return;

        // The preview takes a list and a start index. An empty string is passed when no license
        // URL is known yet, so the list always has one entry at index 0.
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(businessLicenseUrl != null ? businessLicenseUrl : "");

        NavUtils.openImagePreview(imageUrls, 0);
    }

    /**
     * Switches to the read-only review panel: hides both form layouts and the soft keyboard,
     * echoes the submitted name and ID, loads the license into panelPicture and starts the
     * marquee. Setting reviewShown lets the lifecycle methods pause and resume that marquee.
     */
    public final synchronized void showReviewState(DistributionInfoModel distributionInfo) {
        reviewShown = true;
        binding.stateView.showContent();
        binding.stateLayout1.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);

        KeyboardUtils.hideSoftInput(requireActivity().getWindow());
        binding.echoText1.setText(distributionInfo.getRealName());
        binding.echoText2.setText(distributionInfo.getIdNumber());

        businessLicenseUrl = distributionInfo.getBusinessLicense();
        AppUtils.loadImageByUrl(requireContext(), businessLicenseUrl, R.drawable.ic_image_place_holder, binding.panelPicture);

        binding.stateLayout2.setVisibility(View.VISIBLE);
        binding.marqueeText.startMarquee();
    }

    /**
     * Shows the editable form. The refusal status banner appears only when toCreate is false and
     * an existing info isRefusedTgds. For example, toCreate false with refused info shows
     * statusLayout and hides contentSpacing; every other combination does the opposite.
     */
    public final synchronized void updateViewState(boolean toCreate) {
        binding.stateView.showContent();
        binding.stateLayout1.setVisibility(View.GONE);
        binding.stateLayout2.setVisibility(View.GONE);

        if (toCreate || distributionInfo == null || !distributionInfo.isRefusedTgds()) {
            binding.statusLayout.setVisibility(View.GONE);
            binding.contentSpacing.setVisibility(View.VISIBLE);
        } else {
            binding.contentSpacing.setVisibility(View.GONE);
            binding.statusLayout.setVisibility(View.VISIBLE);
        }

        // This local variable shadows the field. An existing license URL is preloaded into the
        // upload view; otherwise the view is cleared and its icon hidden.
        String businessLicenseUrl = distributionInfo != null ? distributionInfo.getBusinessLicense() : null;
        if (!TextUtils.isEmpty(businessLicenseUrl)) {
            binding.uploadView.setUploadView(businessLicenseUrl);
            binding.uploadView.setIconVisibility(View.VISIBLE);
        } else {
            binding.uploadView.setIconVisibility(View.GONE);
            binding.uploadView.clearUpload();
        }

        // A known identity is shown read-only with the ID number masked, while onActionBtnClicked
        // submits the unmasked value.
        if (identityModel != null) {
            binding.editText1.setVisibility(View.GONE);
            binding.editText2.setVisibility(View.GONE);

            binding.autofillText1.setText(identityModel.getRealName());
            binding.autofillText2.setText(AppUtils.maskIdCard(identityModel.getIdNumber()));
            binding.autofillText1.setVisibility(View.VISIBLE);
            binding.autofillText2.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);

        } else {
            binding.autofillText1.setVisibility(View.GONE);
            binding.autofillText2.setVisibility(View.GONE);

            // The editable fields are prefilled from a previous submission, or emptied so that no
            // earlier text remains.
            if (distributionInfo != null) {
                binding.editText1.setText(distributionInfo.getRealName());
                binding.editText2.setText(distributionInfo.getIdNumber());
            } else {
                binding.editText1.setText("");
                binding.editText2.setText("");
            }

            binding.editText1.setVisibility(View.VISIBLE);
            binding.editText2.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Kept so that onDestroy can remove a retry that has not run yet.
     */
    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(requireContext());

        retryRunner = new DeferredActionRunnable(this, 9);
        MyApplication.instance.postDelayed(retryRunner, 1000L);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the marquee while the fragment is paused; dispatchLazyLoad restarts it when the
        // fragment comes back.
        if (reviewShown) {
            MarqueeTextView marqueeText = binding.marqueeText;
            marqueeText.focused = false;
            marqueeText.suppressSelected = true;
        }
    }

    @Override
    public final void onDestroy() {
        // make sure that the marquee has been stopped properly when fragment is destroyed
        MarqueeTextView marqueeText = binding.marqueeText;
        marqueeText.focused = false;
        marqueeText.suppressSelected = false;
        marqueeText.setSelected(false);

        // The loading indicator and the confirm dialog are dismissed before super.onDestroy. The
        // dialog reference is cleared, so showConfirmDialog would build a new one.
        UiUtils.dismissLoading();
        if (loadingDialog != null) {
            loadingDialog.dismissSafely();
            loadingDialog = null;
        }

        super.onDestroy();
        // A retry still queued is removed so that it cannot run after destruction.
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
    }

}
