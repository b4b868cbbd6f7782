/*
 * Screen that binds a mobile number to the account with an SMS code. verifyBtn checks the number,
 * blocks further sends through canSendCode and requests a BIND_MOBILE code, with the reply going
 * to ActivityCallback 27. The shared CountdownTimer reports ticks to this screen. The ticks show
 * the remaining seconds on verifyBtn, and onTimerFinish restores the button and canSendCode.
 * actionBtn submits the number and code through MobileAccountViewModel.bindMobile, and
 * ActionCallback 7 handles the reply.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.Toast;

import butterknife.OnClick;

import app.binding.PhoneVerifyBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.timer.CountdownTimer;
import app.timer.TimerListener;
import app.helper.AppUtils;
import app.helper.AppUtils;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.mall.ActionCallback;

import java.util.HashMap;
import app.util3.AppUtils2;

/**
 * desc   : 请填写验证码对应的手机号
 */
@SuppressLint("NonConstantResourceId")
public class BindingMobileActivity extends BaseActivity<PhoneVerifyBinding> implements TimerListener {

    /**
     * Gate for sending a code: cleared when a send starts and on every timer tick, and set again
     * only in onTimerFinish.
     */
    public boolean canSendCode = true;
    /**
     * Points at CountdownTimer.instance, so its state is shared with every other user of that
     * singleton.
     */
    public CountdownTimer countDownTimer = null;
    public MobileAccountViewModel viewModel = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(BindingMobileActivity.this, MobileAccountViewModel.class);
        // Text watchers with ids 0 and 1 follow the phone and code fields.
        binding.editPhone.addTextChangedListener(new BindingMobileTextWatcher(this, 0));
        binding.editCode.addTextChangedListener(new BindingMobileTextWatcher(this, 1));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // The singleton is created on first use and its tick interval set to 500 ms; registering
        // this screen makes onTimerTick and onTimerFinish update it.
        if (CountdownTimer.instance == null) {
            CountdownTimer.instance = new CountdownTimer();
        }
        countDownTimer = CountdownTimer.instance;
        countDownTimer.intervalMillis = 500L;
        countDownTimer.addListener(this);
    }

    public final synchronized void setActionButtonEnabled(boolean enabled) {
        // Only the background changes; the button stays clickable, and onActionBtnClicked does its
        // own length checks.
        binding.actionBtn.setBackgroundResource(enabled ? R.drawable.seletor_btn_primary : R.drawable.round_btn_disabled);
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        final String mobileNo = AppUtils.getTextString(binding.editPhone);
        // A number with fewer than 11 characters after trimming, or a code with fewer than 6,
        // returns silently with no toast.
        if (mobileNo.trim().length() < 11) {
            return;
        }
        final String smsCode = AppUtils.getTextString(binding.editCode);
        if (smsCode.trim().length() < 6) {
            return;
        }

        if (!AppUtils.isValidPhone(mobileNo)) {
            AppUtils.showToast(BindingMobileActivity.this, R.string.tips_invalid_input_mobile_number, Toast.LENGTH_SHORT);
            binding.editPhone.setFocusable(true);
            binding.editPhone.requestFocus();
            return;
        } else if (smsCode.length() == 6) {
            // Clears focus and hides the keyboard from whichever field holds focus before
            // submitting.
            if (binding.editPhone.isFocused()) {
                binding.editPhone.clearFocus();
                KeyboardUtils.hideSoftInput(binding.editPhone);
            } else if (binding.editCode.isFocused()) {
                binding.editCode.clearFocus();
                KeyboardUtils.hideSoftInput(binding.editCode);
            }
            // ActionCallback receives the mobile number along with id 7 for handling the bind
            // reply.
            viewModel.bindMobile(mobileNo, smsCode).observe(this, new ActionCallback(BindingMobileActivity.this, 7, mobileNo));
        } else {
            AppUtils.showToast(BindingMobileActivity.this, R.string.invalid_msg_code, Toast.LENGTH_SHORT);
            binding.editCode.setFocusable(true);
            binding.editCode.requestFocus();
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

    @OnClick(R.id.verifyBtn)
    public synchronized void onVerifyBtnClicked() {
        // A false canSendCode means a send or countdown is under way, so taps are ignored.
        if (AppUtils.isFastClick() || !canSendCode) {
            return;
        }
        String mobileNumber = AppUtils.getTextString(binding.editPhone);
        if (mobileNumber.isEmpty()) {
            AppUtils.showToast(BindingMobileActivity.this, R.string.tips_input_cell_phone, Toast.LENGTH_SHORT);
            binding.editPhone.setFocusable(true);
            binding.editPhone.requestFocus();
            return;
        } else if (!AppUtils.isValidPhone(mobileNumber)) {
            AppUtils.showToast(BindingMobileActivity.this, R.string.tips_valid_input_mobile_no, Toast.LENGTH_SHORT);
            binding.editPhone.setFocusable(true);
            binding.editPhone.requestFocus();
            return;
        }
        // Cleared before the request goes out, so a second tap while it is pending is dropped.
        canSendCode = false;
        if (binding.editPhone.isFocused()) {
            binding.editPhone.clearFocus();
            KeyboardUtils.hideSoftInput(binding.editPhone);
        }
        HashMap<String, Object> map = new HashMap<>();
        // Request body: verificationEnums set to BIND_MOBILE plus the mobile number.
        map.put("verificationEnums", "BIND_MOBILE");
        map.put("mobile", mobileNumber);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.common-api.market.example/").getSmsCode(map))
                .observe(this, new ActivityCallback(27, this, false));
    }

    @Override
    public final void onTimerFinish() {
        // When binding is null, only canSendCode is reset.
        if (null != binding) {
            binding.verifyBtn.setText(R.string.label_button_verify);
            binding.verifyBtn.setBackgroundResource(R.drawable.round_btn_verify);
            binding.verifyBtn.setTextAppearance(R.style.HeybangTheme_Button_Default);
        }
        canSendCode = true;
    }

    /**
     * 計時過程顯示
     *
     * @param millis 剩餘毫秒數
     */
    @Override
    public final void onTimerTick(long tickTime, final long millis) {
        if (null != binding) {
            // Ticks with at least 1000 ms left show whole seconds, so 3700 ms shows 3. Below 500
            // ms the finish path runs. Ticks from 500 to 999 ms change nothing on screen.
            if (millis >= 1000L) {
                binding.verifyBtn.setText(getString(R.string.label_button_retry_tiles, (millis / 1000L)));
                binding.verifyBtn.setBackgroundResource(R.drawable.round_btn_transparent);
                binding.verifyBtn.setTextAppearance(R.style.HeybangTheme_Button_Default_Tile);
            } else if (millis < 500L) {
                onTimerFinish();
            }
        }
        // Set on every tick, whether or not binding exists.
        canSendCode = false;
    }

}
