/*
 * Shows one store's page: a staggered grid of its wares, loaded 20 per page, plus a follow button
 * and a floating drag icon. The store id comes from intent extra param1. loadIfFirstVisit either
 * issues the getPayResult request for that id, handled by ActivityCallback 19, or, when the store
 * reports isStoreDisable, loads wares page 1. The refresh layout's listener is this activity:
 * onRefresh and onLoadMore request pages through loadWares, and PageLoadCallback handles the
 * replies. The follow state changes from the follow button, which asks for confirmation before
 * removal, and from bus events with code 2000 that carry this store's id.
 */
package com.velromex.heybang.mall;

import app.binding.FollowListBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.helper.AppUtils;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.NavigationClickListener;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.StoreDetailModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.home.PageLoadCallback;
import com.velromex.heybang.main.DeferredUiAction;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class ShopHomepageActivity extends BaseActivity<FollowListBinding>
        implements RefreshLoadListener, com.ixlanor.mcadapter.RowClickListener {
    /** The page before the first: a refresh asks for INITIAL_PAGE + 1. */
    public static final int INITIAL_PAGE = 0;


    //----------------------------------------------------------------------------------------------

    public static final int DEFAULT_VALUE = 0;
    // Current page number. onLoadMore requests pageIndex + 1, so from the initial 0 the first load
    // more asks for page 1.
    public int pageIndex = 0;
    public String storeId = null;
    // Never assigned in this class. While it is null, loadIfFirstVisit takes the getPayResult path
    // and the follow button only shows a warning.
    public StoreDetailModel store = null;
    public MultiTypeAdapter adapter = null;
    public MallViewModel2 viewModel = null;
    // Created once and handed to the adapter, so the adapter shows this same list object.
    public final ArrayList<WaresModel> waresList;
    // Reusable confirm dialog. showConfirmDialog builds it lazily and onDestroy drops it.
    public AlertDialogFragment loadingDialog = null;

    public ShopHomepageActivity() {
        super();
        waresList = new ArrayList<>();
    }

    //----------------------------------------------------------------------------------------------

    @Override
    public final void onPostInit() {
        // view model
        viewModel = obtainViewModel(this, MallViewModel2.class);
        // drag icon
        binding.dragIcon.setOnClickListener(new NavigationClickListener(11));
    }

    @Override
    public final void onBindCompleted() {
        // params
        storeId = (String) getIntentSerializable("param1");
    }

    @Override
    public final void initViews() {
        // toolbar
        setToolbarIconClick(false);
        // drag icon
        binding.appbar.post(new DeferredUiAction(this, 4));
        // drag icon: right edge, vertically centered
        final int margin = getResources().getDimensionPixelSize(2131165684);
        final int size = getResources().getDimensionPixelSize(2131165513);
        // Places the right edge margin pixels from the screen's right side. With width 1080, size
        // 150 and margin 30, left is 900 and the right edge is at 1050.
        final int left = com.bumptech.glide.ScreenUtils.getScreenWidth(this) - size - margin;
        // Centres the icon vertically. With height 1920 and size 150, top is 885 and the bottom
        // edge is at 1035.
        final int top = (com.bumptech.glide.ScreenUtils.getScreenHeight(this) - size) / 2;
        binding.dragIcon.setBounds(left, top, left + size, size + top);
        binding.dragIcon.setVisibility(View.VISIBLE);
        // adapter
        adapter = new MultiTypeAdapter(this, waresList, MallWaresAdapterItem.class);
        // layout
        final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(), StaggeredGridLayoutManager.VERTICAL);
        // The column count comes from getGridSpanCount. A staggered layout lets cells in a row
        // differ in height.
        binding.recyclerView.setLayoutManager(manager);
        // line spacing
        final int spacingLv0 = getResources().getDimensionPixelSize(R.dimen.spacing_level_0);
        final int spacingLv1 = getResources().getDimensionPixelSize(R.dimen.spacing_level_1);
        cn.jpush.android.ab.ScreenHelpers.addItemOffsets(spacingLv0, 0, spacingLv0, spacingLv1, binding.recyclerView);
        // list
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // binding
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void loadIfFirstVisit() {
        // A null store counts as not disabled, so a visit made before any store is known takes the
        // getPayResult branch.
        final boolean isStoreDisable = store != null && store.isStoreDisable();
        if (isStoreDisable) {
            // With nothing listed and no pull refresh running, the state layout is hidden and
            // loading is shown first. Page 1 reloads with reset on and hint off.
            if (binding != null && waresList != null && waresList.isEmpty()) {
                // While a pull refresh is running, this branch loads nothing, because onRefresh
                // already asks for page 1 with reset.
                if (!binding.refreshLayout.isRefreshing()) {
                    // layout
                    binding.stateLayout.setVisibility(View.INVISIBLE);
                    // dialog
                    UiUtils.showLoading(this);
                    if (viewModel != null) {
                        loadWares(1, true, false);
                    }
                }
            } else {
                // When wares are already listed, page 1 reloads quietly, without the loading
                // dialog and without hiding the state layout.
                if (viewModel != null) {
                    loadWares(1, true, false);
                }
            }
        } else {
            // dialog
            UiUtils.showLoading(this);
            // The loading dialog has just been shown, and the reply goes to ActivityCallback with
            // code 19.
            viewModel.throttledRequest(RestRepository.getPayResult(storeId)).observe(this, new ActivityCallback(19, this, false));
        }
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            // Pull refresh asks for page 1 with reset and hint both on.
            loadWares(1, true, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            // Load more asks for the next page with reset off and hint on. At pageIndex 3 it asks
            // for page 4.
            loadWares(pageIndex + 1, false, true);
        }
    }

    //----------------------------------------------------------------------------------------------

    public final synchronized void showConfirmDialog(String message, ClickRouter listener) {
        // The dialog is built once and reused. Each call overwrites its title, button texts and
        // listeners.
        if (loadingDialog == null) {
            loadingDialog = new AlertDialogFragment();
        }
        // content
        loadingDialog.titleText = message;
        // cancel button
        final String cancel = getString(R.string.cancel);
        // The positive slot is labelled cancel and has no listener. The negative slot is labelled
        // confirm and carries the caller's listener, so the passed listener runs for the confirm
        // button.
        loadingDialog.positiveListener = null;
        loadingDialog.positiveText = cancel;
        // confirm button
        final String confirm = getString(R.string.confirm);
        loadingDialog.negativeListener = listener;
        loadingDialog.negativeText = confirm;
        // show dialog
        loadingDialog.showDialog(getSupportFragmentManager());
    }

    public final void loadWares(int pageNum, final boolean reset, final boolean hint) {
        // Each request asks for 20 wares of storeId. The reply goes to a PageLoadCallback that is
        // given this activity, reset, pageNum, hint and 1.
        viewModel.throttledRequest(RestRepository.getStoreMarketGoods(pageNum, 20, storeId))
                .observe(this, new PageLoadCallback(this, reset, pageNum, hint, 1));
    }

    public final void notifyDataChanged() {
        // adapter is null until initViews has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void updateFollowButton(final boolean collect) {
        // Each style sets the text, background and text appearance. The tint is cleared in one
        // style and set in the other, so a call with either value fully replaces the previous
        // look.
        if (collect) {
            // collected style
            io.reactivex.rxjava3.internal.observers.AppUiHelpers.clearBackgroundTint(binding.followBtn);
            binding.followBtn.setText(R.string.shop_collected_title);
            binding.followBtn.setBackgroundResource(R.drawable.bela_button_bg);
            binding.followBtn.setTextAppearance(R.style.white_button_text);
        } else {
            // red color
            final int appColor = getColor(R.color.app_color);
            final int subColor = getColor(R.color.btn_color_7);
            binding.followBtn.setText(R.string.shop_collect_title);
            binding.followBtn.setTextAppearance(R.style.red_button_text);
            // bg
            binding.followBtn.setBackgroundResource(R.drawable.shop_follow_btn_bg);
            // The follow background is tinted with app_color and btn_color_7.
            io.reactivex.rxjava3.internal.observers.AppUiHelpers.setBackgroundTint(binding.followBtn, appColor, subColor);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // destroy dialog
        UiUtils.dismissLoading();
        // destroy dialog
        if (loadingDialog != null) {
            // Dismisses and drops the confirm dialog. Because the field is nulled, a later
            // showConfirmDialog builds a new one.
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    @OnClick(R.id.followBtn)
    public synchronized void onFollowBtnClicked() {
        // Rapid repeat taps are ignored.
        if (AppUtils.isFastClick()) {

            return;
        }
        // validate
        if (store == null || TextUtils.isEmpty(storeId)) {
            // warning
            AppUtils.showWarningToast();

            return;
        }
        // If the store is already followed, removal is asked for first, and ClickRouter 17 acts on
        // confirm. Otherwise getStoreOptions is requested for the id and ShopHomepageCallback
        // handles the reply.
        final boolean isCollection = store.isCollection();
        if (isCollection) {
            // tip dialog
            showConfirmDialog(getString(R.string.shop_remove_tips), new ClickRouter(this, 17));
        } else {
            // targetId keeps the store id as it was at click time, and that value is what the
            // callback receives.
            final String targetId = storeId;
            viewModel.throttledRequest(RestRepository.getStoreOptions(targetId)).observe(this, new ShopHomepageCallback(this, targetId, 1));
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Code 2000 carries a store id in payload and a Boolean follow state in extra. Events for
        // other stores, or with other payload or extra types, are ignored.
        if (event.code == 2000) {
            final Object payload = event.payload;
            if (payload instanceof String) {
                final String targetId = (String) payload;
                if (!TextUtils.isEmpty(targetId) && TextUtils.equals(targetId, storeId)) {
                    final Object isCollection = event.extra;
                    // The instanceof check means the unboxing below never meets a missing extra or
                    // one of the wrong type.
                    if (isCollection instanceof Boolean) {
                        // validate
                        final boolean collect = (boolean) isCollection;
                        // update data
                        if (store != null) {
                            // store and the button are updated separately, so the button still
                            // changes when store is null.
                            store.setCollection(collect);
                        }
                        // update view
                        if (binding != null) {
                            updateFollowButton(collect);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onRowClick(final com.ixlanor.mcadapter.RowItem item, final View view, final int position, final Object tag) {
        // The row tag must be the row's WaresModel. It is cast and opened in the wares detail
        // screen.
        ActivityNavigator.openWaresDetail((WaresModel) tag);
    }

}
