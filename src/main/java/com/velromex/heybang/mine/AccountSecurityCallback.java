/*
 * Observes the account-security screen's requests and picks a branch from the type fixed at
 * construction. Type 0 fills the mobile and password captions from a loaded member, type 1 fills
 * the real-name caption, and type 2 fills the third-party account captions. Types 3 to 5 reload
 * the member before opening the unbind-mobile, password or cancel-account flow, and they show a
 * loading indicator on retry and dismiss it on error fallback. Every branch that receives a
 * non-null member writes it to the activity's member and memberLoaded fields and caches it through
 * the activity's view model, so later clicks see the fresh copy.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;

import app.binding.ProfileSettingsBinding;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.IdentityModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.order.label.ShareLinkUtils;
import app.lock.ActivityNavigator;

import java.util.List;

public final class AccountSecurityCallback extends ToastObserver {

    public final AccountSecurityActivity activity;
    /**
     * Chooses the branch in each override; in onResult any value other than 0 to 4 takes the
     * cancel-account path, while onRetry and onErrorFallback act only for 3, 4 and 5.
     */
    public final int type;

    public AccountSecurityCallback(AccountSecurityActivity activity, int type) {
        // Passes false to the ToastObserver constructor; the three-argument constructor uses the
        // no-argument superclass constructor instead.
        super(false);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onErrorFallback() {
        // Types 0 to 2 never show a loading indicator in onRetry, so there is nothing to dismiss
        // for them.
        switch(this.type) {
            case 3:
                UiUtils.dismissLoading();
                break;
            case 4:
                UiUtils.dismissLoading();
                break;
            case 5:
                UiUtils.dismissLoading();
        }

    }

    @Override
    public void onRetry() {
        // Only the requests that lead into a follow-up flow block the screen with a loading
        // indicator while they run.
        switch(this.type) {
            case 3: {
                AccountSecurityActivity activity = this.activity;
                activity.getClass();
                UiUtils.showLoading(activity);
                return;
            }

            case 4: {
                AccountSecurityActivity activity = this.activity;
                activity.getClass();
                UiUtils.showLoading(activity);
                return;
            }

            case 5: {
                AccountSecurityActivity activity = this.activity;
                activity.getClass();
                UiUtils.showLoading(activity);
            }
        }
    }

    @Override
    public final void onResult(Object result) {
        switch(this.type) {
            case 0: {
                MemberModel member = (MemberModel) result;
                // A null member leaves the activity's fields, cache and captions unchanged.
                if (member != null) {
                    AccountSecurityActivity activity = this.activity;
                    activity.member = member;
                    activity.memberLoaded = true;
                    activity.viewModel.saveMemberInfo(member);
                    String mobile = activity.member.getMobile();
                    // An empty or null mobile shows the unbound caption; otherwise the number is
                    // masked by AppUtils.maskPhone and formatted into a string resource.
                    if (!TextUtils.isEmpty(mobile)) {
                        String maskedMobile = AppUtils.maskPhone(mobile);
                        ProfileSettingsBinding binding = activity.binding;
                        binding.panel1Section1.setRCaption(activity.getString(2131953021, maskedMobile));
                    } else {
                        ProfileSettingsBinding binding = activity.binding;
                        binding.panel1Section1.setRCaption(2131953020);
                    }

                    // The password row's caption depends only on isHavePassword of the member just
                    // stored.
                    if (activity.member.isHavePassword()) {
                        ProfileSettingsBinding binding = activity.binding;
                        binding.panel1Section2.setRCaption(2131953024);
                    } else {
                        ProfileSettingsBinding binding = activity.binding;
                        binding.panel1Section2.setRCaption(2131953023);
                    }
                }

                return;
            }
            case 1: {
                IdentityModel identity = (IdentityModel) result;
                AccountSecurityActivity activity = this.activity;
                // The identity is stored even when null, so a null response clears any earlier
                // value, and the caption then takes the unauthenticated text.
                activity.identity = identity;
                if (identity != null && identity.hasRealNameAuthentication()) {
                    ProfileSettingsBinding binding = activity.binding;
                    binding.panel2Section1.setRCaption(2131953027);
                } else {
                    ProfileSettingsBinding binding = activity.binding;
                    binding.panel2Section1.setRCaption(2131953026);
                }

                return;
            }
            case 2: {
                List accounts = (List) result;
                AccountSecurityActivity activity = this.activity;
                // Marks the third-party list as loaded; each of the five panel3 rows gets the hint
                // ShareLinkUtils derives for its provider key from the same account list.
                activity.ready = true;
                String alipayHint = ShareLinkUtils.getThirdPartyHint("ALIPAY", accounts);
                activity.binding.panel3Section1.setRCaption(alipayHint);
                String wechatHint = ShareLinkUtils.getThirdPartyHint("WECHAT", accounts);
                activity.binding.panel3Section2.setRCaption(wechatHint);
                String weiboHint = ShareLinkUtils.getThirdPartyHint("WEIBO", accounts);
                activity.binding.panel3Section3.setRCaption(weiboHint);
                String qqHint = ShareLinkUtils.getThirdPartyHint("QQ", accounts);
                activity.binding.panel3Section4.setRCaption(qqHint);
                String appleHint = ShareLinkUtils.getThirdPartyHint("APPLE", accounts);
                activity.binding.panel3Section5.setRCaption(appleHint);
                return;
            }
            case 3: {
                MemberModel member = (MemberModel) result;
                // Without a member no flow can start, so the request ends with showToastTwo and
                // nothing is stored or cached.
                if (member == null) {
                    showToastTwo();
                    return;
                }

                AccountSecurityActivity activity = this.activity;
                activity.member = member;
                activity.memberLoaded = true;
                String mobile = member.getMobile();
                // A bound mobile opens the unbind dialog, told whether a password exists; an empty
                // or null mobile goes straight to the bind-mobile screen.
                if (!TextUtils.isEmpty(mobile)) {
                    activity.showUnbindDialog(mobile, activity.member.isHavePassword());
                } else {
                    ActivityNavigator.openBindingMobile();
                }

                // The member is cached after the navigation call, the same order the password and
                // cancel-account branches use.
                activity.viewModel.saveMemberInfo(member);
                return;
            }
            case 4: {
                MemberModel member = (MemberModel) result;
                if (member == null) {
                    showToastTwo();
                    return;
                }

                AccountSecurityActivity activity = this.activity;
                activity.member = member;
                activity.memberLoaded = true;
                boolean hasPassword = member.isHavePassword();
                // An existing password opens the modify screen with the stored member; otherwise
                // the setup screen opens with no argument.
                if (hasPassword) {
                    AccountSecurityActivity.openModifyPassword(activity.member);
                } else {
                    AccountSecurityActivity.openSetupPassword();
                }

                activity.viewModel.saveMemberInfo(member);
                return;
            }
            // Reached for type 5 and for any type not listed above.
            default: {
                MemberModel member = (MemberModel) result;
                if (member == null) {
                    showToastTwo();
                    return;
                }

                AccountSecurityActivity activity = this.activity;
                activity.member = member;
                activity.memberLoaded = true;
                AccountSecurityActivity.cancelAccount(member);
                activity.viewModel.saveMemberInfo(member);
            }
        }
    }

    /**
     * The defaultToast argument is accepted but not kept; only type and activity are stored.
     */
    public AccountSecurityCallback(AccountSecurityActivity activity, int type, boolean defaultToast) {
        super();
        this.type = type;
        this.activity = activity;
    }
}
