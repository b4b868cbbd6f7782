/*
 * Runs a store's meal ordering screen. It takes the store from the launching intent, shows a
 * banner, a one-page menu pager and a bottom cart bar, and keeps the cart, prize progress and
 * favorite state in its own fields. Cart bus events go through onCartChanged, which refreshes the
 * bottom bar, stores the total and requests a payment quote for it. The store badge and prize view
 * are both computed from pendingPrizeAmount plus totalPrice, so both fields must be current before
 * either is redrawn. initViews reads storeModel, which only onBindCompleted sets, and every
 * request goes through the view models that onPostInit creates.
 */
package com.velromex.heybang.cate;

import static app.helper.AppUtils.showToast;
import static app.helper.AppUtils.showToastText;
import static com.bumptech.glide.ScreenUtils.getScreenWidth;
import static app.helper.AppUtils.formatDecimal;
import static app.helper.AppUtils.formatDouble;
import static app.order.label.OrderLabels.isInOpenWindow;
import static app.order.label.OrderLabels.showSyncedText;

import app.binding.PrizeDetailBinding;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import app.dialogaction.BannerImageLoader;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import base.JsonParams;
import butterknife.OnClick;
import app.capture.ViewCapture;
import app.helper.AppUtils;
import app.dialog.BaseDialogFragment;
import launcher.IntentLauncher;
import app.lock.ActivityNavigator;
import app.address.ui.ImagePanelFragment;
import app.address.ui.InputChecker;
import app.address.ui.ShareSignatureCallback;
import share.ShareImageHelper;
import app.order.label.OrderLabels;
import app.dialog.UiUtils;
import app.media3.WindowHelper;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.drinks.PrizePayViewModel;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.framework.repository.model.CateCartModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.ClaimDrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.DrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.model.StoreDetailModel;
import com.velromex.heybang.framework.repository.model.StoreModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity acts as the share-panel checker, banner image loader, list item listener and spec
 * listener, so the dialogs and fragments it creates call back into it. Most handlers are
 * synchronized on the activity, the same monitor that getShareBitmap and getShareDescription lock.
 */
