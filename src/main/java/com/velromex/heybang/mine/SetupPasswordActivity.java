/*
 * Lets the user set a new password in two matching fields, each with its own show/hide toggle.
 * onPostInit gives each field an input filter and a PasswordLengthWatcher tagged 0 or 1;
 * updateActionButton only swaps the button's background. The action button checks that both
 * entries have at least eight non-blank chars, that the first is strong and that the two are
 * equal, then sends changePassword through the view model, with DispatchTask code 13 handling the
 * reply. SetupPasswordActivity_ViewBinding wires the clicks.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Toast;

import app.binding.PasswordEditBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.util3.AppUtils2;
import app.helper.AppUtils;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.server.RestRepository;

@SuppressLint("NonConstantResourceId")
public class SetupPasswordActivity extends BaseActivity<PasswordEditBinding> {

    public static final int TYPE_UPDATE_PWD = 0;

    /**
     * Starts true; while it is true, the next toggle click shows the text and sets it to false,
     * and the following click hides the text and sets it back to true.
     */
    public boolean passwordVisible1 = true;
    public boolean passwordVisible2 = true;
    /**
     * Set in onPostInit; onActionBtnClicked sends the change request through it.
     */
    public MobileAccountViewModel viewModel = null;

    @Override
    public final void onPostInit() {
        // 初始化视图控制器
        this.viewModel = obtainViewModel(this, MobileAccountViewModel.class);
        binding.editPassword1.setFilters(new InputFilter[]{new TextInputFilter(5)});
        binding.editPassword2.setFilters(new InputFilter[]{new TextInputFilter(6)});
        // The second argument tells the watcher which field it is watching.
        binding.editPassword1.addTextChangedListener(new PasswordLengthWatcher(this, 0));
        binding.editPassword2.addTextChangedListener(new PasswordLengthWatcher(this, 1));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    //--Event Actions--

    public final synchronized void updateActionButton(boolean enabled) {
        binding.actionBtn.setBackgroundResource(enabled ? R.drawable.button_bg_blue_2 : R.drawable.button_bg_gray);
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        // Drops quick repeated taps so one press sends at most one request.
        if (AppUtils.isFastClick()) {
            return;
        }
        final String pwd1 = AppUtils.getTextString(binding.editPassword1);
        // A field with fewer than eight chars after trimming makes the click quietly do nothing,
        // with no toast; for example " abc1234 " trims to seven chars.
        if (pwd1.trim().length() < 8) {
            return;
        }
        final String pwd2 = AppUtils.getTextString(binding.editPassword2);
        if (pwd2.trim().length() < 8) {
            return;
        }
        // Only the first entry is checked for strength; the second must then match it exactly,
        // spaces included.
        if (!AppUtils.isStrongPassword(pwd1)) {
            AppUtils2.showToast(this, R.string.register_password_error, Toast.LENGTH_SHORT);
            binding.editPassword1.setFocusable(true);
            binding.editPassword1.requestFocus();
            return;
        }
        if (!TextUtils.equals(pwd1, pwd2)) {
            AppUtils2.showToast(this, R.string.register_password2_error, Toast.LENGTH_SHORT);
            binding.editPassword2.setFocusable(true);
            binding.editPassword2.requestFocus();
            return;
        }
        // The soft keyboard is hidden for whichever field has focus before the request goes out.
        if (binding.editPassword1.isFocused()) {
            binding.editPassword1.clearFocus();
            KeyboardUtils.hideSoftInput(binding.editPassword1);
        } else if (binding.editPassword2.isFocused()) {
            binding.editPassword2.clearFocus();
            KeyboardUtils.hideSoftInput(binding.editPassword2);
        }
        MobileAccountViewModel viewModel = this.viewModel;
        viewModel.throttledRequest(RestRepository.changePassword("", pwd1)).observe(this, new DispatchTask(13, this, false));
    }

    @OnClick(R.id.actionIcon1)
    public synchronized void onActionIcon1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // The caret position is saved before the input type changes and put back after, so the
        // cursor does not move on toggle.
        int selection = binding.editPassword1.getSelectionStart();
        if (passwordVisible1) {
            passwordVisible1 = false;
            // The visible-password type shows the text; the open-eye icon marks that state.
            binding.editPassword1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.editPassword1.setSelection(selection);
            binding.actionIcon1.setImageResource(R.drawable.password_open_icon_normal);
        } else {
            passwordVisible1 = true;
            binding.editPassword1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.editPassword1.setSelection(selection);
            binding.actionIcon1.setImageResource(R.drawable.password_hide_icon_normal);
        }
    }

    @OnClick(R.id.actionIcon2)
    public synchronized void onActionIcon2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        int selection = binding.editPassword2.getSelectionStart();
        if (passwordVisible2) {
            passwordVisible2 = false;
            binding.editPassword2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.editPassword2.setSelection(selection);
            binding.actionIcon2.setImageResource(R.drawable.password_open_icon_normal);
        } else {
            passwordVisible2 = true;
            binding.editPassword2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.editPassword2.setSelection(selection);
            binding.actionIcon2.setImageResource(R.drawable.password_hide_icon_normal);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any loading indicator still showing when the screen goes away.
        UiUtils.dismissLoading();
    }
}
