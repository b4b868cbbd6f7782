/*
 * Shows a product's reviews in a paged, refreshable list with sort tabs and a spec filter menu.
 * The product passed as "param1" gives the goods id and the SKU list used for the filter. Refresh
 * loads page 1 and load-more loads page + 1, both through loadEvaluates, which picks the sort
 * parameters from sortMode and hands the result to PageLoadTask. Changing the sort or the spec
 * clears the list, resets page and starts an automatic refresh. The spec button shows the SKU
 * menu, or fetches the SKUs first when none are known.
 */
package com.velromex.heybang.mall;

import binding.WaresEvaluateListBinding;
import app.dialog.UiUtils;
import app.keys.ResourceUtils;
import app.decor.DividerItemDecoration;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import cn.jpush.android.ab.ScreenHelpers;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import panel.OnTextItemClickListener;
import refresh.RefreshLoadListener;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.velromex.heybang.framework.repository.model.GoodsModel;
import com.velromex.heybang.framework.repository.model.SkuModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 商品评论列表页面
 */
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class WaresEvaluateListFragment extends BaseFragment<WaresEvaluateListBinding> implements RefreshLoadListener, OnTextItemClickListener, PopupMenu.OnMenuItemClickListener {

    // Reset to 0 whenever the sort or spec changes. Load-more asks for page + 1, and refresh
    // always asks for page 1.
    public int page = 0;
    // A null filterId means no spec filter. It is set only from the spec menu. goodsId comes from the
    // "param1" argument.
    public String filterId = null, goodsId = null;
    // Null when the argument is missing; goodsId then stays null and skuList stays empty.
    public GoodsModel goods = null;
    public MultiTypeAdapter adapter = null;
    public ServerApiHolder viewModel = null;
    // A raw list shared with the adapter, so clearing it and calling refreshAdapter empties the
    // screen.
    public final ArrayList evaluates = new ArrayList<>();
    /** The same list under the name the page loader fills. */
    public final ArrayList items = evaluates;
    // Filled from the goods in onInitView. When it is empty, a click on the spec button requests
    // the SKU list from the server instead of showing the menu.
    public final ArrayList<SkuModel> skuList = new ArrayList<>();
    // 1 after the second sort tab is chosen, 0 for any other tab.
    public int sortMode = 0;
    // Built only on the first show; later calls reuse it, so its items come from the list passed
    // the first time.
    public PopupMenu specsMenu = null;

    @Override
    public void onInitData() {
        viewModel = createViewModel(this, ServerApiHolder.class);
    }

    @Override
    public void onInitView() {
        goods = (GoodsModel) getArgumentValue("param1");
        if (null != goods) {
            goodsId = goods.getGoodsId();
            List<SkuModel> skus = goods.getSkuList();
            if (null != skus && !skus.isEmpty()) {
                skuList.addAll(skus);
            }
        }
    }

    @Override
    public void onPreInit() {
        // Sort tab labels come from a string array, and taps go to onTextItemClick.
        binding.textPanel.setItems(getResources().getStringArray(R.array.ary_reviews_sorts), this);

        adapter = new MultiTypeAdapter(this, evaluates, WaresEvaluateAdapterItem.class);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext());
        Drawable drawable = ResourceUtils.getDrawable(requireContext(), R.drawable.ic_divider);
        // Throws NullPointerException during setup if the divider drawable cannot be loaded,
        // rather than failing later while drawing.
        Objects.requireNonNull(drawable);
        itemDecoration.divider = drawable;
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public void dispatchLazyLoad() {
        if (null != binding && null != evaluates && evaluates.isEmpty() && !binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.autoRefreshing = true;
            binding.refreshLayout.startRefresh();
        }
    }

    @Override
    public void onRefresh() {
        if (null != viewModel) {
            loadEvaluates(1, true);
        }
    }

    @Override
    public void onLoadMore() {
        if (null != viewModel) {
            loadEvaluates(page + 1, false);
        }
    }

    public void loadEvaluates(int page, boolean refresh) {
        // Sort mode 1 sends no sort field with "desc"; any other mode sends "grade" with "asc".
        // Both ask for 30 reviews per page.
        boolean flag = (1 == sortMode);
        LiveData liveData = flag
                ? viewModel.throttledRequest(viewModel.serverApi.getGoodsEvaluations(goodsId, filterId, null, "desc", page, 30))
                : viewModel.throttledRequest(viewModel.serverApi.getGoodsEvaluations(goodsId, filterId, "grade", "asc", page, 30));
        // PageLoadTask gets the refresh flag, the requested page and code 27.
        liveData.observe(this, new PageLoadTask(this, refresh, page, 27));
    }

    public void refreshAdapter() {
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTextItemClick(int position) {
        // Only tab position 1 gives sort 1; positions 0, 2 and above all give 0, so tapping tab 2
        // while in mode 0 counts as the same sort.
        int sort = (1 == position) ? 1 : 0;
        // Re-selecting the current sort reloads only when the list is empty and no refresh is
        // running.
        if (sortMode == sort) {
            if (null != evaluates && evaluates.isEmpty() && !binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.autoRefreshing = true;
                binding.refreshLayout.startRefresh();
            }
            return;
        }
        sortMode = sort;
        // Ends any running refresh or load-more before the list is cleared and a fresh refresh
        // starts.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        evaluates.clear();
        page = 0;
        refreshAdapter();
        binding.refreshLayout.autoRefreshing = true;
        binding.refreshLayout.startRefresh();
    }

    @OnClick(R.id.actionLayout)
    public synchronized void onActionLayoutClicked() {
        // Ignores rapid repeated taps.
        if (AppUtils.isFastClick()) {
            return;
        }
        if (null == skuList || skuList.isEmpty()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("goodsId", goodsId);
            // The SKU result goes to ActivityCallback with code 22.
            viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchGoodsSkuList(map))
                    .observe(this, new ActivityCallback(22, this, false));
        } else {
            showSpecsMenu(skuList);
        }
    }

    public synchronized void showSpecsMenu(List<SkuModel> dataList) {
        if (null == specsMenu) {
            specsMenu = new PopupMenu(requireContext(), binding.actionLayout);
            // Integer.MAX_VALUE is never a skuList index, so choosing "all" leaves filterId null.
            specsMenu.getMenu().add(0, Integer.MAX_VALUE, 0, R.string.eval_spec_all);

            // Menu item ids are list indexes, so onMenuItemClick can map a choice back to skuList.
            for (int i = 0; i < dataList.size(); i++) {
                SkuModel item = dataList.get(i);
                String specs = item.getSimpleSpecs();
                if (TextUtils.isEmpty(specs)) {
                    // A SKU without specs gets a 1-based number when skuList has more than one
                    // entry (the third gets "3"), and the single-item string otherwise.
                    specs = (skuList.size() > 1) ? String.valueOf(i + 1) : getString(R.string.hybird);
                }
                specsMenu.getMenu().add(0, i, 0, specs);
            }
            specsMenu.setOnMenuItemClickListener(this);
        }
        specsMenu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int pos = item.getItemId();
        String sku = null;
        // The "all" item's id fails the size check, so filterId becomes null; any other id selects
        // that SKU's id.
        if (null != skuList && skuList.size() > pos) {
            sku = skuList.get(pos).getId();
        }
        // The spec button shows the chosen item's title.
        binding.actionText.setText(item.getTitle());
        filterId = sku;

        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        evaluates.clear();
        page = 0;
        refreshAdapter();
        binding.refreshLayout.autoRefreshing = true;
        binding.refreshLayout.startRefresh();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        if (null != specsMenu) {
            specsMenu.dismiss();
            specsMenu = null;
        }
    }

}
