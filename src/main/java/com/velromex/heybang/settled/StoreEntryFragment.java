package com.velromex.heybang.settled;

import app.binding.PanelStateBinding;

import app.dialog.UiUtils;

import app.util2.ImageUtils;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;

import app.helper.AppUtils;
import app.helper.AppUtils;

@SuppressLint("NonConstantResourceId")
public class StoreEntryFragment extends BaseFragment<PanelStateBinding> {

    @Override
    public final void onPreInit() {}

    /**
     * 显示状态提示消息
     */
    public final void showState(boolean isOnError) {
        // Shows the application's review state in place of the content (true: just submitted,
        // false: waiting for review). The bottom bar stays hidden.
        binding.contentLayout.setVisibility(View.GONE);
        binding.stateText.setText(isOnError ? R.string.error_tips : R.string.loading_text);
        binding.stateLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.GONE);
    }

    /**
     * 显示空集合提示消息
     */
    public final void showEmptyState() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.stateText.setText(R.string.prompt_empty);
        binding.stateLayout.setVisibility(View.VISIBLE);
        // The refused application's state: the bottom bar is shown, its button opens the form.
        binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        // Repeat taps are ignored before the review image is shown.
        if (AppUtils.isFastClick()) return;
        ImageUtils.showStoreReviewing(requireActivity());
    }

    @OnClick(R.id.panelPrompt)
    public synchronized void onPanelPromptClicked() {
        if (AppUtils.isFastClick()) return;
        // The link is copied first, then the toast confirms it with duration 0.
        UiUtils.copyText(requireContext(), "https://seller.example/");
        AppUtils.showToast(requireContext(), R.string.copy_platform_link, Toast.LENGTH_SHORT);
    }
}
