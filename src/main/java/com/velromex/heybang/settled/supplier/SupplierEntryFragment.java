/*
 * Collects a supplier's entry form, checks the fields in a fixed order and submits them as a
 * SupplierModel through SupplierEntryViewModel's throttled request. onInitData must run first,
 * because it creates the view model that uploadImage and the submit handler use, and it attaches
 * the input filters, the number watcher, the checkbox listener and the upload listeners. Tapping
 * the region field opens a reused AddressPickerFragment, and its onAddressSelected callback fills
 * addressPath and addressIdPath. On submit, each of the three photos is sent as an existing remote
 * URL, as an earlier upload found in uploadedImages, or queued for upload before the register or
 * update call.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.FormBinding;
import app.click.ClickDispatcher;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import io.reactivex.rxjava3.core.Observable;
import app.helper.AppUtils;
import app.helper.AppUtils;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.library.glue.component.form.GlueEditView;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.model.SupplierModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mall.AddressPickerFragment;
import com.velromex.heybang.mall.AddressSelectListener;
import com.velromex.heybang.mall.MallCheckedListener;
import com.velromex.heybang.mall.MallTaskHandler;
import com.velromex.heybang.mine.DispatchTask;
import com.velromex.heybang.mine.TextInputFilter;
import com.velromex.heybang.settled.cate.ActionCallback;
import com.velromex.heybang.settled.cate.PriceTextWatcher;

import java.util.ArrayList;

@SuppressLint({"NonConstantResourceId"})
public class SupplierEntryFragment extends BaseFragment<FormBinding> implements AddressSelectListener {
    // Created on the first region tap and reused after that; onDestroy dismisses it and sets it
    // back to null.
    public AddressPickerFragment addressPicker;
    // Written only by onAddressSelected, together with addressPath; the submit stops with a toast
    // while either of the two is empty.
    public String addressIdPath;
    public String addressPath;
    // Read as UriString entries: toString is matched against a local Uri and getMappingUrl gives
    // its server URL. This class only reads the list, under the fragment's monitor.
    public final ArrayList uploadedImages;
    // Null until a photo is chosen, and submit requires it; isUrl() tells an already-remote photo
    // from a local one that may still need uploading.
    public UriString legalEmblemPhoto;
    public UriString legalPortraitPhoto;
    // Required for submit like the two legal photos; its absence shows a toast but focuses no
    // field.
    public UriString licensePhoto;
    public SupplierEntryViewModel viewModel;
    // When set, its id is copied into the submitted model, so isNew() on that model picks update
    // instead of register.
    public SupplierModel supplierModel = null;
    // Stays -1 unless assigned elsewhere; it is copied unchanged into the submitted model's type.
    public int supplierType = -1;

    public SupplierEntryFragment() {
        this.viewModel = null;
        this.addressPath = null;
        this.addressIdPath = null;
        this.uploadedImages = new ArrayList();
        this.licensePhoto = null;
        this.legalPortraitPhoto = null;
        this.legalEmblemPhoto = null;
        this.addressPicker = null;
    }

    public static UriString toUriStringIfHttp(String str) {
        if (str == null || !str.startsWith("http")) {
            return null;
        }
        return new UriString(str);
    }

    @Override
    public final void onPreInit() {
        View containerView = getContainerView();
        if (containerView != null) {
            containerView.setVisibility(AppUtils.isNavigationBarShown() ? View.VISIBLE : View.GONE);
        }
        // The region field is for display only; its text comes from onAddressSelected.
        this.binding.editText4.setEditEnabled(false);
        TextView titleView = this.binding.checkBox10.textView;
        if (titleView != null) {
            titleView.setText(2131954291);
        }
        CompoundButton checkBox = this.binding.checkBox10.checkBox;
        if (checkBox != null) {
            checkBox.setFocusable(true);
            checkBox.setClickable(true);
            checkBox.setEnabled(true);
        }
        View view = this.binding.checkBox10.container;
        if (view != null) {
            // Sends taps on the whole row container to a ClickDispatcher built on the checkbox row
            // with selector 7.
            view.setOnClickListener(new ClickDispatcher(this.binding.checkBox10, 7));
        }
    }

    // Scans the list in order, comparing string forms, and returns the mapping URL of the first
    // match. It returns null when the list is empty or nothing matches, which makes the submit
    // queue that Uri for upload.
    public final synchronized String findUploadedUrl(Uri uri) {
        if (this.uploadedImages != null && !this.uploadedImages.isEmpty()) {
            for (int i = 0; i < this.uploadedImages.size(); i++) {
                UriString uriString = (UriString) this.uploadedImages.get(i);
                if (TextUtils.equals(uriString.toString(), uri.toString())) {
                    return uriString.getMappingUrl();
                }
            }
        }
        return null;
    }

    // Returns early if an entry with the same string form already exists. Otherwise it uploads a
    // one-item list and lets ActionCallback, which holds the Uri, handle the result for this
    // fragment's lifecycle.
    public final synchronized void uploadImage(Uri uri) {
        for (int i = 0; i < this.uploadedImages.size(); i++) {
            if (TextUtils.equals(((UriString) this.uploadedImages.get(i)).toString(), uri.toString())) {
                return;
            }
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(uri);
        SupplierEntryViewModel supplierRegViewModel = this.viewModel;
        // uploadUris is static, so this getClass() call only throws a NullPointerException when
        // the repository is null.
        supplierRegViewModel.repository.getClass();
        supplierRegViewModel.throttledRequest(RestRepository.uploadUris("image/*", arrayList)).observe(this, new ActionCallback(this, 7, uri));
    }

    @Override
    public final void onDestroy() {
        // Closes any loading dialog left open by a submit so it does not outlive the fragment.
        UiUtils.dismissLoading();
        AddressPickerFragment addressPickerFragment = this.addressPicker;
        if (addressPickerFragment != null) {
            addressPickerFragment.dismissSafely();
            this.addressPicker = null;
        }
        super.onDestroy();
    }

    @OnClick({2131361858})
    public synchronized void onNextBtnClicked() { // 下一步
        // Ignores rapid repeat taps before any validation runs.
        if (AppUtils.isFastClick()) {
            return;
        }
        // Each check below stops at its first failure, shows a toast and usually focuses the
        // field. Order: name, delivery cycle, region, address detail, postal code, contact name,
        // phone, email, license photo, ID number, portrait, emblem.
        String trim = this.binding.editText1.getText().trim();
        if (TextUtils.isEmpty(trim)) {
            AppUtils.showToast(requireContext(), 2131954261, Toast.LENGTH_SHORT);
            this.binding.editText1.focusEditText();
            return;
        } else if (!AppUtils.isValidName(trim)) {
            AppUtils.showToastText(requireContext(), getString(2131954894, getString(2131954260)), Toast.LENGTH_SHORT);
            this.binding.editText1.focusEditText();
            return;
        } else {
            // Removes CJK ideographs so that an entry such as 15天 parses as 15.
            String trim2 = this.binding.editText21.getText().trim().replaceAll("[\u4e00-\u9fa5]", "");
            if (TextUtils.isEmpty(trim2)) {
                AppUtils.showToast(requireContext(), 2131954263, Toast.LENGTH_SHORT);
                this.binding.editText21.focusEditText();
                return;
            }
            int parseIntOrDefault = AppUtils.parseIntOrDefault(-1, trim2);
            // Rejects anything below 1, so both 0 and the -1 fallback fail.
            if (parseIntOrDefault < 1) {
                AppUtils.showToastText(requireContext(), getString(2131954894, getString(2131954262)), Toast.LENGTH_SHORT);
                this.binding.editText21.focusEditText();
                return;
            }
            // The payment terms value is not checked; whatever the parse returns is later sent as
            // text.
            int parseIntOrDefault2 = AppUtils.parseIntOrDefault(-1, this.binding.editText22.getText().trim());
            if (TextUtils.isEmpty(this.addressPath) || TextUtils.isEmpty(this.addressIdPath)) {
                AppUtils.showToast(requireContext(), 2131954271, Toast.LENGTH_SHORT);
                return;
            }
            String trim3 = this.binding.editText5.getText().trim();
            if (TextUtils.isEmpty(trim3)) {
                AppUtils.showToast(requireContext(), 2131954273, Toast.LENGTH_SHORT);
                this.binding.editText5.focusEditText();
                return;
            }
            String trim4 = this.binding.editText6.getText().trim();
            // The postal code is optional, but when given it needs at least 3 characters;
            // onInitData caps it at 10.
            if (!TextUtils.isEmpty(trim4)) {
                if (trim4.length() < 3) {
                    AppUtils.showToastText(requireContext(), getString(2131954894, getString(2131954274)), Toast.LENGTH_SHORT);
                    this.binding.editText6.focusEditText();
                    return;
                }
            }
            String trim5 = this.binding.editText7.getText().trim();
            if (TextUtils.isEmpty(trim5)) {
                AppUtils.showToast(requireContext(), 2131954277, Toast.LENGTH_SHORT);
                this.binding.editText7.focusEditText();
                return;
            } else if (!AppUtils.isValidName(trim5)) {
                AppUtils.showToastText(requireContext(), getString(2131954894, getString(2131954276)), Toast.LENGTH_SHORT);
                this.binding.editText7.focusEditText();
                return;
            } else {
                String trim6 = this.binding.editText8.getText().trim();
                if (TextUtils.isEmpty(trim6)) {
                    AppUtils.showToast(requireContext(), 2131954279, Toast.LENGTH_SHORT);
                    this.binding.editText8.focusEditText();
                    return;
                } else if (!AppUtils.isValidPhone(trim6)) {
                    AppUtils.showToastText(requireContext(), getString(2131954894, getString(2131954278)), Toast.LENGTH_SHORT);
                    this.binding.editText8.focusEditText();
                    return;
                } else {
                    String trim7 = this.binding.editText9.getText().trim();
                    // The email is optional and is validated only when not blank.
                    if (!TextUtils.isEmpty(trim7) && !AppUtils.isValidEmail(trim7)) {
                        AppUtils.showToastText(requireContext(), getString(2131954894, getString(2131954281)), Toast.LENGTH_SHORT);
                        this.binding.editText9.focusEditText();
                        return;
                    }
                    // A missing license photo shows a toast and leaves the method by falling
                    // through all the remaining branches.
                    if (this.licensePhoto == null) {
                        AppUtils.showToast(requireContext(), 2131954284, Toast.LENGTH_SHORT);
                    } else {
                        CompoundButton checkBox = this.binding.checkBox10.checkBox;
                        // A missing checkbox counts as unchecked. The ID number is read and
                        // validated only for distributors; otherwise an empty string is sent.
                        boolean z = checkBox != null ? checkBox.isChecked() : false;
                        String text = z ? this.binding.editText31.getText() : "";
                        if (z && text.trim().isEmpty()) {
                            AppUtils.showToast(requireContext(), 2131954293, Toast.LENGTH_SHORT);
                            this.binding.editText31.focusEditText();
                            return;
                        } else if (z && !AppUtils.isValidIdCard(text)) {
                            AppUtils.showToastText(requireContext(), getString(2131954894, getString(2131954292)), Toast.LENGTH_SHORT);
                            this.binding.editText31.focusEditText();
                            return;
                        } else {
                            if (this.legalPortraitPhoto == null) {
                                AppUtils.showToast(requireContext(), 2131954289, Toast.LENGTH_SHORT);
                            } else if (this.legalEmblemPhoto == null) {
                                AppUtils.showToast(requireContext(), 2131954290, Toast.LENGTH_SHORT);
                            } else {
                                // Hides the keyboard and shows loading before any request starts;
                                // onDestroy also dismisses that loading dialog.
                                KeyboardUtils.hideSoftInput(requireActivity().getWindow());
                                UiUtils.showLoading(requireContext());
                                SupplierModel supplierModel = new SupplierModel();
                                // Copying the existing id turns the submit into an update of that
                                // supplier.
                                if (this.supplierModel != null) {
                                    supplierModel.setId(this.supplierModel.getId());
                                }
                                supplierModel.setType(this.supplierType);
                                supplierModel.setLinkName(trim5);
                                supplierModel.setLinkPhone(trim6);
                                supplierModel.setLinkEmail(trim7);
                                supplierModel.setPostalCode(trim4);
                                supplierModel.setSupplierName(trim);
                                supplierModel.setAddressDetail(trim3);
                                supplierModel.setDistributor(z);
                                supplierModel.setLegalIdNumber(text);
                                supplierModel.setAddressPath(this.addressPath);
                                supplierModel.setAddressIdPath(this.addressIdPath);
                                supplierModel.setCountry(this.binding.editText3.getText().trim());
                                // Both numbers are sent as strings; for example, a delivery cycle
                                // of 15 becomes "15".
                                supplierModel.setPaymentTerms(String.valueOf(parseIntOrDefault2));
                                supplierModel.setDeliveryCycle(String.valueOf(parseIntOrDefault));
                                supplierModel.setGoodsManagementCategory("");
                                // Collects every photo that is local and has no known uploaded
                                // URL.
                                ArrayList arrayList = new ArrayList();
                                if (this.licensePhoto.isUrl()) {
                                    supplierModel.setLicensePhoto(this.licensePhoto.toString());
                                } else {
                                    Uri uri = this.licensePhoto.toUri();
                                    String findUploadedUrl = findUploadedUrl(uri);
                                    if (!TextUtils.isEmpty(findUploadedUrl)) {
                                        supplierModel.setLicensePhoto(findUploadedUrl);
                                    } else {
                                        arrayList.add(uri);
                                    }
                                }
                                if (this.legalPortraitPhoto.isUrl()) {
                                    supplierModel.setLegalPhotoOfPortrait(this.legalPortraitPhoto.toString());
                                } else {
                                    Uri uri2 = this.legalPortraitPhoto.toUri();
                                    String findUploadedUrl2 = findUploadedUrl(uri2);
                                    if (!TextUtils.isEmpty(findUploadedUrl2)) {
                                        supplierModel.setLegalPhotoOfPortrait(findUploadedUrl2);
                                    } else {
                                        arrayList.add(uri2);
                                    }
                                }
                                if (this.legalEmblemPhoto.isUrl()) {
                                    supplierModel.setLegalPhotoOfNationalEmblem(this.legalEmblemPhoto.toString());
                                } else {
                                    Uri uri3 = this.legalEmblemPhoto.toUri();
                                    String findUploadedUrl3 = findUploadedUrl(uri3);
                                    if (!TextUtils.isEmpty(findUploadedUrl3)) {
                                        supplierModel.setLegalPhotoOfNationalEmblem(findUploadedUrl3);
                                    } else {
                                        arrayList.add(uri3);
                                    }
                                }
                                SupplierEntryViewModel supplierRegViewModel = this.viewModel;
                                RestRepository buyerApi = supplierRegViewModel.repository;
                                Observable task;
                                // If any photo still has to be uploaded, the uploads go first and
                                // the model is handed to a MallTaskHandler with selector 6.
                                // Otherwise isNew() chooses between register and update.
                                if (!arrayList.isEmpty()) {
                                    MallTaskHandler handler = new MallTaskHandler(supplierRegViewModel, supplierModel, 6);
                                    buyerApi.getClass();
                                    task = RestRepository.uploadUrisWithCallback("image/*", arrayList, handler);
                                } else {
                                    if (supplierModel.isNew()) {
                                        buyerApi.getClass();
                                        task = RestRepository.registerSupplier(supplierModel);
                                    } else {
                                        buyerApi.getClass();
                                        task = RestRepository.updateSupplier(supplierModel);
                                    }
                                }
                                // Whichever task was chosen goes through the same throttled
                                // request, and DispatchTask (code 29) observes its result.
                                supplierRegViewModel.throttledRequest(task).observe(this, new DispatchTask(29, this, false));
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @OnClick({2131362266})
    public synchronized void onRegionClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (this.addressPicker == null) {
            this.addressPicker = new AddressPickerFragment();
            this.addressPicker.callback = this;
        }
        this.addressPicker.showDialog(getChildFragmentManager());
    }

    @Override
    public final void onAddressSelected(AddressModel addressModel) {
        this.binding.editText4.setEditText(addressModel.getAddressPath());
        this.addressPath = addressModel.getConsigneeAddressPath();
        this.addressIdPath = addressModel.getConsigneeAddressIdPath();
    }

    @Override
    public final void onInitData() {
        // Must come before any upload or submit, since both use viewModel.
        this.viewModel = createViewModel(this, SupplierEntryViewModel.class);
        // The postal code field gets a TextInputFilter(9) and a 10-character limit.
        this.binding.editText6.setFilters(new InputFilter[] {new TextInputFilter(9), new InputFilter.LengthFilter(10)});
        GlueEditView editText21 = this.binding.editText21;
        PriceTextWatcher priceTextWatcher = new PriceTextWatcher(this, 2);
        TextView inputView = editText21.editText;
        // The number watcher is attached only when the inner input view exists.
        if (inputView != null) {
            inputView.addTextChangedListener(priceTextWatcher);
        }
        this.binding.checkBox10.setCheckBoxChangeListener(new MallCheckedListener(this, 3));
        // Six listeners: selectors 0 to 2 handle icon taps and 3 to 5 handle view taps, in the
        // same order across the three upload views.
        this.binding.uploadView23.setIconClickListener(new SupplierEntryUploadListener(this, 0));
        this.binding.uploadView33.setIconClickListener(new SupplierEntryUploadListener(this, 1));
        this.binding.uploadView34.setIconClickListener(new SupplierEntryUploadListener(this, 2));
        this.binding.uploadView23.setUploadViewClickListener(new SupplierEntryUploadListener(this, 3));
        this.binding.uploadView33.setUploadViewClickListener(new SupplierEntryUploadListener(this, 4));
        this.binding.uploadView34.setUploadViewClickListener(new SupplierEntryUploadListener(this, 5));
    }
}
