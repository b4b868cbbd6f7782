/*
 * Confirms the account by password and may also ask for the mobile number. The intent supplies the
 * verification type and the number. When a number is present, the phone field is shown and must
 * match it exactly; otherwise only the password is asked for. On a valid submit the password is
 * hashed with FileHashUtils.hash and sent to verifyPassword, and the result goes to a
 * DispatchTask.
 */
package com.velromex.heybang.mine;

import app.binding.LoginFormBinding;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;

import app.util2.FileHashUtils;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.AppUtils;

import java.util.HashMap;
import app.util3.AppUtils2;

@SuppressLint("NonConstantResourceId")
public class VerifyPasswordActivity extends BaseActivity<LoginFormBinding> {

    public static final int DEFAULT_FLAG = 0;
    public String mobile = null;
    public String verifyType = null;
    /**
     * Starts true and flips on each tap of actionIcon, which picks the input type applied next.
     */
    public boolean passwordVisible = true;
    /**
     * Starts true; initViews sets it from whether mobile is empty, and onPostInit picks its text
     * watchers from the value it holds when it runs.
     */
    public boolean needPhone = true;
    public MobileAccountViewModel viewModel = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MobileAccountViewModel.class);
        binding.editPassword.setFilters(new InputFilter[]{new TextInputFilter(7)});
        if (needPhone) {
            binding.editPhone.addTextChangedListener(new VerifyPasswordTextWatcher(this, 0));
            binding.editPassword.addTextChangedListener(new VerifyPasswordTextWatcher(this, 1));
        } else {
            binding.editPassword.addTextChangedListener(new VerifyPasswordTextWatcher(this, 2));
        }
    }

    @Override
    public final void onBindCompleted() {
        verifyType = (String) getIntentSerializable("param1");
        mobile = (String) getIntentSerializable("param2");
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // With a number present, the hint and the masked-number text depend on verifyType; any
        // type other than BIND_MOBILE or CANCEL_ACCOUNT keeps the layout's own texts but still
        // shows both views.
        if (!TextUtils.isEmpty(mobile)) {
            needPhone = true;
            if ("BIND_MOBILE".equals(verifyType)) {
                binding.actionText1.setText(getString(2131952976, AppUtils.maskPhone(mobile)));
                binding.editPhone.setHint(2131952991);
            } else if ("CANCEL_ACCOUNT".equals(verifyType)) {
                binding.actionText1.setText(getString(2131952977, AppUtils.maskPhone(mobile)));
                binding.editPhone.setHint(2131952993);
            }
            binding.actionText1.setVisibility(View.VISIBLE);
            binding.panel1Layout.setVisibility(View.VISIBLE);
        } else {
            needPhone = false;
            binding.actionText1.setVisibility(View.GONE);
            binding.panel1Layout.setVisibility(View.GONE);
        }
    }

    /**
     * Only swaps the background drawable and leaves the button clickable; onActionBtnClicked does
     * its own length checks.
     */
    public final synchronized void updateActionButton(boolean enable) {
        binding.actionBtn.setBackgroundResource(enable ? 2131230929 : 2131230970);
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        String account = AppUtils.getTextString(binding.editPhone);
        // Incomplete input returns with no message: a phone shorter than 11 trimmed characters
        // when one is needed, or a password shorter than 8. Only the format checks after these
        // show toasts.
        if (needPhone && account.trim().length() < 11) {
            return;
        }
        String password = AppUtils.getTextString(binding.editPassword);
        if (password.trim().length() < 8) {
            return;
        }
        if (needPhone) {
            if (!AppUtils.isValidPhone(account)) {
                AppUtils.showToast(this, 2131954878, Toast.LENGTH_SHORT);
                binding.editPhone.setFocusable(true);
                binding.editPhone.requestFocus();
                return;
            }
            // A well-formed number must still equal the one from the intent; for example,
            // 13800000001 typed against 13800000000 shows this toast.
            if (!TextUtils.equals(mobile, account)) {
                AppUtils.showToast(this, 2131954880, Toast.LENGTH_SHORT);
                binding.editPhone.setFocusable(true);
                binding.editPhone.requestFocus();
                return;
            }
        }
        if (!AppUtils.isValidPasswordLength(password)) {
            AppUtils.showToast(this, 2131954876, Toast.LENGTH_SHORT);
            binding.editPassword.setFocusable(true);
            binding.editPassword.requestFocus();
            return;
        }
        // Only the focused field loses focus and has its keyboard hidden.
        if (binding.editPhone.isFocused()) {
            binding.editPhone.clearFocus();
            KeyboardUtils.hideSoftInput(binding.editPhone);
        } else if (binding.editPassword.isFocused()) {
            binding.editPassword.clearFocus();
            KeyboardUtils.hideSoftInput(binding.editPassword);
        }
        HashMap<String, Object> map = new HashMap<>();
        // The password goes into the request only as this hash, never as typed.
        map.put("password", FileHashUtils.hash(password));
        viewModel.throttledRequest(AppUtils2.createServer("https://shop.example/").verifyPassword(map))
                .observe(this, new DispatchTask(14, this, false));
    }

    @OnClick(R.id.actionIcon)
    public synchronized void onActionIconClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Changing the input type can move the cursor, so its position is saved first and restored
        // after.
        int index = binding.editPassword.getSelectionStart();
        if (passwordVisible) {
            passwordVisible = false;
            binding.editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.editPassword.setSelection(index);
            binding.actionIcon.setImageResource(2131231610);
        } else {
            passwordVisible = true;
            binding.editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.editPassword.setSelection(index);
            binding.actionIcon.setImageResource(2131231391);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }
}
