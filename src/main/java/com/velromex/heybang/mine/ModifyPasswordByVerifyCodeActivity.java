/*
 * Lets a user set a new password after proving control of a phone number with an SMS code. The
 * number comes from the launching intent under param1 and is shown masked. The verify button
 * requests a code for that number, and the action button sends the number, code and new password
 * through the view model. A VerifyCodeCallback observes both results, tagged 0 for the code
 * request and 1 for the update. A static countdown timer, shared by every instance of this screen,
 * drives the verify button's label, and canSendCode blocks new code requests until the timer
 * finishes.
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
import app.binding.PasswordVerifyBinding;
import app.dialog.UiUtils;
import keyboard.KeyboardUtils;
import app.timer.CountdownTimer;
import app.timer.TimerListener;
import app.helper.AppUtils;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;

import java.util.HashMap;
import app.util3.AppUtils2;

@SuppressLint("NonConstantResourceId")
public class ModifyPasswordByVerifyCodeActivity extends BaseActivity<PasswordVerifyBinding> implements TimerListener {
    /**
     * Tag for the code field's watcher; the password fields use 1 and 2 for their watchers and 3
     * and 4 for their input filters, and the code field has no filter.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Read from the intent in onBindCompleted; when it is null or empty, both buttons show a
     * default toast and stop.
     */
    public String mobile = null;
    /**
     * Cleared when a code request starts and on timer ticks, and set again by onTimerFinish; the
     * verify button does nothing while it is false.
     */
    public boolean canSendCode = true;
    public CountdownTimer countDownTimer = null;
    public boolean isPassword1Visible = true;
    public boolean isPassword2Visible = true;
    public MobileAccountViewModel viewModel = null;

    @Override
    public final void onBindCompleted() {
        // The cast assumes param1 holds a String; any other type throws a ClassCastException.
        mobile = (String) getIntentSerializable("param1");
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MobileAccountViewModel.class);
        binding.editPassword1.setFilters(new InputFilter[] { new TextInputFilter(3) });
        binding.editPassword2.setFilters(new InputFilter[] { new TextInputFilter(4) });
        binding.editCode.addTextChangedListener(new PasswordInputWatcher(this, DEFAULT_TYPE));
        binding.editPassword1.addTextChangedListener(new PasswordInputWatcher(this, 1));
        binding.editPassword2.addTextChangedListener(new PasswordInputWatcher(this, 2));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        binding.actionText1.setText(getString(2131953007, AppUtils.maskPhone(mobile)));
        // The timer is a static singleton created on first use, so a countdown started from one
        // instance of this screen goes on running when another instance opens and registers
        // itself.
        if (CountdownTimer.instance == null) {
            CountdownTimer.instance = new CountdownTimer();
        }
        CountdownTimer countdownTimer = CountdownTimer.instance;
        countDownTimer = countdownTimer;
        // Ticks come 500 ms apart, and onTimerTick treats a remaining time under 500 ms as the end
        // of the countdown.
        countdownTimer.intervalMillis = 500L;
        countdownTimer.addListener(this);
    }

    public final synchronized void updateActionButton(boolean enabled) {
        binding.actionBtn.setBackgroundResource(enabled
                ? 2131230929
                : 2131230970);
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // 是否可以执行下步动作
        String code = AppUtils.getTextString(binding.editCode);
        // A code shorter than 6 after trimming, or a password shorter than 8, returns silently.
        // The exact length check below uses the untrimmed code, so "123456 " passes here as 6 but
        // fails there as 7 and shows a toast.
        if (code.trim().length() < 6) {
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
        if (TextUtils.isEmpty(mobile)) {
            AppUtils.showDefaultToast();
            return;
        }
        // From here each check stops at the first failure, shows a toast and moves focus to the
        // field: exact code length of 6, new password strength, then confirmation equal to the new
        // password.
        if (code.length() != 6) {
            AppUtils.showToast(this, 2131954798, Toast.LENGTH_SHORT);
            binding.editCode.setFocusable(true);
            binding.editCode.requestFocus();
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
        if (binding.editCode.isFocused()) {
            binding.editCode.clearFocus();
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(binding.editCode);
        } else if (binding.editPassword1.isFocused()) {
            binding.editPassword1.clearFocus();
            KeyboardUtils.hideSoftInput(binding.editPassword1);
        } else if (binding.editPassword2.isFocused()) {
            binding.editPassword2.clearFocus();
            KeyboardUtils.hideSoftInput(binding.editPassword2);
        }
        // The confirmation is not sent; the callback gets tag 1 here, where the code request uses
        // 0.
        viewModel.updatePassword(mobile, code, password1).observe(this, new VerifyCodeCallback(this, 1));
    }

    @OnClick(R.id.actionIcon1)
    public synchronized void onActionIcon1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int pos = binding.editPassword1.getSelectionStart();
        // Flag true means the field is masked: the click shows the text, keeps the caret position
        // and swaps the icon, and the next click restores masking.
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
        // Same toggle for the confirmation field and its icon.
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

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        // Only this screen leaves the shared timer: removeListener would also stop a running
        // countdown once no screen listens, and a reopened screen could then send again at once.
        if (countDownTimer != null) {
            countDownTimer.listeners.remove(this);
        }
    }

    @Override
    public final void onTimerTick(long interval, long remaining) {
        // binding is checked before the views are touched. onDestroy takes this screen off the
        // shared timer, so no tick arrives after it.
        if (binding != null) {
            // remaining is in milliseconds. At 5400 the label shows 5 after integer division and
            // the busy style is applied. From 999 down to 500 nothing changes. Under 500 the
            // finish state is applied at once.
            if (remaining >= 1000L) {
                binding.verifyBtn.setText(getString(2131953010, remaining / 1000L));
                binding.verifyBtn.setBackgroundResource(2131230983);
                binding.verifyBtn.setTextAppearance(2132017829);
            } else if (remaining < 500L) {
                onTimerFinish();
            }
        }
        canSendCode = false;
    }

    @Override
    public final void onTimerFinish() {
        // Restores the send label, background and text style; the timer calls this, and so does
        // onTimerTick when under 500 ms remain.
        if (binding != null) {
            binding.verifyBtn.setText(2131953009);
            binding.verifyBtn.setBackgroundResource(2131231032);
            binding.verifyBtn.setTextAppearance(2132017828);
        }
        canSendCode = true;
    }

    @OnClick(R.id.verifyBtn)
    public synchronized void onVerifyBtnClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // 是否可以执行下步动作
        if (!canSendCode) {
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            AppUtils.showDefaultToast();
            return;
        }
        // Cleared before the request goes out, so a second tap while it is pending returns at the
        // canSendCode check; only onTimerFinish sets it back to true.
        canSendCode = false;
        // Hides the keyboard only when one of the password fields holds focus.
        if (binding.editPassword1.isFocused()) {
            binding.editPassword1.clearFocus();
            KeyboardUtils.hideSoftInput(binding.editPassword1);
        } else if (binding.editPassword2.isFocused()) {
            binding.editPassword2.clearFocus();
            KeyboardUtils.hideSoftInput(binding.editPassword2);
        }
        // The body names the purpose of the code and the phone number, and it goes to a server
        // built here rather than through the view model's repository.
        HashMap<String, Object> params = new HashMap<>();
        params.put("verificationEnums", "UPDATE_PASSWORD");
        params.put("mobile", mobile);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.common-api.demo-market.example/").getSmsCode(params))
                .observe(this, new VerifyCodeCallback(this, 0));
    }
}
