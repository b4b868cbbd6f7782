/*
 * Supplier-information page of the store entry flow, hosted in the view pager of
 * StoreEntryActivity. Both editors are locked at init, so they work only as tap targets. A region
 * tap opens a reused RegionPicker, which reports back through onAddressSelected and fills
 * editText3. A detail tap launches SearchMapActivity. When the view is destroyed, releaseResources
 * cancels HttpClient requests and dismisses the picker.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import util.ClickUtils;
import app.helper.AppUtils;
import databinding.ClassifyListBinding;
import network.HttpClient;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.SearchMapActivity;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.mall.AddressSelectListener;
import com.velromex.heybang.mall.RegionPicker;

/**
 * 商家入驻 -- 供货方信息
 */
@SuppressLint("NonConstantResourceId")
public class StoreEntryFragment3 extends BaseFragment<ClassifyListBinding> implements AddressSelectListener {

    /**
     * Built on the first region tap and reused by later taps. releaseResources nulls it, so a tap
     * after teardown builds a fresh one.
     */
    public RegionPicker regionSelector = null;

    // Teardown: cancels pending requests and closes the region picker.
    @Override
    public final void releaseResources() {
        viewsDestroyed = true;
        HttpClient.cancelAll();
        // The picker exists only if the region field was tapped at least once, so it may still be
        // null here.
        if (regionSelector != null) {
            regionSelector.dismiss();
            regionSelector = null;
        }
    }

    @Override
    public final void disableEditors() {
        // Both fields stay non-editable; editText3 gets its text only from onAddressSelected.
        binding.editText3.setEditEnabled(false);
        binding.editText4.setEditEnabled(false);
    }

    @Override
    public final void onAddressSelected(AddressModel a) {
        // Reached through the listener that onRegionClicked sets on the picker.
        binding.editText3.setEditText(a.getAddressPath());
    }

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtnClicked() {
        if (ClickUtils.isFastClick()) return;
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onPrevBtnClicked() {
        if (ClickUtils.isFastClick()) return;
        FragmentActivity activity = getActivity();
        // Only a StoreEntryActivity host is handled; under any other host the tap does nothing.
        // The call jumps to pager item 2 with no scroll animation.
        if (activity instanceof StoreEntryActivity) {
            ((StoreEntryActivity) activity).binding.viewPager.setCurrentItem(2, false);
        }
    }

    @OnClick(R.id.edit_text_3)
    public synchronized void onRegionClicked() {
        if (ClickUtils.isFastClick()) return;
        // Lazily creates the picker and registers this page as its listener before the first show.
        if (regionSelector == null) {
            regionSelector = new RegionPicker();
            regionSelector.listener = this;
        }
        regionSelector.show(getChildFragmentManager());
    }

    @OnClick(R.id.edit_text_4)
    public synchronized void onDetailClicked() {
        if (ClickUtils.isFastClick()) return;
        FragmentActivity activity = getActivity();
        // Launches only when AppUtils.isRecordedToday returns false for SearchMapActivity with
        // 500L, passing Boolean.TRUE to the launcher.
        if (!AppUtils.isRecordedToday(SearchMapActivity.class, 500L)) {
            app.nav.ActivityLauncher.start(
                    activity, SearchMapActivity.class, Boolean.TRUE
            );
        }
    }

    /** Set once the page's views are gone (releaseResources). */
    public boolean viewsDestroyed = false;

    @Override
    public final void onInitView() {
        disableEditors();
    }

    @Override
    public final void onDestroyView() {
        // The base teardown runs first, then requests and the picker are released.
        super.onDestroyView();
        releaseResources();
    }
}
