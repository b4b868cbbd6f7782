/*
 * Second page of the store flow. The region picker is created on the first tap, with this fragment
 * as its address listener, and reused on later taps. Two edit texts get EditTextListener watchers,
 * and the next button moves the host to page 2. onDestroyView calls releaseResources, which sets
 * isDestroyed, cancels HttpClient requests and dismisses the picker.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.mall.AddressSelectListener;
import com.velromex.heybang.mall.RegionPicker;
import common.HttpClient;
import databinding.StoreEntryFragment1Binding;
import util.ClickUtils;

@SuppressLint("NonConstantResourceId")
public class StoreEntryFragment1 extends BaseFragment<StoreEntryFragment1Binding> implements AddressSelectListener {
    public RegionPicker regionPicker; // 省份城市区县选择器

    public StoreEntryFragment1() {
        this.regionPicker = null;
    }

    @Override
    public final void releaseResources() {
        // Marks the page as gone before its requests are cancelled.
        isDestroyed = true;
        HttpClient.cancelAll();
        if (this.regionPicker != null) {
            this.regionPicker.dismiss();
            // Nulled so that a tap after the views are recreated builds a new picker.
            this.regionPicker = null;
        }
    }

    @Override
    public final void onAddressSelected(AddressModel addressModel) {
    }

    @Override
    public final void bindEditTexts() {
        // Codes 0 and 1 tell the two watchers apart.
        binding.editText4.addWatcher(new EditTextListener(this, 0));
        binding.editText6.addWatcher(new EditTextListener(this, 1));
    }

    @Override
    public final void initViews() {
        // 文本不可编辑
        binding.editText2.setEditEnabled(false);
    }

    @OnClick(R.id.ssx)
    public synchronized void onRegionClicked() {
        if (ClickUtils.isFastClick()) return;
        if (this.regionPicker == null) {
            this.regionPicker = new RegionPicker();
            // The listener is set only when the picker is built; a reused picker keeps it.
            this.regionPicker.addressSelectListener = this;
        }
        this.regionPicker.showPicker(getChildFragmentManager());
    }

    @OnClick(R.id.next_button)
    public synchronized void onNextBtnClicked() {
        if (ClickUtils.isFastClick()) return;
        FragmentActivity a = getHostActivity();
        if (a instanceof StoreEntryActivity) {
            StoreEntryActivity activity = (StoreEntryActivity) a;
            activity.binding.viewPager.setCurrentItem(2, false);
        }
    }

    /** Set once the page's views are gone. */
    public boolean isDestroyed = false;

    @Override
    public final void onInitView() {
        initViews();
        // initViews runs before bindEditTexts, so editText2 is already disabled when the watchers
        // are attached.
        bindEditTexts();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, so the picker and requests are released along with the
        // views.
        releaseResources();
    }

    /** The activity this page is in. */
    public final FragmentActivity getHostActivity() {
        return getActivity();
    }
}
