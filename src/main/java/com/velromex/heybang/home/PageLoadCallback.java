/*
 * Applies the outcome of one paged list request to the screen chosen by the branch number fixed at
 * construction. Cases 0 to 17 each name a specific host class, and any other value uses the
 * ReplenishDrinksFragment path. The three ToastObserver overrides, onResult, showToast and
 * onErrorFallback, each switch on that same number and cast the stored target to the branch's host
 * before touching its binding, row list and page counter. All list and paging state lives on the
 * host. This object only carries the request's refresh flag, requested page and empty-state
 * switch, and all of them are final once built.
 */
package com.velromex.heybang.home;

import app.binding.FollowListBinding;
import app.binding.FollowerListBinding;
import app.binding.FrameListBinding;
import app.binding.ListStateBinding2;
import app.binding.RecyclerListBinding;
import app.binding.RecyclerListBinding3;
import app.binding.RefreshListBinding2;
import app.binding.StatePanelBinding2;
import compare.ModelComparator;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.util3.AppUtils2;
import app.timer.CountdownTimer;

import android.os.SystemClock;
import android.view.View;

import cn.jpush.android.ab.ScreenHelpers;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.FollowerModel;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.mall.ShopHomepageActivity;
import com.velromex.heybang.mine.CollectionStoreListActivity;
import com.velromex.heybang.mine.DiscardDraftListActivity;
import com.velromex.heybang.mine.DispatchTask;
import com.velromex.heybang.mine.DraftListActivity;
import com.velromex.heybang.mine.ExamineListActivity;
import com.velromex.heybang.mine.FollowerViewModel;
import com.velromex.heybang.mine.FollowerListFragment;
import com.velromex.heybang.mine.MyCommentActivity;
import com.velromex.heybang.mine.MyFollowFragment3;
import com.velromex.heybang.mine.MyLikeFragment;
import com.velromex.heybang.mine.MyNewlyFollowerActivity;
import com.velromex.heybang.mine.MySubordinateActivity;
import com.velromex.heybang.mine.ObtainCommentOrCallActivity;
import com.velromex.heybang.mine.ObtainLikeOrCollectionActivity;
import com.velromex.heybang.mine.ServerBackedPresenter;
import com.velromex.heybang.mine.UgcListFragment;
import com.velromex.heybang.mine.UserNoteListFragment;
import com.velromex.heybang.settled.cate.CateOrderListFragment;
import com.velromex.heybang.settled.cate.CateOrderListFragment2;
import com.velromex.heybang.settled.cate.ReplenishDrinksFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

// Shared paged-list callback; branch selects which screen the result is applied to.
public final class PageLoadCallback extends ToastObserver {
    /**
     * Selects the host type and the behaviour of all three callbacks. Values 0 to 17 are handled
     * one by one, and every other value takes the default case. The target must be an instance of
     * the class that the matching case casts to, or that cast throws ClassCastException before
     * anything on screen changes.
     */
    public final int branch;
    /**
     * The screen whose binding, list and counter are updated. It is held as Object and cast
     * separately in each case, so one callback class can serve many unrelated host classes.
     */
    public final Object target;
    /**
     * True when this request reloads from the first page. In onResult it decides whether the host
     * list is cleared and its counter reset. In showToast it decides whether a failure may replace
     * the list with the state panel.
     */
    public final boolean isRefresh;
    /**
     * The page number this request asked for. onResult copies it into the host's counter only when
     * the response has at least one row. An empty page leaves the counter where it was, and the
     * other two callbacks never read this field.
     */
    public final int page;
    /**
     * Gates showToast completely: when false, that method returns without showing a toast or the
     * state panel. onResult and onErrorFallback never read it.
     */
    public final boolean emptyStateEnabled;

    /**
     * Stores the host as the target and passes the showError flag to ToastObserver's constructor.
     * The other two constructors call ToastObserver's no-argument constructor instead, so that
     * flag is left to whatever that constructor sets.
     */
    public PageLoadCallback(BaseFragment host, boolean showError, boolean isRefresh, int page, boolean emptyStateEnabled, int branch) {
        super(showError);
        this.branch = branch;
        this.target = host;
        this.isRefresh = isRefresh;
        this.page = page;
        this.emptyStateEnabled = emptyStateEnabled;
    }

