/*
 * Collects a supermarket store's registration form (names, contact, region and up to seven images)
 * and submits it through StoreViewModel. The host activity writes picked images into the public
 * URI fields and calls uploadImage, which sends a URI only when its text is not already in
 * pendingUris. findMappedUrl looks up an uploaded URL for a local URI in that same list.
 * onNextBtnClicked checks the fields in order and stops at the first failure with a toast. It then
 * fills a StoreRegistrationInfoModel with remote or mapped URLs and either registers it directly
 * or sends the leftover local images through uploadPhotosWithCallback with a MallTaskHandler.
 * Region choice goes through a lazily created AddressPickerFragment that calls back
 * onAddressSelected.
 */
package com.velromex.heybang.settled.mall;

import app.binding.UploadFormBinding;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.OnClick;

import keyboard.KeyboardUtils;

import app.dialog.UiUtils;


import app.helper.AppUtils;

import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.model.StoreRegistrationInfoModel;
import com.velromex.heybang.mall.AddressPickerFragment;
import com.velromex.heybang.mall.AddressSelectListener;
import com.velromex.heybang.mall.MallTaskHandler;
import com.velromex.heybang.settled.cate.ActionCallback;
import com.velromex.heybang.settled.supplier.SupplierCallback;

import viewmodel.StoreViewModel;

import listener.UploadClickListener;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;

/**
 * 入驻界面 - 商超
 */
@SuppressLint("NonConstantResourceId")
public class ShoppeEntryFragment extends BaseFragment<UploadFormBinding> implements AddressSelectListener {
    /**
     * Each image field holds a remote URL or a local URI, written by
     * MyShoppeActivity.onActivityResult; null means no image, and submit requires the logo, front,
     * license, portrait and emblem fields.
     */
    public UriString storeLogoUri = null;
    public UriString shopPhotoUri = null;
    public UriString frontPhotoUri = null;
    public UriString licensePhotoUri = null;
    public UriString extraPhotoUri = null;
    public UriString portraitPhotoUri = null;
    public UriString emblemPhotoUri = null;
    /**
     * Both paths come from onAddressSelected; submit rejects the form if either is empty and sends
     * each one as both the store and the company address.
     */
    public String addressPath = null;
    public String addressIdPath = null;

    /**
     * Created in onInitData; uploadImage and onNextBtnClicked use it, so neither can run before
     * that.
     */
    public StoreViewModel viewModel = null;

    /**
     * Entries pair a local URI with a mapped remote URL; uploadImage skips URIs whose text is
     * listed and findMappedUrl reads their URLs, both while holding this fragment's lock.
     */
    public final ArrayList<UriString> pendingUris = new ArrayList<>();
    /**
     * Created on the first region tap and reused; onDestroy dismisses and clears it.
     */
    public AddressPickerFragment regionPicker = null;

    @Override
    public final void onPreInit() {
        // The region field is display only; onAddressSelected sets its text, and taps on its mask
        // open the region picker.
        binding.editText2.setEditEnabled(false);
    }

    @Override
    public final void onInitData() {
        viewModel = createViewModel(this, StoreViewModel.class);

        // Icon taps use codes 5 to 11 and image-area taps use codes 12, 13 and 0 to 4, one pair
        // for each upload view; UploadClickListener acts on the code.
        binding.uploadView12.setIconClickListener(new UploadClickListener(this, 5));
        binding.uploadView13.setIconClickListener(new UploadClickListener(this, 6));
        binding.uploadView14.setIconClickListener(new UploadClickListener(this, 7));
        binding.uploadView23.setIconClickListener(new UploadClickListener(this, 8));
        binding.uploadView25.setIconClickListener(new UploadClickListener(this, 9));
        binding.uploadView33.setIconClickListener(new UploadClickListener(this, 10));
        binding.uploadView34.setIconClickListener(new UploadClickListener(this, 11));

        binding.uploadView12.setUploadViewClickListener(new UploadClickListener(this, 12));
        binding.uploadView13.setUploadViewClickListener(new UploadClickListener(this, 13));
        binding.uploadView14.setUploadViewClickListener(new UploadClickListener(this, 0));
        binding.uploadView23.setUploadViewClickListener(new UploadClickListener(this, 1));
        binding.uploadView25.setUploadViewClickListener(new UploadClickListener(this, 2));
        binding.uploadView33.setUploadViewClickListener(new UploadClickListener(this, 3));
        binding.uploadView34.setUploadViewClickListener(new UploadClickListener(this, 4));
    }

    /**
     * Returns a UriString only for non-empty text starting with http; null, empty or local text
     * such as a content URI gives null.
     */
    public static UriString parseRemoteUri(final String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("http") ? new UriString(url) : null;
    }

