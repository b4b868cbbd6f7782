/*
 * Lets a user change the password by typing the old password and the new one twice. onPostInit
 * gets the view model and gives each of the three fields its own input filter and text watcher,
 * tagged 0, 1 and 2 so each knows which field it serves. The action button runs a fixed chain of
 * checks. If all of them pass, it hides the keyboard and sends the old and new password through
 * the view model's throttled request, and a DispatchTask observes the result. Three eye icons each
 * switch one field between masked and visible text, and each keeps its own flag.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.OnClick;

import app.helper.AppUtils;
import util.ClickUtils;
import app.binding.PasswordFormBinding;
import app.dialog.UiUtils;
import keyboard.KeyboardUtils;
import app.helper.AppUtils;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.server.RestRepository;

@SuppressLint("NonConstantResourceId")
public class ModifyPasswordByOldPasswordActivity extends BaseActivity<PasswordFormBinding> {
    /**
     * Tag for the filter and watcher of the old-password field; the two new-password fields use 1
     * and 2.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Each of these flags is true while its field is masked; a click with the flag true switches
     * the field to visible text and clears the flag, and the next click reverses it.
     */
    public boolean isPasswordVisible = true;
    public boolean isPassword1Visible = true;
    public boolean isPassword2Visible = true;
    /**
     * Null until onPostInit runs; the action button uses it to send the request.
     */
    public MobileAccountViewModel viewModel = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MobileAccountViewModel.class);
        binding.editPassword.setFilters(new InputFilter[] { new TextInputFilter(DEFAULT_TYPE) });
        binding.editPassword1.setFilters(new InputFilter[] { new TextInputFilter(1) });
        binding.editPassword2.setFilters(new InputFilter[] { new TextInputFilter(2) });
        binding.editPassword.addTextChangedListener(new PasswordTextWatcher(this, DEFAULT_TYPE));
        binding.editPassword1.addTextChangedListener(new PasswordTextWatcher(this, 1));
        binding.editPassword2.addTextChangedListener(new PasswordTextWatcher(this, 2));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    /**
     * Only switches between two background drawables; the button stays clickable either way, so
     * the click handler still runs every check itself.
     */
    public final synchronized void updateActionButton(boolean enabled) {
        binding.actionBtn.setBackgroundResource(enabled
                ? 2131230929
                : 2131230970);
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        // Every click handler on this screen starts with this guard, and a tap it rejects is
        // dropped without any message.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // 是否可以执行下步动作
        String oldPassword = AppUtils.getTextString(binding.editPassword);
        // Each field is first measured after trimming, and a value that is too short returns
        // silently with no toast. For example " abc1234 " trims to 7 characters and is ignored
        // here, while the checks below see the untrimmed text.
        if (oldPassword.trim().length() < 8) {
            return;
        }
        String password1 = AppUtils.getTextString(binding.editPassword1);
        if (password1.trim().length() < 8) {
            return;
        }
        String password2 = AppUtils.getTextString(binding.editPassword2);
        if (password2.trim().length() < 8) {
            return;
        }
        // From here on, the checks stop at the first failure, show their own toast and move focus
        // to the field at fault. The order is: old password length, new password different from
        // the old, new password strength, then confirmation equal to the new password.
        if (!AppUtils.isValidPasswordLength(oldPassword)) {
            AppUtils.showToast(this, 2131954833, Toast.LENGTH_SHORT);
            binding.editPassword.setFocusable(true);
            binding.editPassword.requestFocus();
            return;
        }
        if (TextUtils.equals(oldPassword, password1)) {
            AppUtils.showToast(this, 2131954875, Toast.LENGTH_SHORT);
            binding.editPassword1.setFocusable(true);
            binding.editPassword1.requestFocus();
            return;
        }
        if (!AppUtils.isStrongPassword(password1)) {
            AppUtils.showToast(this, 2131954876, Toast.LENGTH_SHORT);
            binding.editPassword1.setFocusable(true);
            binding.editPassword1.requestFocus();
            return;
        }
        if (!TextUtils.equals(password1, password2)) {
            AppUtils.showToast(this, 2131954877, Toast.LENGTH_SHORT);
            binding.editPassword2.setFocusable(true);
            binding.editPassword2.requestFocus();
            return;
        }
        // 隐藏键盘等处理
        if (binding.editPassword.isFocused()) {
            binding.editPassword.clearFocus();
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(binding.editPassword);
        } else if (binding.editPassword1.isFocused()) {
            binding.editPassword1.clearFocus();
            KeyboardUtils.hideSoftInput(binding.editPassword1);
        } else if (binding.editPassword2.isFocused()) {
            binding.editPassword2.clearFocus();
            KeyboardUtils.hideSoftInput(binding.editPassword2);
        }
        // Only the old password and the first new password are sent; the confirmation served just
        // the local match check above.
        viewModel.throttledRequest(RestRepository.changePassword(oldPassword, password1)).observe(this,
                new DispatchTask(5, this, false));
    }

    @OnClick(R.id.actionIcon1)
    public synchronized void onActionIcon1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The caret position is read before the input type changes and put back right after, so
        // the caret stays where the user left it.
        int pos = binding.editPassword1.getSelectionStart();
        if (isPassword1Visible) {
            isPassword1Visible = false;
            binding.editPassword1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.editPassword1.setSelection(pos);
            binding.actionIcon1.setImageResource(2131231610);
        } else {
            isPassword1Visible = true;
            binding.editPassword1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.editPassword1.setSelection(pos);
            binding.actionIcon1.setImageResource(2131231391);
        }
    }

    @OnClick(R.id.actionIcon2)
    public synchronized void onActionIcon2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int pos = binding.editPassword2.getSelectionStart();
        if (isPassword2Visible) {
            isPassword2Visible = false;
            binding.editPassword2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.editPassword2.setSelection(pos);
            binding.actionIcon2.setImageResource(2131231610);
        } else {
            isPassword2Visible = true;
            binding.editPassword2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.editPassword2.setSelection(pos);
            binding.actionIcon2.setImageResource(2131231391);
        }
    }

    @OnClick(R.id.actionIcon)
    public synchronized void onActionIconClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int pos = binding.editPassword.getSelectionStart();
        // Same toggle as the two other icon handlers, applied to the old-password field and its
        // icon.
        if (isPasswordVisible) {
            isPasswordVisible = false;
            binding.editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.editPassword.setSelection(pos);
            binding.actionIcon.setImageResource(2131231610);
        } else {
            isPasswordVisible = true;
            binding.editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.editPassword.setSelection(pos);
            binding.actionIcon.setImageResource(2131231391);
        }
    }

    @Override
    public final void onDestroy() {
        // The loading indicator is dismissed after the base teardown, so it is not left up when
        // the screen closes during a request.
        super.onDestroy();
        UiUtils.dismissLoading();
    }
}