    /**
     * Every branch calls finishRefresh() and then finishLoadMore() on the host's refresh layout,
     * whether the failed call was a refresh or a load-more. Several also set B to false, and
     * branches 8 and 9 also pass false to setEnableLoadMore. Only branch 1 calls
     * UiUtils.dismissLoading, only branch 16 and the default call UiUtils.dismissDialog, and only
     * branches 7 and 17 look at isRefresh.
     */
    @Override
    public final void onErrorFallback() {
        // Both fields are read once into locals. Only cases 7 and 17 use the refresh flag, while
        // every case uses the host.
        boolean refresh = this.isRefresh;
        Object host = this.target;
        switch (this.branch) {
            case 0:
                BrowseRecordsActivity browseRecordsActivity = (BrowseRecordsActivity) host;
                int browsePage = BrowseRecordsActivity.INITIAL_PAGE;
                browseRecordsActivity.binding.refreshLayout.finishRefresh();
                browseRecordsActivity.binding.refreshLayout.finishLoadMore();
                return;
            case 1:
                // Branches 1, 16 and the default call UiUtils.dismissLoading before settling the
                // refresh layout. Every other case leaves any loading indicator as it is.
                UiUtils.dismissLoading();
                ShopHomepageActivity shopHomepageActivity = (ShopHomepageActivity) host;
                shopHomepageActivity.binding.refreshLayout.finishRefresh();
                shopHomepageActivity.binding.refreshLayout.finishLoadMore();
                return;
            case 2:
                CollectionStoreListActivity collectionStoreListActivity = (CollectionStoreListActivity) host;
                collectionStoreListActivity.binding.refreshLayout.finishRefresh();
                collectionStoreListActivity.binding.refreshLayout.finishLoadMore();
                // After a failure, load-more stays disabled until something turns it back on, for
                // example onResult's has-more check on the next successful response.
                collectionStoreListActivity.binding.refreshLayout.setEnableLoadMore(false);
                return;
            case 3:
                DiscardDraftListActivity discardDraftListActivity = (DiscardDraftListActivity) host;
                discardDraftListActivity.binding.refreshLayout.finishRefresh();
                discardDraftListActivity.binding.refreshLayout.finishLoadMore();
                return;
            case 4:
                DraftListActivity draftListActivity = (DraftListActivity) host;
                draftListActivity.binding.refreshLayout.finishRefresh();
                draftListActivity.binding.refreshLayout.finishLoadMore();
                return;
            case 5:
                ExamineListActivity examineListActivity = (ExamineListActivity) host;
                examineListActivity.binding.refreshLayout.finishRefresh();
                examineListActivity.binding.refreshLayout.finishLoadMore();
                return;
            case 6:
                MyCommentActivity myCommentActivity = (MyCommentActivity) host;
                myCommentActivity.binding.refreshLayout.finishRefresh();
                myCommentActivity.binding.refreshLayout.finishLoadMore();
                myCommentActivity.binding.refreshLayout.setEnableLoadMore(false);
                return;
            case 7:
                MyFollowFragment3 myFollowFragment3 = (MyFollowFragment3) host;
                myFollowFragment3.binding.refreshLayout.finishRefresh();
                myFollowFragment3.binding.refreshLayout.finishLoadMore();
                myFollowFragment3.binding.refreshLayout.setEnableLoadMore(false);
                // Because of the && order, updateHasMore(1) is evaluated only for a failed
                // refresh, never for a failed load-more. When it returns true, the view model
                // sends the fetchInterestedPeople request through throttledRequest. The result is
                // observed with the fragment passed as owner and is handed to a DispatchTask built
                // with code 6, so the fallback list arrives through that task rather than through
                // this callback.
                if (refresh && myFollowFragment3.updateHasMore(1)) {
                    FollowerViewModel followViewModel = myFollowFragment3.viewModel;
                    followViewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchInterestedPeople()).observe(myFollowFragment3, new DispatchTask(myFollowFragment3, 6));
                    return;
                }
                return;
            case 8:
                FollowerListFragment followerListFragment = (FollowerListFragment) host;
                followerListFragment.binding.refreshLayout.finishRefresh();
                followerListFragment.binding.refreshLayout.finishLoadMore();
                SmartRefreshLayout followerRefreshLayout = followerListFragment.binding.refreshLayout;
                followerRefreshLayout.setEnableLoadMore(false);
                followerRefreshLayout.setEnableLoadMore(false);
                return;
            case 9:
                MyNewlyFollowerActivity myNewlyFollowerActivity = (MyNewlyFollowerActivity) host;
                int newFollowerPage = MyNewlyFollowerActivity.INITIAL_PAGE;
                myNewlyFollowerActivity.binding.refreshLayout.finishRefresh();
                myNewlyFollowerActivity.binding.refreshLayout.finishLoadMore();
                SmartRefreshLayout newFollowerRefreshLayout = myNewlyFollowerActivity.binding.refreshLayout;
                newFollowerRefreshLayout.setEnableLoadMore(false);
                newFollowerRefreshLayout.setEnableLoadMore(false);
                return;
            case 10:
                MySubordinateActivity mySubordinateActivity = (MySubordinateActivity) host;
                int subordinatePage = MySubordinateActivity.INITIAL_PAGE;
                mySubordinateActivity.binding.refreshLayout.finishRefresh();
                mySubordinateActivity.binding.refreshLayout.finishLoadMore();
                return;
            case 11:
                ObtainCommentOrCallActivity obtainCommentOrCallActivity = (ObtainCommentOrCallActivity) host;
                obtainCommentOrCallActivity.binding.refreshLayout.finishRefresh();
                obtainCommentOrCallActivity.binding.refreshLayout.finishLoadMore();
                obtainCommentOrCallActivity.binding.refreshLayout.setEnableLoadMore(false);
                return;
            case 12:
                ObtainLikeOrCollectionActivity obtainLikeOrCollectionActivity = (ObtainLikeOrCollectionActivity) host;
                obtainLikeOrCollectionActivity.binding.refreshLayout.finishRefresh();
                obtainLikeOrCollectionActivity.binding.refreshLayout.finishLoadMore();
                obtainLikeOrCollectionActivity.binding.refreshLayout.setEnableLoadMore(false);
                return;
            case 13:
                UserNoteListFragment userNoteListFragment = (UserNoteListFragment) host;
                userNoteListFragment.binding.refreshLayout.finishRefresh();
                userNoteListFragment.binding.refreshLayout.finishLoadMore();
                userNoteListFragment.binding.refreshLayout.setEnableLoadMore(false);
                return;
            case 14:
                MyLikeFragment myLikeFragment = (MyLikeFragment) host;
                myLikeFragment.binding.refreshLayout.finishRefresh();
                myLikeFragment.binding.refreshLayout.finishLoadMore();
                myLikeFragment.binding.refreshLayout.setEnableLoadMore(false);
                return;
            case 15:
                UgcListFragment ugcListFragment = (UgcListFragment) host;
                ugcListFragment.binding.refreshLayout.finishRefresh();
                ugcListFragment.binding.refreshLayout.finishLoadMore();
                ugcListFragment.binding.refreshLayout.setEnableLoadMore(false);
                return;
            case 16:
                UiUtils.dismissLoading();
                CateOrderListFragment cateOrderListFragment = (CateOrderListFragment) host;
                cateOrderListFragment.binding.refreshLayout.finishRefresh();
                cateOrderListFragment.binding.refreshLayout.finishLoadMore();
                return;
            case 17:
                CateOrderListFragment2 cateOrderListFragment2 = (CateOrderListFragment2) host;
                cateOrderListFragment2.binding.refreshLayout.finishRefresh();
                cateOrderListFragment2.binding.refreshLayout.finishLoadMore();
                // A failed refresh pauses the countdown timer only while visibleLoaded is set, and
                // a failed load-more leaves the timer running. The null check covers a fragment
                // whose timer was never created. onResult resets this same timer at the start of a
                // successful refresh.
                if (refresh && cateOrderListFragment2.visibleLoaded) {
                    CountdownTimer countdownTimer = cateOrderListFragment2.refreshTimer;
                    if (countdownTimer != null) {
                        countdownTimer.pause();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reached for every branch value outside 0 to 17. The loading indicator is
                // dismissed before the cast, so a wrong target type still hides it and then
                // throws.
                UiUtils.dismissLoading();
                ReplenishDrinksFragment replenishDrinksFragment = (ReplenishDrinksFragment) host;
                replenishDrinksFragment.binding.refreshLayout.finishRefresh();
                replenishDrinksFragment.binding.refreshLayout.finishLoadMore();
                return;
        }
    }

    /**
     * Decides how a failure message reaches the user. With emptyStateEnabled false nothing happens
     * at all. Otherwise, most cases check the host list on a refresh failure. If that list is null
     * or empty, the message goes into the state panel, load-more is disabled and no toast is
     * shown. Any other situation falls through to ToastObserver's own showToast. Branches 1 and 13
     * show the panel on any refresh failure without checking the list, and branch 10 always
     * toasts.
     */
    @Override
    public final void showToast(String message) {
        // Copied to locals once. Each case then tests the empty-state gate first and the refresh
        // flag second.
        Object host = this.target;
        boolean refresh = this.isRefresh;
        boolean stateEnabled = this.emptyStateEnabled;
        switch (this.branch) {
            case 0:
                // This gate appears in every case. When it is off, the message is dropped rather
                // than downgraded to a toast.
                if (stateEnabled) {
                    if (refresh) {
                        BrowseRecordsActivity browseRecordsActivity = (BrowseRecordsActivity) host;
                        ArrayList list = browseRecordsActivity.records;
                        // The check is made on the host list, not only on the request kind, so
                        // rows already on screen are kept. If a refresh fails while the host still
                        // holds 40 rows from earlier pages, those rows stay visible and the
                        // message goes out as a toast. Only an empty list is covered by the panel.
                        if (list == null || list.isEmpty()) {
                            browseRecordsActivity.binding.stateText.setText(message);
                            SmartRefreshLayout refreshLayout = browseRecordsActivity.binding.refreshLayout;
                            refreshLayout.setEnableLoadMore(false);
                            refreshLayout.setEnableLoadMore(false);
                            browseRecordsActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    // Reached either for a failed load-more or for a failed refresh while the list
                    // still has rows.
                    super.showToast(message);
                    return;
                }
                return;
            case 1:
                if (stateEnabled) {
                    if (refresh) {
                        ShopHomepageActivity shopHomepageActivity = (ShopHomepageActivity) host;
                        // Branch 1 reads no list here, so any failed refresh replaces the page
                        // with the state panel. It also finishes only the refresh animation, not
                        // load-more.
                        shopHomepageActivity.binding.stateText.setText(message);
                        shopHomepageActivity.binding.refreshLayout.finishRefresh();
                        shopHomepageActivity.binding.refreshLayout.setEnableLoadMore(false);
                        shopHomepageActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    super.showToast(message);
                    return;
                }
                return;
            case 2:
                if (stateEnabled) {
                    if (refresh) {
                        CollectionStoreListActivity collectionStoreListActivity = (CollectionStoreListActivity) host;
                        ArrayList list = collectionStoreListActivity.storeList;
                        if (list == null || list.isEmpty()) {
                            collectionStoreListActivity.binding.stateText.setText(message);
                            SmartRefreshLayout refreshLayout = collectionStoreListActivity.binding.refreshLayout;
                            refreshLayout.setEnableLoadMore(false);
                            refreshLayout.setEnableLoadMore(false);
                            collectionStoreListActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    super.showToast(message);
                    return;
                }
                return;
            case 3:
                if (stateEnabled) {
                    if (refresh) {
                        DiscardDraftListActivity discardDraftListActivity = (DiscardDraftListActivity) host;
                        ArrayList list = discardDraftListActivity.dataList;
                        if (list == null || list.isEmpty()) {
                            discardDraftListActivity.binding.stateText.setText(message);
                            discardDraftListActivity.binding.refreshLayout.finishRefresh();
                            // The prompt panel is hidden whenever the state panel is shown. This
                            // matches onResult, where the prompt is visible only while the
                            // discarded-draft list has rows.
                            discardDraftListActivity.binding.panelPrompt.setVisibility(View.GONE);
                            SmartRefreshLayout refreshLayout = discardDraftListActivity.binding.refreshLayout;
                            refreshLayout.setEnableLoadMore(false);
                            refreshLayout.setEnableLoadMore(false);
                            discardDraftListActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    super.showToast(message);
                    return;
                }
                return;
            case 4:
                if (stateEnabled) {
                    if (refresh) {
                        DraftListActivity draftListActivity = (DraftListActivity) host;
                        ArrayList list = draftListActivity.list;
                        if (list == null || list.isEmpty()) {
                            draftListActivity.binding.stateText.setText(message);
                            // Cases 3 through 9, 11 and 12 also finish the refresh animation
                            // before disabling load-more. Cases 0 and 2 leave that animation alone
                            // in this method.
                            draftListActivity.binding.refreshLayout.finishRefresh();
                            SmartRefreshLayout refreshLayout = draftListActivity.binding.refreshLayout;
                            refreshLayout.setEnableLoadMore(false);
                            refreshLayout.setEnableLoadMore(false);
                            draftListActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    super.showToast(message);
                    return;
                }
                return;
            case 5:
                if (stateEnabled) {
                    if (refresh) {
                        ExamineListActivity examineListActivity = (ExamineListActivity) host;
                        ArrayList list = examineListActivity.itemList;
                        if (list == null || list.isEmpty()) {
                            examineListActivity.binding.stateText.setText(message);
                            examineListActivity.binding.refreshLayout.finishRefresh();
                            SmartRefreshLayout refreshLayout = examineListActivity.binding.refreshLayout;
                            refreshLayout.setEnableLoadMore(false);
                            refreshLayout.setEnableLoadMore(false);
                            examineListActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    super.showToast(message);
                    return;
                }
                return;
            case 6:
                if (stateEnabled) {
                    if (refresh) {
                        MyCommentActivity myCommentActivity = (MyCommentActivity) host;
                        ArrayList list = myCommentActivity.commentList;
                        if (list == null || list.isEmpty()) {
                            myCommentActivity.binding.stateText.setText(message);
                            myCommentActivity.binding.refreshLayout.finishRefresh();
                            SmartRefreshLayout refreshLayout = myCommentActivity.binding.refreshLayout;
                            refreshLayout.setEnableLoadMore(false);
                            refreshLayout.setEnableLoadMore(false);
                            myCommentActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    super.showToast(message);
                    return;
                }
                return;
            case 7:
                if (stateEnabled) {
                    if (refresh) {
                        MyFollowFragment3 myFollowFragment3 = (MyFollowFragment3) host;
                        ArrayList list = myFollowFragment3.followers;
                        if (list == null || list.isEmpty()) {
                            myFollowFragment3.binding.stateText.setText(message);
                            myFollowFragment3.binding.refreshLayout.finishRefresh();
                            SmartRefreshLayout refreshLayout = myFollowFragment3.binding.refreshLayout;
                            refreshLayout.setEnableLoadMore(false);
                            refreshLayout.setEnableLoadMore(false);
                            myFollowFragment3.binding.stateLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    super.showToast(message);
                    return;
                }
                return;
            case 8:
                if (stateEnabled) {
                    if (refresh) {
                        FollowerListFragment followerListFragment = (FollowerListFragment) host;
                        ArrayList list = followerListFragment.followers;
                        if (list == null || list.isEmpty()) {
                            followerListFragment.binding.stateText.setText(message);
                            followerListFragment.binding.refreshLayout.finishRefresh();
                            SmartRefreshLayout refreshLayout = followerListFragment.binding.refreshLayout;
                            refreshLayout.setEnableLoadMore(false);
                            refreshLayout.setEnableLoadMore(false);
                            followerListFragment.binding.stateLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    super.showToast(message);
                    return;
                }
                return;
            case 9:
                if (stateEnabled) {
                    if (refresh) {
                        MyNewlyFollowerActivity myNewlyFollowerActivity = (MyNewlyFollowerActivity) host;
                        ArrayList list = myNewlyFollowerActivity.followers;
                        if (list == null || list.isEmpty()) {
                            myNewlyFollowerActivity.binding.stateText.setText(message);
                            myNewlyFollowerActivity.binding.refreshLayout.finishRefresh();
                            SmartRefreshLayout refreshLayout = myNewlyFollowerActivity.binding.refreshLayout;
                            refreshLayout.setEnableLoadMore(false);
                            refreshLayout.setEnableLoadMore(false);
                            myNewlyFollowerActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    super.showToast(message);
                    return;
                }
                return;
            case 10:
                if (stateEnabled) {
                    // Branch 10 never uses the state panel for failures. With the empty state
                    // enabled, it toasts the message whether the request was a refresh or a
                    // load-more.
                    super.showToast(message);
                    return;
                }
                return;
            case 11:
                if (stateEnabled) {
                    if (refresh) {
                        ObtainCommentOrCallActivity obtainCommentOrCallActivity = (ObtainCommentOrCallActivity) host;
                        ArrayList list = obtainCommentOrCallActivity.commentList;
                        if (list == null || list.isEmpty()) {
                            obtainCommentOrCallActivity.binding.stateText.setText(message);
                            obtainCommentOrCallActivity.binding.refreshLayout.finishRefresh();
                            SmartRefreshLayout refreshLayout = obtainCommentOrCallActivity.binding.refreshLayout;
                            refreshLayout.setEnableLoadMore(false);
                            refreshLayout.setEnableLoadMore(false);
                            obtainCommentOrCallActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    super.showToast(message);
                    return;
                }
                return;
            case 12:
                if (stateEnabled) {
                    if (refresh) {
                        ObtainLikeOrCollectionActivity obtainLikeOrCollectionActivity = (ObtainLikeOrCollectionActivity) host;
                        ArrayList list = obtainLikeOrCollectionActivity.commentList;
                        if (list == null || list.isEmpty()) {
                            obtainLikeOrCollectionActivity.binding.stateText.setText(message);
                            obtainLikeOrCollectionActivity.binding.refreshLayout.finishRefresh();
                            SmartRefreshLayout refreshLayout = obtainLikeOrCollectionActivity.binding.refreshLayout;
                            refreshLayout.setEnableLoadMore(false);
                            refreshLayout.setEnableLoadMore(false);
                            obtainLikeOrCollectionActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    super.showToast(message);
                    return;
                }
                return;
            case 13:
                if (stateEnabled) {
                    if (refresh) {
                        UserNoteListFragment userNoteListFragment = (UserNoteListFragment) host;
                        // Like branch 1, branch 13 checks no list. It also leaves the refresh
                        // layout untouched here, so neither the animation nor load-more is changed
                        // by this path.
                        userNoteListFragment.binding.stateText.setText(message);
                        userNoteListFragment.binding.stateLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    super.showToast(message);
                    return;
                }
                return;
            case 14:
                if (stateEnabled) {
                    if (refresh) {
                        MyLikeFragment myLikeFragment = (MyLikeFragment) host;
                        ArrayList list = myLikeFragment.dataList;
                        if (list == null || list.isEmpty()) {
                            // Branches 14 and 15 show the panel with the message but do not finish
                            // the refresh or disable load-more in this method.
                            myLikeFragment.binding.stateText.setText(message);
                            myLikeFragment.binding.stateLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    super.showToast(message);
                    return;
                }
                return;
            case 15:
                if (stateEnabled) {
                    if (refresh) {
                        UgcListFragment ugcListFragment = (UgcListFragment) host;
                        ArrayList list = ugcListFragment.itemList;
                        if (list == null || list.isEmpty()) {
                            ugcListFragment.binding.stateText.setText(message);
                            ugcListFragment.binding.stateLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    super.showToast(message);
                    return;
                }
                return;
            case 16:
                if (stateEnabled) {
                    if (refresh) {
                        CateOrderListFragment cateOrderListFragment = (CateOrderListFragment) host;
                        ArrayList list = cateOrderListFragment.prizeList;
                        if (list == null || list.isEmpty()) {
                            // Branch 16 and the default show the message through the state view's
                            // showState call rather than a text field. They pass true as the third
                            // argument, while onResult's empty-result path passes false and a
                            // string resource.
                            cateOrderListFragment.binding.refreshLayout.finishRefresh();
                            cateOrderListFragment.binding.refreshLayout.setEnableLoadMore(false);
                            cateOrderListFragment.binding.stateView.showState(2131231689, message, true);
                            return;
                        }
                    }
                    super.showToast(message);
                    return;
                }
                return;
            case 17:
                if (stateEnabled) {
                    if (refresh) {
                        CateOrderListFragment2 cateOrderListFragment2 = (CateOrderListFragment2) host;
                        ArrayList list = cateOrderListFragment2.orders;
                        if (list == null || list.isEmpty()) {
                            // Branch 17 disables load-more before showing the panel but does not
                            // call finishRefresh in this method.
                            cateOrderListFragment2.binding.refreshLayout.setEnableLoadMore(false);
                            cateOrderListFragment2.binding.stateText.setText(message);
                            cateOrderListFragment2.binding.stateLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    super.showToast(message);
                    return;
                }
                return;
            default:
                if (stateEnabled) {
                    if (refresh) {
                        ReplenishDrinksFragment replenishDrinksFragment = (ReplenishDrinksFragment) host;
                        ArrayList list = replenishDrinksFragment.prizeList;
                        if (list == null || list.isEmpty()) {
                            replenishDrinksFragment.binding.refreshLayout.finishRefresh();
                            replenishDrinksFragment.binding.refreshLayout.setEnableLoadMore(false);
                            replenishDrinksFragment.binding.stateView.showState(2131231689, message, true);
                            return;
                        }
                    }
                    super.showToast(message);
                    return;
                }
                return;
        }
    }

    /**
     * General constructor for any branch, without the showError flag. The caller must supply a
     * target whose class matches the chosen branch.
     */
    public PageLoadCallback(Object target, boolean isRefresh, int page, boolean emptyStateEnabled, int branch) {
        this.branch = branch;
        this.target = target;
        this.isRefresh = isRefresh;
        this.page = page;
        this.emptyStateEnabled = emptyStateEnabled;
    }

    /**
     * Shortcut for the new-follower screen: it fixes the branch at 9 and always enables the empty
     * state. As a result, showToast from this path can replace an empty list with the state panel.
     */
    public PageLoadCallback(MyNewlyFollowerActivity myNewlyFollowerActivity, boolean isRefresh, int page) {
        this.branch = 9;
        this.target = myNewlyFollowerActivity;
        this.isRefresh = isRefresh;
        this.page = page;
        this.emptyStateEnabled = true;
    }

    /**
     * This applies one page of results to the host picked by branch. On refresh, the host's page
     * counter is reset to 0 and its list is cleared before the new rows are examined; load-more
     * keeps the list. A non-empty page is appended and moves the counter to page. An empty refresh
     * shows the state panel, and in most branches an empty load-more calls showToastFour instead.
     * The has-more argument is whether the page came back full: 20 rows, 30 for branch 10, and 10
     * for branch 9, branch 16, branch 17 and the default.
     */
    @Override
    public final void onResult(Object result) {
        // The three fields are read once into locals. The switch then picks the host class, and
        // every case ends by notifying that host's adapter.
        int page = this.page;
        boolean refresh = this.isRefresh;
        Object host = this.target;
        // Only branch 10 reads this local.
        int hiddenVisibility = View.GONE;
        switch (this.branch) {
            case 0:
                // Most cases cast the result to ListModel and take its records. Branch 8 instead
                // expects the result itself to be the list.
                List records = ((ListModel) result).getRecords();
                BrowseRecordsActivity browseRecordsActivity = (BrowseRecordsActivity) host;
                if (refresh) {
                    int initialPage = BrowseRecordsActivity.INITIAL_PAGE;
                    browseRecordsActivity.binding.refreshLayout.finishRefresh();
                    // The counter reset and list clear happen before the emptiness check. An empty
                    // refresh therefore leaves the host with no rows and a counter of 0, not the
                    // rows from earlier pages.
                    browseRecordsActivity.currentPage = 0;
                    browseRecordsActivity.records.clear();
                } else {
                    int initialPage = BrowseRecordsActivity.INITIAL_PAGE;
                    browseRecordsActivity.binding.refreshLayout.finishLoadMore();
                }
                // Unlike most cases, branch 0 shows nothing for an empty load-more page. The
                // finished animation and the has-more check below are its only visible effects.
                if (records.isEmpty()) {
                    if (refresh) {
                        browseRecordsActivity.binding.refreshLayout.setEnableLoadMore(false);
                        browseRecordsActivity.binding.stateText.setText(2131955030);
                        browseRecordsActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Hiding the state layout on success also clears a panel left by an earlier
                    // empty refresh or by showToast, which writes to the same layout.
                    browseRecordsActivity.binding.stateLayout.setVisibility(View.GONE);
                    // The has-more check after this block reads currentPage. It is true only when
                    // this page has 20 or more rows and currentPage * 20 < 100. For example, a
                    // full page 4 gives 80, which is true, and a full page 5 gives exactly 100,
                    // which is false. After an empty refresh there are no rows, so the check is
                    // false.
                    browseRecordsActivity.currentPage = page;
                    browseRecordsActivity.records.addAll(records);
                }
                // Only branch 0 caps the number of pages through the counter. Every other case
                // decides from the row count of the current response alone.
                browseRecordsActivity.binding.refreshLayout.setEnableLoadMore(records.size() >= 20 && browseRecordsActivity.currentPage * 20 < 100);
                browseRecordsActivity.notifyDataChanged();
                return;
            case 1:
                ListModel shopListModel = (ListModel) result;
                List shopRecords = shopListModel.getRecords();
                ShopHomepageActivity shopHomepageActivity = (ShopHomepageActivity) host;
                // The header shows the response's total, not the number of rows on this page,
                // through a formatted string resource. It is written on load-more results too, but
                // only while the host's store field is set.
                if (shopHomepageActivity.store != null) {
                    shopHomepageActivity.binding.headCount.setText(shopHomepageActivity.getString(2131952849, Integer.valueOf(shopListModel.getTotal())));
                    shopHomepageActivity.binding.headLayout.setVisibility(View.VISIBLE);
                }
                // This local is the host's own list reference, so clearing it and appending
                // through it change the list the host's adapter shows.
                ArrayList waresList = shopHomepageActivity.waresList;
                if (refresh) {
                    shopHomepageActivity.binding.refreshLayout.finishRefresh();
                    shopHomepageActivity.pageIndex = 0;
                    waresList.clear();
                } else {
                    shopHomepageActivity.binding.refreshLayout.finishLoadMore();
                }
                if (shopRecords.isEmpty()) {
                    if (refresh) {
                        shopHomepageActivity.binding.refreshLayout.setEnableLoadMore(false);
                        shopHomepageActivity.binding.stateText.setText(2131955039);
                        shopHomepageActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        // For an empty load-more page, the static showToastFour is called with no
                        // message, so its text is fixed inside ToastObserver. The list and counter
                        // stay unchanged.
                        ToastObserver.showToastFour();
                    }
                } else {
                    shopHomepageActivity.binding.stateLayout.setVisibility(View.GONE);
                    shopHomepageActivity.pageIndex = page;
                    waresList.addAll(shopRecords);
                }
                // Example: a refresh returning 20 rows clears the list, adds all 20 and leaves
                // load-more on. A later load-more returning 12 rows appends them and turns
                // load-more off, so no further page is requested through the layout.
                shopHomepageActivity.binding.refreshLayout.setEnableLoadMore(shopRecords.size() >= 20);
                shopHomepageActivity.notifyDataChanged();
                return;
            case 2:
                List storeRecords = ((ListModel) result).getRecords();
                CollectionStoreListActivity collectionStoreListActivity = (CollectionStoreListActivity) host;
                if (refresh) {
                    collectionStoreListActivity.binding.refreshLayout.finishRefresh();
                    // Branch 2 turns load-more off as soon as a refresh response arrives. The
                    // has-more check below turns it back on only for a page of at least 20 rows.
                    collectionStoreListActivity.binding.refreshLayout.setEnableLoadMore(false);
                    collectionStoreListActivity.currentPage = 0;
                    collectionStoreListActivity.storeList.clear();
                } else {
                    collectionStoreListActivity.binding.refreshLayout.finishLoadMore();
                }
                if (storeRecords.isEmpty()) {
                    if (refresh) {
                        collectionStoreListActivity.binding.stateText.setText(2131955030);
                        collectionStoreListActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    collectionStoreListActivity.binding.stateLayout.setVisibility(View.GONE);
                    collectionStoreListActivity.currentPage = page;
                    collectionStoreListActivity.storeList.addAll(storeRecords);
                }
                collectionStoreListActivity.binding.refreshLayout.setEnableLoadMore(storeRecords.size() >= 20);
                collectionStoreListActivity.notifyAdapter();
                return;
            case 3:
                List discardRecords = ((ListModel) result).getRecords();
                DiscardDraftListActivity discardDraftListActivity = (DiscardDraftListActivity) host;
                if (refresh) {
                    discardDraftListActivity.binding.refreshLayout.finishRefresh();
                    discardDraftListActivity.currentPage = 0;
                    discardDraftListActivity.dataList.clear();
                } else {
                    discardDraftListActivity.binding.refreshLayout.finishLoadMore();
                }
                if (discardRecords.isEmpty()) {
                    if (refresh) {
                        // On an empty refresh the prompt panel is hidden while the state panel
                        // shows. The non-empty path below makes it visible again once rows exist.
                        discardDraftListActivity.binding.panelPrompt.setVisibility(View.GONE);
                        discardDraftListActivity.binding.refreshLayout.setEnableLoadMore(false);
                        discardDraftListActivity.binding.stateText.setText(2131955055);
                        discardDraftListActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    discardDraftListActivity.binding.stateLayout.setVisibility(View.GONE);
                    // The prompt panel is shown only alongside rows. Its visibility therefore
                    // tracks whether the most recent non-empty or refresh response had data.
                    discardDraftListActivity.binding.panelPrompt.setVisibility(View.VISIBLE);
                    discardDraftListActivity.currentPage = page;
                    discardDraftListActivity.dataList.addAll(discardRecords);
                }
                discardDraftListActivity.binding.refreshLayout.setEnableLoadMore(discardRecords.size() >= 20);
                discardDraftListActivity.refreshAdapter();
                return;
            case 4:
                List draftRecords = ((ListModel) result).getRecords();
                DraftListActivity draftListActivity = (DraftListActivity) host;
                if (refresh) {
                    draftListActivity.binding.refreshLayout.finishRefresh();
                    draftListActivity.currentPage = 0;
                    draftListActivity.list.clear();
                } else {
                    draftListActivity.binding.refreshLayout.finishLoadMore();
                }
                if (draftRecords.isEmpty()) {
                    if (refresh) {
                        draftListActivity.binding.refreshLayout.setEnableLoadMore(false);
                        draftListActivity.binding.stateText.setText(2131955055);
                        draftListActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    draftListActivity.binding.stateLayout.setVisibility(View.GONE);
                    draftListActivity.currentPage = page;
                    draftListActivity.list.addAll(draftRecords);
                }
                draftListActivity.binding.refreshLayout.setEnableLoadMore(draftRecords.size() >= 20);
                // The adapter is notified only after the list, counter and load-more flag have
                // their final values. This happens even for an empty load-more, where nothing in
                // the list changed.
                draftListActivity.refreshAdapter();
                return;
            case 5:
                List examineRecords = ((ListModel) result).getRecords();
                ExamineListActivity examineListActivity = (ExamineListActivity) host;
                if (refresh) {
                    examineListActivity.binding.refreshLayout.finishRefresh();
                    examineListActivity.currentPage = 0;
                    examineListActivity.itemList.clear();
                } else {
                    examineListActivity.binding.refreshLayout.finishLoadMore();
                }
                if (examineRecords.isEmpty()) {
                    if (refresh) {
                        examineListActivity.binding.refreshLayout.setEnableLoadMore(false);
                        examineListActivity.binding.stateText.setText(2131955055);
                        examineListActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    examineListActivity.binding.stateLayout.setVisibility(View.GONE);
                    examineListActivity.currentPage = page;
                    examineListActivity.itemList.addAll(examineRecords);
                }
                examineListActivity.binding.refreshLayout.setEnableLoadMore(examineRecords.size() >= 20);
                examineListActivity.notifyAdapter();
                return;
            case 6:
                List commentRecords = ((ListModel) result).getRecords();
                MyCommentActivity myCommentActivity = (MyCommentActivity) host;
                if (refresh) {
                    myCommentActivity.binding.refreshLayout.finishRefresh();
                    // Cases 6, 7, 8, 9 and 11 through 15 disable load-more at the start of a
                    // refresh, before the row count is known. The later size check re-enables it
                    // for a full page, except in case 8, which has no such check.
                    myCommentActivity.binding.refreshLayout.setEnableLoadMore(false);
                    myCommentActivity.currentPage = 0;
                    myCommentActivity.commentList.clear();
                } else {
                    myCommentActivity.binding.refreshLayout.finishLoadMore();
                }
                if (commentRecords.isEmpty()) {
                    if (refresh) {
                        myCommentActivity.binding.stateText.setText(2131955041);
                        myCommentActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    myCommentActivity.binding.stateLayout.setVisibility(View.GONE);
                    myCommentActivity.currentPage = page;
                    myCommentActivity.commentList.addAll(commentRecords);
                }
                myCommentActivity.binding.refreshLayout.setEnableLoadMore(commentRecords.size() >= 20);
                myCommentActivity.refreshAdapter();
                return;
            case 7:
                ListModel followListModel = (ListModel) result;
                List followRecords = followListModel.getRecords();
                MyFollowFragment3 myFollowFragment3 = (MyFollowFragment3) host;
                // The title is rebuilt from the response total on every result, load-more
                // included. It is built by formatCountAboveThousand with a string from the
                // application instance, and the panel is made visible even when the total is zero.
                myFollowFragment3.binding.panelTitle.setText(AppUtils.formatCountAboveThousand(followListModel.getTotal(), MyApplication.instance.getString(2131953563)));
                myFollowFragment3.binding.panelTitle.setVisibility(View.VISIBLE);
                ArrayList followers = myFollowFragment3.followers;
                if (refresh) {
                    myFollowFragment3.binding.refreshLayout.finishRefresh();
                    myFollowFragment3.binding.refreshLayout.setEnableLoadMore(false);
                    myFollowFragment3.currentPage = 0;
                    followers.clear();
                } else {
                    myFollowFragment3.binding.refreshLayout.finishLoadMore();
                }
                if (followRecords.isEmpty()) {
                    if (refresh) {
                        myFollowFragment3.binding.stateText.setText(2131955044);
                        myFollowFragment3.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    myFollowFragment3.binding.stateLayout.setVisibility(View.GONE);
                    myFollowFragment3.currentPage = page;
                    followers.addAll(followRecords);
                }
                myFollowFragment3.binding.refreshLayout.setEnableLoadMore(followRecords.size() >= 20);
                myFollowFragment3.notifyAdapterChanged();
                return;
            case 8:
                // Branch 8 receives a bare List, so it has no total to read and no has-more check.
                // Load-more, switched off at the start of a refresh, is not switched back on
                // anywhere in this case.
                List followerList = (List) result;
                FollowerListFragment followerListFragment = (FollowerListFragment) host;
                if (refresh) {
                    followerListFragment.binding.refreshLayout.finishRefresh();
                    followerListFragment.binding.refreshLayout.setEnableLoadMore(false);
                    followerListFragment.currentPage = 0;
                    followerListFragment.followers.clear();
                } else {
                    followerListFragment.binding.refreshLayout.finishLoadMore();
                }
                if (followerList.isEmpty()) {
                    if (refresh) {
                        followerListFragment.binding.stateText.setText(2131955040);
                        followerListFragment.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    followerListFragment.binding.stateLayout.setVisibility(View.GONE);
                    followerListFragment.currentPage = page;
                    followerListFragment.followers.addAll(followerList);
                }
                followerListFragment.refreshAdapter();
                return;
            case 9:
                List newFollowerRecords = ((ListModel) result).getRecords();
                MyNewlyFollowerActivity myNewlyFollowerActivity = (MyNewlyFollowerActivity) host;
                if (refresh) {
                    int initialPage = MyNewlyFollowerActivity.INITIAL_PAGE;
                    myNewlyFollowerActivity.binding.refreshLayout.finishRefresh();
                    myNewlyFollowerActivity.binding.refreshLayout.setEnableLoadMore(false);
                    myNewlyFollowerActivity.currentPage = 0;
                    myNewlyFollowerActivity.followers.clear();
                } else {
                    int initialPage = MyNewlyFollowerActivity.INITIAL_PAGE;
                    myNewlyFollowerActivity.binding.refreshLayout.finishLoadMore();
                }
                if (newFollowerRecords.isEmpty()) {
                    if (refresh) {
                        myNewlyFollowerActivity.binding.stateText.setText(2131955055);
                        myNewlyFollowerActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    myNewlyFollowerActivity.binding.stateLayout.setVisibility(View.GONE);
                    myNewlyFollowerActivity.currentPage = page;
                    // Each follower first gets a timestamp parsed from its time string. The page
                    // is then sorted with ModelComparator(4) and appended. Only the new page is
                    // sorted, so rows already in the list from earlier pages are not reordered
                    // against it.
                    Iterator iterator = newFollowerRecords.iterator();
                    while (iterator.hasNext()) {
                        FollowerModel followerModel = (FollowerModel) iterator.next();
                        followerModel.setTimestamp(AppUtils.parseDateTime(followerModel.getTime()));
                    }
                    newFollowerRecords.sort(new ModelComparator(4));
                    myNewlyFollowerActivity.followers.addAll(newFollowerRecords);
                }
                // New-follower pages hold 10 rows. A response with 10 or more keeps load-more on,
                // and 9 or fewer turns it off.
                myNewlyFollowerActivity.binding.refreshLayout.setEnableLoadMore(newFollowerRecords.size() >= 10);
                myNewlyFollowerActivity.notifyAdapterChanged();
                // This runs after every result, whether refresh or load-more, empty or not. A
                // FOLLOW query built by ScreenHelpers.paramsOf is sent through the view model's
                // throttledRequest as a readReminder call, and event 5003 is posted with the same
                // type string. The value throttledRequest returns is not kept or observed here.
                FollowerViewModel followViewModel = myNewlyFollowerActivity.viewModel;
                HashMap followQuery = ScreenHelpers.paramsOf(followViewModel.server, "type", "FOLLOW");
                followViewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").readReminder(followQuery));
                AppUtils.postEventWithObject(5003, "FOLLOW");
                return;
            case 10:
                ListModel subordinateListModel = (ListModel) result;
                List subordinateRecords = subordinateListModel.getRecords();
                MySubordinateActivity mySubordinateActivity = (MySubordinateActivity) host;
                if (refresh) {
                    int initialPage = MySubordinateActivity.INITIAL_PAGE;
                    mySubordinateActivity.binding.refreshLayout.finishRefresh();
                    mySubordinateActivity.currentPage = 0;
                    mySubordinateActivity.subordinates.clear();
                } else {
                    int initialPage = MySubordinateActivity.INITIAL_PAGE;
                    mySubordinateActivity.binding.refreshLayout.finishLoadMore();
                }
                if (subordinateRecords.isEmpty()) {
                    if (refresh) {
                        mySubordinateActivity.binding.refreshLayout.setEnableLoadMore(false);
                        // Branch 10 sets no state text for an empty refresh and never hides the
                        // state layout on success, so the layout keeps whatever text it already
                        // holds.
                        mySubordinateActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    mySubordinateActivity.currentPage = page;
                    mySubordinateActivity.subordinates.addAll(subordinateRecords);
                }
                // Example: an empty load-more with a total of 45 keeps the bottom layout visible,
                // and an empty refresh with a total of 0 hides it. Any response that has rows
                // shows it.
                mySubordinateActivity.binding.bottomLayout.setVisibility(!subordinateRecords.isEmpty() || subordinateListModel.getTotal() > 0 ? View.VISIBLE : hiddenVisibility);
                // Subordinate pages hold 30 rows. A response with 30 or more keeps load-more on,
                // and 29 or fewer turns it off.
                mySubordinateActivity.binding.refreshLayout.setEnableLoadMore(subordinateRecords.size() >= 30);
                mySubordinateActivity.notifyAdapterChanged();
                return;
            case 11:
                List obtainCommentRecords = ((ListModel) result).getRecords();
                ObtainCommentOrCallActivity obtainCommentOrCallActivity = (ObtainCommentOrCallActivity) host;
                if (refresh) {
                    obtainCommentOrCallActivity.binding.refreshLayout.finishRefresh();
                    obtainCommentOrCallActivity.binding.refreshLayout.setEnableLoadMore(false);
                    obtainCommentOrCallActivity.currentPage = 0;
                    obtainCommentOrCallActivity.commentList.clear();
                } else {
                    obtainCommentOrCallActivity.binding.refreshLayout.finishLoadMore();
                }
                if (obtainCommentRecords.isEmpty()) {
                    if (refresh) {
                        obtainCommentOrCallActivity.binding.stateText.setText(2131955055);
                        obtainCommentOrCallActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    obtainCommentOrCallActivity.binding.stateLayout.setVisibility(View.GONE);
                    obtainCommentOrCallActivity.currentPage = page;
                    obtainCommentOrCallActivity.commentList.addAll(obtainCommentRecords);
                }
                obtainCommentOrCallActivity.binding.refreshLayout.setEnableLoadMore(obtainCommentRecords.size() >= 20);
                obtainCommentOrCallActivity.notifyAdapterChanged();
                // As in branch 9, this follows every result, empty or not. Here the "COMMENT"
                // query goes through throttledRequest as well.
                ServerBackedPresenter commentPresenter = obtainCommentOrCallActivity.viewModel;
                HashMap commentQuery = ScreenHelpers.paramsOf(commentPresenter.server, "type", "COMMENT");
                commentPresenter.throttledRequest(AppUtils2.createServer("https://api.shop.example/").readReminder(commentQuery));
                AppUtils.postEventWithObject(5003, "COMMENT");
                return;
            case 12:
                List obtainLikeRecords = ((ListModel) result).getRecords();
                ObtainLikeOrCollectionActivity obtainLikeOrCollectionActivity = (ObtainLikeOrCollectionActivity) host;
                if (refresh) {
                    obtainLikeOrCollectionActivity.binding.refreshLayout.finishRefresh();
                    obtainLikeOrCollectionActivity.binding.refreshLayout.setEnableLoadMore(false);
                    obtainLikeOrCollectionActivity.currentPage = 0;
                    obtainLikeOrCollectionActivity.commentList.clear();
                } else {
                    obtainLikeOrCollectionActivity.binding.refreshLayout.finishLoadMore();
                }
                if (obtainLikeRecords.isEmpty()) {
                    if (refresh) {
                        obtainLikeOrCollectionActivity.binding.stateText.setText(2131955055);
                        obtainLikeOrCollectionActivity.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    obtainLikeOrCollectionActivity.binding.stateLayout.setVisibility(View.GONE);
                    obtainLikeOrCollectionActivity.currentPage = page;
                    obtainLikeOrCollectionActivity.commentList.addAll(obtainLikeRecords);
                }
                obtainLikeOrCollectionActivity.binding.refreshLayout.setEnableLoadMore(obtainLikeRecords.size() >= 20);
                obtainLikeOrCollectionActivity.notifyAdapterChanged();
                // Same pattern as case 11, with the LIKE_COLLECTION type used for both the
                // reminder query and event 5003.
                ServerBackedPresenter likePresenter = obtainLikeOrCollectionActivity.viewModel;
                HashMap likeQuery = ScreenHelpers.paramsOf(likePresenter.server, "type", "LIKE_COLLECTION");
                likePresenter.throttledRequest(AppUtils2.createServer("https://api.shop.example/").readReminder(likeQuery));
                AppUtils.postEventWithObject(5003, "LIKE_COLLECTION");
                return;
            case 13:
                List noteRecords = ((ListModel) result).getRecords();
                UserNoteListFragment userNoteListFragment = (UserNoteListFragment) host;
                if (refresh) {
                    userNoteListFragment.binding.refreshLayout.finishRefresh();
                    userNoteListFragment.binding.refreshLayout.setEnableLoadMore(false);
                    userNoteListFragment.currentPage = 0;
                    userNoteListFragment.noteList.clear();
                } else {
                    userNoteListFragment.binding.refreshLayout.finishLoadMore();
                }
                if (noteRecords.isEmpty()) {
                    if (refresh) {
                        userNoteListFragment.binding.stateText.setText(2131955030);
                        userNoteListFragment.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    userNoteListFragment.binding.stateLayout.setVisibility(View.GONE);
                    userNoteListFragment.currentPage = page;
                    userNoteListFragment.noteList.addAll(noteRecords);
                }
                userNoteListFragment.binding.refreshLayout.setEnableLoadMore(noteRecords.size() >= 20);
                userNoteListFragment.notifyAdapterChanged();
                return;
            case 14:
                List likeRecords = ((ListModel) result).getRecords();
                MyLikeFragment myLikeFragment = (MyLikeFragment) host;
                if (refresh) {
                    myLikeFragment.binding.refreshLayout.finishRefresh();
                    myLikeFragment.binding.refreshLayout.setEnableLoadMore(false);
                    myLikeFragment.currentPage = 0;
                    myLikeFragment.dataList.clear();
                } else {
                    myLikeFragment.binding.refreshLayout.finishLoadMore();
                }
                // On success this branch and branch 15 hide the state layout with INVISIBLE
                // rather than GONE, so it keeps its space in the layout.
                if (likeRecords.isEmpty()) {
                    if (refresh) {
                        myLikeFragment.binding.stateText.setText(2131955030);
                        myLikeFragment.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    myLikeFragment.binding.stateLayout.setVisibility(View.INVISIBLE);
                    myLikeFragment.currentPage = page;
                    myLikeFragment.dataList.addAll(likeRecords);
                }
                myLikeFragment.binding.refreshLayout.setEnableLoadMore(likeRecords.size() >= 20);
                myLikeFragment.refreshAdapter();
                return;
            case 15:
                List ugcRecords = ((ListModel) result).getRecords();
                UgcListFragment ugcListFragment = (UgcListFragment) host;
                if (refresh) {
                    ugcListFragment.binding.refreshLayout.finishRefresh();
                    ugcListFragment.binding.refreshLayout.setEnableLoadMore(false);
                    // Branch 15 keeps its counter in a field named page rather than currentPage.
                    // It is reset here and set to the requested page only when server rows arrive.
                    ugcListFragment.page = 0;
                    ArrayList items = ugcListFragment.itemList;
                    // After the clear, up to three pinned rows go back at the top in a fixed order
                    // with view types 0, 1 and 2. Each is added only when its model is not null
                    // and its matching flag is set. A load-more skips this block, so the pinned
                    // rows are re-added once per refresh and never duplicated by later pages.
                    items.clear();
                    UgcModel pendingModel = ugcListFragment.pendingModel;
                    if (pendingModel != null && ugcListFragment.loading) {
                        items.add(new MultiAdapterModel(0, pendingModel));
                    }
                    UgcModel failedModel = ugcListFragment.failedModel;
                    if (failedModel != null && ugcListFragment.refreshing) {
                        items.add(new MultiAdapterModel(1, failedModel));
                    }
                    UgcModel draftModel = ugcListFragment.draftModel;
                    if (draftModel != null && ugcListFragment.loadingMore) {
                        items.add(new MultiAdapterModel(2, draftModel));
                    }
                } else {
                    ugcListFragment.binding.refreshLayout.finishLoadMore();
                }
                if (ugcRecords.isEmpty()) {
                    if (refresh) {
                        // The panel depends on the whole list, not only on the response. An empty
                        // refresh that re-added a pending row leaves one type-0 row, so the panel
                        // stays hidden.
                        if (ugcListFragment.itemList.isEmpty()) {
                            ugcListFragment.binding.stateText.setText(2131955055);
                            ugcListFragment.binding.stateLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    ugcListFragment.binding.stateLayout.setVisibility(View.INVISIBLE);
                    ugcListFragment.page = page;
                    Iterator iterator = ugcRecords.iterator();
                    while (iterator.hasNext()) {
                        // Each server row is wrapped with view type 3, which keeps it distinct
                        // from the pinned types 0 to 2 in the same list.
                        ugcListFragment.itemList.add(new MultiAdapterModel(3, iterator.next()));
                    }
                }
                // Only server rows count toward the 20, so pinned rows never make a short page
                // look full.
                ugcListFragment.binding.refreshLayout.setEnableLoadMore(ugcRecords.size() >= 20);
                ugcListFragment.notifyAdapterChanged();
                return;
            case 16:
                List cateRecords = ((ListModel) result).getRecords();
                CateOrderListFragment cateOrderListFragment = (CateOrderListFragment) host;
                if (refresh) {
                    cateOrderListFragment.binding.refreshLayout.finishRefresh();
                    cateOrderListFragment.page = 0;
                    cateOrderListFragment.prizeList.clear();
                } else {
                    cateOrderListFragment.binding.refreshLayout.finishLoadMore();
                }
                if (cateRecords.isEmpty()) {
                    if (refresh) {
                        cateOrderListFragment.binding.refreshLayout.setEnableLoadMore(false);
                        // An empty refresh shows the state view with a string resource and false
                        // as the third argument. An empty load-more only calls showToastFour and
                        // leaves the view as it was.
                        cateOrderListFragment.binding.stateView.showState(2131231690, cateOrderListFragment.getString(2131955040), false);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    // The true set here is only provisional, and the size check below sets the
                    // final value. For example, a 7-row page is turned on here and then off again
                    // by that check.
                    cateOrderListFragment.binding.refreshLayout.setEnableLoadMore(true);
                    cateOrderListFragment.page = page;
                    cateOrderListFragment.prizeList.addAll(cateRecords);
                }
                // A full page is 10 rows. applyVisibility receives 8 for a full page and 268435456
                // otherwise, and an empty refresh also takes the second value because its size is
                // 0.
                if (cateRecords.size() >= 10) {
                    cateOrderListFragment.applyVisibility(8);
                    cateOrderListFragment.binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    cateOrderListFragment.binding.refreshLayout.setEnableLoadMore(false);
                    cateOrderListFragment.applyVisibility(268435456);
                }
                cateOrderListFragment.notifyAdapter();
                return;
            case 17:
                List orderRecords = ((ListModel) result).getRecords();
                CateOrderListFragment2 cateOrderListFragment2 = (CateOrderListFragment2) host;
                if (refresh) {
                    // A successful refresh resets the countdown timer before the rows are
                    // replaced. A failed refresh only pauses it, in onErrorFallback. The null
                    // check covers a fragment without a timer.
                    CountdownTimer countdownTimer = cateOrderListFragment2.refreshTimer;
                    if (countdownTimer != null) {
                        countdownTimer.reset();
                    }
                    cateOrderListFragment2.binding.refreshLayout.finishRefresh();
                    cateOrderListFragment2.currentPage = 0;
                    cateOrderListFragment2.orders.clear();
                } else {
                    cateOrderListFragment2.binding.refreshLayout.finishLoadMore();
                }
                if (orderRecords.isEmpty()) {
                    if (refresh) {
                        cateOrderListFragment2.binding.refreshLayout.setEnableLoadMore(false);
                        cateOrderListFragment2.binding.stateText.setText(2131955046);
                        cateOrderListFragment2.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    cateOrderListFragment2.binding.stateLayout.setVisibility(View.GONE);
                    cateOrderListFragment2.currentPage = page;
                    // The clock is read once, so every pending order in this page shares the same
                    // base and their deadlines differ only by remaining time. Example: 90,000 ms
                    // remaining, read at an elapsed time of 5,000,000 ms, gives a deadline of
                    // 5,090,000 ms on the clock counting since boot. Changes to the wall clock do
                    // not move it.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Iterator iterator = orderRecords.iterator();
                    while (iterator.hasNext()) {
                        CateOrderModel cateOrderModel = (CateOrderModel) iterator.next();
                        // Every row is tagged with the fragment's status. The deadline is set only
                        // when pollingEnabled is true and the order reports itself pending, and
                        // other rows keep whatever value they arrived with.
                        cateOrderModel.setType(cateOrderListFragment2.status);
                        if (cateOrderListFragment2.pollingEnabled && cateOrderModel.isPending()) {
                            cateOrderModel.setMillisTaking(cateOrderModel.getTakeOrderMillisRemainTime() + elapsedRealtime);
                        }
                        cateOrderListFragment2.orders.add(cateOrderModel);
                    }
                }
                // Order pages hold 10 rows. The count covers every row in the response, pending or
                // not.
                cateOrderListFragment2.binding.refreshLayout.setEnableLoadMore(orderRecords.size() >= 10);
                cateOrderListFragment2.refreshAdapter();
                return;
            default:
                // The default case repeats case 16 step for step, applied to
                // ReplenishDrinksFragment, including the provisional load-more value and the
                // 10-row threshold.
                List replenishRecords = ((ListModel) result).getRecords();
                ReplenishDrinksFragment replenishDrinksFragment = (ReplenishDrinksFragment) host;
                if (refresh) {
                    replenishDrinksFragment.binding.refreshLayout.finishRefresh();
                    replenishDrinksFragment.page = 0;
                    replenishDrinksFragment.prizeList.clear();
                } else {
                    replenishDrinksFragment.binding.refreshLayout.finishLoadMore();
                }
                if (replenishRecords.isEmpty()) {
                    if (refresh) {
                        replenishDrinksFragment.binding.refreshLayout.setEnableLoadMore(false);
                        replenishDrinksFragment.binding.stateView.showState(2131231690, replenishDrinksFragment.getString(2131955040), false);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    replenishDrinksFragment.binding.refreshLayout.setEnableLoadMore(true);
                    replenishDrinksFragment.page = page;
                    replenishDrinksFragment.prizeList.addAll(replenishRecords);
                }
                // As in case 16, this final check overrides the true set above. A 10-row page ends
                // with load-more on, and anything shorter ends with it off.
                if (replenishRecords.size() >= 10) {
                    replenishDrinksFragment.applyVisibility(8);
                    replenishDrinksFragment.binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    replenishDrinksFragment.binding.refreshLayout.setEnableLoadMore(false);
                    replenishDrinksFragment.applyVisibility(268435456);
                }
                replenishDrinksFragment.notifyAdapter();
                return;
        }
    }
}