@SuppressLint("NonConstantResourceId")
public class OrderMealActivity extends BaseActivity<PrizeDetailBinding> implements InputChecker, BannerImageLoader,
        OnItemClickListener, SpecListener {
    /** Whether the member collects the store; set by the store and collect results. */
    public boolean collected = false;

    public static final int INITIAL_SELECTED_INDEX = 0;
    /** The same first index, under the name the callbacks read. */
    public static final int INITIAL_INDEX = INITIAL_SELECTED_INDEX;
    /**
     * A value of -1 means no prize amount is known, and updateStoreBadge and event 3103 ignore it
     * until it is above -1. Event 3103 subtracts payments from it and clamps the result at 0, and
     * event 3102 resets it to 0.
     */
    public double pendingPrizeAmount = -1;
    public String storeId = null;
    /**
     * Holds exactly one entry once initViews has run: the store cover URL, or an empty string.
     * loadImage checks indexes against it.
     */
    public ArrayList bannerImages = null;
    /**
     * The cart total last passed to setTotalAndFetchDiscount. It is added to pendingPrizeAmount
     * for the badge text and for prize progress.
     */
    public double totalPrice = 0;
    public StoreModel storeModel = null;
    public StoreDetailModel storeDetailModel = null;
    /**
     * The latest cart, set by event 3001. While it is null, checkout shows a warning and a
     * bottom-bar tap does nothing.
     */
    public CateCartModel cartModel = null;
    public boolean favorited = false;
    public MealMenuFragment cateFragment = null;
    public CateCartViewModel cateViewModel = null;
    public ShareSignatureModel shareSignature = null;
    public ClaimDrinksPrizeModel claimPrizeModel = null;
    /**
     * Set to true once this store's favorite state has arrived through event 3000.
     */
    public boolean dataLoaded = false;
    public PrizePayViewModel drinksViewModel = null;
    /**
     * One instance is shared by dragIcon and dragGuide, so tapping either one runs the same
     * action.
     */
    public final OrderMealActionListener sharedClickListener = new OrderMealActionListener(this, 4);
    /**
     * The three dialogs are created when first needed and reused after that. onDestroy dismisses
     * each one and clears its field.
     */
    public ImagePanelFragment shareDialog2 = null;
    public MealSpecDialog orderDialog = null;
    public CateCartFragment cartDialog = null;

    /**
     * Builds a pager holding one menu fragment, which gets the store under the key param1. The
     * fragment is kept in cateFragment so cart changes can push quantities to it. A runnable is
     * then posted to the pager, so it runs later on the UI thread, after the adapter is attached.
     */
    public static void setupMenuPager(OrderMealActivity activity) {
        ArrayList list = new ArrayList<>();
        StoreModel model = activity.storeModel;
        MealMenuFragment fragment = new MealMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param1", model);
        fragment.setArguments(bundle);
        activity.cateFragment = fragment;
        list.add(fragment);
        activity.binding.viewPager4.setAdapter(new TabPagerAdapter(activity.getSupportFragmentManager(), list));
        // The offscreen limit equals the page count, so the single menu page is kept alive.
        activity.binding.viewPager4.setOffscreenPageLimit(list.size());
        activity.binding.viewPager4.post(new OrderMealRunnable(activity, 7));
    }

    // 分享图优先取第一张轮播图，取不到时使用默认图
    public static Bitmap getShareBitmap(OrderMealActivity activity) {
        Bitmap bitmap;
        // Takes the activity's monitor, so no synchronized handler runs while the first banner
        // page is read.
        synchronized (activity) {
            ArrayList imageViews = activity.binding.banner.pageViews;
            View view;
            if (imageViews != null && imageViews.size() > 0) {
                view = (View) imageViews.get(0);
            } else {
                view = null;
            }
            // If the banner has no pages, or its first page is not an ImageView, the share picture
            // is decoded from a bundled resource instead.
            if (view instanceof ImageView) {
                bitmap = ViewCapture.toBitmap(view);
            } else {
                bitmap = BitmapFactory.decodeResource(activity.getResources(), 2131231902);
            }
        }
        return bitmap;
    }

    /**
     * Uses storeModel's description first and storeDetailModel's second. When both are null or
     * empty it returns an empty string, so it never returns null.
     */
    public static String getShareDescription(OrderMealActivity activity) {
        String storeDesc;
        synchronized (activity) {
            StoreBriefModel model = activity.storeModel;
            if (model != null) {
                storeDesc = model.getStoreDesc();
                if (!TextUtils.isEmpty(storeDesc)) {
                    return storeDesc;
                }
            }
            StoreBriefModel detailModel = activity.storeDetailModel;
            if (detailModel != null) {
                storeDesc = detailModel.getStoreDesc();
                if (!TextUtils.isEmpty(storeDesc)) {
                    return storeDesc;
                }
            }
            storeDesc = "";
        }
        return storeDesc;
    }

    /**
     * isFastClick drops repeated taps. The cart opens only when it holds at least one item.
     */
    @OnClick(R.id.bottomLayout)
    public synchronized void onActionBottomClicked() {
        if (AppUtils.isFastClick()) return;
        if (cartModel == null || cartModel.getCartSkuListNonNull().isEmpty()) return;
        onShowCartButtonClick();
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) return;
        onCheckoutClicked();
    }

    /**
     * 显示购物车弹窗
     */
    private synchronized void onShowCartButtonClick() {
        CateCartModel snapshot = cartModel;
        // 购物车列表
        if (cartDialog == null) {
            cartDialog = new CateCartFragment();
            cartDialog.itemListener = this;
        }
        cartDialog.cartModel = snapshot;
        cartDialog.show(getSupportFragmentManager());
    }

    /**
     * num is the absolute quantity to set, not a change. Callers pass the current count plus or
     * minus one.
     */
    public final synchronized void updateCartItem(int num, String skuId) {
        cateViewModel.requestAddToCart(num, skuId).observe(this, new OrderMealCallback(this, 7));
    }

    @OnClick(R.id.store_badge)
    public synchronized void onStoreBadgeClicked() {
        if (AppUtils.isFastClick()) return;
        // Both store taps do nothing when there is no store id.
        if (TextUtils.isEmpty(storeId)) return;
        ActivityNavigator.openConsumptionRecord();
    }

    @OnClick(R.id.storeLayout)
    public synchronized void onStoreLayoutClicked() {
        if (AppUtils.isFastClick()) return;
        if (TextUtils.isEmpty(storeId)) return;
        String sid = storeId;
        synchronized (ActivityNavigator.class) {
            // Under the ActivityNavigator class lock, the launch is skipped whenever
            // isRecordedToday returns true for the introduction activity with 500L.
            if (!AppUtils.isRecordedToday(SellerIntroductionActivity.class, 500L)) {
                IntentLauncher.start(MyApplication.instance, SellerIntroductionActivity.class, sid);
            }
        }
    }

    @Override
    public final void setupTransparentStatusBar() {
        WindowHelper.applyTransparentStatusBar(getWindow());
    }

    @Override
    public final void onBindCompleted() {
        // The store arrives as a serializable extra under param1. If it is missing or has another
        // type, storeModel and storeId stay null, and initViews needs storeModel.
        Object obj = getIntentSerializable("param1");
        if (obj instanceof StoreModel) {
            storeModel = (StoreModel) obj;
            storeId = storeModel.getId();
        }
    }

    @Override
    public final void initViews() {
        resetToolbar();
        binding.appbar.setSearchText(R.string.search_store_hint);
        String imageUrl = storeModel.getStoreCover();
        // Banner
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        // The banner height is getScreenWidth(this) divided by 1.72 and truncated. For example, 1080
        // gives 627.
        final float scale = 1.72F;
        layoutParams.height = (int) (getScreenWidth(this) / scale);
        binding.banner.autoPlayPending = false;
        binding.banner.setLayoutParams(layoutParams);
        // 构建一个List
        bannerImages = new ArrayList<>();
        // A null cover is stored as an empty string, so the list always has one entry at index 0.
        bannerImages.add(imageUrl == null ? "" : imageUrl);
        binding.banner.setItems(bannerImages, true);
        // Title 中的店名
        binding.storeName.setText(storeModel.getStoreName());
    }

    @Override
    public final void onPostInit() {
        // Both view models must exist before onFirstResume, loadIfFirstVisit and any cart or share
        // action, since all of these call into them.
        cateViewModel = obtainViewModel(this, CateCartViewModel.class);
        drinksViewModel = obtainViewModel(this, PrizePayViewModel.class);

        // Each appbar icon gets its own listener, chosen by indexes 0 to 3. Index 4 is the shared
        // drag listener.
        binding.appbar.setSearchTextClickListener(new OrderMealActionListener(this, 0));
        binding.appbar.setRightIcon2ClickListener(new OrderMealActionListener(this, 1));
        binding.appbar.setRightIcon1ClickListener(new OrderMealActionListener(this, 2));
        binding.appbar.setRightIconClickListener(new OrderMealActionListener(this, 3));

        binding.banner.setPageScrollListener(this);

        binding.dragIcon.setOnClickListener(sharedClickListener);
        binding.dragGuide.setOnClickListener(sharedClickListener);
    }

    @Override
    public final void onFirstResume() {
        String sid = storeId;
        // Requests RestRepository.getPayResult for the store id through the throttled path and
        // hands the response to callback 11.
        cateViewModel.throttledRequest(RestRepository.getPayResult(sid)).observe(this, new OrderMealCallback(this, 11));
    }

    @Override
    public final void loadIfFirstVisit() {
        super.loadIfFirstVisit();
        PrizePayViewModel prizeViewModel = drinksViewModel;
        // Sends two requests: a summed-expense fetch with the map built here, and a store location
        // request that passes elements 0 and 1 of the current coordinates, or of the defaults.
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(prizeViewModel.repository);
        prizeViewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchSumExpense(map))
                .observe(this, new OrderMealCallback(this, 9, false));
        String sid = storeId;
        synchronized (this) {
            String[] location = OrderLabels.getCoordinateOrDefault();
            drinksViewModel.throttledRequest(RestRepository.getStoreLocation(sid, location[0], location[1]))
                    .observe(this, new ResponseTask(8, this, sid, false));
        }
    }

    @Override
    public final void loadImage(View view, int index) {
        // 点击图片查看大图
        if (bannerImages != null && bannerImages.size() > index) {
            ActivityNavigator.openImageGallery(this, view, bannerImages, index);
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        Object bizData = event.payload;
        int code = event.code;
        // Every case checks the payload type first, so a known code carrying an unexpected payload
        // does nothing.
        switch (code) {
            case 3001:
                // Replaces the whole cart with the event's cart and redraws from it.
                if (bizData instanceof CateCartModel) {
                    cartModel = (CateCartModel) bizData;
                    onCartChanged(cartModel);
                }
                break;
            case 3000:
                if (bizData instanceof String) {
                    String tmp = (String) bizData;
                    // Applies only when the payload is this store's id. The extra holds the
                    // favorite flag, and the follow icon is updated only while the binding still
                    // exists.
                    if (!TextUtils.isEmpty(tmp) && TextUtils.equals(tmp, storeId)) {
                        Object bizExtra = event.extra;
                        if (bizExtra instanceof Boolean) {
                            dataLoaded = true;
                            favorited = (boolean) bizExtra;
                            // 同步好收藏状态后再更新UI
                            if (binding != null) {
                                binding.appbar.setRIcon2(
                                        favorited ? R.drawable.client_follow_seller_active : R.drawable.client_follow_seller);
                            }
                        }
                    }
                }
                break;
            case 3103:
                if (bizData instanceof CateTradeModel) {
                    double payPrice = ((CateTradeModel) bizData).getPayPrice();
                    // Runs only for a positive payment once a pending amount is known. For
                    // example, 30 pending minus a 50 payment clamps to 0. With threshold 100,
                    // total 40 and pending 20, the net is 60, so 40 is still needed and progress
                    // is 60. Progress is not capped, so a net of 150 gives 150.
                    if (payPrice > 0 && pendingPrizeAmount > -1) {
                        pendingPrizeAmount = pendingPrizeAmount - payPrice;
                        pendingPrizeAmount = Math.max(pendingPrizeAmount, 0);
                        updateStoreBadge(pendingPrizeAmount);
                        if (claimPrizeModel != null && claimPrizeModel.hadStorePrize()) {
                            DrinksPrizeModel prizePool = claimPrizeModel.getStorePrizePool();
                            double thresholdAmount = prizePool.getThresholdAmount();
                            if (thresholdAmount > 0) {
                                double netPayValue = pendingPrizeAmount + totalPrice;
                                double requireAmount = Math.max(thresholdAmount - netPayValue, 0);
                                double progress = netPayValue * 100d / thresholdAmount;
                                claimPrizeModel.setAmount(requireAmount);
                                claimPrizeModel.setProgress(progress);
                                updatePrizeView(claimPrizeModel);
                            }
                        }
                    }
                }
                break;
            case 3102:
                if (bizData instanceof CateTradeModel) {
                    // Resets the pending amount to 0. When the store prize has a positive
                    // threshold, the full threshold becomes the amount still needed and progress
                    // becomes 0.
                    pendingPrizeAmount = 0;
                    updateStoreBadge(pendingPrizeAmount);
                    if (claimPrizeModel != null && claimPrizeModel.hadStorePrize()) {
                        DrinksPrizeModel prizePool = claimPrizeModel.getStorePrizePool();
                        double thresholdAmount = prizePool.getThresholdAmount();
                        if (thresholdAmount > 0) {
                            double requireAmount = thresholdAmount;
                            claimPrizeModel.setAmount(requireAmount);
                            claimPrizeModel.setProgress(0);
                            updatePrizeView(claimPrizeModel);
                        }
                    }
                }
                break;
            case 3004:
            case 3005:
                // Closes the screen when the payload is this store's id.
                if (bizData instanceof String) {
                    final String targetStoreId = (String) bizData;
                    if (!TextUtils.isEmpty(storeId) && TextUtils.equals(targetStoreId, storeId)) {
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Counts items by adding up each SKU's non-zero quantity, so SKUs with 2 and 3 give a badge of
     * 5. A null cart shows as empty, with a price and fee of 0.
     */
    public final synchronized void onCartChanged(CateCartModel newCart) {
        double totalValue;
        double deliveryFee;
        int totalCount = 0;
        if (newCart != null) {
            List<CateSkuModel> cartSkus = newCart.getCartSkuListNonNull();
            for (CateSkuModel sku : cartSkus) {
                totalCount += sku.getNumNonZero();
            }
            totalValue = newCart.getTotalPrice();
            deliveryFee = newCart.getEstimatedDeliveryFee();
        } else {
            deliveryFee = 0;
            totalValue = 0;
        }
        updateBottomBar(totalValue, deliveryFee, totalCount);
        setTotalAndFetchDiscount(storeId, totalValue);
        // 更新列表选中数量
        if (cateFragment != null) {
            // The menu fragment receives the cartModel field, not the newCart argument.
            cateFragment.applyCartQuantities(cartModel);
        }
    }

    /**
     * Stores the total first, so the badge redrawn next includes it. It then requests a payment
     * quote for that total, handled by callback 10.
     */
    public final synchronized void setTotalAndFetchDiscount(final String sid, double total) {
        totalPrice = total;
        updateStoreBadge(pendingPrizeAmount);
        drinksViewModel.requestPayment(sid, totalPrice).observe(this, new OrderMealCallback(this, 10, false));
    }

    @Override
    public final synchronized void onSpecSelected(int quantity, String skuId) {
        // quantity is a change, not a total. If the SKU is already in the cart, the request sends
        // the old count plus quantity, so 2 in the cart plus 1 selected sends 3. Otherwise
        // quantity is sent as it is.
        int finalCount = quantity;
        CateCartModel snapshot = cartModel;
        CateSkuModel oldSku = null;
        if (snapshot != null) {
            List<CateSkuModel> skuList = snapshot.getCartSkuListNonNull();
            for (CateSkuModel sku : skuList) {
                if (TextUtils.equals(skuId, sku.getSkuId())) {
                    oldSku = sku;
                    break;
                }
            }
            if (oldSku != null) {
                int oldCount = oldSku.getNumNonZero();
                finalCount = oldCount + quantity;
            }
        }
        cateViewModel.requestAddToCart(finalCount, skuId).observe(this, new OrderMealCallback(this, 6));
    }

    @Override
    public final void onItemClick(View view, Object payload) {
        // The payload is cast without a type check. It may be null, and the add and remove
        // branches answer null with a warning toast.
        final CateSkuModel model = (CateSkuModel) payload;
        int viewId = view.getId();
        switch (viewId) {
            case R.id.actionBtn:
            case R.id.actionSubmitView:
                onCheckoutClicked();
                break;
            case R.id.clearCartItemLayout:
            case 2131361866:
                // Both of these ids call loadMenu(false), which empties the store's whole cart.
                loadMenu(false);
                break;
            case 2131362513:
            case R.id.item_btn:
                if (model != null) {
                    final int newQuantity = model.getNumNonZero() + 1;
                    updateCartItem(newQuantity, model.getSkuId());
                } else {
                    AppUtils.showWarningToast();
                }
                break;
            case 2131362517:
            case R.id.item_btn2:
                if (model != null) {
                    int preNum = model.getNumNonZero();
                    // Above 1 the count drops by one. At exactly 1 the item is removed by a
                    // separate request instead of being set to 0. A count of 0 does nothing.
                    if (preNum > 1) {
                        updateCartItem(preNum - 1, model.getSkuId());
                    } else if (preNum == 1) {
                        String skuId = model.getSkuId();
                        synchronized (this) {
                            CateCartViewModel viewModel = cateViewModel;
                            String body = JsonParams.toIdBody(skuId);
                            viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").removeDelicacyCartItem(body))
                                    .observe(this, new OrderMealCallback(this, 8));
                        }
                    }
                } else {
                    AppUtils.showWarningToast();
                }
                break;
            case 2131363604:
                BaseDialogFragment view1 = cartDialog;
                view1.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the loading indicator and any open dialogs, and clears the dialog fields so
        // they are not reused.
        UiUtils.dismissLoading();
        if (shareDialog2 != null) {
            shareDialog2.dismiss();
            {
                shareDialog2 = null;
            }
        }
        if (cartDialog != null) {
            cartDialog.dismiss();
            cartDialog = null;
        }
        if (orderDialog != null) {
            orderDialog.dismiss();
            orderDialog = null;
        }
    }

    public final synchronized void updateBottomBar(double price, double deliveryFee, int totalCount) {
        // A price under 0.01 counts as empty and hides the bar, so 0.004 hides it. A fee under
        // 0.01 clears the prompt. The count badge shows only for a positive count.
        if (price < 0.01) {
            binding.bottomTextPrice.setText("0");
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            binding.bottomTextPrice.setText(formatDecimal(price, 2));
            if (deliveryFee < 0.01) {
                binding.bottomTextPrompt.setText("");
            } else {
                String prompt = getString(R.string.store_delivery_amount_hint, formatDouble(deliveryFee));
                binding.bottomTextPrompt.setText(prompt);
            }
            if (totalCount > 0) {
                binding.bottomIconBadge.setText(String.valueOf(totalCount));
                binding.bottomIconBadge.setVisibility(View.VISIBLE);
            } else {
                binding.bottomIconBadge.setVisibility(View.GONE);
            }
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This empties the store cart and answers it, and the discount flag is only passed through to
     * the result callback.
     */
    public final void loadMenu(boolean discount) {
        CateCartViewModel viewModel = cateViewModel;
        String sid = storeId;
        String body = JsonParams.toIdBody(sid);
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").removeAllCartItems(body))
                .observe(this, new OrderMealResultCallback(0, this, discount));
    }

    // 结算前检查营业状态和购物车
    public final void onCheckoutClicked() {
        // The store id, the store and the cart are all required. If any one is missing, a generic
        // warning is shown and checkout stops.
        if (TextUtils.isEmpty(storeId) || storeModel == null || cartModel == null) {
            AppUtils.showWarningToast();
            return;
        }
        // 判断开关门的状态
        long nowTimestamp = MyApplication.currentTimeMillis();
        cartModel.isTakeout();
        cartModel.isDineIn();
        cartModel.isSelfPickup();
        String openingStatus = storeModel.getOpeningStatus();
        String openingStartTime = storeModel.getOpeningStartTime();
        String openingEndTime = storeModel.getOpeningEndTime();
        storeModel.getDistanceOfMetre();
        storeModel.getCurrentDistance();
        String warning = null;
        // Checkout is blocked when the status is not OPEN, or when it is OPEN but the current time
        // is outside the opening window. Both cases show the same not-in-business toast.
        if (!"OPEN".equals(openingStatus)) {
            warning = MyApplication.instance.getString(R.string.shop_not_in_business);
        } else if (!isInOpenWindow(openingStatus, openingStartTime, openingEndTime, nowTimestamp)) {
            warning = MyApplication.instance.getString(R.string.shop_not_in_business);
        }
        if (!TextUtils.isEmpty(warning)) {
            showToastText(this, warning, Toast.LENGTH_SHORT);
            return;
        }
        List<CateSkuModel> cartSkuList = cartModel.getCartSkuListNonNull();
        // An empty cart stops checkout with the empty-cart hint.
        if (cartSkuList.isEmpty()) {
            showToast(this, R.string.cart_hint_empty, Toast.LENGTH_SHORT);
            return;
        }
        // An open cart dialog is dismissed before moving to the payment screen.
        if (cartDialog != null) {
            cartDialog.dismiss();
        }
        ActivityNavigator.openCateOrderPayment(storeId);
    }

    public final synchronized void updateStoreBadge(double prizeAmount) {
        String labelContent = null;
        // The do-while(false) block lets any failed condition break out with labelContent still
        // null, which hides the badge.
        do {
            if (!(prizeAmount > -1d)) break;
            if (claimPrizeModel == null) break;
            if (!claimPrizeModel.hadStorePrize()) break;
            // The badge shows pending plus total, so 20 pending with a 40 total shows 60.
            double netPayValue = prizeAmount + totalPrice;
            labelContent = getString(R.string.drinks_store_consumption_tip, netPayValue);
        } while (false);
        if (labelContent == null) {
            binding.storeBadge.setVisibility(View.GONE);
            return;
        }
        binding.storeBadge.setText(labelContent);
        binding.storeBadge.setVisibility(View.VISIBLE);
    }

    /** A share panel item was tapped: handled as in accept. */
    @Override
    public final boolean onIclick(String clickedText) {
        return accept(clickedText);
    }

    /**
     * Returns false when the action matched a share item, whether it shared or showed the
     * not-installed toast. It returns true when storeModel is null or the text matched neither
     * item.
     */
    public final synchronized boolean accept(final String action) {
        if (storeModel == null) {
            AppUtils.showWarningToast();
            return true;
        }
        do {
            String string = getString(R.string.share_seller_to_friend);
            if (string.contentEquals(action)) {
                if (!ShareImageHelper.isAvailable()) {
                    showToast(this, R.string.share_weixin_installed_hint, Toast.LENGTH_SHORT);
                    break;
                }
                // Listener index 0 shares to a friend, and index 1 shares to the circle. Both need
                // the share app and a signature.
                withShareSignature(new OrderMealShareListener(this, 0));
                break;
            }
            String secondString = getString(R.string.share_seller_to_circle);
            if (secondString.contentEquals(action)) {
                if (!ShareImageHelper.isAvailable()) {
                    showToast(this, R.string.share_weixin_installed_hint, Toast.LENGTH_SHORT);
                    break;
                }
                withShareSignature(new OrderMealShareListener(this, 1));
                break;
            }
            return true;
        } while (false);
        return false;
    }

    public final synchronized void showShareDialog() {
        // The panel is created once with this activity as its checker. Each show clears its
        // picture, shows only the top panel and fetches a signature through callback 4.
        if (shareDialog2 == null) {
            shareDialog2 = new ImagePanelFragment();
            shareDialog2.checker = this;
        }
        ImagePanelFragment dialog = shareDialog2;
        dialog.bitmap = null;
        dialog.showTopPanel = true;
        dialog.showBottomPanel = false;
        dialog.show(getSupportFragmentManager());
        cateViewModel.fetchSignature().observe(this, new OrderMealCallback(this, 4, false));
    }

    public final synchronized void withShareSignature(final ShareSignatureCallback callback) {
        ShareSignatureModel sig = shareSignature;
        // A cached signature is passed to the callback right away. Otherwise a signature is
        // fetched, and the callback is handed to a response task.
        if (sig != null) {
            callback.onSigned(sig);
        } else {
            cateViewModel.fetchSignature().observe(this, new ResponseTask(this, 7, callback));
        }
    }

    public final synchronized void updatePrizeView(ClaimDrinksPrizeModel claimPrizeModel) {
        // The prize area stays hidden unless both the claim model and its prize pool exist.
        if (claimPrizeModel != null) {
            DrinksPrizeModel prizePool = claimPrizeModel.getStorePrizePool();
            if (prizePool != null) {
                AppUtils.loadImageByUrl(this, prizePool.getPrizePhoto(), R.drawable.ic_no_image,
                        binding.prizeCover);
                String prizeName = prizePool.getPrizeName();
                binding.prizeName.setText(prizeName);
                double requireAmount = claimPrizeModel.getAmount();
                // An amount above 0 shows the still-needed tip. Any other amount, such as 0 after
                // a large payment, shows the prize-reached message.
                if (requireAmount > 0) {
                    String tip = getString(
                            R.string.drinks_prize_tip, formatDouble(requireAmount),
                            prizePool.getPrizeName());
                    showSyncedText(binding.dragView, binding.measureText,
                            binding.dragText,
                            tip);
                } else {
                    String tip = getString(R.string.drinks_prize_ok, prizePool.getPrizeName());
                    showSyncedText(binding.dragView, binding.measureText, binding.dragText, tip);
                }
                binding.dragLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
        binding.dragLayout.setVisibility(View.GONE);
    }


    /** The menu pager setup under the name the callbacks call. */
    public static void setupViewPager(OrderMealActivity activity) {
        setupMenuPager(activity);
    }

    /** The share picture under the name the share listener calls. */
    public static Bitmap getBannerBitmap(OrderMealActivity activity) {
        return getShareBitmap(activity);
    }

    /** The share text under the name the share listener calls. */
    public static String getStoreDescription(OrderMealActivity activity) {
        return getShareDescription(activity);
    }


    /** The payment request for the cart total under the name the cart result task calls. */
    public final void updateCartPrice(String storeId, double totalPrice) {
        setTotalAndFetchDiscount(storeId, totalPrice);
    }


    /** Shows the new cart under the name the switch callback calls. */
    public final void bindCartModel(CateCartModel cartModel) {
        onCartChanged(cartModel);
    }

}
