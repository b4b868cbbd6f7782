/*
 * Lets the user pick dishes from the merchant's goods, set a quantity for each, and return them as
 * set-menu entries. Dishes arrive 20 per page from searchPrivateGoods with fixed filter strings,
 * and a PageLoadCallback observes each page. The refresh layout drives onRefresh and onLoadMore,
 * and onLoadMore reads pageIndex. Row taps on the select icon and the minus and plus buttons
 * change the DelicacyDishesModel in dishes and redraw the list. The action button turns every
 * selected dish into a SetMenuModel, delivers the list and closes the screen.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.ixlanor.mcadapter.RowChildClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.framework.repository.model.SetMenuModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mine.DeferredActionRunnable;
import com.velromex.heybang.mine.PageLoadCallback;

import app.binding.PageWithNavBinding;
import app.helper.AppUtils;
import app.decor.SpacingItemDecoration;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.helper.AppUtils;
import app.helper.AppUtils;

import refresh.RefreshListener;

import state.StateActionListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class AddDishesGroupingCateActivity extends BaseActivity<PageWithNavBinding> implements StateActionListener, RefreshListener, RowChildClickListener {
    // This is the starting page index, assigned 0 in the static block. The first request asks for
    // page 1 explicitly.
    public static final int DEFAULT_VALUE;

    /**
     * 加载数据的页码
     */
    public int pageIndex = DEFAULT_VALUE;

    /**
     * 是否正在加载数据
     */
    public boolean isLoading = false;

    /**
     * 最后一页已加载
     */
    public boolean isLastPage = false;

    /**
     * 列表项目的适配器对象
     */
    public MultiTypeAdapter adapter = null;

    /**
     * 已选择的套餐列表
     */
    public List addedMenus = null;

    /**
     * 视图模型对象
     */
    public DelicacyDishesViewModel viewModel = null;

    /**
     * 已加载的菜品集合
     */
    public final ArrayList<DelicacyDishesModel> dishes = new ArrayList<>();

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * 显示错误提示消息
     */
    public static void showState(AddDishesGroupingCateActivity context, int icon, CharSequence text, boolean btnVisible) {
        // The bottom action bar is hidden whenever a state message replaces the list.
        context.binding.bottomLayout.setVisibility(View.GONE);
        context.binding.stateView.show(icon, text, btnVisible);
    }

    /**
     * 创建视图模型并设置状态视图的监听
     */
    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, DelicacyDishesViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    /**
     * 读取传入的已选套餐列表
     */
    @Override
    public final void onBindCompleted() {
        // The extra is kept only when its first item is a SetMenuModel. Otherwise addedMenus stays
        // null.
        final Object object = getIntentSerializable("param1");
        if (firstItemOf(object) instanceof SetMenuModel) {
            addedMenus = (List) object;
        }
    }

    /**
     * 页面初次显示时加载第一页数据
     */
    @Override
    public final void onFirstResume() {
        // The loading dialog is shown before the first page request, and onDestroy dismisses it.
        UiUtils.showLoading(this);
        loadDishes(1, true);
    }

    /**
     * 初始化列表和刷新控件
     */
    @Override
    public final void initViews() {
        resetToolbar();
        // spaceSize is the decoration's spacing and is also reused as its bottom offset. space1
        // supplies the left and right offsets.
        final int spaceSize = getResources().getDimensionPixelSize(R.dimen.surface_16);
        int space1 = getResources().getDimensionPixelSize(R.dimen.surface_8);
        adapter = new MultiTypeAdapter(this, dishes, AddDishesGroupingCateAdapterItem.class);
        SpacingItemDecoration decoration = new SpacingItemDecoration(spaceSize, 0);
        decoration.setOffsets(space1, 0, space1, spaceSize);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    private Runnable retryRunner = null;

    /**
     * 显示加载框，延迟一秒后执行后续动作
     */
    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        // The runnable is kept in a field so that onDestroy can remove it if the activity ends
        // within the one-second delay.
        retryRunner = new DeferredActionRunnable(this, 13);
        MyApplication.instance.postDelayed(retryRunner, 1000L);
    }

    /**
     * 重新加载第一页数据
     */
    @Override
    public final void onRefresh() {
        // The null check ignores a refresh that arrives before onPostInit has created the view
        // model. A refresh always restarts at page 1 and passes true for showLoading.
        if (viewModel != null) loadDishes(1, true);
    }

    /**
     * 加载下一页数据
     */
    @Override
    public final void onLoadMore() {
        // Requests the page after pageIndex. For example, with pageIndex 2 it asks for page 3 and
        // passes false for showLoading.
        if (viewModel != null) loadDishes(pageIndex + 1, false);
    }

    /**
     * 加载菜品数据的方法
     */
    public final void loadDishes(int pageNum, boolean showLoading) {
        // The callback receives the showLoading flag and the page number of the request it
        // observes. The page size is fixed at 20.
        viewModel.throttledRequest(RestRepository.searchPrivateGoods(null, null, "PHYSICAL_GOODS", "UPPER", "PASS",
                "createTime", pageNum, 20)).observe(this, new PageLoadCallback(this, showLoading, pageNum, 16));
    }

    /**
     * 通知列表项目数据修改
     */
    public final void notifyAdapterChanged() {
        // adapter stays null until initViews runs, so earlier notifications do nothing.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) return;
        // With no dishes loaded there is nothing to select, so only a warning toast appears.
        if (dishes == null || dishes.isEmpty()) {
            AppUtils.showWarningToast();
            return;
        }
        ArrayList<SetMenuModel> newList = new ArrayList<>();
        // Entries follow list order. Each selected dish becomes one SetMenuModel carrying its id,
        // image, name, price and buy count.
        for (DelicacyDishesModel item : dishes) {
            if (item.isSelected()) {
                SetMenuModel model = new SetMenuModel();
                model.setGoodsId(item.getId());
                model.setOriginal(item.getOriginal());
                model.setGoodsName(item.getGoodsName());
                model.setPrice(item.getPrice());
                model.setCopies(item.getBuyCount());
                newList.add(model);
            }
        }
        // If dishes are loaded but none is selected, a toast asks for at least one and the page
        // stays open.
        if (newList.isEmpty()) {
            AppUtils.showToast(this, R.string.select_at_least_notice, Toast.LENGTH_SHORT);
            return;
        }
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.deliverMenuList(this, newList);
        }
        // The page closes only after the list has been delivered.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes a pending retry so that it cannot run after the activity is destroyed.
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        // Positions beyond the loaded list are ignored.
        if (dishes == null || dishes.size() <= position) return;
        DelicacyDishesModel model = dishes.get(position);
        switch (view.getId()) {
            case R.id.itemIcon:
                boolean isSelected = model.isSelected();
                // Toggles the selection. The adapter then redraws the icon from isSelected.
                dishes.get(position).setSelected(!isSelected);
                notifyAdapterChanged();
                break;
            case R.id.item_add:
                // A count below 1 is treated as 1, matching what the row shows. For example, a
                // stored 0 becomes 2 after one tap on add.
                int currentCount = Math.max(model.getBuyCount(), 1);
                dishes.get(position).setBuyCount(currentCount + 1);
                notifyAdapterChanged();
                break;
            case R.id.item_sub:
                currentCount = Math.max(model.getBuyCount(), 1);
                // Minus stops at 1. From a count of 1 nothing changes and no redraw happens, while
                // 3 becomes 2.
                if (currentCount > 1) {
                    dishes.get(position).setBuyCount(currentCount - 1);
                    notifyAdapterChanged();
                }
                break;
            default:
                break;
        }
    }
}
