/*
 * Store menu with a side menu (menuLayout) and a goods list. Setup runs through onPreInit (adapter
 * with four row types and a MenuFollowScrollListener), onInitView (store and storeId from the
 * "param1" argument) and onInitData (view model and side-menu listener). Then onLazyLoad fetches
 * the goods tree for storeId and hands the result to CateTaskHandler. Cart changes come back
 * through applyCartQuantities, which rewrites the quantity on each SKU. Row buttons open the spec
 * dialog owned by OrderMealActivity, change a quantity through that activity, or remove a SKU, and
 * tapping a row opens CateDetailActivity.
 */
package com.velromex.heybang.cate;

import app.binding.StickyMenuBinding;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowChildClickListener;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.IconItem;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CateCartModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.model.MealGoodsModel;
import com.velromex.heybang.framework.repository.model.MealSkuModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.SpecOptionModel;
import com.velromex.heybang.framework.repository.model.StoreModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables", "NonConstantResourceId"})
public class MealMenuFragment extends BaseFragment<StickyMenuBinding>
        implements RowChildClickListener, RowClickListener {

    public CateCartViewModel viewModel = null;
    public String storeId = null;
    public StoreModel store = null;
    public MultiTypeAdapter goodsAdapter = null;
    public List menuDataList = new ArrayList<>();
    // Entries are read as MealSkuModel; applyCartQuantities writes cart quantities into them.
    public final ArrayList mealSkuList = new ArrayList<>();
    // Rows for goodsAdapter; onRowChildClick reads each entry as a MultiAdapterModel wrapping a
    // MealGoodsModel.
    public final ArrayList menuItems = new ArrayList<>();
    public boolean initialized = false;
    // Index of the highlighted side-menu child; selectMenuItem and scrollMenuToIndex return at
    // once when asked for this index.
    public int selectedMenuIndex = 0;

    @Override
    public final void onDestroyView() {
        // Inlined base lifecycle call: marks the callback as handled
        super.onDestroyView();
        UiUtils.dismissLoading();
    }

    @Override
    public final void onPreInit() {
        // Built over menuItems with four row types; notifyMenuChanged redraws it after data
        // changes.
        goodsAdapter = new MultiTypeAdapter(this,
                menuItems,
                MenuAdapterItem1.class,
                MenuAdapterItem2.class,
                MenuAdapterItem3.class,
                MenuAdapterItem4.class
        );
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.MenuFollowScrollListener(this, 1));
        binding.recyclerView.setAdapter(goodsAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    public String storeIdArg = null;

    @Override
    public final void onInitView() {
        // Without a StoreModel argument, store and storeId stay null, and onLazyLoad passes
        // storeId on as it is.
        Object param1 = getArgumentValue("param1");
        if (param1 instanceof StoreModel) {
            this.store = (StoreModel) param1;
            storeId = store.getId();
        }
    }

    @Override
    public final void onLazyLoad() {
        // Needs viewModel from onInitData; the response goes to CateTaskHandler with index 9.
        CateCartViewModel viewModel = this.viewModel;
        String storeId = this.storeId;
        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(viewModel.repository, "storeId", storeId);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchGoodsTree(map))
                .observe(this, new CateTaskHandler(this, 9));
    }

    // Quantities are reset to 0 first, so SKUs no longer in the cart show 0: menu SKUs A, B and C
    // with a cart holding A×2 end as A=2, B=0, C=0.
    public final void applyCartQuantities(CateCartModel cartModel) {
        if (mealSkuList == null || mealSkuList.isEmpty()) {
            return;
        }
        for (int i = 0; i < mealSkuList.size(); i++) {
            ((MealSkuModel) mealSkuList.get(i)).setNum(0);
        }
        // A null or empty cart still redraws, so the zeroed quantities show.
        if (cartModel == null) {
            notifyMenuChanged();
            return;
        }
        List<CateSkuModel> cartSkuList = cartModel.getCartSkuList();
        if (cartSkuList == null || cartSkuList.isEmpty()) {
            notifyMenuChanged();
            return;
        }
        for (CateSkuModel sourceSkuModel : cartSkuList) {
            String skuId = sourceSkuModel.getSkuId();
            // Cart entries without a skuId are skipped; a match sets every menu SKU with that id,
            // not just the first.
            if (!TextUtils.isEmpty(skuId)) {
                for (int i = 0; i < mealSkuList.size(); i++) {
                    MealSkuModel productSkuModel = (MealSkuModel) mealSkuList.get(i);
                    if (TextUtils.equals(productSkuModel.getSkuId(), skuId)) {
                        productSkuModel.setNum(sourceSkuModel.getNum());
                    }
                }
            }
        }
        notifyMenuChanged();
    }

    public final void notifyMenuChanged() {
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    // Scrolls the side menu just enough to bring child index fully inside rootLayout; an index
    // past the last child is ignored.
    public final synchronized void scrollMenuToIndex(int index) {
        final int menuScrollIndex = index;
        if (selectedMenuIndex == menuScrollIndex) {
            return;
        }
        if (binding.menuLayout.getChildCount() > menuScrollIndex) {
            View menuView = binding.menuLayout.getChildAt(menuScrollIndex);
            menuView.getLocationOnScreen(menuLocation);
            binding.rootLayout.getLocationOnScreen(rootLocation);
            // Example: a child top at y 100 and a root top at y 300 give deltaY -200, scrolling up
            // by 200.
            if (menuLocation[1] < rootLocation[1]) {
                int deltaY = menuLocation[1] - rootLocation[1];
                binding.menuScrollView.smoothScrollBy(0, deltaY);
            } else {
                int offset = menuView.getHeight();
                int rootHeight = binding.rootLayout.getHeight();
                // Example: child top 900, height 80, root top 300 and root height 600 put the
                // child's end at 980, past 900, so it scrolls down by 80; a child already inside
                // causes no scroll.
                if (menuLocation[1] + offset > rootLocation[1] + rootHeight) {
                    int deltaY = menuLocation[1] + offset - rootLocation[1] - rootHeight;
                    binding.menuScrollView.smoothScrollBy(0, deltaY);
                }
            }
        }
    }

    // Buffers reused for getLocationOnScreen; index 1 holds the y coordinate that
    // scrollMenuToIndex compares.
    public final int[] menuLocation = new int[2];
    public final int[] rootLocation = new int[2];

    // Restores the previous item to title colour on white, then highlights the new one in red on
    // shape_eteal_rect. Every menuLayout child must be an IconItem, and a child must exist at
    // selectedMenuIndex.
    public final synchronized void selectMenuItem(int index) {
        final int menuItemIndex = index;
        if (selectedMenuIndex == menuItemIndex) {
            return;
        }
        View menuView1 = binding.menuLayout.getChildAt(selectedMenuIndex);
        IconItem iconItem1 = (IconItem) menuView1;
        int colorTitle = getColorValue(R.color.color_title);
        if (iconItem1.text != null) {
            iconItem1.text.setTextColor(colorTitle);
        }
        menuView1.setBackgroundColor(Color.WHITE);
        if (binding.menuLayout.getChildCount() > menuItemIndex) {
            View menuView = binding.menuLayout.getChildAt(menuItemIndex);
            IconItem iconItem = (IconItem) menuView;
            int selected = getColorValue(R.color.color_red);
            if (iconItem.text != null) {
                iconItem.text.setTextColor(selected);
            }
            menuView.setBackground(getResources().getDrawable(R.drawable.shape_eteal_rect, null));
        }
    }

    // Side-menu taps go through CateViewClickListener with index 11.
    public final CateViewClickListener menuClickListener = new CateViewClickListener(this, 11);

    @Override
    public final void onInitData() {
        viewModel = createViewModel(this, CateCartViewModel.class);
        binding.menuLayout.setChildClickListener(menuClickListener);
    }

    @Override
    public final void onRowChildClick(View view,
                        int position) {
        // Positions past the end of menuItems are ignored.
        if (menuItems == null || menuItems.size() <= position) {
            return;
        }
        MultiAdapterModel menuModel = (MultiAdapterModel) menuItems.get(position);
        MealGoodsModel goodsModel = (MealGoodsModel) menuModel.getItemEntity();
        List<MealSkuModel> sourceSkuList = goodsModel.getSkuList();
        // Goods with no SKUs show the default toast and nothing else happens.
        if (sourceSkuList == null || sourceSkuList.isEmpty()) {
            AppUtils.showDefaultToast();
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.orderProductView) {
            List<SpecOptionModel> specOptionList = goodsModel.getSpecOptionList();
            FragmentActivity activity = requireActivity();
            if (activity instanceof OrderMealActivity) {
                OrderMealActivity mealActivity = (OrderMealActivity) activity;
                // Locks the activity so its single MealSpecDialog is created once, with the
                // activity as spec listener, and is reused afterwards.
                synchronized (mealActivity) {
                    if (mealActivity.orderDialog == null) {
                        mealActivity.orderDialog = new MealSpecDialog();
                        mealActivity.orderDialog.specListener = mealActivity;
                    }
                    MealSpecDialog specDialog = mealActivity.orderDialog;
                    // Each opening resets the dialog to quantity 1 and option 0 before the new
                    // specs and SKUs are set.
                    specDialog.quantity = Math.max(1, 1);
                    specDialog.selectedIndex = Math.max(0, 0);
                    specDialog.specOptions = specOptionList;
                    specDialog.skus = sourceSkuList;
                    specDialog.showDialog(mealActivity.getHostFragmentManager());
                }
            }
        } else if (viewId == R.id.plusGoodsView) {
            // Plus and minus act on the first SKU only; a quantity of 2 is sent as 3.
            MealSkuModel productSkuModel = sourceSkuList.get(0);
            UiUtils.showLoading(requireContext());
            FragmentActivity activity = requireActivity();
            int num = productSkuModel.getNum() + 1;
            if (activity instanceof OrderMealActivity) {
                ((OrderMealActivity) activity).updateCartItem(num,
                        productSkuModel.getSkuId());
            }
        } else if (viewId == R.id.reducedGoodsView) {
            MealSkuModel productSkuModel = sourceSkuList.get(0);
            int skuNum = productSkuModel.getNum();
            // A quantity above 1 is lowered by one, exactly 1 removes the SKU from the cart
            // instead, and 0 does nothing and shows no loading.
            if (skuNum > 1) {
                UiUtils.showLoading(requireContext());
                FragmentActivity activity = requireActivity();
                if (activity instanceof OrderMealActivity) {
                    ((OrderMealActivity) activity).updateCartItem(skuNum - 1,
                            productSkuModel.getSkuId());
                }
            } else if (skuNum == 1) {
                UiUtils.showLoading(requireContext());
                FragmentActivity activity = requireActivity();
                String skuId = productSkuModel.getSkuId();
                if (activity instanceof OrderMealActivity) {
                    OrderMealActivity mealActivity = (OrderMealActivity) activity;
                    synchronized (mealActivity) {
                        CateCartViewModel cartViewModel = mealActivity.cateViewModel;
                        // The skuId is encoded with OkhttpDownloadUtil.encodeOrEmpty for the
                        // remove request, whose result OrderMealCallback with index 8 handles.
                        String param = OkhttpDownloadUtil.encodeOrEmpty(skuId);
                        cartViewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").removeDelicacyCartItem(param))
                                .observe(mealActivity, new OrderMealCallback(mealActivity, 8));
                    }
                }
            }
        }
    }

    @Override
    public final void onRowClick(RowItem wrapper,
                        View view,
                        int position,
                        Object data) {
        MealGoodsModel goodsModel = (MealGoodsModel) data;
        // Requires the fragment to be attached to an activity
        requireActivity();
        StoreModel storeModel = store;
        // Holds the same class lock as NavigationClickListener. The detail screen opens only when
        // AppUtils.isRecordedToday returns false, with the store and goods passed under
        // "CATE_DETAIL".
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(CateDetailActivity.class, 500L)) {
                ActivityLauncher.startWithData(MyApplication.instance, CateDetailActivity.class,
                        "CATE_DETAIL", storeModel, goodsModel);
            }
        }
    }
}