    /**
     * Compares string forms and returns the mapped URL of the first matching entry; null means no
     * uploaded URL is known, and onNextBtnClicked then queues the file itself.
     */
    public final synchronized String findMappedUrl(final Uri localUri) {
        if (pendingUris != null && !pendingUris.isEmpty()) {
            for (int i = 0; i < pendingUris.size(); i++) {
                final UriString uriString = pendingUris.get(i);
                if (TextUtils.equals(uriString.toString(), localUri.toString())) {
                    return uriString.getMappingUrl();
                }
            }
        }
        return null;
    }

    /**
     * Compares string forms so that a URI already listed is not uploaded again; a new one is sent
     * alone as an image upload, and the result goes to ActionCallback code 17 together with the
     * URI.
     */
    public final synchronized void uploadImage(final Uri uri) {
        boolean hasMatch = false;
        for (int i = 0; i < pendingUris.size(); i++) {
            if (TextUtils.equals(pendingUris.get(i).toString(), uri.toString())) { // Found a match, already requested.
                hasMatch = true;
                break;
            }
        }
        if (!hasMatch) {
            final ArrayList<Uri> uris = new ArrayList<>();
            uris.add(uri);
            viewModel.throttledRequest(viewModel.api.uploadPhotos("image/*", uris)).observe(this, new ActionCallback(this, 17, uri));
        }
    }

    @Override
    public final void onDestroy() {
        // Dismisses the loading indicator shown on submit and the region picker before the base
        // teardown runs.
        UiUtils.dismissLoading();
        if (regionPicker != null) {
            regionPicker.dismissDialog();
            regionPicker = null;
        }

        super.onDestroy();
    }

