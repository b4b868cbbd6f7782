/*
 * Hosts a two-page pager of store entry forms, asks for the existing supermarket store application
 * once the activity first resumes, holds back navigation behind a confirmation dialog while
 * hasUnsavedChanges is set, and sends picked images to the second page. onFirstResume reads the
 * view model created in onPostInit, so it relies on that hook having run first. onActivityResult
 * relies on the fragment list built in initViews and casts its element at index 1 to
 * ShoppeEntryFragment. onDestroy dismisses the shared loading indicator and the confirmation
 * dialog.
 */
package com.velromex.heybang.settled.mall;

import app.dialog.AlertDialogFragment;

import app.dialog.UiUtils;

import app.click.ClickDispatcher;

import app.binding.PageViewBinding;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import cn.jpush.android.ab.ScreenHelpers;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.StoreRegistrationInfoModel;
import com.velromex.heybang.settled.StoreEntryFragment;
import com.velromex.heybang.settled.supplier.SupplierCallback;

import app.helper.SessionStore;

import app.util3.AppUtils2;

import viewmodel.StoreViewModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商超店铺
 */
public class MyShoppeActivity extends BaseActivity<PageViewBinding> {
    /**
     * When true, canGoBack shows the confirmation dialog and refuses to leave; the field is public
     * and only read in this class.
     */
    public boolean hasUnsavedChanges = false;
    /**
     * Built in initViews; the order matters because onActivityResult casts the element at index 1
     * to ShoppeEntryFragment.
     */
    public ArrayList<Fragment> fragments = null;

    /**
     * Assigned in onPostInit and used by onFirstResume to send the application request.
     */
    public StoreViewModel viewModel = null;
    public StoreRegistrationInfoModel storeInfo = null;

    /**
     * Created on the first refused back press and reused afterwards; onDestroy dismisses and
     * clears it.
     */
    public AlertDialogFragment confirmDialog = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, StoreViewModel.class);
    }

    @Override
    public final void onFirstResume() {
        final StoreViewModel viewModel = this.viewModel;
        // The request parameters carry type UP_MARKET, the same goods model type the entry
        // fragment sends when it registers.
        HashMap map = ScreenHelpers.paramsOf(viewModel.api, "type", "UP_MARKET");
        // The throttled request is observed with this activity as owner, and SupplierCallback with
        // code 5 receives the result.
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/").fetchStoreApplication(map))
                .observe(this, new SupplierCallback(this, 5));
    }

    @Override
    public final void initViews() {
        final MemberModel model = SessionStore.getMemberInfo();
        // Without a signed-in member the title is left unchanged; otherwise it depends on whether
        // the member already has a shopping store.
        if (model != null) {
            setTitleRes(model.isHaveShopping() ? 2131953731 : 2131953730);
        }

        // 设置Pager，添加View
        fragments = new ArrayList<>();
        // Index 0 is StoreEntryFragment and index 1 is ShoppeEntryFragment; onActivityResult
        // relies on this order.
        fragments.add(new StoreEntryFragment());
        fragments.add(new ShoppeEntryFragment());

        binding.pageLayout.setBackgroundColor(getColor(2131099868));
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        // The limit equals the page count (2 here), so both pages stay alive off screen and keep
        // their typed fields and chosen images while the user swipes.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public final boolean canGoBack() {
        // Returning false keeps the user on the screen while the dialog asks; its negative button
        // goes to a ClickDispatcher with code 23.
        if (hasUnsavedChanges) {
            // The lock on the activity covers the lazy creation of the shared dialog and the
            // setting of its fields.
            synchronized (MyShoppeActivity.this) {
                if (confirmDialog == null) {
                    confirmDialog = new AlertDialogFragment();
                }
                confirmDialog.titleText = getString(2131954922);
                confirmDialog.messageText = getString(2131954923);
                confirmDialog.positiveListener = null;
                confirmDialog.positiveText = getString(2131954897);
                confirmDialog.negativeListener = new ClickDispatcher(this, 23);
                confirmDialog.negativeText = getString(2131954900);
                confirmDialog.showDialog(getSupportFragmentManager());
            }
            return false;
        }

        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data are handled; the URI comes from getData, or failing
        // that from the first ClipData item, as a multi-select picker returns it.
        if (data != null && Activity.RESULT_OK == resultCode) { // 选中图片
            Uri uri = data.getData();
            if (uri == null) {
                ClipData clipData = data.getClipData();
                if (clipData != null && clipData.getItemCount() > 0) {
                    uri = clipData.getItemAt(0).getUri();
                }
            }

            if (uri != null) {
                // A request code outside 5001 to 5007 matches no case and changes nothing.
                Fragment fragment = fragments.get(1); // NOTE: 图片只在第2个Fragment使用
                ShoppeEntryFragment entryFragment = (ShoppeEntryFragment) fragment;
                switch (requestCode) {
                    // Each request code belongs to one upload view: it shows the picked image,
                    // stores the URI in the matching fragment field and starts an early upload;
                    // for example 5005 fills uploadView12 and storeLogoUri.
                    case 5001:
                        entryFragment.binding.uploadView23.setIconVisibility(0);
                        entryFragment.binding.uploadView23.setUploadView(uri);
                        entryFragment.licensePhotoUri = new UriString(uri);
                        // uploadImage skips the request when the URI's text is already in the
                        // fragment's pending list.
                        entryFragment.uploadImage(uri);
                        break;

                    case 5002:
                        entryFragment.binding.uploadView25.setIconVisibility(0);
                        entryFragment.binding.uploadView25.setUploadView(uri);
                        entryFragment.extraPhotoUri = new UriString(uri);
                        entryFragment.uploadImage(uri);
                        break;

                    case 5003:
                        entryFragment.binding.uploadView33.setIconVisibility(0);
                        entryFragment.binding.uploadView33.setUploadView(uri);
                        entryFragment.portraitPhotoUri = new UriString(uri);
                        entryFragment.uploadImage(uri);
                        break;

                    case 5004:
                        entryFragment.binding.uploadView34.setIconVisibility(0);
                        entryFragment.binding.uploadView34.setUploadView(uri);
                        entryFragment.emblemPhotoUri = new UriString(uri);
                        entryFragment.uploadImage(uri);
                        break;

                    case 5005:
                        entryFragment.binding.uploadView12.setIconVisibility(0);
                        entryFragment.binding.uploadView12.setUploadView(uri);
                        entryFragment.storeLogoUri = new UriString(uri);
                        entryFragment.uploadImage(uri);
                        break;

                    case 5006:
                        entryFragment.binding.uploadView13.setIconVisibility(0);
                        entryFragment.binding.uploadView13.setUploadView(uri);
                        entryFragment.shopPhotoUri = new UriString(uri);
                        entryFragment.uploadImage(uri);
                        break;

                    case 5007:
                        entryFragment.binding.uploadView14.setIconVisibility(0);
                        entryFragment.binding.uploadView14.setUploadView(uri);
                        entryFragment.frontPhotoUri = new UriString(uri);
                        entryFragment.uploadImage(uri);
                        break;

                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the loading indicator that the entry fragment shows on submit, so it does not
        // stay up after the activity is gone.
        UiUtils.dismissLoading();
        if (confirmDialog != null) {
            // Dismissed before the reference is cleared so a visible dialog is not left attached.
            confirmDialog.dismissDialog();
            confirmDialog = null;
        }
    }
}
