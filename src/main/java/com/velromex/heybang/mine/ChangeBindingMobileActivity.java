/*
 * Screen that shows the account a mobile number is already bound to next to the signed-in member,
 * and lets the user confirm changing the binding. The BindingResultModel comes from the param1
 * extra and fills the first card in initViews. The second card comes from SessionStore's member
 * info. The action button opens a ConfirmDialogFragment whose OK button runs the shared
 * ActionClickListener with id 4.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.OnClick;

import app.binding.CardPairBinding;
import app.dialog.ConfirmDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.helper.AppUtils;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.BindingResultModel;
import com.velromex.heybang.framework.repository.model.MemberModel;

@SuppressLint("NonConstantResourceId")
public class ChangeBindingMobileActivity extends BaseActivity<CardPairBinding> {

    /**
     * Created on first confirm and reused; onDestroy dismisses it and clears the field.
     */
    public ConfirmDialogFragment dialog = null;
    /**
     * Read in onBindCompleted and used directly in initViews, which depends on it being set.
     */
    public BindingResultModel bindingResult = null;
    public MobileAccountViewModel viewModel = null;
    /**
     * One listener, built with this activity and id 4, serves every confirm dialog.
     */
    public final ActionClickListener confirmListener = new ActionClickListener(ChangeBindingMobileActivity.this, 4);

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(ChangeBindingMobileActivity.this, MobileAccountViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        bindingResult = (BindingResultModel) getIntentSerializable("param1");
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        binding.actionText1.setText(getString(R.string.tips_mobile_binding_note, bindingResult.getMobile()));

        AppUtils.loadImageCircle(this, bindingResult.getFace(), R.drawable.default_thumb, binding.cardHead);
        binding.cardName.setText(bindingResult.getNickName());
        // Keeps the date-only text from toDateOnly and replaces its dashes with dots.
        String createTime = AppUtils.toDateOnly(bindingResult.getCreateTime()).replace("-", ".");
        binding.cardTime.setText(getString(R.string.label_mobile_apply_tiles, createTime));
        // Status label follows isDisabled: the disabled text if true, the enabled text otherwise.
        binding.cardStatus.setText(bindingResult.isDisabled() ? R.string.operate_mobile_apply_disabled : R.string.operate_mobile_apply_enabled);

        // Without member info the second card is hidden.
        MemberModel memberInfo = SessionStore.getMemberInfo();
        if (null != memberInfo) {
            AppUtils.loadImageCircle(this, memberInfo.getFace(), R.drawable.default_thumb, binding.cardHead2);
            binding.cardName2.setText(memberInfo.getMemberName());
            String createTime2 = AppUtils.toDateOnly(memberInfo.getCreateTime()).replace("-", ".");
            binding.cardTime2.setText(getString(R.string.label_mobile_apply_tiles, createTime2));
            // Status shows whether the current member already has a mobile bound.
            binding.cardStatus2.setText(memberInfo.isHaveMobile() ? R.string.operate_mobile_bound : R.string.operate_mobile_unbound);
            binding.panel2Layout.setVisibility(View.VISIBLE);
        } else {
            binding.panel2Layout.setVisibility(View.GONE);
        }
    }

    /**
     * Each call resets the input, hint, limits, title, message and both buttons on the reused
     * dialog.
     */
    public final synchronized void showChangeConfirm() {
        if (null == dialog) {
            dialog = new ConfirmDialogFragment();
        }
        final String message2 = getString(R.string.tips_mobile_change_note_2);
        dialog.maxLines = 1;
        dialog.inputText = "";
        dialog.hint = message2;
        // The confirmation phrase is the hint, sets maxLength to its own length, and is also
        // embedded in the message.
        dialog.maxLength = message2.length();
        dialog.titleRes = R.string.label_mobile_change_tile;
        dialog.messageText = getString(R.string.tips_mobile_change_note_1, bindingResult.getNickName(), message2);
        dialog.setPrimaryListener(getString(R.string.label_cancel), null);
        dialog.setSecondaryListener(getString(R.string.label_ok), confirmListener);
        dialog.showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Without a binding result only a warning toast appears, since the dialog message needs
        // the nickname.
        if (null == bindingResult) {
            AppUtils.showWarningToast();
        } else {
            showChangeConfirm();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        // Dismisses and drops the reused dialog when the screen is destroyed.
        if (null != dialog) {
            dialog.dismissDialog();
            dialog = null;
        }
    }

}
