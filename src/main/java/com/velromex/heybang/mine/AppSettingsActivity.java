/*
 * Settings screen whose handlers open the account security, address list and app introduction
 * screens, start account switching, or show an ActionDialogVariantB that calls back into this
 * activity. Screen launches follow one pattern: lock on ActivityNavigator.class, ask
 * AppUtils.isRecordedToday about the target class, and start it only when that returns false. The
 * dialog is built on first use and kept in presenter, so later clicks reuse it; onDestroy
 * dismisses it and clears the field. The logout request runs through the view model that
 * onPostInit obtains, so onPostInit must run before the dialog can call back.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import app.binding.NavigationMenuBinding;
import app.dialog.UiUtils;
import app.dialogaction.ActionDialogCallback;
import app.dialogaction.ActionDialogVariantB;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.util3.AppUtils2;
import util.ClickUtils;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class AppSettingsActivity
        extends BaseActivity<NavigationMenuBinding> implements ActionDialogCallback
{
    /**
     * Null until the first panel4_section_2 click, and null again after onDestroy.
     */
    public ActionDialogVariantB presenter = null;
    /**
     * Must be set by onPostInit before the dialog can call allowNegativeDismiss, which uses it
     * directly.
     */
    public OrderViewModel viewModel = null;


    // ----------------------------------------------------------------------
    // 继承自 BaseActivity 的函数
    // ----------------------------------------------------------------------

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, OrderViewModel.class);   // 网络交互
    }
    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any loading indicator still showing, so it does not outlive the screen.
        UiUtils.dismissLoading();
        if (presenter != null) {
            // Dismissing and dropping the dialog keeps it from calling back into a destroyed
            // activity through its listener.
            presenter.dismissSafely();
            presenter = null;
        }
    }


    // ----------------------------------------------------------------------
    // 继承自 ActionDialogCallback 的函数
    // ----------------------------------------------------------------------

    @Override
    public final boolean allowNegativeDismiss() {
        // The logout response is observed with this activity as owner and handled by
        // ActivityCallback with code 25.
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").logout())
                .observe(this, new ActivityCallback(25, this, false));
        // Returns true at once, without waiting for the logout response.
        return true;
    }
    @Override
    public final void onConfirm() {   // 切换账号
        // Holding the ActivityNavigator.class lock makes the check and the start one step relative
        // to the other blocks in this class that lock on it.
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(SwitchAccountActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.context, SwitchAccountActivity.class);
            }
        }
    }


    // ----------------------------------------------------------------------
    // OnClick
    // ----------------------------------------------------------------------

    @OnClick({ R.id.panel1_section_1 })
    public synchronized void onPanel1Section1Clicked() {
        // Returns early when ClickUtils.isFastClick reports a too-quick repeat tap.
        if (ClickUtils.isFastClick()) { return; }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(AccountSecurityActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.context, AccountSecurityActivity.class);
            }
        }
    }
    @OnClick({ R.id.panel2_section_3 })
    public synchronized void onPanel2Section3Clicked() {
        if (ClickUtils.isFastClick()) { return; }
        // Address list navigation goes through ActivityNavigator, without the isRecordedToday
        // check the other panels use.
        ActivityNavigator.openAddressList();
    }

    @OnClick({ R.id.panel3_section_2 })
    public synchronized void onPanel3Section2Clicked() {
        if (ClickUtils.isFastClick()) { return; }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(AppIntroductionActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.context, AppIntroductionActivity.class);
            }
        }
    }

    // 点击 | 切换账号
    @OnClick({ R.id.panel4_section_1 })
    public synchronized void onPanel4Section1Clicked() {
        if (ClickUtils.isFastClick()) { return; }
        // Same switch-account path as the dialog's onConfirm, but behind the fast-click guard that
        // onConfirm lacks.
        onConfirm();
    }
    // 点击 | 显示 ActionDialog
    @OnClick({ R.id.panel4_section_2 })
    public synchronized void onPanel4Section2Clicked() {
        if (ClickUtils.isFastClick()) { return; }
        // Built once, with this activity as listener so onConfirm and allowNegativeDismiss are
        // called here.
        if (presenter == null) {
            presenter = new ActionDialogVariantB();
            presenter.listener = this;
        }
        // Shows the same instance on every click through the support fragment manager.
        presenter.show(getSupportFragmentManager());
    }
}