    /**
     * 下一步 - 注册店铺信息
     */
    @OnClick(R.id.next_button)
    public synchronized void onNextBtnClicked() {
        // Taps in quick succession are ignored, so a double tap cannot submit twice.
        if (AppUtils.isFastClick()) {
            return;
        }

        // Checks run in screen order and stop at the first failure, moving focus to the field when
        // there is one; for example a one-letter name "A" passes the empty test but fails the
        // minimum length of 2.
        final String storeName = binding.editText1.getText().trim();
        if (TextUtils.isEmpty(storeName)) {
            AppUtils2.showToast(requireContext(), 2131953856, Toast.LENGTH_SHORT);
            binding.editText1.requestInputFocus();
            return; // Input store name.
        } else if (storeName.length() < 2) {
            // The message comes from a format string that takes the field label as its argument.
            AppUtils2.showToastText(requireContext(), getString(2131954894, getString(2131953855)),
                    Toast.LENGTH_SHORT);
            binding.editText1.requestInputFocus();
            return;
        } else if (storeLogoUri == null) {
            AppUtils2.showToast(requireContext(), 2131953858, Toast.LENGTH_SHORT);
            return; // Select store icon.
        } else if (frontPhotoUri == null) {
            AppUtils2.showToast(requireContext(), 2131953872, Toast.LENGTH_SHORT);
            return; // Select front photo.
        }
        if (TextUtils.isEmpty(addressPath) || TextUtils.isEmpty(addressIdPath)) {
            AppUtils2.showToast(requireContext(), 2131953870, Toast.LENGTH_SHORT);
            return; // Select address.
        }
        // The address detail is optional and is sent even when empty.
        final String addrDetail = binding.editText3.getText().trim();

        final String linkName = binding.editText7.getText().trim();
        if (TextUtils.isEmpty(linkName)) {
            AppUtils2.showToast(requireContext(), 2131953818, Toast.LENGTH_SHORT);
            binding.editText7.requestInputFocus();
            return; // Input manager.
        } else if (linkName.length() < 2) {
            AppUtils2.showToastText(requireContext(), getString(2131954894, getString(2131953817)),
                    Toast.LENGTH_SHORT);
            binding.editText7.requestInputFocus();
            return;
        }
        final String linkPhone = binding.editText8.getText().trim();
        if (TextUtils.isEmpty(linkPhone)) {
            AppUtils2.showToast(requireContext(), 2131953820, Toast.LENGTH_SHORT);
            binding.editText8.requestInputFocus();
            return; // Input store mobile.
        } else if (!AppUtils.isValidPhone(linkPhone)) {
            AppUtils2.showToastText(requireContext(), getString(2131954894, getString(2131953819)),
                    Toast.LENGTH_SHORT);
            binding.editText8.requestInputFocus();
            return;
        } else if (licensePhotoUri == null) {
            AppUtils2.showToast(requireContext(), 2131953829, Toast.LENGTH_SHORT);
            return; // Select license icon.
        } else if (portraitPhotoUri == null) {
            AppUtils2.showToast(requireContext(), 2131953843, Toast.LENGTH_SHORT);
            return; // Select owner photo.
        } else if (emblemPhotoUri == null) {
            AppUtils2.showToast(requireContext(), 2131953844, Toast.LENGTH_SHORT);
            return; // Select emblem photo.
        }
        // Reached only when every check has passed; the loading indicator stays up until it is
        // dismissed elsewhere, such as in onDestroy.
        KeyboardUtils.hideSoftInput(requireActivity().getWindow());
        UiUtils.showLoading(requireContext()); // 显示正在提交的衔接页面

        final StoreRegistrationInfoModel model = new StoreRegistrationInfoModel();
        model.setLinkName(linkName);
        model.setLinkPhone(linkPhone);
        model.setStoreName(storeName);
        model.setStoreAddressDetail(addrDetail);
        model.setStoreAddressPath(addressPath);
        // The one selected region fills both the store and the company address fields.
        model.setCompanyAddressPath(addressPath);
        model.setStoreAddressIdPath(addressIdPath);
        model.setCompanyAddressIdPath(addressIdPath);
        model.setGoodsModelType("UP_MARKET");

        // 添加图片Url|Uri(s)
        final ArrayList<Uri> uris = new ArrayList<>();
        // Each required image is resolved the same way: a remote URL is sent as is, a local URI
        // with a known uploaded URL uses that URL, and any other local URI goes into uris; for
        // example, if only the logo is local and unmapped, uris holds one entry.
        if (storeLogoUri.isUrl()) {
            model.setStoreLogo(storeLogoUri.toString());
        } else {
            Uri uri = storeLogoUri.toUri();
            final String mappingUrl = findMappedUrl(uri);
            if (!TextUtils.isEmpty(mappingUrl)) {
                model.setStoreLogo(mappingUrl);
            } else {
                uris.add(uri);
            }
        }
        if (frontPhotoUri.isUrl()) {
            model.setFrontPhoto(frontPhotoUri.toString());
        } else {
            Uri uri = frontPhotoUri.toUri();
            final String mappingUrl = findMappedUrl(uri);
            if (!TextUtils.isEmpty(mappingUrl)) {
                model.setFrontPhoto(mappingUrl);
            } else {
                uris.add(uri);
            }
        }
        if (licensePhotoUri.isUrl()) {
            model.setLicensePhoto(licensePhotoUri.toString());
        } else {
            Uri uri = licensePhotoUri.toUri();
            final String mappingUrl = findMappedUrl(uri);
            if (!TextUtils.isEmpty(mappingUrl)) {
                model.setLicensePhoto(mappingUrl);
            } else {
                uris.add(uri);
            }
        }
        if (portraitPhotoUri.isUrl()) {
            model.setLegalPhotoOfPortrait(portraitPhotoUri.toString());
        } else {
            Uri uri = portraitPhotoUri.toUri();
            final String mappingUrl = findMappedUrl(uri);
            if (!TextUtils.isEmpty(mappingUrl)) {
                model.setLegalPhotoOfPortrait(mappingUrl);
            } else {
                uris.add(uri);
            }
        }
        if (emblemPhotoUri.isUrl()) {
            model.setLegalPhotoOfNationalEmblem(emblemPhotoUri.toString());
        } else {
            Uri uri = emblemPhotoUri.toUri();
            final String mappingUrl = findMappedUrl(uri);
            if (!TextUtils.isEmpty(mappingUrl)) {
                model.setLegalPhotoOfNationalEmblem(mappingUrl);
            } else {
                uris.add(uri);
            }
        }
        final StoreViewModel viewModel = this.viewModel;
        // With nothing left to upload the model is registered directly; otherwise the queued
        // images are uploaded with a MallTaskHandler that holds the view model and the model, and
        // either result goes to SupplierCallback code 6.
        final Observable task = uris.isEmpty() ? viewModel.api.registerShoppe(model)
                : viewModel.api.uploadPhotosWithCallback("image/*", uris, new MallTaskHandler(viewModel, model, 7));
        viewModel.throttledRequest(task).observe(this, new SupplierCallback(ShoppeEntryFragment.this, 6));
    }

    @Override
    public final void onAddressSelected(final AddressModel selection) {
        // Shows the readable path but keeps the consignee path and id path, which submit checks
        // and sends.
        binding.editText2.setEditText(selection.getAddressPath()); // 地址展示
        addressPath = selection.getConsigneeAddressPath();
        addressIdPath = selection.getConsigneeAddressIdPath();
    }

    /**
     * 选择地区
     */
    @OnClick(R.id.region_selector)
    public synchronized void onRegionClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        // The picker is built once with this fragment as its callback, then shown in the child
        // fragment manager on every tap.
        if (regionPicker == null) {
            regionPicker = new AddressPickerFragment();
            regionPicker.callback = ShoppeEntryFragment.this;
        }
        regionPicker.showDialog(getChildFragmentManager());
    }
}
