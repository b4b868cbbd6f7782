package com.velromex.heybang.mine;

import app.binding.HomePageBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.click.ItemClickCallback;
import app.dialog.UiUtils;
import app.helper.SessionStore;
import app.lifecycle.EventBusLifecycleObserver;
import app.lock.ActivityNavigator;
import refresh.RefreshListener;
import scroll.ScrollListener;
import app.sort.PageChangeListener;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import com.library.glue.component.cell.GlueIconCell;
import com.library.store.StoreParcel;
import com.tencent.mmkv.MMKV;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.NavigationClickListener;
import com.velromex.heybang.framework.component2.CustomHeadLayout1;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.MemberSuppleModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

import java.util.ArrayList;

/**
 * Fragment for the "mine" page. It shows the member header, three tabs and an appbar with a chat
 * unread badge. Pull-to-refresh stretches the backdrop, and bus events update the counts and the
 * selected tab.
 */
@SuppressLint("NonConstantResourceId")
public class MineFragment extends BaseFragment<HomePageBinding> implements RefreshListener, ScrollListener, ItemClickCallback, PageChangeListener {
    /**
     * Counts chat messages received while the page is loaded and is shown as the appbar badge.
     * Events 5004 and 5006 reset it to zero.
     */
    public int unreadCount = 0;
    /**
     * Makes sure layout adjuster 0 is posted only on the first onLazyLoad, not on every refresh.
     */
    public boolean initialRefreshDone = false;
    /**
     * Index of the selected tab, in the same left-to-right order as pageFragments.
     */
    public int currentTab = 0;
    /**
     * Resting pixel height of the backdrop. It stays 0 until onInitView runs, and
     * onScrolled divides by it.
     */
    public float headerHeight = 0F;
    // 标记是否需要从本地缓存加载扩展用户信息
    public boolean needsSupplementLoad = true;

    /**
     * 用户信息变更标记
     * 为 true 时在加载数据时重新从本地读取用户信息
     */
    public boolean memberChanged = false;

    /**
     * 当前用户的会员信息
     */
    public MemberModel member = null;

    /**
     * 我的主页选项卡页面
     */
    public UgcListFragment myHomeFragment = null;

    /**
     * 我的页面视图模型，管理该页面相关的数据和操作
     */
    public MineSettingsViewModel viewModel = null;

    /**
     * 分销信息模型，存储与用户分销状态相关的数据
     */
    public DistributionInfoModel distributionInfo = null;

    /**
     * 页面片段列表，用于管理我的页面中的多个Fragment
     */
    public final ArrayList pageFragments = new ArrayList<>();

    /**
     * 待关闭的菜单对话框
     */
    public MineMenuDialogFragment pendingTask = null;

    /**
     * 页面点击监听器（动作 0）
     */
    public final MineClickListener appbarIconListener = new MineClickListener(this, 0);

    /**
     * 头部操作项的点击监听器
     */
    public final NavigationClickListener actionClickListener = new NavigationClickListener(14);

    /**
     * 头部操作布局的点击监听器
     */
    public final MineClickListener actionLayoutClickListener = new MineClickListener(this, 1);

