/*
 * Collects a store registration form of type "PRIVATE_HOME" and submits it. The form has seven
 * image slots, a store name, a picked region, a detail address, a contact name and a phone number.
 * onInitData wires the upload views to DelicacyEntryClickListener. uploadImage uploads one image,
 * and mAdded lets findMappingUrl reuse the server URL of an image that was already uploaded.
 * onNextBtnClicked checks the fields in a fixed order, then builds a StoreRegistrationInfoModel
 * and either registers at once or first uploads the images that are still local. onRegionClicked
 * opens the region picker, whose choice comes back through onAddressSelected into the two address
 * paths that submission needs.
 */
package com.velromex.heybang.settled.cate;

import app.binding.UploadFormBinding3;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import store.StoreViewModel;
import io.reactivex.rxjava3.core.Observable;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.model.StoreRegistrationInfoModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mall.ActionCallback;
import com.velromex.heybang.mall.AddressPickerFragment;
import com.velromex.heybang.mall.AddressSelectListener;
import com.velromex.heybang.mall.MallTaskHandler;
import com.velromex.heybang.mine.DispatchTask;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class DelicacyEntryFragment extends BaseFragment<UploadFormBinding3> implements AddressSelectListener {
    /**
     * The seven image slots (these five plus storeLogo and storeCover) stay null until a picture
     * is chosen. onNextBtnClicked will not submit while any of them is null. Each one holds either
     * a remote URL (isUrl) or a local Uri.
     */
    public UriString frontPhoto;
    public UriString licensePhoto;
    public UriString foodLicensePhoto;
    public UriString legalPhotoOfPortrait;
    public UriString legalPhotoOfNationalEmblem;
    /**
     * Set only by onAddressSelected. Submission needs both to be non-empty and sends them as both
     * the store address and the company address.
     */
    public String storeAddressPath;
    public String storeAddressIdPath;

    public UriString storeLogo;
    public UriString storeCover;
    public StoreViewModel viewModel;

    // images already uploaded; each one carries the URL it was stored under
    public final ArrayList<UriString> mAdded = new ArrayList<>();
    /**
     * Built on the first region click and reused after that; onDestroy dismisses it and drops the
     * reference.
     */
    public AddressPickerFragment regionPicker;

    /**
     * Wraps s as a UriString only when it begins with "http", which also matches "https". A null
     * string, an empty string or a content Uri string gives null.
     */
    public static UriString parseHttpUrl(final String s) {
        if (s != null && s.startsWith("http")) {
            return new UriString(s);
        }
        return null;
    }

    /** The stored URL of an earlier application as a UriString (parseHttpUrl); null for none. */
    public static UriString toHttpUriString(final String s) {
        return parseHttpUrl(s);
    }

    /**
     * Scans mAdded in order for the entry whose string form equals that of uri and returns its
     * mapping URL, or null when nothing matches. It is synchronized on the fragment, like
     * uploadImage, so the two scans never overlap.
     */
    public final synchronized String findMappingUrl(final Uri uri) {
        if (mAdded != null && !mAdded.isEmpty()) {
            for (int i = 0; i < mAdded.size(); ++i) {
                final UriString uriString = mAdded.get(i);
                if (TextUtils.equals(uriString.toString(), uri.toString())) {
                    return uriString.getMappingUrl();
                }
            }
        }
        return null;
    }

    /**
     * Returns without uploading when uri is already in mAdded, so the same image is not sent
     * twice; otherwise it uploads uri alone as a one-element list. This method adds nothing to
     * mAdded.
     */
    public final synchronized void uploadImage(final Uri uri) {
        for (int i = 0; i < mAdded.size(); ++i) {
            if (TextUtils.equals(mAdded.get(i).toString(), uri.toString())) {
                return;
            }
        }
        final ArrayList<Uri> list = new ArrayList<Uri>();
        list.add(uri);
        final StoreViewModel viewModel = this.viewModel;
        viewModel.throttledRequest(RestRepository.uploadUris("image/*", list)).observe(this, new ActionCallback(21, this, uri, false));
    }

    @Override
    public final void onDestroy() {
        // Closes the loading dialog that onNextBtnClicked may have left open, and dismisses the
        // picker so it does not outlive the fragment.
        UiUtils.dismissLoading();
        final AddressPickerFragment regionPicker = this.regionPicker;
        if (regionPicker != null) {
            regionPicker.dismissSafely();
            this.regionPicker = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onInitData() {
        this.viewModel = this.createViewModel(this, StoreViewModel.class);
        // Fourteen listeners of the same class are told apart only by the integer passed with
        // them, 0 to 13, each used once. Every upload view gets one listener for its icon and one
        // for the view itself.
        this.binding.uploadView12.setIconClickListener(new DelicacyEntryClickListener(this, 5));
        this.binding.uploadView13.setIconClickListener(new DelicacyEntryClickListener(this, 6));
        this.binding.uploadView14.setIconClickListener(new DelicacyEntryClickListener(this, 7));
        this.binding.uploadView23.setIconClickListener(new DelicacyEntryClickListener(this, 8));
        this.binding.uploadView25.setIconClickListener(new DelicacyEntryClickListener(this, 9));
        this.binding.uploadView33.setIconClickListener(new DelicacyEntryClickListener(this, 10));
        this.binding.uploadView34.setIconClickListener(new DelicacyEntryClickListener(this, 11));
        this.binding.uploadView12.setUploadViewClickListener(new DelicacyEntryClickListener(this, 12));
        this.binding.uploadView13.setUploadViewClickListener(new DelicacyEntryClickListener(this, 13));
        this.binding.uploadView14.setUploadViewClickListener(new DelicacyEntryClickListener(this, 0));
        this.binding.uploadView23.setUploadViewClickListener(new DelicacyEntryClickListener(this, 1));
        this.binding.uploadView25.setUploadViewClickListener(new DelicacyEntryClickListener(this, 2));
        this.binding.uploadView33.setUploadViewClickListener(new DelicacyEntryClickListener(this, 3));
        this.binding.uploadView34.setUploadViewClickListener(new DelicacyEntryClickListener(this, 4));
    }

    @OnClick({2131361858})
    public synchronized void onNextBtnClicked() {
        // Checks run top to bottom and stop at the first failure with a toast, focusing the text
        // field concerned where there is one. Example: a store name of "A" passes the empty check
        // but fails the length check, so the formatted too-short message is shown.
        if (AppUtils.isFastClick()) {
            return;
        }
        final String trim = this.binding.editText1.getText().trim();
        if (TextUtils.isEmpty(trim)) {
            AppUtils2.showToast(this.requireContext(), 2131953856,
                    Toast.LENGTH_SHORT);
            this.binding.editText1.requestInputFocus();
            return;
        }
        if (trim.length() < 2) {
            AppUtils2.showToastText(this.requireContext(), this.getString(2131954894, this.getString(2131953855)), Toast.LENGTH_SHORT);
            this.binding.editText1.requestInputFocus();
            return;
        }
        if (this.storeLogo == null) {
            AppUtils2.showToast(this.requireContext(), 2131953858,
                    Toast.LENGTH_SHORT);
            return;
        }
        if (this.storeCover == null) {
            AppUtils2.showToast(this.requireContext(), 2131953860,
                    Toast.LENGTH_SHORT);
            return;
        }
        if (this.frontPhoto == null) {
            AppUtils2.showToast(this.requireContext(), 2131953872,
                    Toast.LENGTH_SHORT);
            return;
        }
        // The picked region is checked only after the name and the first three images. When either
        // path is empty this whole block is skipped and the toast at the end of the method is
        // shown.
        if (!TextUtils.isEmpty(this.storeAddressPath) && !TextUtils.isEmpty(this.storeAddressIdPath)) {
            final String trim2 = this.binding.editText3.getText().trim();
            if (TextUtils.isEmpty(trim2)) {
                AppUtils2.showToast(this.requireContext(), 2131953866,
                        Toast.LENGTH_SHORT);
                this.binding.editText3.requestInputFocus();
                return;
            }
            final String trim3 = this.binding.editText7.getText().trim();
            if (TextUtils.isEmpty(trim3)) {
                AppUtils2.showToast(this.requireContext(), 2131953818,
                        Toast.LENGTH_SHORT);
                this.binding.editText7.requestInputFocus();
                return;
            }
            if (trim3.length() < 2) {
                AppUtils2.showToastText(this.requireContext(), this.getString(2131954894, this.getString(2131953817)), Toast.LENGTH_SHORT);
                this.binding.editText7.requestInputFocus();
                return;
            }
            final String trim4 = this.binding.editText8.getText().trim();
            if (TextUtils.isEmpty(trim4)) {
                AppUtils2.showToast(this.requireContext(), 2131953820, Toast.LENGTH_SHORT);
                this.binding.editText8.requestInputFocus();
                return;
            }
            // AppUtils.isValidPhone decides whether the phone is accepted; a rejected value gets
            // the same formatted message pattern as a field that is too short.
            if (!AppUtils.isValidPhone(trim4)) {
                AppUtils2.showToastText(this.requireContext(), this.getString(2131954894, this.getString(2131953819)), Toast.LENGTH_SHORT);
                this.binding.editText8.requestInputFocus();
                return;
            }
            if (this.licensePhoto == null) {
                AppUtils2.showToast(this.requireContext(), 2131953829,
                        Toast.LENGTH_SHORT);
                return;
            }
            if (this.foodLicensePhoto == null) {
                AppUtils2.showToast(this.requireContext(), 2131953833,
                        Toast.LENGTH_SHORT);
                return;
            }
            if (this.legalPhotoOfPortrait == null) {
                AppUtils2.showToast(this.requireContext(), 2131953843,
                        Toast.LENGTH_SHORT);
                return;
            }
            if (this.legalPhotoOfNationalEmblem == null) {
                AppUtils2.showToast(this.requireContext(), 2131953844,
                        Toast.LENGTH_SHORT);
                return;
            }
            // From here on every required field is present. The keyboard is hidden and a loading
            // dialog is shown; onDestroy is where this class dismisses it.
            KeyboardUtils.hideSoftInput(requireActivity().getWindow());
            UiUtils.showLoading(this.requireContext());
            final StoreRegistrationInfoModel storeRegistrationInfoModel = new StoreRegistrationInfoModel();
            storeRegistrationInfoModel.setLinkName(trim3);
            storeRegistrationInfoModel.setLinkPhone(trim4);
            storeRegistrationInfoModel.setStoreName(trim);
            storeRegistrationInfoModel.setStoreAddressDetail(trim2);
            // The goods model type and the category id are fixed values. The one picked region
            // fills both the store address and the company address.
            storeRegistrationInfoModel.setGoodsModelType("PRIVATE_HOME");
            storeRegistrationInfoModel.setStoreAddressPath(this.storeAddressPath);
            storeRegistrationInfoModel.setCompanyAddressPath(this.storeAddressPath);
            storeRegistrationInfoModel.setStoreAddressIdPath(this.storeAddressIdPath);
            storeRegistrationInfoModel.setCompanyAddressIdPath(this.storeAddressIdPath);
            storeRegistrationInfoModel.setGoodsManagementCategory("1842040613291028481");
            // local images that still have to be uploaded before registering
            final ArrayList<Uri> list = new ArrayList<Uri>();
            // All seven images are resolved the same way. A remote URL is used as is; a local Uri
            // found in mAdded uses its mapping URL; anything else goes into list and stays unset
            // on the model. Example: a logo that is already a URL, a cover uploaded earlier and
            // five local photos give a list of five.
            if (this.storeLogo.isUrl()) {
                storeRegistrationInfoModel.setStoreLogo(this.storeLogo.toString());
            } else {
                final Uri uri = this.storeLogo.toUri();
                final String mappingUrl = this.findMappingUrl(uri);
                if (!TextUtils.isEmpty(mappingUrl)) {
                    storeRegistrationInfoModel.setStoreLogo(mappingUrl);
                } else {
                    list.add(uri);
                }
            }
            if (this.storeCover.isUrl()) {
                storeRegistrationInfoModel.setStoreCover(this.storeCover.toString());
            } else {
                final Uri uri2 = this.storeCover.toUri();
                final String mappingUrl2 = this.findMappingUrl(uri2);
                if (!TextUtils.isEmpty(mappingUrl2)) {
                    storeRegistrationInfoModel.setStoreCover(mappingUrl2);
                } else {
                    list.add(uri2);
                }
            }
            if (this.frontPhoto.isUrl()) {
                storeRegistrationInfoModel.setFrontPhoto(this.frontPhoto.toString());
            } else {
                final Uri uri3 = this.frontPhoto.toUri();
                final String mappingUrl3 = this.findMappingUrl(uri3);
                if (!TextUtils.isEmpty(mappingUrl3)) {
                    storeRegistrationInfoModel.setFrontPhoto(mappingUrl3);
                } else {
                    list.add(uri3);
                }
            }
            if (this.licensePhoto.isUrl()) {
                storeRegistrationInfoModel.setLicensePhoto(this.licensePhoto.toString());
            } else {
                final Uri uri4 = this.licensePhoto.toUri();
                final String mappingUrl4 = this.findMappingUrl(uri4);
                if (!TextUtils.isEmpty(mappingUrl4)) {
                    storeRegistrationInfoModel.setLicensePhoto(mappingUrl4);
                } else {
                    list.add(uri4);
                }
            }
            if (this.foodLicensePhoto.isUrl()) {
                storeRegistrationInfoModel.setFoodLicensePhoto(this.foodLicensePhoto.toString());
            } else {
                final Uri uri5 = this.foodLicensePhoto.toUri();
                final String mappingUrl5 = this.findMappingUrl(uri5);
                if (!TextUtils.isEmpty(mappingUrl5)) {
                    storeRegistrationInfoModel.setFoodLicensePhoto(mappingUrl5);
                } else {
                    list.add(uri5);
                }
            }
            if (this.legalPhotoOfPortrait.isUrl()) {
                storeRegistrationInfoModel.setLegalPhotoOfPortrait(this.legalPhotoOfPortrait.toString());
            } else {
                final Uri uri6 = this.legalPhotoOfPortrait.toUri();
                final String mappingUrl6 = this.findMappingUrl(uri6);
                if (!TextUtils.isEmpty(mappingUrl6)) {
                    storeRegistrationInfoModel.setLegalPhotoOfPortrait(mappingUrl6);
                } else {
                    list.add(uri6);
                }
            }
            if (this.legalPhotoOfNationalEmblem.isUrl()) {
                storeRegistrationInfoModel.setLegalPhotoOfNationalEmblem(this.legalPhotoOfNationalEmblem.toString());
            } else {
                final Uri uri7 = this.legalPhotoOfNationalEmblem.toUri();
                final String mappingUrl7 = this.findMappingUrl(uri7);
                if (!TextUtils.isEmpty(mappingUrl7)) {
                    storeRegistrationInfoModel.setLegalPhotoOfNationalEmblem(mappingUrl7);
                } else {
                    list.add(uri7);
                }
            }
            final StoreViewModel viewModel = this.viewModel;
            Observable task;
            // When local images are left, they are uploaded through uploadUrisWithCallback with a
            // MallTaskHandler that holds the viewModel and the model. When none are left, the
            // model goes straight to registerStore. Either task is observed through DispatchTask
            // with this fragment as owner.
            if (!list.isEmpty()) {
                final MallTaskHandler mallTaskHandler = new MallTaskHandler(viewModel, storeRegistrationInfoModel, 7);
                task = RestRepository.uploadUrisWithCallback("image/*", list, mallTaskHandler);
            } else {
                task = RestRepository.registerStore(storeRegistrationInfoModel);
            }
            viewModel.throttledRequest(task).observe(this, new DispatchTask(15, this, false));
            return;
        }
        // Reached only when no region has been picked, that is when storeAddressPath or
        // storeAddressIdPath is empty.
        AppUtils2.showToast(this.requireContext(), 2131953870,
                Toast.LENGTH_SHORT);
    }

    @Override
    public final void onPreInit() {
        // The region field is display-only; its text is set by onAddressSelected.
        this.binding.editText2.setEditEnabled(false);
    }

    @Override
    public final void onAddressSelected(final AddressModel addressModel) {
        // The field shows getAddressPath, while the stored name path and id path come from the
        // consignee getters. Those two values are what submission checks and sends.
        this.binding.editText2.setEditText(addressModel.getAddressPath());
        this.storeAddressPath = addressModel.getConsigneeAddressPath();
        this.storeAddressIdPath = addressModel.getConsigneeAddressIdPath();
    }

    @OnClick({2131362259})
    public synchronized void onRegionClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // The picker is built once, with this fragment as its callback so that a choice reaches
        // onAddressSelected, and is reused on later clicks.
        if (this.regionPicker == null) {
            (this.regionPicker = new AddressPickerFragment()).callback = this;
        }
        this.regionPicker.showDialog(this.getChildFragmentManager());
    }
}
