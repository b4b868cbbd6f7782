/*
 * Lets the user pick set-menu groups from a server-paged list and returns the picks when leaving.
 * Groups chosen earlier arrive as a list in the "param1" extra and are kept in selectedMenus.
 * Pages requested through DelicacyDishesSaveViewModel are handled by PageLoadCallback, and the
 * adapter shows menuGroups. Row clicks fold or unfold groups, and the itemSelect child toggles
 * selection. Unselecting a group also removes it from selectedMenus. canGoBack sends selectedMenus
 * plus the newly selected listed groups as the result.
 */
package com.velromex.heybang.settled.cate;

import app.binding.ListPageBinding4;
import app.util3.AppUtils2;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import refresh.RefreshListener;
import app.keys.ResourceUtils;
import app.nav.ActivityLauncher;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;
import com.velromex.heybang.framework.repository.model.SetMenuModel;
import com.velromex.heybang.mine.PageLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 选择菜谱
 */
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class SelectDishesMenuActivity extends BaseActivity<ListPageBinding4>
    implements RefreshListener, com.ixlanor.mcadapter.RowChildClickListener, com.ixlanor.mcadapter.RowClickListener {
    public static final int defaultValue = 0;

    // Read by onLoadMore, which requests currentPage + 1.
    public int currentPage = 0;
    public MultiTypeAdapter adapter = null;
    public DelicacyDishesSaveViewModel presenter = null;
    // Rows shown by the adapter. Every element is cast to SetMenuGroupModel, so anything else put
    // here fails at click or back time.
    public final ArrayList menuGroups = new ArrayList<>();
    // Groups selected before this screen opened. It only shrinks afterwards, when such a group is
    // unselected in the list.
    public final ArrayList selectedMenus = new ArrayList<>();

    @Override
    public final void onPostInit() {
        presenter = obtainViewModel(this, DelicacyDishesSaveViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        final Object object = getIntentSerializable("param1");
        // The extra is accepted only when its first element checks as a SetMenuGroupModel.
        // Otherwise nothing is preselected and the raw list cast is skipped.
        if (firstItemOf(object) instanceof SetMenuGroupModel) {
            selectedMenus.addAll((List) object);
        }
    }

    @Override
    public final void onFirstResume() {
        UiUtils.showLoading(this);
        // Shows the loading indicator and requests page 1 in refresh mode.
        loadMenuPage(1, true);
    }

    @Override
    public final void initViews() {
        resetToolbar();

        adapter = new MultiTypeAdapter(this, menuGroups, DishesMenuAdapterItem2.class);

        // 设置 RecyclerView 的分割线样式
        app.decor.DividerItemDecoration decoration = new app.decor.DividerItemDecoration(this);
        Drawable d = ResourceUtils.getDrawable(this, 2131231723);
        Objects.requireNonNull(d);
        decoration.divider = d;
        binding.recyclerView.addItemDecoration(decoration);

        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        // 绑定刷新及加载事件
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final synchronized boolean canGoBack() {
        // Builds the result as selectedMenus followed by each listed group that is selected and
        // whose id is not already present. Example: selectedMenus {A, B} and listed A (selected),
        // C (selected), D (not selected) give [A, B, C].
        final ArrayList items = new ArrayList<>();

        if (selectedMenus != null && !selectedMenus.isEmpty()) {
            items.addAll(selectedMenus);
        }

        if (menuGroups != null && !menuGroups.isEmpty()) {
            for (Object item : menuGroups) {
                SetMenuGroupModel model = (SetMenuGroupModel) item;
                if (model.isSelected() && !isMenuSelected(model.getId())) {
                    items.add(model);
                }
            }
        }

        synchronized (ActivityNavigator.class) {
            ActivityLauncher.sendResult(this, items);
        }
        // Always returns true after sending the result.
        return true;
    }

    @Override
    public final void onRefresh() {
        // Pull-to-refresh does not reload. It ends the refresh state at once.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.B = false;
    }

    @Override
    public final void onLoadMore() {
        if (presenter != null) {
            // Nothing is requested before onPostInit has created the presenter.
            loadMenuPage(currentPage + 1, false);
        }
    }

    public final void loadMenuPage(int page, boolean refresh) {
        DelicacyDishesSaveViewModel viewModel = this.presenter;
        HashMap params = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.repository);
        params.put("isComplete", Boolean.FALSE);
        // A page of 0 or below becomes 1, and each page asks for 15 items. Groups marked complete
        // are excluded by the false isComplete flag.
        cn.jpush.android.ab.ScreenHelpers.putInts(page > 0 ? page : 1, params, "currentPage", 15, "pageSize");
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchComboGroupPage(params))
                .observe(this, new PageLoadCallback(this, refresh, page, 22));
    }

    // Returns false for a null or empty id or an empty selection. Otherwise it scans for an equal
    // id.
    public final boolean isMenuSelected(String id) {
        final ArrayList items = selectedMenus;
        if (items != null && !items.isEmpty()) {
            if (!TextUtils.isEmpty(id)) {
                for (Object item : items) {
                    SetMenuGroupModel model = (SetMenuGroupModel) item;
                    if (TextUtils.equals(model.getId(), id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }

    @Override
    public final synchronized void onRowChildClick(View view, int i) {
        // Ignores positions past the current list and any child view other than itemSelect.
        if (menuGroups != null && menuGroups.size() > i) {
            if (view.getId() == R.id.itemSelect) {
                SetMenuGroupModel model1 = (SetMenuGroupModel) menuGroups.get(i);
                final List<SetMenuModel> itemList = model1.getItemList();
                // A group with a null or empty item list cannot be toggled, so nothing changes and
                // nothing is refreshed.
                if (itemList != null && !itemList.isEmpty()) {
                    // The return value is used as the new selected state, and false triggers the
                    // removal below.
                    final boolean isSelect = ((SetMenuGroupModel) menuGroups.get(i)).changeSelect();

                    // 刷新所有菜谱
                    notifyAdapterChanged();

                    // 取消选中时, 从已选菜谱中移除
                    if (!isSelect) {
                        String id = model1.getId();
                        final ArrayList items = selectedMenus;
                        if (items != null && !items.isEmpty()) {
                            if (!TextUtils.isEmpty(id)) {
                                // Removes only the first entry with a matching id, so a duplicated
                                // id in selectedMenus leaves later copies in place.
                                int index = 0;

                                while (true) {
                                    if (index >= items.size()) {
                                        break;
                                    }

                                    model1 = (SetMenuGroupModel) items.get(index);
                                    if (TextUtils.equals(model1.getId(), id)) {
                                        items.remove(index);
                                        break;
                                    }

                                    ++index;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final synchronized void onRowClick(com.ixlanor.mcadapter.RowItem adapterItem, View itemView, int i, Object data) {
        // Accordion behaviour: only the clicked group flips its fold state, and every other group
        // is folded. Example: with three groups and a click on index 1, groups 0 and 2 fold and
        // group 1 toggles.
        if (menuGroups != null && menuGroups.size() > i) {
            final ArrayList items = menuGroups;

            // 同一时间内只展开其中一项
            for (int i1 = 0; i1 < items.size(); ++i1) {
                if (i1 == i) {
                    ((SetMenuGroupModel) items.get(i1)).changeFold();
                } else {
                    ((SetMenuGroupModel) items.get(i1)).setFold(true);
                }
            }

            // 刷新所有菜谱
            notifyAdapterChanged();
        }
    }
}
