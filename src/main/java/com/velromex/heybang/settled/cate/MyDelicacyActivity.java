/*
 * Hosts three tab fragments (store entry, delicacy entry, delicacy management) in a view pager,
 * themed by whether the signed-in member already has a delicacy. On first resume it requests the
 * store application through StoreViewModel and hands the response to a DispatchTask. After
 * enterEditMode sets dirty, a back press shows a confirmation dialog instead of leaving. Picked
 * images come back through onActivityResult and are routed by request code into the delicacy entry
 * fragment's upload views, photo fields and upload call.
 */
package com.velromex.heybang.settled.cate;

import app.click.ClickDispatcher;
import app.binding.UploadFormBinding3;
import app.binding.ViewPagerPageBinding;
import dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.SessionStore;
import store.StoreViewModel;
import app.util3.AppUtils2;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.StoreRegistrationInfoModel;
import com.velromex.heybang.mine.DispatchTask;
import com.velromex.heybang.settled.StoreEntryFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class MyDelicacyActivity extends BaseActivity<ViewPagerPageBinding> {
    /**
     * Set only by enterEditMode here; while it is true, canGoBack blocks back and asks for
     * confirmation.
     */
    public boolean dirty = false;
    /**
     * Created lazily in canGoBack, reused on later back presses, then dismissed and dropped in
     * onDestroy.
     */
    public AlertDialogFragment confirmDialog = null;
    /**
     * Holds the fragments in tab order; onActivityResult relies on index 1 being the
     * DelicacyEntryFragment added in initViews.
     */
    public ArrayList fragments = null;
    public StoreViewModel viewModel = null;
    public StoreRegistrationInfoModel storeInfo = null;

    @Override
    public final void onPostInit() {
        // onFirstResume uses this view model, so it has to be obtained first.
        this.viewModel = obtainViewModel(this, StoreViewModel.class);
    }

    @Override // com.velromex.heybang.framework.core.BaseActivity
    public final void onFirstResume() {
        StoreViewModel storeViewModel = this.viewModel;
        // Builds the request parameters from the repository, with type set to PRIVATE_HOME.
        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(storeViewModel.serverRepository, "type", "PRIVATE_HOME");
        // The fetch goes through the view model's throttledRequest, and a DispatchTask bound to
        // this activity observes its result.
        storeViewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchStoreApplication(map)).observe(this, new DispatchTask(19, this, false));
    }

    @Override
    public final void initViews() {
        updateBottomBarVisibility();
        MemberModel memberInfo = SessionStore.getMemberInfo();
        // Without member info, no colours, icon or title are set here.
        if (memberInfo != null) {
            // Members with a delicacy get the delicacy title and colours. Other members get the
            // store title and the same palette that enterEditMode(true) applies.
            if (memberInfo.isHaveDelicacy()) {
                this.binding.rootLayout.setBackgroundColor(getColor(R.color.color_ff00d7ca));
                this.binding.appbar.setTitleColor(getColor(R.color.colorFF0090F1));
                this.binding.appbar.setIcon(R.drawable.ic_store2);
                setTitleRes(R.string.title_my_delicacy);
            } else {
                this.binding.rootLayout.setBackgroundColor(getColor(R.color.color_ffff7f6d));
                this.binding.appbar.setTitleColor(getColor(R.color.colorFFFF2F4E));
                this.binding.appbar.setIcon(R.drawable.ic_unsigned);
                setTitleRes(R.string.title_my_store);
            }
        }
        ArrayList arrayList = new ArrayList();
        this.fragments = arrayList;
        arrayList.add(new StoreEntryFragment());
        this.fragments.add(new DelicacyEntryFragment());
        this.fragments.add(new DelicacyManageFragment());
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this.fragments);
        // The offscreen limit equals the tab count (3), so every fragment stays attached, and
        // onActivityResult can reach the entry fragment's binding from any tab.
        this.binding.viewPager.setOffscreenPageLimit(this.fragments.size());
        this.binding.viewPager.setAdapter(tabPagerAdapter);
    }

    @Override
    public final boolean canGoBack() {
        // Returning true lets back proceed; returning false keeps the activity open while the
        // dialog is showing.
        if (!this.dirty) {
            return true;
        }
        // Synchronized so only one dialog instance is created. Its texts and listeners are reset
        // each time before it is shown.
        synchronized (this) {
            if (this.confirmDialog == null) {
                this.confirmDialog = new AlertDialogFragment();
            }
            final AlertDialogFragment alertDialogFragment = this.confirmDialog;
            final String string = getString(R.string.action_exit);
            alertDialogFragment.titleText = string;
            final String string2 = getString(R.string.tips_quit_without_saving_notes);
            alertDialogFragment.messageText = string2;
            final String string3 = getString(R.string.label_confirm);
            // The positive button carries no listener; the negative button gets a ClickDispatcher
            // bound to this activity.
            alertDialogFragment.positiveListener = null;
            alertDialogFragment.positiveText = string3;
            final String string4 = getString(R.string.label_cancel);
            alertDialogFragment.negativeListener = new ClickDispatcher(this, 14);
            alertDialogFragment.negativeText = string4;
            this.confirmDialog.showDialog(getSupportFragmentManager());
        }
        return false;
    }

    /**
     * Marks the screen dirty and jumps to tab 1 without animation; when z is true it also switches
     * to the store title, icon and colours.
     */
    public final void enterEditMode(boolean z) {
        this.dirty = true;
        if (z) {
            this.binding.appbar.setIcon(R.drawable.ic_unsigned);
            this.binding.appbar.setTitle(R.string.title_my_store);
            this.binding.appbar.setTitleColor(getColor(R.color.colorFFFF2F4E));
            this.binding.rootLayout.setBackgroundColor(getColor(R.color.color_ffff7f6d));
        }
        this.binding.viewPager.setCurrentItem(1, false);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only results with an intent and a result code of -1, which is Activity.RESULT_OK, are
        // handled.
        if (intent != null && -1 == i2) {
            Uri data = intent.getData();
            // When getData is null, the URI falls back to the first ClipData item; any further
            // items are ignored.
            if (data == null) {
                ClipData clipData = intent.getClipData();
                if (clipData != null && clipData.getItemCount() > 0) {
                    data = clipData.getItemAt(0).getUri();
                }
            }
            if (data != null) {
                // Every request code targets the fragment at tab 1, cast to DelicacyEntryFragment.
                Fragment fragment = (Fragment) this.fragments.get(1);
                switch (i) {
                    // Codes 5001 to 5007 each repeat the same steps for a different upload slot:
                    // show the icon, display the image, store the URI in the matching photo field,
                    // then start the upload. Any other code is ignored.
                    case 5001:
                        DelicacyEntryFragment delicacyEntryFragment = (DelicacyEntryFragment) fragment;
                        delicacyEntryFragment.binding.uploadView23.setIconVisibility(0);
                        delicacyEntryFragment.binding.uploadView23.setUploadView(data);
                        delicacyEntryFragment.licensePhoto = new UriString(data);
                        delicacyEntryFragment.uploadImage(data);
                        return;
                    case 5002:
                        DelicacyEntryFragment delicacyEntryFragment2 = (DelicacyEntryFragment) fragment;
                        delicacyEntryFragment2.binding.uploadView25.setIconVisibility(0);
                        delicacyEntryFragment2.binding.uploadView25.setUploadView(data);
                        delicacyEntryFragment2.foodLicensePhoto = new UriString(data);
                        delicacyEntryFragment2.uploadImage(data);
                        return;
                    case 5003:
                        DelicacyEntryFragment delicacyEntryFragment3 = (DelicacyEntryFragment) fragment;
                        delicacyEntryFragment3.binding.uploadView33.setIconVisibility(0);
                        delicacyEntryFragment3.binding.uploadView33.setUploadView(data);
                        delicacyEntryFragment3.legalPhotoOfPortrait = new UriString(data);
                        delicacyEntryFragment3.uploadImage(data);
                        return;
                    case 5004:
                        DelicacyEntryFragment delicacyEntryFragment4 = (DelicacyEntryFragment) fragment;
                        delicacyEntryFragment4.binding.uploadView34.setIconVisibility(0);
                        delicacyEntryFragment4.binding.uploadView34.setUploadView(data);
                        delicacyEntryFragment4.legalPhotoOfNationalEmblem = new UriString(data);
                        delicacyEntryFragment4.uploadImage(data);
                        return;
                    case 5005:
                        DelicacyEntryFragment delicacyEntryFragment5 = (DelicacyEntryFragment) fragment;
                        delicacyEntryFragment5.binding.uploadView12.setIconVisibility(0);
                        delicacyEntryFragment5.binding.uploadView12.setUploadView(data);
                        delicacyEntryFragment5.storeLogo = new UriString(data);
                        delicacyEntryFragment5.uploadImage(data);
                        return;
                    case 5006:
                        DelicacyEntryFragment delicacyEntryFragment6 = (DelicacyEntryFragment) fragment;
                        delicacyEntryFragment6.binding.uploadView13.setIconVisibility(0);
                        delicacyEntryFragment6.binding.uploadView13.setUploadView(data);
                        delicacyEntryFragment6.storeCover = new UriString(data);
                        delicacyEntryFragment6.uploadImage(data);
                        return;
                    case 5007:
                        DelicacyEntryFragment delicacyEntryFragment7 = (DelicacyEntryFragment) fragment;
                        delicacyEntryFragment7.binding.uploadView14.setIconVisibility(0);
                        delicacyEntryFragment7.binding.uploadView14.setUploadView(data);
                        delicacyEntryFragment7.frontPhoto = new UriString(data);
                        delicacyEntryFragment7.uploadImage(data);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any loading indicator still showing and the back confirmation dialog, so
        // neither outlives the activity.
        UiUtils.dismissLoading();
        AlertDialogFragment alertDialogFragment = this.confirmDialog;
        if (alertDialogFragment != null) {
            alertDialogFragment.dismissDialog();
            this.confirmDialog = null;
        }
    }
}
