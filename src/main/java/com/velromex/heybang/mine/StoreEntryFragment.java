/*
 * First page of the store flow. Its action button puts the host StoreEntryActivity into edit mode,
 * sets the appbar title and jumps to page 1, and the prompt panel opens a seller web page in the
 * browser with a toast.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import databinding.StoreEntryFragmentBinding;
import util.ClickUtils;
import app.helper.AppUtils;
import web.BrowserLauncher;

@SuppressLint("NonConstantResourceId")
public class StoreEntryFragment extends BaseFragment<StoreEntryFragmentBinding> {

    @Override
    public final void initViews() {
    }

    @OnClick(R.id.operation_button)
    public synchronized void onActionBtnClicked() {
        if (ClickUtils.isFastClick()) return;
        FragmentActivity a = getHostActivity();
        // When the fragment is detached or hosted by another activity the check fails and the tap
        // does nothing.
        if (a instanceof StoreEntryActivity) {
            StoreEntryActivity activity = (StoreEntryActivity) a;
            activity.editMode = true;
            activity.binding.appbar.setTitle(R.string.fragment1_title2);
            // The false argument switches pages without a scroll animation.
            activity.binding.viewPager.setCurrentItem(1, false);
        }
    }

    @OnClick(R.id.panelPrompt)
    public synchronized void onPanelPromptClicked() {
        if (ClickUtils.isFastClick()) return;
        String url = "https://seller.example/";
        // The toast is shown after the browser launch is requested.
        BrowserLauncher.open(requireContext(), url);
        AppUtils.showToast(requireContext(), R.string.msg_browser_opened);
    }

    @Override
    public final void onInitView() {
        // Delegates to initViews, which has nothing to set up on this page.
        initViews();
    }

    /** The activity this page is in. */
    public final FragmentActivity getHostActivity() {
        return getActivity();
    }
}
