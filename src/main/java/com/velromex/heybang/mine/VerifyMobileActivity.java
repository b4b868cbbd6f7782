/*
 * Confirms the account's mobile number with an SMS code. The screen reads the verification type,
 * the number and an optional flag from its intent. It requests a code through verifyBtn and
 * submits a six-character code through actionBtn. A CountdownTimer shared through
 * CountdownTimer.instance drives the send button: ticks show the seconds left and clear
 * canSendCode, and onTimerFinish resets the button and allows sending again. With the flag set,
 * action_text moves on to password verification.
 */
package com.velromex.heybang.mine;

import app.binding.VerifyCodeBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;

import app.timer.CountdownTimer;
import app.timer.TimerListener;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.nav.ActivityLauncher;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.ui.text.TextInputDispatcher;

import java.util.HashMap;
import app.util3.AppUtils2;

@SuppressLint("NonConstantResourceId")
public class VerifyMobileActivity extends BaseActivity<VerifyCodeBinding> implements TimerListener {

    public String mobile = null;
    public String verifyType = null;
    /**
     * Gates onVerifyBtnClicked; a send and timer ticks clear it, and onTimerFinish sets it again.
     */
    public boolean canSendCode = true;
    public CountdownTimer countDownTimer = null;
    public boolean showActionText = false;
    public MobileAccountViewModel viewModel = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MobileAccountViewModel.class);
        binding.editCode.addTextChangedListener(new TextInputDispatcher(this, 18));
    }

    @Override
    public final void onBindCompleted() {
        verifyType = (String) getIntentSerializable("param1");
        mobile = (String) getIntentSerializable("param2");
        Object object1 = getIntentSerializable("param3");
        // The third extra is optional; anything other than a Boolean leaves showActionText false.
        if (object1 instanceof Boolean) {
            showActionText = (Boolean) object1;
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        if ("CANCEL_ACCOUNT".equals(verifyType)) {
            binding.appbar.setTitle(2131952970);
        } else if ("BIND_MOBILE".equals(verifyType)) {
            binding.appbar.setTitle(2131952971);
        }
        binding.actionText1.setText(getString(2131952975, AppUtils.maskPhone(mobile)));
        // A reopened screen joins the same timer instance instead of making a new one, and the
        // tick interval is set to 500 ms each time.
        if (CountdownTimer.instance == null) {
            CountdownTimer.instance = new CountdownTimer();
        }
        countDownTimer = CountdownTimer.instance;
        countDownTimer.intervalMillis = 500L;
        countDownTimer.addListener(this);
        if (showActionText) {
            binding.actionText.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        String code = AppUtils.getTextString(binding.editCode);
        // Trimmed input shorter than six returns with no message, and only text of exactly six
        // characters before trimming is sent. For example, 123456 is sent, while 1234567 or 123456
        // with a trailing space shows the toast and refocuses the field.
        if (code.trim().length() < 6) {
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            AppUtils.showDefaultToast();
            return;
        }
        if (code.length() == 6) {
            if (binding.editCode.isFocused()) {
                binding.editCode.clearFocus();
                KeyboardUtils.hideSoftInput(binding.editCode);
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("smsCode", code);
            viewModel.throttledRequest(AppUtils2.createServer("https://shop.example/").verifyMobile(map))
                    .observe(this, new VerifyMobileCallback(this, 1));
        } else {
            AppUtils.showToast(this, 2131954798, Toast.LENGTH_SHORT);
            binding.editCode.setFocusable(true);
            binding.editCode.requestFocus();
        }
    }

    @OnClick(R.id.action_text)
    public synchronized void onActionTextClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (showActionText) {
            // Hands the same verification type and number to the password screen, then closes this
            // one.
            ActivityLauncher.openVerifyPassword(verifyType, mobile);
            finish();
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
    public final void onTimerTick(long durationMillis, long millisRemaining) {
        if (binding != null) {
            // Seconds come from integer division, so 59999 ms reads as 59. From 500 to 999 ms the
            // button is left as it is, and below 500 ms it is reset as if the timer had finished.
            if (millisRemaining >= 1000L) {
                binding.verifyBtn.setText(getString(2131953010, millisRemaining / 1000L));
                binding.verifyBtn.setBackgroundResource(2131230983);
                binding.verifyBtn.setTextAppearance(2132017829);
            } else if (millisRemaining < 500L) {
                onTimerFinish();
            }
        }
        canSendCode = false;
    }

    @Override
    public final void onTimerFinish() {
        if (binding != null) {
            binding.verifyBtn.setText(2131953009);
            binding.verifyBtn.setBackgroundResource(2131231032);
            binding.verifyBtn.setTextAppearance(2132017828);
        }
        canSendCode = true;
    }

    @OnClick(R.id.verifyBtn)
    public synchronized void onVerifyBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (!canSendCode) {
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            AppUtils.showDefaultToast();
            return;
        } else {
            // Cleared before the request so that repeated taps cannot send again while it runs.
            canSendCode = false;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("verificationEnums", "VERIFY");
        map.put("mobile", mobile);
        // Callback flag 0 marks the code request; actionBtn uses flag 1 for the code check.
        viewModel.throttledRequest(AppUtils2.createServer("https://account.example/").getSmsCode(map))
                .observe(this, new VerifyMobileCallback(this, 0));
    }
}
