/*
 * Shows another user's profile page: a header that stretches on pull, with member details and
 * counts, and two tabs listing that user's posts and likes. The user id is read from the intent in
 * onBindCompleted and the view model is obtained in onPostInit, and the load, refresh and follow
 * queries rely on both. Request results arrive in MemberCallback objects selected by code. Follow
 * changes go out as bus events with code 4001 tagged USER_HOMEPAGE, and incoming 4001 events with
 * that tag are skipped. Several methods lock on the activity, and applySupplement locks on the
 * same object.
 */
package com.velromex.heybang.home;

import app.binding.HomeBinding;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.sort.PageChangeListener;
import refresh.RefreshListener;
import scroll.ScrollListener;
import share.ShareImageHelper;
import app.media3.WindowHelper;
import app.address.ui.InputChecker;
import app.address.ui.ShareSignatureCallback;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.ResponseTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.MemberSuppleModel;
import com.velromex.heybang.mine.MyLikeFragment;
import com.velromex.heybang.mine.UgcListFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class SubscriberActivity extends BaseActivity<HomeBinding> implements
        RefreshListener,
        ScrollListener, InputChecker, PageChangeListener {

    public static final int START_TAB;
    static {
        START_TAB = 0;
    }

    /**
     * Index of the selected tab, starting at START_TAB (0) and updated only in onPageSelected.
     */
    public int currentPage = START_TAB;
    public String userId = null;
    /**
     * Minimum header height in pixels, used both as the base height and as the divisor when
     * stretching the backdrop in onScrolled.
     */
    public float headerHeight = 0;
    public MemberModel member = null;
    /**
     * Last known follow state of this user, set only through setFollowState.
     */
    public boolean following = false;
    public MemberSuppleModel memberSupplement = null;
    public SubscriberRequestHelper viewModel = null;

    public final ArrayList<String> tabTitles = new ArrayList<>();
    public final ArrayList<Fragment> tabFragments = new ArrayList<>();
    public AlertDialogFragment shareDialog3 = null;

    @Override
    public final void setupTransparentStatusBar() {
        WindowHelper.applyTransparentStatusBar(getWindow());
    }

    @Override
    public final void onBindCompleted() {
        userId = (String) getIntentSerializable("param1");
        headerHeight = getResources().getDimensionPixelOffset(R.dimen.home_header_min_height);
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, SubscriberRequestHelper.class);
        // Header button and icon clicks go to SubscriberClickListener with codes 0 and 1.
        binding.headLayout.setActionBtnClickListener(new SubscriberClickListener(this, 0));
        binding.headLayout.setActionIconClickListener(new SubscriberClickListener(this, 1));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // Layout adjustments for the app bar, toolbar and pager are queued with post, so they run
        // on the UI thread after initViews returns.
        binding.appbar.post(new LayoutAdjuster(this, 0));
        binding.toolbar.post(new LayoutAdjuster(this, 1));
        binding.headLayout.appBarLayout = binding.appbar;
        //滑动事件监听
        binding.refreshLayoutX.setRefreshListener(this);
        binding.refreshLayoutX.setOnScrollListener(this);
        //构建Tab
        tabTitles.add(getString(R.string.user_tab_1));
        tabTitles.add(getString(R.string.user_tab_3));
        // Fragments are added in the same order as the titles above, because the adapter pairs the
        // title and the fragment at each index.
        Fragment ugcFragment = new UgcListFragment();
        Bundle ugcArgs = new Bundle();
        ugcArgs.putSerializable("param1", "USER_HOMEPAGE");
        // The fragments receive userId as it stands now, so onBindCompleted has to have filled it
        // before this runs.
        ugcArgs.putSerializable("param2", userId);
        ugcFragment.setArguments(ugcArgs);
        tabFragments.add(ugcFragment);
        Fragment likeFragment = new MyLikeFragment();
        Bundle likeArgs = new Bundle();
        likeArgs.putSerializable("param1", userId);
        likeFragment.setArguments(likeArgs);
        tabFragments.add(likeFragment);
        //绑定ViewPager
        binding.viewPager.setAdapter(new TabPagerAdapter(
                getSupportFragmentManager(), tabFragments, tabTitles));
        // The offscreen limit equals the tab count, 2, so neither tab's fragment is torn down
        // while the other is shown.
        binding.viewPager.setOffscreenPageLimit(tabTitles.size());
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.post(new LayoutAdjuster(this, 2));
        //绑定SlidingTabLayout
        binding.slidingTabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public final void reloadOnReturn() {
        // Only sets the inherited pendingReload flag; no request is made here.
        pendingReload = true;
    }

    @Override
    public final void loadIfFirstVisit() {
        super.loadIfFirstVisit();
        // The member and supplement requests are independent. Their results come back on codes 3
        // and 4.
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/")
                        .queryMember(OkhttpDownloadUtil.encodeOrEmpty(userId)))
                .observe(this, new MemberCallback(this, 3, false));
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/")
                        .queryMemberSupplement(OkhttpDownloadUtil.encodeOrEmpty(userId)))
                .observe(this, new MemberCallback(this, 4, false));
    }

    @Override
    public final void onPageSelected(int position) {
        currentPage = position;
    }

    @Override
    public final void onResume() {
        super.onResume();
        //重新加载数据
        pendingReload = true;
    }

    @Override
    public final void onFirstResume() {
        //查询关注状态
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/")
                        .isFollow(OkhttpDownloadUtil.encodeOrEmpty(userId)))
                .observe(this, new MemberCallback(this, 5));
    }

    @Override
    public final void onRefresh() {
        // 下拉刷新：重新查询用户信息
        loadIfFirstVisit();
        // finishRefresh is called right after the requests are issued, not when their results
        // arrive.
        binding.refreshLayoutX.finishRefresh();
    }

    @Override
    public final synchronized void onScrolled(int dy) {
        float ratio = 1.0f;
        // Only a downward pull (positive dy) stretches the header; zero or negative dy restores
        // the base height. For example, headerHeight 200 and dy 100 give a ratio of 1.5 and a
        // backdrop height of 300.
        if (dy > 0) {
            ratio = ratio + dy / headerHeight;
        }
        //头部拉伸
        binding.homePageBackdrop.getLayoutParams().height = (int) (headerHeight * ratio);
        binding.homePageBackdrop.requestLayout();
    }

    public final void requireLogin(ShareSignatureCallback callback) {
        synchronized (this) {
            synchronized (this) {
                // Fetches the share signature and hands the result, with the caller's callback, to
                // ResponseTask under code 21.
                viewModel.fetchSignature().observe(this, new ResponseTask(this, 21, callback));
            }
        }
    }

    //关注状态
    public final synchronized void setFollowState(boolean followed, boolean post) {
        following = followed;
        // The button text changes only once the member has loaded, but the following field is
        // updated either way.
        if (member != null) {
            binding.headLayout.setActionBtn(followed
                    ? R.string.simple_hint_22 : R.string.simple_hint_12);
        }
        // Broadcasting is optional, so updates received from the bus can be applied with post
        // false without being sent out again.
        if (post) {
            BusEvent event = new BusEvent(userId, 4001, Boolean.valueOf(followed));
            // The USER_HOMEPAGE tag makes onReceivedEvent skip this event.
            event.tag = "USER_HOMEPAGE";
            AppUtils.postEvent(event);
        }
    }

    public final synchronized void showActionDialog(String title, SubscriberClickListener actionClickListener) {
        // One dialog instance is reused. Each call overwrites its texts and resets the primary
        // listener to null, so only the secondary button acts, through the given listener.
        if (shareDialog3 == null) {
            shareDialog3 = new AlertDialogFragment();
        }
        shareDialog3.contentText = title;
        shareDialog3.primaryText = getString(R.string.btn_label_27);
        shareDialog3.primaryClickListener = null;
        shareDialog3.secondaryText = getString(R.string.btn_label_30);
        shareDialog3.secondaryClickListener = actionClickListener;
        shareDialog3.showSafely(getSupportFragmentManager());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        // The dialog is dismissed and its reference dropped when the activity is destroyed.
        if (shareDialog3 != null) {
            shareDialog3.dismissSafely();
            shareDialog3 = null;
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Without a user id, no bus event is handled.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (event.code == 4001) {
            if (TextUtils.equals("USER_HOMEPAGE", event.tag)) {
                return;
            }
            Object originId = event.payload;
            Object extra = event.extra;
            // Only events whose payload, as a string, equals this page's user id and whose extra
            // is a Boolean change the follow state, and they are applied without rebroadcasting.
            if (TextUtils.equals(String.valueOf(originId), userId)) {
                if (extra instanceof Boolean) {
                    setFollowState((Boolean) extra, false);
                }
            }
        }
    }

    @Override
    public final void onPageScrolled(float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final boolean onIclick(String text) {
        // Every action needs the member loaded; otherwise a warning toast shows and true is
        // returned.
        if (member == null) {
            AppUtils.showWarningToast();
            return true;
        }
        // The two share entries are matched by their localized text and differ only in the code
        // passed to SubscriberShareCallback. Each returns false once matched, whether or not
        // ShareImageHelper reports the permission; any other text returns true.
        if (getString(R.string.cate_hint_1).contentEquals(text)) {
            if (!ShareImageHelper.isGranted()) {
                AppUtils.showToast(this, R.string.btn_label_6, Toast.LENGTH_SHORT);
            } else {
                requireLogin(new SubscriberShareCallback(this, 0));
            }
            return false;
        }
        if (getString(R.string.cate_hint_3).contentEquals(text)) {
            if (!ShareImageHelper.isGranted()) {
                AppUtils.showToast(this, R.string.btn_label_6, Toast.LENGTH_SHORT);
            } else {
                requireLogin(new SubscriberShareCallback(this, 1));
            }
            return false;
        }
        return true;
    }

    /**
     * Counts are shown only when both the member and the supplement are present. Because the two
     * requests are independent, a supplement that arrives before the member leaves the counts
     * unset by this call.
     */
    public static void applySupplement(SubscriberActivity act, MemberSuppleModel suppleModel) {
        synchronized (act) {
            MemberModel memberModel = act.member;
            if (memberModel != null && suppleModel != null) {
                act.binding.headLayout.setObtainCount(suppleModel.getLikeAndCollectionCount());
                act.binding.headLayout.setFollowCount(suppleModel.getFollowCount());
                act.binding.headLayout.setFansCount(suppleModel.getFansCount());
            }
        }
    }

}
