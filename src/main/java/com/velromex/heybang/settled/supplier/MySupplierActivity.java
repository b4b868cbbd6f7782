/*
 * Hosts the supplier pages in a three-page pager: SupplyEntryFragment, SupplierEntryFragment and
 * SupplierManageFragment, the last of which receives supplierType as an argument. supplierType
 * comes from the launch intent. It decides which session flag and titles style the app bar, and it
 * is sent with the supplier request on first resume, whose response goes to DispatchTask with code
 * 28. showEntryTab moves to the entry page and sets editing, after which canGoBack holds back
 * navigation behind a confirmation dialog. Image picks return through onActivityResult and are
 * routed by request code into the entry page's upload views and photo fields.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.PagerPageBinding;
import app.click.ClickDispatcher;
import dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.util3.AppUtils2;
import util.ClickUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.SupplierModel;
import com.velromex.heybang.mine.DispatchTask;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class MySupplierActivity extends BaseActivity<PagerPageBinding> {

    /**
     * Stays -1 when the intent carries no Integer under "param1". The value 1 selects the PL
     * supplier flag and titles, and any other value, -1 included, selects the plain supplier ones.
     */
    public int supplierType = -1;
    public SupplierModel supplier = null;

    /**
     * Set only by showEntryTab in this class. While it is true, canGoBack shows the confirmation
     * instead of leaving.
     */
    public boolean editing = false;
    /**
     * Order matters: onActivityResult and showEntryTab cast index 1 to SupplierEntryFragment.
     */
    public ArrayList<Fragment> fragments = null;
    public SupplierEntryViewModel viewModel = null;
    public AlertDialogFragment dialog = null;

    // ================================================ Init ================================================

	@Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, SupplierEntryViewModel.class);
	}

    @Override
    public final void onBindCompleted() {
        Object intent = getIntentSerializable("param1");

        // Any other type, or a missing extra, leaves the default -1.
        if (intent instanceof Integer) {
            supplierType = (int) intent;
        }
    }

    @Override
    public final void onFirstResume() {
        // Sent even when supplierType is still -1. The response goes to DispatchTask with code 28.
        viewModel.throttledRequest(AppUtils2.createServer("https://service.example/").fetchSupplierById(supplierType)).observe(this, new DispatchTask(28, this, false));
    }

    @Override
    public final void initViews() {
        // Without session info the styling block is skipped and the layout defaults stay, but the
        // pager is still built.
        MemberModel session = SessionStore.getMemberInfo();

        if (session != null) {
            // Type 1 checks isHavePLSupplier, and every other type checks isHaveSupplier. An
            // existing account gets the dark background, light title and view-or-modify title. No
            // account gets the light look and an open-now title.
            if (supplierType == 0x1) {
                if (session.isHavePLSupplier()) {
                    binding.rootLayout.setBackgroundColor(getColor(R.color.background_dark4));
                    binding.appbar.setTitleColor(getColor(R.color.button_text));
                    binding.appbar.setIcon(R.drawable.icon_warn_shadow_bg_theme);
                    setTitleRes(R.string.text_view_or_modify_supply);
                } else {
                    binding.rootLayout.setBackgroundColor(getColor(R.color.background));
                    binding.appbar.setTitleColor(getColor(R.color.button_bg));
                    binding.appbar.setIcon(R.drawable.icon_warn_shadow);
                    setTitleRes(R.string.title_open_supplier_account_now);
                }
            } else if (session.isHaveSupplier()) {
                binding.rootLayout.setBackgroundColor(getColor(R.color.background_dark4));
                binding.appbar.setTitleColor(getColor(R.color.button_text));
                binding.appbar.setIcon(R.drawable.icon_warn_shadow_bg_theme);
                setTitleRes(R.string.text_view_or_modify_supplier);
            } else {
                binding.rootLayout.setBackgroundColor(getColor(R.color.background));
                binding.appbar.setTitleColor(getColor(R.color.button_bg));
                binding.appbar.setIcon(R.drawable.icon_warn_shadow);
                setTitleRes(R.string.title_open_supplier_now);
            }
        }

        fragments = new ArrayList<>();
        fragments.add(new SupplyEntryFragment());
        fragments.add(new SupplierEntryFragment());
        Fragment manageFragment = new SupplierManageFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("param1", supplierType);
        manageFragment.setArguments(arguments);
        fragments.add(manageFragment);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        // A limit equal to the page count keeps every page alive off screen. The casts of page 1
        // elsewhere in this class rely on that for a live binding.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and results without data are ignored.
        if ((data == null) || (Activity.RESULT_OK != resultCode)) {
            return;
        }

        // A single pick arrives through getData. Otherwise only the first ClipData item is taken,
        // so a multi-pick keeps one image.
        Uri PhotoUri = data.getData();

        if (PhotoUri == null) {
            ClipData clipData = data.getClipData();

            if ((clipData != null) && (clipData.getItemCount() > 0)) {
                PhotoUri = clipData.getItemAt(0).getUri();
            }
        }

        if (PhotoUri == null) {
            return;
        }

        // For example, request code 5003 fills uploadView33 and legalPortraitPhoto and then
        // uploads. Any other code, such as 5002, is ignored after this point.
        Fragment supplierEntryFragment = fragments.get(1);

        if (requestCode == 5001) {
            SupplierEntryFragment fragment = (SupplierEntryFragment) supplierEntryFragment;
            fragment.binding.uploadView23.setIconVisibility(View.VISIBLE);
            fragment.binding.uploadView23.setUploadView(PhotoUri);
            fragment.licensePhoto = new UriString(PhotoUri);
            fragment.uploadImage(PhotoUri);
        } else if (requestCode == 5003) {
            SupplierEntryFragment fragment = (SupplierEntryFragment) supplierEntryFragment;
            fragment.binding.uploadView33.setIconVisibility(View.VISIBLE);
            fragment.binding.uploadView33.setUploadView(PhotoUri);
            fragment.legalPortraitPhoto = new UriString(PhotoUri);
            fragment.uploadImage(PhotoUri);
        } else if (requestCode == 5004) {
            SupplierEntryFragment fragment = (SupplierEntryFragment) supplierEntryFragment;
            fragment.binding.uploadView34.setIconVisibility(View.VISIBLE);
            fragment.binding.uploadView34.setUploadView(PhotoUri);
            fragment.legalEmblemPhoto = new UriString(PhotoUri);
            fragment.uploadImage(PhotoUri);
        }
    }

    @Override
    public final boolean canGoBack() {
        // Returning false keeps the user here while the dialog is up. The continue button has no
        // listener, and the cancel button runs ClickDispatcher with code 17.
        if (editing) {
            synchronized (this) {
                if (dialog == null) {
                    dialog = new AlertDialogFragment();
                }

                dialog.titleText = getString(R.string.title_confirm_go_back);
                dialog.messageText = getString(R.string.text_confirm_go_back);
                dialog.positiveListener = null;
                dialog.positiveText = getString(R.string.button_continue);
                dialog.negativeListener = new ClickDispatcher(this, 17);
                dialog.negativeText = getString(R.string.button_cancel);
                dialog.showDialog(getSupportFragmentManager());
            }
            return false;
        }
        return true;
    }

    /**
     * Switches to the entry page in edit mode. With resetAppbar true, the bar and background
     * return to the open-now look, using the same type 1 split as initViews.
     */
    public final void showEntryTab(boolean resetAppbar) {
        editing = true;

        if (resetAppbar) {
            binding.appbar.setIcon(R.drawable.icon_warn_shadow);
            binding.appbar.setTitleColor(getColor(R.color.button_bg));
            binding.rootLayout.setBackgroundColor(getColor(R.color.background));
            if (supplierType == 0x1) {
                binding.appbar.setTitle(R.string.title_open_supplier_account_now);
            } else {
                binding.appbar.setTitle(R.string.title_open_supplier_now);
            }
        }

        ((SupplierEntryFragment)fragments.get(1)).supplierType = supplierType;
        // Page 1 is the entry fragment, which was given supplierType just before. Passing false
        // switches pages without the slide animation.
        binding.viewPager.setCurrentItem(1, false);
    }

    // ================================================ Interaction Events ================================================

    @OnClick(R.id.appbarActionLayout)
    public synchronized void onAppbarActionLayoutClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Shares the ActivityNavigator.class lock with the list screen's launch. The guide opens
        // only when AppUtils.isRecordedToday returns false for it with 500L.
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(OperationGuideActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.instance, OperationGuideActivity.class);
            }
        }
    }

	@Override
	public final void onDestroy() {
		super.onDestroy();
        UiUtils.dismissLoading();

        // Dismissed on destroy and dropped, together with any loading dialog.
        if (dialog != null) {
            dialog.dismissDialog();
            dialog = null;
        }
	}

}
