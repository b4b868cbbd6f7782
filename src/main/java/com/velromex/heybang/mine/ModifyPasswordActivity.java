package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import app.binding.PanelScreenBinding;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.MemberModel;

/**
 * Chooses how a member who has a password changes it: with the old password, or with a code
 * sent to the bound mobile. The member comes as "param1" (AccountSecurityActivity).
 */
@SuppressLint("NonConstantResourceId")
public class ModifyPasswordActivity extends BaseActivity<PanelScreenBinding> {

    public MemberModel member = null;

    @Override
    public final void onBindCompleted() {
        member = (MemberModel) getIntentSerializable("param1");
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        setTitleRes(R.string.modify_password_title);
        binding.panel1Section1.setText(R.string.modify_password_by_old_password);
        binding.panel1Section2.setText(R.string.modify_password_by_verify_code);
    }

    @OnClick(R.id.panel1Section1)
    public synchronized void onPanel1Section1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(ModifyPasswordByOldPasswordActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.instance, ModifyPasswordByOldPasswordActivity.class);
            }
        }
    }

    /**
     * The code goes to the member's mobile; without one only a warning is shown.
     */
    @OnClick(R.id.panel1Section2)
    public synchronized void onPanel1Section2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (member == null || member.getMobile() == null || member.getMobile().isEmpty()) {
            AppUtils.showWarningToast();
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(ModifyPasswordByVerifyCodeActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.instance, ModifyPasswordByVerifyCodeActivity.class, member.getMobile());
            }
        }
    }

}
