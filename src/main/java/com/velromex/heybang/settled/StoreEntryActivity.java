/*
 * Shows whether the current member has settled in as a shopping store, a delicacy store and a
 * supplier, and opens the matching management screen when a panel is tapped. onPostInit obtains
 * the view model, which loadIfFirstVisit then uses. loadIfFirstVisit paints the panels from the
 * locally stored member, then asks the server for user info, with SupplierCallback observing the
 * answer. bindMember repaints the same three panels from a fresh member. Each panel click is
 * debounced, then checked and launched while holding the ActivityNavigator class lock.
 */
package com.velromex.heybang.settled;

import app.binding.NavigationPanelsBinding2;

import app.nav.ActivityLauncher;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.settled.cate.MyDelicacyActivity;
import com.velromex.heybang.settled.mall.MyShoppeActivity;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierCallback;

import app.helper.AppUtils;

import app.lock.ActivityNavigator;

import app.helper.AppUtils;

import store.StoreViewModel;

@SuppressLint("NonConstantResourceId")
public class StoreEntryActivity extends BaseActivity<NavigationPanelsBinding2> {

    /**
     * 当前用户信息
     */
    public MemberModel member = null;

    /**
     * 视图模型对象
     */
    public StoreViewModel viewModel = null;

    @Override
    public final void onPostInit() {
        // loadIfFirstVisit uses viewModel without a null check, so this assignment has to happen
        // before it.
        viewModel = obtainViewModel(this, StoreViewModel.class);
    }

    @Override
    public final void initViews() {
        resetToolbar();
    }

    @Override
    public final void loadIfFirstVisit() {
        // When no member is cached, nothing is painted here, and the panels keep their layout
        // state until the server answers.
        member = LocalRepository.getMember();
        if (member != null) {
            showPanelTexts(member);
        }
        // The request is skipped only when a cached member has all three flags true. For example,
        // a member with shopping and delicacy set but not supplier still triggers a user-info
        // request.
        if (member == null || !member.isHaveShopping() || !member.isHaveDelicacy() || !member.isHaveSupplier()) {
            viewModel.throttledRequest(RestRepository.getUserInfo()).observe(this, new SupplierCallback(this));
        }
    }

    /**
     * Each panel gets the settled or not-settled text from its own flag and is made visible.
     */
    public final void showPanelTexts(MemberModel member) {
        binding.panel1Text.setText(member.isHaveShopping() ? R.string.text_is_settled : R.string.text_not_settled);
        binding.panel1Text.setVisibility(View.VISIBLE);
        binding.panel2Text.setText(member.isHaveDelicacy() ? R.string.text_is_settled : R.string.text_not_settled);
        binding.panel2Text.setVisibility(View.VISIBLE);
        binding.panel3Text.setText(member.isHaveSupplier() ? R.string.text_is_settled : R.string.text_not_settled);
        binding.panel3Text.setVisibility(View.VISIBLE);
    }

    /** Shows the member's settle-in states (SupplierCallback, when the member request answers). */
    public final void bindMember(MemberModel member) {
        showPanelTexts(member);
    }

    @OnClick(R.id.panel1Text)
    public synchronized void onPanel1TextClicked() {
        // Rapid repeat taps return before any navigation.
        if (AppUtils.isFastClick()) return;
        synchronized (ActivityNavigator.class) {
            // The screen opens only when AppUtils.isRecordedToday returns false for the target
            // class. The check and the launch run together under the ActivityNavigator class lock.
            if (!AppUtils.isRecordedToday(MyShoppeActivity.class, 500L)) {
                // Starts from the application instance rather than from this activity.
                ActivityLauncher.startActivity(MyApplication.instance, MyShoppeActivity.class);
            }
        }
    }

    @OnClick(R.id.panel2_text)
    public synchronized void onPanel2TextClicked() {
        if (AppUtils.isFastClick()) return;
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(MyDelicacyActivity.class, 500L)) {
                ActivityLauncher.startActivity(MyApplication.instance, MyDelicacyActivity.class);
            }
        }
    }

    @OnClick(R.id.panel3_text)
    public synchronized void onPanel3TextClicked() {
        if (AppUtils.isFastClick()) return;
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(MySupplierActivity.class, 500L)) {
                // Unlike the other two panels, the supplier screen is started through
                // startActivityWithIndex with index 0.
                ActivityLauncher.startActivityWithIndex(MyApplication.instance, MySupplierActivity.class, 0);
            }
        }
    }
}