    /**
     * 初始化视图
     */
    @Override
    public final void onPreInit() {
        binding.appbar.post(new MineLayoutAdjuster(this, 1));
        binding.toolbar.post(new MineLayoutAdjuster(this, 2));
        // 将顶部应用栏交给头部布局
        binding.headLayout.toolbar = binding.appbar;
        // 设置下拉刷新和滚动监听器
        binding.refreshLayoutX.setRefreshListener(this);
        binding.refreshLayoutX.setOnScrollListener(this);
        // ------------------------------------------------
        //  初始化用户信息数据
        // ------------------------------------------------
        this.member = SessionStore.getMemberInfo();
        // With no member in the session, the header keeps its layout defaults until onLazyLoad or
        // the server reply binds one.
        if (this.member != null) {
            this.bindMember(this.member);
        }
        // -------------------------------------------------
        //  初始化页面选项卡集合(从左到右的排列顺序)
        // -------------------------------------------------
        ArrayList<String> tabTitles = new ArrayList<>();
        // Keep these titles in step with the fragments added to pageFragments below. Both lists go
        // to the same adapter, and event 4000 selects a tab by the same index.
        tabTitles.add(getString(R.string.mine_tab_title0));
        tabTitles.add(getString(R.string.mine_tab_title1));
        tabTitles.add(getString(R.string.mine_tab_title2));
        // --------------------------------------------
        //  初始化页面选项卡界面(从左到右的排列顺序)
        // --------------------------------------------
        UgcListFragment fragment1 = new UgcListFragment();
        Bundle bundle1 = new Bundle();
        // The home tab takes the "MY_HOMEPAGE" marker as param1 and the user id as param2. The
        // note and like tabs take the user id as param1.
        bundle1.putSerializable("param1", "MY_HOMEPAGE");
        bundle1.putSerializable("param2", SessionStore.getUserId());
        fragment1.setArguments(bundle1);
        // Kept as its own field so this tab can be reached without searching or casting
        // pageFragments.
        myHomeFragment = fragment1;
        pageFragments.add(fragment1);
        UserNoteListFragment fragment2 = new UserNoteListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("param1", SessionStore.getUserId());
        fragment2.setArguments(bundle2);
        pageFragments.add(fragment2);
        MyLikeFragment fragment3 = new MyLikeFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putSerializable("param1", SessionStore.getUserId());
        fragment3.setArguments(bundle3);
        pageFragments.add(fragment3);
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), pageFragments, tabTitles);
        // 设置页面适配器
        binding.viewPager.setAdapter(adapter);
        // 设置最大缓存的页面数量
        binding.viewPager.setOffscreenPageLimit(tabTitles.size());
        // 设置页面变化监听器
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.post(new MineLayoutAdjuster(this, 3));
        // 设置选项卡布局关联页面视图
        binding.slidingTabLayout.setupWithViewPager(binding.viewPager);
    }
    /**
     * 初始化数据和监听器
     */
    @Override
    public final void onInitData() {
        // --------------------------------
        //  创建和初始化视图模型对象的实例
        // --------------------------------
        this.viewModel = createViewModel(this, MineSettingsViewModel.class);
        // ------------------------------------------------------
        //  注册 EventBus 生命周期观察者
        // ------------------------------------------------------
        getLifecycle().addObserver(new EventBusLifecycleObserver());
        // -----------------------
        //  设置顶部应用栏和头部布局的监听器
        // -----------------------
        binding.appbar.setIconClickListener(new MineClickListener(this, 2));
        binding.appbar.setRightIconClickListener(new NavigationClickListener(15));
        binding.headLayout.setAction1ClickListener(this.actionClickListener);
        binding.headLayout.setAction2ClickListener(this.actionClickListener);
        binding.headLayout.setAction3ClickListener(this.actionClickListener);
        binding.headLayout.setActionLayout1ClickListener(this.actionLayoutClickListener);
        binding.headLayout.setActionLayout2ClickListener(this.actionLayoutClickListener);
        binding.headLayout.setActionLayout3ClickListener(this.actionLayoutClickListener);
        binding.headLayout.setHeadIconClickListener(new MineClickListener(this, 3));
        binding.headLayout.setActionBtnClickListener(new MineClickListener(this, 4));
        binding.headLayout.setActionIconClickListener(new NavigationClickListener(16));
        binding.headLayout.setHeadEditClickListener(new MineClickListener(this, 5));
        binding.headLayout.setIconClickListener(this);
    }

    @Override
    public final void onInitView() {
        // Must run before the first scroll callback, because the stretch scale is computed
        // relative to this height.
        this.headerHeight = getResources().getDimensionPixelOffset(R.dimen.home_head_height);
    }

    /**
     * Besides the base onDestroy, this closes the loading dialog and any pending menu dialog.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // -------------------
        //  关闭加载框
        // -------------------
        UiUtils.dismissLoading();
        // -------------------------
        //  关闭待处理的菜单对话框
        // -------------------------
        if (this.pendingTask != null) {
            this.pendingTask.dismissDialog();
            // Cleared so a later call does not close the same dialog a second time.
            this.pendingTask = null;
        }
    }
    /**
     * 加载页面数据
     */
    @Override
    public final void onLazyLoad() {
        // ----------------------------------------------
        //  清除头部布局的角标
        // ----------------------------------------------
        if (this.binding != null) {
            this.binding.headLayout.clearBadge(0);
            this.binding.headLayout.clearBadge(1);
            this.binding.headLayout.clearBadge(2);
            this.binding.headLayout.clearBadge(3);
        }
        binding.appbar.setAppbarDot(0);
        binding.appbar.setAppbarBadge(0);
        // --------------------------------------
        // 从本地加载用户信息
        // --------------------------------------
        if (this.needsSupplementLoad || this.memberChanged) {
            // Reads LocalRepository, not SessionStore as onPreInit does. A null result also
            // clears the member field, but binding is skipped.
            MemberModel latestInfo = LocalRepository.getMemberInfo();
            this.member = latestInfo;
            if (latestInfo != null) {
                this.bindMember(latestInfo);
            }
            // Only memberChanged is reset here. needsSupplementLoad is cleared after the
            // supplement block, so the first call reloads both.
            this.memberChanged = false;
        }
        // ----------------------------------------------------------
        // 从服务器加载最新用户信息
        // ----------------------------------------------------------
        this.viewModel.throttledRequest(RestRepository.getUserInfo())
                .observe(this, new MineCallback(this, 0));


        // ------------------------------------------------
        //  首次进入页面时从本地缓存加载扩展用户信息
        // ------------------------------------------------
        if (this.needsSupplementLoad) {
            String userId = SessionStore.getUserId();
            MemberSuppleModel latestData = null;
            if (!TextUtils.isEmpty(userId)) {
                // Supplement info is cached per user id under "u_member_supple_info". An empty
                // user id skips the lookup.
                StoreParcel parcel = (StoreParcel) MMKV.k(2, userId).c("u_member_supple_info");
                if (parcel != null) {
                    latestData = (MemberSuppleModel) parcel.toObject(MemberSuppleModel.class);
                }
            }
            if (latestData != null) {
                this.bindMemberSupple(latestData);
            }
            // Cleared even when nothing was cached, so later loads depend only on the server
            // reply.
            this.needsSupplementLoad = false;
        }
        // These requests are sent on every load, cached data or not. Their results go to
        // MineCallback kinds 1 and 3.
        this.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchEngagementCounts())
                .observe(this, new MineCallback(this, 1));
        this.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchDistributionInfo())
                .observe(this, new MineCallback(this, 3));
        // ----------------------------------------------------
        //  仅在首次加载时执行
        // ----------------------------------------------------
        if (!this.initialRefreshDone) {
            // Set before posting, so a reload before the runnable executes cannot post it twice.
            this.initialRefreshDone = true;
            binding.viewPager.post(new MineLayoutAdjuster(this, 0));
        }

        // The unread count is requested on every load and handled by MineCallback kind 4.
        this.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchReminderCount())
                .observe(this, new MineCallback(this, 4));
    }
    /**
     * 刷新页面数据
     */
    @Override
    public final void onRefresh() {
        // onLazyLoad runs first, so it still sees the previous pendingLoad value.
        onLazyLoad();
        this.pendingLoad = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Same flag as onRefresh, set after the superclass call.
        this.pendingLoad = true;
    }

    /**
     * 按滚动距离拉伸顶部背景图
     */
    @Override
    public final synchronized void onScrolled(int scrollDistance) {
        // Negative or zero distance gives scale 1, which restores the resting height. With
        // headerHeight 300 and a distance of 150, scale is 1.5 and the height becomes 450 px.
        float scale = scrollDistance > 0 ? 1.0F + scrollDistance / headerHeight : 1.0F;
        binding.homePageBackdrop.getLayoutParams().height = (int) (headerHeight * scale);
        binding.homePageBackdrop.requestLayout();
    }

    @Override
    public final void onPageScrolled(float onY, int deltaY) {
    }

    /**
     * 记录当前选中的页面
     */
    @Override
    public final void onPageSelected(final int selectedIndex) {
        this.currentTab = selectedIndex;
    }

    /**
     * 页面滚动状态变化时触发(不需要实现该方法)
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    /**
     * 图标单元格被点击时打开对应的订单列表或浏览记录
     * */
    @Override
    public final void onIconCellClicked(GlueIconCell icon) {
        // Cells are matched by their displayed text against localized strings, so cell labels and
        // these strings must stay identical. Text that matches nothing does nothing.
        CharSequence iconText = icon.getIconText();
        if (getString(R.string.order_wait_payment_title).contentEquals(iconText)) {
            ActivityNavigator.openMyOrder("WAIT_PAY");
        } else if (getString(R.string.order_wait_shipment_title).contentEquals(iconText)) {
            ActivityNavigator.openMyOrder("WAIT_SHIP");
        } else if (getString(R.string.order_wait_reception_title).contentEquals(iconText)) {
            ActivityNavigator.openMyOrder("WAIT_ROG");
        } else if (getString(R.string.order_after_sale_title).contentEquals(iconText)) {
            ActivityNavigator.openMyOrder("AFTER_SALE");
        } else if (getString(R.string.my_history_title).contentEquals(iconText)) {
            ActivityNavigator.openBrowseRecords();
        }
    }

    /*
     * 根据分销状态设置操作标题
     * */
    public final synchronized void updateDistributionTitle(DistributionInfoModel distributionInfo) {
        // Any of the three distribution states selects mine_action_string1. A null model or none
        // of them selects mine_action_string0. Without a title view nothing is shown.
        if (distributionInfo != null && (distributionInfo.isPromotioner() || distributionInfo.isRetreated() || distributionInfo.isRetreatedTgds())) {
            CustomHeadLayout1 headLayout = binding.headLayout;
            String title = getString(R.string.mine_action_string1);
            TextView titleView = headLayout.tagText2;
            if (titleView != null) {
                titleView.setText(title);
            }
            return;
        }
        CustomHeadLayout1 headLayout = binding.headLayout;
        String title = getString(R.string.mine_action_string0);
        getString(R.string.mine_action_string0_enter);
        TextView titleView = headLayout.tagText2;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /*
     * 用户信息绑定
     * */
    public final synchronized void bindMember(MemberModel member) {
        // The member must be non-null, and callers check this. An empty background uses the
        // default backdrop; otherwise the URL loads with a placeholder.
        final String backdrop = member.getBackground();
        if (!TextUtils.isEmpty(backdrop)) {
            AppUtils.loadImageByUrl(requireContext(), backdrop, R.drawable.icon_picture_placeholder2, binding.homePageBackdrop);
        } else {
            binding.homePageBackdrop.setImageResource(R.drawable.mine_homepage_defaultbg);
        }

        final String icon = member.getFace();
        final String name = member.getMemberName();
        // Intro and region come from the NonNull getters and are trimmed. A whitespace-only region
        // therefore counts as unset and shows the default label.
        final String innerDesc = member.getIntroNonNull().trim();
        final String area = member.getRegionNonNull().trim();
        AppUtils.loadImageCircle(requireContext(), icon, R.drawable.mine_head_default, binding.appbar.getCenterIcon());
        binding.headLayout.setHeadIcon(icon);
        binding.headLayout.setHeadName(name);
        int resId;
        // Sex 0 gives the male icon and 1 the female icon. Any other value gives the unknown icon.
        switch (member.getSex()) {
            case 0:
                resId = R.drawable.mime_male_icon1;
                break;
            case 1:
                resId = R.drawable.mime_female_icon1;
                break;
            default:
                resId = R.drawable.mime_unknow_icon1;
        }
        binding.headLayout.setHeadBadge(resId);
        binding.headLayout.setHeadAccount("和元邦号：10000001");
        /*
         * 位置：未填写地区时显示默认文案
         * */
        binding.headLayout.setHeadLocation(!area.isEmpty() ? getString(R.string.region_info_label, area) : getString(R.string.region_default_label));
        binding.headLayout.setHeadIntroduction(innerDesc);

        // The same face URL feeds both the center icon and the appbar icon, which shows next to
        // the name title.
        AppUtils.loadImageCircle(requireContext(), icon, R.drawable.mine_head_default, binding.appbar.getAppbarIcon());
        binding.appbar.setTitle(name);

        // -------------------------------------------------
        // 根据是否拥有店铺设置操作标题
        // -------------------------------------------------
        if (member.isHaveStore()) {
            // Owning a store selects mine_action_string5; otherwise mine_action_string3 is used.
            // Both go to tagText1, the settle-in title.
            CustomHeadLayout1 headLayout = binding.headLayout;
            String title = getString(R.string.mine_action_string5);
            getString(R.string.mine_action_string6);
            TextView titleView = headLayout.tagText1;
            if (titleView != null) {
                titleView.setText(title);
            }
        } else {
            CustomHeadLayout1 headLayout = binding.headLayout;
            String title = getString(R.string.mine_action_string3);
            getString(R.string.mine_action_string4);
            TextView titleView = headLayout.tagText1;
            if (titleView != null) {
                titleView.setText(title);
            }
        }
        // -------------------------------------------
        // 绑定分销相关信息(最小状态转换 DistributionInfoModel)
        // -------------------------------------------
        DistributionInfoModel distributionInfo = new DistributionInfoModel();
        // Only the three distribution fields are copied into a fresh model. The distributionInfo
        // field is left unchanged here.
        distributionInfo.setDistributionStatus(member.getDistributionStatus());
        distributionInfo.setDistributionRole(member.getDistributionRole());
        distributionInfo.setTgdsStatus(member.getTgdsStatus());
        this.updateDistributionTitle(distributionInfo);
    }
    /*
     * 用户扩展信息绑定
     * */
    public final synchronized void bindMemberSupple(MemberSuppleModel memberSuppleModel) {
        binding.headLayout.setObtainCount(memberSuppleModel.getLikeAndCollectionCount());
        binding.headLayout.setFollowCount(memberSuppleModel.getFollowCount());
        binding.headLayout.setFansCount(memberSuppleModel.getFansCount());
    }

    /**
     * 接收事件总线推送的事件消息
     * */
    @Override
    public final void onReceivedEvent(BusEvent be) {
        // Codes handled: 5009 chat message, 5004/5005/5006 badge and dot resets, 4000 tab
        // selection, 6001 distribution update. All other codes are ignored.
        final int code = be.code;
        final Object payload = be.payload;
        switch (code) {
            /*
             * 收到新聊天消息时累加未读数
             * */
            case 5009: {
                // Messages that arrive before the page is visible and loaded are dropped, not
                // counted.
                if (!this.visibleLoaded) {
                    return;
                }
                if (payload instanceof ChatMessageModel) {
                    ChatMessageModel messageModel = (ChatMessageModel) payload;
                    // Only new messages received by the current user raise the badge; the user's
                    // own sent messages do not.
                    if (messageModel.isNewMessage() && messageModel.isReceivedMessage(SessionStore.getUserId())) {
                        this.unreadCount += 1;
                        binding.appbar.setAppbarBadge(this.unreadCount);
                    }
                }
                break;
            }
            /*
             * 清除未读数和红点
             * */
            case 5004: {
                // 5004 clears the count, the dot and the badge. 5006 clears only the count and the
                // badge, and 5005 only the dot.
                this.unreadCount = 0;
                binding.appbar.setAppbarDot(0);
                binding.appbar.setAppbarBadge(0);
                break;
            }
            case 5006:
                this.unreadCount = 0;
                binding.appbar.setAppbarBadge(0);
                break;
            case 5005:
                binding.appbar.setAppbarDot(0);
                break;
            // 选中指定的选项卡界面
            case 4000: {
                // The payload is a tab index: 0 home, 1 notes, 2 likes. A payload that is not an
                // Integer is ignored.
                if (payload instanceof Integer) {
                    binding.viewPager.setCurrentItem((Integer) payload, false);
                }
                break;
            }
            case 6001: {
                if (payload instanceof DistributionInfoModel) {
                    // Stores the pushed model. The title shown here is always mine_action_string0.
                    this.distributionInfo = (DistributionInfoModel) payload;
                    CustomHeadLayout1 headLayout = binding.headLayout;
                    String title = getString(R.string.mine_action_string0);
                    getString(R.string.mine_action_string0_enter);
                    TextView titleView = headLayout.tagText2;
                    if (titleView != null) {
                        titleView.setText(title);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
