/*
 * Supplier entry panel fragment. onPreInit hides its container view when the navigation bar is not
 * shown. showStateView swaps the content and bottom areas for a state message. There are two click
 * handlers: one passes the host activity to ImageUtils.showStoreReviewing, and the other copies a
 * fixed web address and shows a toast.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.NavigationPanelBinding3;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.util2.ImageUtils;
import util.ClickUtils;
import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class SupplyEntryFragment extends BaseFragment<NavigationPanelBinding3> {

    @Override
    public final void onPreInit() {
        View containerView = getContainerView();
        if (containerView != null) {
            containerView.setVisibility(AppUtils.isNavigationBarShown() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The flag picks one of two state messages, and the content and bottom layouts are hidden
     * either way.
     */
    public final void showStateView(boolean isSidePanelDisplayed) {
        binding.contentLayout.setVisibility(View.GONE);
        binding.stateText.setText(isSidePanelDisplayed ? 2131954247 : 2131954248);
        binding.stateLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.action_button)
    public synchronized void onActionBtnClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // requireActivity throws if the fragment is not attached, so this handler is only
        // meaningful while attached.
        ImageUtils.showStoreReviewing(requireActivity());
    }

    @OnClick(R.id.panelPrompt)
    public synchronized void onPanelPromptClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The copied text is a constant, and the toast confirms the copy using the same context.
        UiUtils.copyText(requireContext(), "https://supplier-backend.example/");
        AppUtils.showToast(requireContext(), 2131954736, Toast.LENGTH_SHORT);
    }
}
