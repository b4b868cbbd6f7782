/*
 * Account security screen with entries for the phone number, password, identity verification,
 * third-party bindings and account cancellation. On first resume it starts three throttled
 * requests through MobileAccountViewModel: user info, verification status and bound third parties.
 * Each result goes to AccountSecurityCallback with type 0, 1 or 2. The phone, password and
 * cancellation handlers need a loaded member; when memberLoaded is false or member is null, they
 * request user info again (callback types 3, 4, 5) instead of acting. Bus events 4003–4007 update
 * captions and the cached member in place, and member changes are saved through the view model.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import butterknife.OnClick;

import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.binding.ProfileSettingsBinding;
import dialogs.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.IdentityModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

@SuppressLint("NonConstantResourceId")
public class AccountSecurityActivity
        extends BaseActivity<ProfileSettingsBinding> {


    /**
     * Taken from SessionStore in initViews and changed by bus events. The click handlers use it
     * only when memberLoaded is also true.
     */
    public MemberModel member           = null;
    /**
     * Set to false by events 4003 and 4004 when the cached member cannot be updated, so the next
     * guarded click reloads user info.
     */
    public boolean     memberLoaded     = false;
    /**
     * Passed as launch data to the real-name screen. Event 4005 replaces it with the payload or
     * clears it.
     */
    public IdentityModel identity       = null;

    public MobileAccountViewModel     viewModel  = null;

    /**
     * While false, updateThirdPartyState ignores every update.
     */
    public boolean ready        = false;

    /**
     * A single instance reused by showUnbindDialog and dismissed and released in onDestroy.
     */
    public AlertDialogFragment dialog = null;

    public static void openModifyPassword(MemberModel member) {
        // Every launch helper locks on ActivityNavigator.class, so the isRecordedToday check and
        // the launch run as one step. Two quick calls cannot both pass the check.
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(ModifyPasswordActivity.class, 500L)) {
                // Launched from the application instance, with the member attached as data.
                ActivityLauncher.launchWithData(MyApplication.instance, ModifyPasswordActivity.class, member);
            }
        }
    }

    public static void openSetupPassword() {
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(SetupPasswordActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.instance, SetupPasswordActivity.class);
            }
        }
    }

    public static void cancelAccount(MemberModel member) {
        String phoneNum = member.getMobile();
        boolean isHavePassword = member.isHavePassword();
        // The same tag is passed to both verification routes.
        String tag = "CANCEL_ACCOUNT";

        if(!TextUtils.isEmpty(phoneNum)) {
            //设置了手机号优先验证手机号
            ActivityNavigator.openMobileVerification(tag, phoneNum, isHavePassword);

        } else if(isHavePassword) {
            //未设置手机号，设置了登录密码，验证密码
            ActivityNavigator.openPasswordVerification(tag, null);

        } else {
            //未设置手机号，未设置登录密码
            ActivityNavigator.openAccountCancellation();
        }
    }



    @Override
    public final void onPostInit() {
        // onFirstResume and the click handlers read viewModel, so it has to be set here before
        // they run.
        viewModel = obtainViewModel(this, MobileAccountViewModel.class);
    }

    @Override
    public final void onFirstResume() {

        MobileAccountViewModel vm = this.viewModel;
        // The three requests are independent. The type argument (0, 1, 2) tells the shared
        // callback class which result it is handling.
        vm.throttledRequest(RestRepository.getUserInfo()).observe(this, new AccountSecurityCallback(this, 0));


        vm.throttledRequest(AppUtils2.createServer("https://backend.example/").fetchVerificationStatus())
                .observe(this, new AccountSecurityCallback(this, 1));
        vm.throttledRequest(AppUtils2.createServer("https://backend.example/").fetchBoundThirdParties())
                .observe(this, new AccountSecurityCallback(this, 2));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        MemberModel member = SessionStore.getMemberInfo();
        this.member = member;
        // With no stored member, the captions keep their layout defaults and member stays null, so
        // the guarded click handlers fetch user info first.
        if (member == null) {
            return;
        }

        String mobile = member.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            // The number is masked before it is put into the caption_phone format string.
            binding.panel1Section1.setRCaption(this.getString(R.string.caption_phone, AppUtils.maskPhone(mobile)));
        }

        if (member.isHavePassword()) {
            binding.panel1Section2.setRCaption(R.string.caption_settings);
        }
    }


    public final synchronized void showUnbindDialog(String mobile, final boolean havePassword) {

        // The dialog is created on first use and reused after that, with its title, message,
        // buttons and listeners all rewritten on every call.
        AlertDialogFragment d = this.dialog;
        if (d == null) {
            d = new AlertDialogFragment();
            dialog = d;
        }
        d.titleText = this.getString(R.string.message_unbind_title);
        d.messageText = this.getString(R.string.message_unbind_mobile, AppUtils.maskPhone(mobile));

        d = dialog;
        // The negative button, labelled unbind, gets BindMobileClickListener with the number and
        // the password flag. The positive button, labelled cancel, has no listener.
        d.negativeListener = new BindMobileClickListener(mobile, havePassword);
        d.negativeText = this.getString(R.string.unbind);
        d = dialog;
        d.positiveListener = null;
        d.positiveText = this.getString(R.string.cancel);


        d.showDialog(getSupportFragmentManager());
    }

    public final synchronized void updateThirdPartyState(String platform, boolean bound) {
        if (this.ready) {
            int bindCaptionRes = bound ? R.string.caption_binded : R.string.caption_unbinded;
            // Maps each platform name to its caption row, and unknown names are ignored. For
            // example, "QQ" with bound=true sets panel3Section4 to caption_binded, and "WEIBO"
            // with false sets panel3Section3 to caption_unbinded.
            switch (platform) {
                case "WECHAT":
                    binding.panel3Section2.setRCaption(bindCaptionRes);
                    break;
                case "QQ":
                    binding.panel3Section4.setRCaption(bindCaptionRes);
                    break;
                case "APPLE":
                    binding.panel3Section5.setRCaption(bindCaptionRes);
                    break;
                case "WEIBO":
                    binding.panel3Section3.setRCaption(bindCaptionRes);
                    break;
                case "ALIPAY":
                    binding.panel3Section1.setRCaption(bindCaptionRes);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Hides any loading indicator and closes the reused dialog so neither stays open after the
        // screen is destroyed.
        UiUtils.dismissLoading();
        AlertDialogFragment d = this.dialog;
        if (d != null) {
            d.dismissDialog();
            this.dialog = null;
        }
    }

    @OnClick(R.id.panel1Section1)
    public synchronized void onPanel1Section1Clicked() {
        // A repeat tap that isFastClick reports is dropped without doing anything.
        if(AppUtils.isFastClick()) {
            return;
        }

        MemberModel member;
        // member is assigned only when memberLoaded is true, because the || short-circuits. In the
        // other case the method refreshes user info with callback type 3 and returns before member
        // is used.
        if(!this.memberLoaded || (member = this.member) == null) {
            MobileAccountViewModel vm = this.viewModel;
            vm.throttledRequest(RestRepository.getUserInfo()).observe(this, new AccountSecurityCallback(this, 3, false));
            return;
        }
        String mobile = member.getMobile();
        if(!TextUtils.isEmpty(mobile)) {
            //取消绑定
            this.showUnbindDialog(mobile, this.member.isHavePassword());
            return;
        }

        // No phone number is set, so the user goes straight to binding one.
        ActivityNavigator.openMobileBinding();

    }

    @OnClick(R.id.panel1Section2)
    public synchronized void onPanel1Section2Clicked() {
        if(AppUtils.isFastClick()) {
            return;
        }
        MemberModel member;
        if(!this.memberLoaded || (member = this.member) == null) {
            MobileAccountViewModel vm = this.viewModel;
            // Same reload as the phone entry, with callback type 4.
            vm.throttledRequest(RestRepository.getUserInfo()).observe(this, new AccountSecurityCallback(this, 4, false));
            return;
        }

        if(member.isHavePassword()) {
            //设置了密码，直接修改
            openModifyPassword(this.member);
            return;
        }

        // 未设置密码，跳转到设置页面
        openSetupPassword();
    }



    @OnClick(R.id.panel2Section1)
    public synchronized void onPanel2Section1Clicked() {
        if(AppUtils.isFastClick()) {
            return;
        }

        // identity may still be null here; it is passed to the real-name screen as it is.
        IdentityModel model = this.identity;
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(RealNameAuthenticationActivity.class, 500L)) {
                ActivityLauncher.launchWithData(MyApplication.instance, RealNameAuthenticationActivity.class, model);
            }
        }

    }


    @OnClick(R.id.panel3Section1)
    public synchronized void onPanel3Section1Clicked() {
        if(AppUtils.isFastClick()) {
            return;
        }

        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(BindingAlipayAccountActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.instance, BindingAlipayAccountActivity.class);
            }
        }

    }

    @OnClick(R.id.panel3Section2)
    public synchronized void onPanel3Section2Clicked() {
        if(AppUtils.isFastClick()) {
            return;
        }
    }

    @OnClick(R.id.panel3Section3)
    public synchronized void onPanel3Section3Clicked() {
        if(AppUtils.isFastClick()) {
            return;
        }
    }

    @OnClick(R.id.panel3Section4)
    public synchronized void onPanel3Section4Clicked() {
        if(AppUtils.isFastClick()) {
            return;
        }
    }

    @OnClick(R.id.panel3Section5)
    public synchronized void onPanel3Section5Clicked() {
        if(AppUtils.isFastClick()) {
            return;
        }
    }
    @OnClick(R.id.panel4Section2)
    public synchronized void onPanel4Section2Clicked() {
        if(AppUtils.isFastClick()) {
            return;
        }
    }

    @OnClick(R.id.panel5Section1)
    public synchronized void onPanel5Section1Clicked() {
        if(AppUtils.isFastClick()) {
            return;
        }

        MemberModel member;
        if(!this.memberLoaded || (member = this.member) == null) {
            MobileAccountViewModel vm = this.viewModel;
            // Same reload as above, with callback type 5.
            vm.throttledRequest(RestRepository.getUserInfo()).observe(this, new AccountSecurityCallback(this, 5, false));
            return;
        }

        cancelAccount(member);
    }


    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        Object data = event.payload;
        switch (event.code) {
            case 4003: { //手机号修改
                // The caption changes for any non-empty String payload. The method returns early
                // only if the cached member also exists and was updated. A null member, or an
                // unusable payload, falls through and resets memberLoaded.
                if(data instanceof String) {
                    String mobile = (String) data;
                    if(!TextUtils.isEmpty(mobile)) {
                        if(this.binding != null) {
                            this.binding.panel1Section1.setRCaption(this.getString(R.string.caption_phone, AppUtils.maskPhone(mobile)));
                        }
                        MemberModel m = this.member;
                        if(m != null) {
                            m.setMobile(mobile);

                            MobileAccountViewModel vm = viewModel;
                            if(vm != null) {
                                // Passes the updated member to the view model's saveMemberInfo.
                                vm.saveMemberInfo(this.member);
                            }
                            return;
                        }
                    }
                }
                this.memberLoaded = false;
                break;
            }
            case 4004: { //密码修改
                if(this.binding != null) {
                    // The caption is set before the member check, so it changes even when the
                    // member has to be reloaded.
                    this.binding.panel1Section2.setRCaption(R.string.caption_settings);
                }
                MemberModel member = this.member;
                if(member != null) {
                    member.setHavePassword(true);
                    MobileAccountViewModel vm = this.viewModel;
                    if(vm != null) {
                        vm.saveMemberInfo(this.member);
                    }
                    return;
                }
                this.memberLoaded = false;
                break;
            }
            case 4005: { //实名认证
                if(this.binding != null) {
                    // The caption is marked as authenticated whatever the payload is. identity is
                    // replaced with an IdentityModel payload, or cleared otherwise.
                    this.binding.panel2Section1.setRCaption(R.string.caption_authed);
                }
                if(data instanceof IdentityModel) {
                    this.identity = (IdentityModel) data;
                    return;
                }
                this.identity = null;
                break;
            }
            case 4006: { //绑定第三方账号
                if(data instanceof String) {
                    // Events 4006 and 4007 differ only in the bound flag. A non-String payload is
                    // ignored.
                    this.updateThirdPartyState((String) data, true);
                }
                break;
            }
            case 4007: { //解绑第三方账号
                if(data instanceof String) {
                    this.updateThirdPartyState((String) data, false);
                }
                break;
            }
            default:
                break;
        }
    }

}
