/*
 * Shows one goods item of a store and lets the user add its SKUs to the store's cart, change
 * counts, open the cart, pay, share the goods and read its reviews. The intent extras are read in
 * onBindCompleted, the header, price and description panels are filled from them in initViews, and
 * onFirstResume starts the detail and wares-page requests whose results come back through
 * CateDetailResponseHandler and ResponseTask objects built with this activity. Cart changes go out
 * through repository.addToCart or a delete request, and a cart model is applied through applyCart
 * and applyCartPrice, which set the stepper or spec button, the bottom bar and the payment
 * request. Bus events for the store close the page or move the prize progress strip drawn by
 * showPrize.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.drinks.PrizePayViewModel;
import com.velromex.heybang.framework.component.EnhanceBanner;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.CateCartModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.ClaimDrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.DrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.MealGoodsModel;
import com.velromex.heybang.framework.repository.model.MealSkuModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.model.StoreModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import app.dialogaction.BannerImageLoader;
import app.util3.OkhttpDownloadUtil;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.binding.ProductDetailBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.order.label.OrderLabels;
import share.ShareImageHelper;
import app.address.ui.ImagePanelFragment;
import app.address.ui.InputChecker;
import app.address.ui.ShareSignatureCallback;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import app.util3.AppUtils2;

/**
 * The activity is its own listener for the share panel (InputChecker), banner taps
 * (BannerImageLoader), cart sheet rows (OnItemClickListener) and the spec dialog (SpecListener);
 * its public fields are the state the static helpers below read and write, and this instance is
 * handed to each handler object it creates.
 */
@SuppressLint("NonConstantResourceId")
public class CateDetailActivity extends BaseActivity<ProductDetailBinding>
        implements InputChecker, BannerImageLoader, OnItemClickListener, SpecListener {
    public static final int NO_VALUE = 0;
    /**
     * Starts at -1; onPanel3LayoutClicked passes it as the position argument when opening the
     * review list.
     */
    public int selectedPosition = -1;
    /**
     * The SKU the inline stepper works on, with selectedQuantity as its cart count; both are set
     * by updateCartPanel only in single-SKU mode, and the stepper buttons only warn while this is
     * empty.
     */
    public String selectedSkuId = null;
    public String fromPage = null;
    public String storeId = null;
    public String goodsId = null;
    public String thumbnailUrl = null;
    public String videoUrl = null;
    public boolean isSetMeal = false;
    /**
     * The last cart total passed to the payment request by preparePayment.
     */
    public double payAmount = 0;
    public StoreModel store = null;
    public WaresModel wares = null;
    /**
     * goToPayment, the cart sheet and onSpecSelected read this; while it is null, payment only
     * warns and onSpecSelected sends the picked amount unchanged.
     */
    public CateCartModel cartModel = null;
    public MealGoodsModel mealGoods = null;
    /**
     * Once non-null, fetchShareSignature answers from it directly, so a second share sends no
     * request.
     */
    public ShareSignatureModel shareSignature = null;
    public CateRepository repository = null;
    public ClaimDrinksPrizeModel claimPrize = null;
    public PrizePayViewModel prizeViewModel = null;
    /**
     * Banner pictures; initViews adds the original picture, and loadImage opens the gallery over
     * this same list.
     */
    public List imageUrls = new ArrayList<>();
    /**
     * Both spec lists are filled only from a MealGoodsModel; for a WaresModel, skuList stays the
     * empty list it starts as and specOptionList stays null, so the spec button only warns.
     */
    public List specOptionList = null;
    public List skuList = new ArrayList<>();
    public int selectedQuantity = 0;
    public boolean pendingShare = false;
    public boolean pendingRefresh = false;
    /**
     * One listener serves both the drag icon and the drag guide, and shareClickListener both share
     * buttons, so each pair of views behaves the same.
     */
    public final CateDetailActionClickListener dragClickListener = new CateDetailActionClickListener(this, 3);
    public final CateDetailActionClickListener shareClickListener = new CateDetailActionClickListener(this, 0);
    public ImagePanelFragment imagePanel = null;
    public MealSpecDialog specDialog = null;
    public CateCartFragment cartFragment = null;
    /** Whether the goods is in the member's wish list; set from the detail and collect results. */
    public boolean collected = false;
    /** Set once the detail result has arrived. */
    public boolean detailLoaded = false;
    /** The number of the goods' reviews, from the review page result. */
    public int commentTotal = 0;

    /**
     * Obtains the two view models every later request goes through, so it has to run before
     * onFirstResume or any click; then wires the app bar icons and share and drag views to
     * CateDetailActionClickListener instances that differ only by their int argument.
     */
    @Override
    public final void onPostInit() {
        repository = obtainViewModel(this, CateRepository.class);
        prizeViewModel = obtainViewModel(this, PrizePayViewModel.class);
        binding.appbar.setRightIcon2ClickListener(new CateDetailActionClickListener(this, 1));
        binding.appbar.setRightIcon1ClickListener(new CateDetailActionClickListener(this, 2));
        binding.appbar.setRightIconClickListener(shareClickListener);
        binding.headLayout.setActionShareClickListener(shareClickListener);
        binding.dragIcon.setOnClickListener(dragClickListener);
        binding.dragGuide.setOnClickListener(dragClickListener);
    }

    @Override
    public final void onBindCompleted() {
        // fromPage is stored here and not read again in this class.
        fromPage = (String) getIntentSerializable("param1");
        Object obj2 = getIntentSerializable("param2");
        // A param2 that is not a StoreModel leaves store and storeId null, after which goToPayment
        // and onPanel3LayoutClicked only warn.
        if (obj2 instanceof StoreModel) {
            StoreModel model = (StoreModel) obj2;
            store = model;
            storeId = model.getId();
        }
        Object obj3 = getIntentSerializable("param3");
        // param3 holds either kind of goods: a MealGoodsModel also brings its SKUs, spec options
        // and set-meal flag, while a WaresModel sets only goodsId and the flag.
        if (obj3 instanceof MealGoodsModel) {
            MealGoodsModel model2 = (MealGoodsModel) obj3;
            mealGoods = model2;
            goodsId = model2.getGoodsId();
            skuList = mealGoods.getSkuList();
            isSetMeal = mealGoods.isSetMeal();
            specOptionList = mealGoods.getSpecOptionList();
        } else if (obj3 instanceof WaresModel) {
            WaresModel model3 = (WaresModel) obj3;
            wares = model3;
            goodsId = model3.getGoodsId();
            isSetMeal = wares.isSetMeal();
        }
    }

    /**
     * Shows the loading dialog and sends two requests in order: the goods detail for goodsId,
     * passed through encodeOrEmpty and throttledRequest, and page 1 with size 5 of the store's
     * wares for the same goods.
     */
    @Override
    public final void onFirstResume() {
        UiUtils.showLoading(this);
        repository.throttledRequest(AppUtils2.createServer("https://api.shop.example/").queryGoodsDetail(OkhttpDownloadUtil.encodeOrEmpty(goodsId)))
                .observe(this, new CateDetailResponseHandler(this, 11));
        synchronized (this) {
            repository.queryWaresPage(storeId, 1, 5, goodsId).observe(this, new CateDetailResponseHandler(this, 1, false));
        }
    }

    /**
     * Fills the header from whichever goods model came in, checking MealGoodsModel first; its
     * early return keeps a WaresModel branch from also running. A set meal shows panel22 and
     * panel23 instead of a description; otherwise a non-blank intro is rendered as HTML in
     * panel2Content with the plain text block hidden, and a blank intro falls back to the selling
     * point text.
     */
    @Override
    public final void initViews() {
        resetToolbar();
        // Posted to the app bar's queue so the adjustment runs after the current layout pass
        // rather than during view setup.
        binding.appbar.post(new LayoutAdjustRunnable(this, 4));
        if (mealGoods != null) {
            String imgOriginal = mealGoods.getOriginal();
            // An empty original picture leaves imageUrls empty and the banner is not given any
            // images.
            if (!TextUtils.isEmpty(imgOriginal)) {
                imageUrls.add(imgOriginal);
                binding.headLayout.setImageUrls(imageUrls, false, this);
            }
            binding.panel1Price.setPrice(mealGoods.getPriceOfSku());
            binding.panel1Price.setVisibility(View.VISIBLE);
            binding.panel1Name.setText(mealGoods.getGoodsName());
            binding.panel1Count.setText(getString(R.string.order_buy_count_text, mealGoods.getBuyCount()));
            if (isSetMeal) {
                binding.panel22Layout.setVisibility(View.VISIBLE);
                binding.panel23Layout.setVisibility(View.VISIBLE);
            } else {
                String intro = mealGoods.getIntroNonNull();
                // trim() makes an intro of only whitespace count as empty, so it falls back to the
                // selling point.
                if (!intro.trim().isEmpty()) {
                    binding.panel2Layout2.setVisibility(View.GONE);
                    binding.panel2Content.loadDataWithBaseURL(null, AppUtils.wrapHtmlFrame(intro), "text/html", "UTF-8", null);
                } else {
                    binding.panel2Text1.setText(AppUtils.defaultIfBlank(mealGoods.getSellingPoint()));
                    binding.panel2Layout2.setVisibility(View.VISIBLE);
                }
                binding.panel2Layout.setVisibility(View.VISIBLE);
            }
            thumbnailUrl = mealGoods.getThumbnail();
            AppUtils.loadImageByUrl(this, thumbnailUrl, R.drawable.image_placeholder_2, binding.thumbnailView);
            return;
        }
        if (wares != null) {
            String imgOriginal2 = wares.getOriginal();
            if (!TextUtils.isEmpty(imgOriginal2)) {
                imageUrls.add(imgOriginal2);
                binding.headLayout.setImageUrls(imageUrls, false, this);
            }
            // Wares show getPrice, while set-meal goods above show getPriceOfSku.
            binding.panel1Price.setPrice(wares.getPrice());
            binding.panel1Price.setVisibility(View.VISIBLE);
            binding.panel1Name.setText(wares.getGoodsName());
            binding.panel1Count.setText(getString(R.string.order_buy_count_text, wares.getBuyCount()));
            if (isSetMeal) {
                binding.panel22Layout.setVisibility(View.VISIBLE);
                binding.panel23Layout.setVisibility(View.VISIBLE);
            } else {
                String intro2 = wares.getIntroNonNull();
                if (!intro2.trim().isEmpty()) {
                    binding.panel2Layout2.setVisibility(View.GONE);
                    binding.panel2Content.loadDataWithBaseURL(null, AppUtils.wrapHtmlFrame(intro2), "text/html", "UTF-8", null);
                } else {
                    binding.panel2Text1.setText(AppUtils.defaultIfBlank(wares.getSellingPoint()));
                    binding.panel2Layout2.setVisibility(View.VISIBLE);
                }
                binding.panel2Layout.setVisibility(View.VISIBLE);
            }
            thumbnailUrl = wares.getThumbnail();
            AppUtils.loadImageByUrl(this, thumbnailUrl, R.drawable.image_placeholder_2, binding.thumbnailView);
        }
    }

    /**
     * Handles taps inside the cart sheet rows; item is cast to CateSkuModel, and a null row only
     * warns for the add and subtract buttons.
     */
    @Override
    public final void onItemClick(View v, Object item) {
        CateSkuModel goods = (CateSkuModel) item;
        switch (v.getId()) {
            case R.id.actionAdd:
                if (goods == null) {
                    AppUtils.showWarningToast();
                    return;
                } else {
                    String goodsId = goods.getSkuId();
                    // addToCart is given the new total, not a delta: a row at 2 sends 3.
                    updateSkuQuantity(goods.getNumNonZero() + 1, goodsId);
                    return;
                }
            case R.id.actionSub:
                if (goods == null) {
                    AppUtils.showWarningToast();
                    return;
                }
                // Stepping down from 1 deletes the SKU from the cart instead of setting it to 0,
                // and a lower count sends nothing. Example: 3 sends addToCart(2), 1 sends
                // deleteCartItem for that SKU.
                int quantity = goods.getNumNonZero();
                if (quantity > 1) {
                    String goodsId2 = goods.getSkuId();
                    updateSkuQuantity(quantity - 1, goodsId2);
                    return;
                } else {
                    if (quantity == 1) {
                        String skuId = goods.getSkuId();
                        repository.throttledRequest(AppUtils2.createServer("https://api.shop.example/").deleteCartItem(OkhttpDownloadUtil.encodeOrEmpty(skuId)))
                                .observe(CateDetailActivity.this, new CateDetailResponseHandler(CateDetailActivity.this, 8));
                        return;
                    }
                    return;
                }
            case R.id.actionBtn:
                goToPayment();
                return;
            // Both ids reload the store detail; break here ends the method just as return does in
            // the other cases.
            case R.id.clearCartItemLayout:
            case R.id.headBtnSign:
                repository.throttledRequest(AppUtils2.createServer("https://api.shop.example/").queryStoreDetail(OkhttpDownloadUtil.encodeOrEmpty(storeId)))
                        .observe(this, new CateDetailResponseHandler(this, 9));
                break;
            case R.id.constraintCancel:
                cartFragment.dismiss();
                return;
            default:
                return;
        }
    }

    /**
     * After the base class, requests the store's location with the coordinates from
     * OrderLabels.getCoordinateOrDefault, using arr[0] and arr[1]; storeId is copied first so the
     * ResponseTask gets the same id the request used.
     */
    @Override
    public final void loadIfFirstVisit() {
        super.loadIfFirstVisit();
        String storeId = this.storeId;
        synchronized (this) {
            String[] arr = OrderLabels.getCoordinateOrDefault();
            prizeViewModel.throttledRequest(RestRepository.getStoreLocation(storeId, arr[0], arr[1]))
                    .observe(this, new ResponseTask(1, this, storeId, false));
        }
    }

    /**
     * Opens the gallery at the tapped picture, and an index at or past the end of imageUrls does
     * nothing. Example: with a video, banner page 2 opens imageUrls[1].
     */
    @Override
    public final void loadImage(View v, int index) {
        // the video page comes first in the banner, so image indices are shifted
        if (!TextUtils.isEmpty(videoUrl) && AppUtils.checkLoginOrToast(null)) {
            index--;
        }
        if (imageUrls != null && imageUrls.size() > index) {
            ActivityNavigator.openImageGallery(this, v, imageUrls, index);
        }
    }

    /**
     * The spec dialog reports an amount to add, but addToCart takes the new total, so the SKU's
     * current cart count is added first. Example: 2 in the cart and 3 picked sends 5. Without a
     * cart, or when the SKU is not in it, the picked amount is sent as is.
     */
    @Override
    public final synchronized void onSpecSelected(int quantity, String skuId) {
        if (cartModel != null) {
            List<CateSkuModel> skuList = cartModel.getCartSkuListNonNull();
            for (CateSkuModel item : skuList) {
                if (TextUtils.equals(skuId, item.getSkuId())) {
                    quantity += item.getNumNonZero();
                    break;
                }
            }
        }
        repository.addToCart(quantity, skuId).observe(CateDetailActivity.this, new CateDetailResponseHandler(CateDetailActivity.this, 6));
    }

    /**
     * Shared by the cart sheet rows and the inline stepper; quantity is the SKU's new cart total,
     * never a change.
     */
    public final void updateSkuQuantity(int quantity, String skuId) {
        repository.addToCart(quantity, skuId).observe(CateDetailActivity.this, new CateDetailResponseHandler(CateDetailActivity.this, 7));
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        Object obj = event.payload;
        switch (event.code) {
            // For these three codes a String payload equal to a non-empty storeId closes the page;
            // other payloads or other stores are ignored.
            case 3004:
            case 3005:
            case 3101:
                if (obj instanceof String) {
                    String param = (String) obj;
                    if (!TextUtils.isEmpty(storeId) && TextUtils.equals(param, storeId)) {
                        finish();
                        return;
                    }
                    return;
                }
                return;
            // Sets the prize amount to the pool's threshold and progress to 0, then redraws the
            // strip; without a store prize, or with a threshold of 0 or less, nothing changes.
            case 3102:
                if (obj instanceof CateTradeModel) {
                    if (claimPrize != null && claimPrize.hadStorePrize()) {
                        double thresholdAmount = claimPrize.getStorePrizePool().getThresholdAmount();
                        if (thresholdAmount > 0) {
                            claimPrize.setAmount(thresholdAmount);
                            claimPrize.setProgress(0.0D);
                            showPrize(claimPrize);
                        }
                    }
                    return;
                }
                return;
            case 3103:
                if (obj instanceof CateTradeModel) {
                    // Adds the trade's pay price to the prize amount, capped at the threshold, and
                    // stores progress as a percent of it. Example: amount 10, pay 5, threshold 30
                    // gives 15 and 50; amount 20, pay 15 gives 30 and 100. Nothing changes when
                    // the pay price, current amount or threshold is 0 or less.
                    double payAmt = ((CateTradeModel) obj).getPayPrice();
                    if (payAmt > 0) {
                        if (claimPrize != null && claimPrize.hadStorePrize()) {
                            double amount = claimPrize.getAmount();
                            if (amount > 0) {
                                double thresholdAmount = claimPrize.getStorePrizePool().getThresholdAmount();
                                if (thresholdAmount > 0) {
                                    double amount2 = Math.min(amount + payAmt, thresholdAmount);
                                    claimPrize.setAmount(amount2);
                                    claimPrize.setProgress((amount2 * 100.0F) / thresholdAmount);
                                    showPrize(claimPrize);
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /** A share panel item was tapped: handled as in accept. */
    @Override
    public final boolean onIclick(String clickedText) {
        return accept(clickedText);
    }

    /**
     * Handles a share panel text. Returns true when it only warned (no goods model or no goodsId)
     * or the text matches neither share entry, and false when a share entry was picked, including
     * when ShareImageHelper.isAvailable() is false and the not-installed hint is shown. Each entry
     * fetches the share signature and passes a CateDetailShareListener built with 0 or 1 as the
     * callback.
     */
    public final synchronized boolean accept(String text) {
        boolean can = (mealGoods != null || wares != null);
        if (!can) {
            AppUtils.showWarningToast();
            return true;
        }
        if (TextUtils.isEmpty(goodsId)) {
            AppUtils.showWarningToast();
            return true;
        }
        if (getString(R.string.shareToWx).contentEquals(text)) {
            if (!ShareImageHelper.isAvailable()) {
                AppUtils.showToast(this, R.string.hint_wx_not_installed, Toast.LENGTH_SHORT);
                return false;
            }
            CateDetailShareListener callback = new CateDetailShareListener(this, 0);
            fetchShareSignature(callback);
            return false;
        }
        if (getString(R.string.shareToWxMoments).contentEquals(text)) {
            if (!ShareImageHelper.isAvailable()) {
                AppUtils.showToast(this, R.string.hint_wx_not_installed, Toast.LENGTH_SHORT);
                return false;
            }
            CateDetailShareListener callback2 = new CateDetailShareListener(this, 1);
            fetchShareSignature(callback2);
            return false;
        }
        return true;
    }

    /**
     * Calls back at once with the held signature; otherwise it observes repository.getCartLive()
     * with a ResponseTask that carries the callback, so the callback does not run inside this
     * call.
     */
    public final void fetchShareSignature(ShareSignatureCallback callback) {
        synchronized (this) {
            if (shareSignature != null) {
                callback.onSigned(shareSignature);
                return;
            }
            synchronized (this) {
                repository.getCartLive().observe(CateDetailActivity.this, new ResponseTask(this, 0, callback));
            }
        }
    }

    /**
     * Spec button used in multi-SKU mode; fast repeat taps are dropped, and an empty skuList only
     * warns.
     */
    @OnClick(R.id.panelAction)
    public synchronized void onPanelActionClicked() {
        if (AppUtils.isFastClick()) return;
        if (skuList != null && !skuList.isEmpty()) {
            showSpecDialog(skuList);
        } else {
            AppUtils.showWarningToast();
        }
    }

    /**
     * Same step-down rules as the cart rows, applied to selectedSkuId: above 1 sends the count
     * minus one, 1 deletes the SKU. The loading dialog is dismissed here at count 0, the one
     * branch that sends no request.
     */
    @OnClick(R.id.panel1Sub)
    public synchronized void onPanel1SubClicked() {
        if (AppUtils.isFastClick()) return;
        if (TextUtils.isEmpty(selectedSkuId)) {
            AppUtils.showWarningToast();
            return;
        }
        UiUtils.showLoading(this);
        int selectedNum = selectedQuantity;
        if (selectedNum > 1) {
            String skuId = selectedSkuId;
            updateSkuQuantity(selectedNum - 1, skuId);
        } else if (selectedNum == 1) {
            String skuId = selectedSkuId;
            repository.throttledRequest(AppUtils2.createServer("https://api.shop.example/").deleteCartItem(OkhttpDownloadUtil.encodeOrEmpty(skuId)))
                    .observe(CateDetailActivity.this, new CateDetailResponseHandler(CateDetailActivity.this, 8));
        } else {
            UiUtils.dismissLoading();
        }
    }

    /**
     * Sends selectedQuantity + 1 as the new total, so at 0 this puts the first unit of the SKU in
     * the cart.
     */
    @OnClick(R.id.panel1Add)
    public synchronized void onPanel1AddClicked() {
        if (AppUtils.isFastClick()) return;
        if (TextUtils.isEmpty(selectedSkuId)) {
            AppUtils.showWarningToast();
            return;
        }
        UiUtils.showLoading(this);
        String skuId = selectedSkuId;
        updateSkuQuantity(selectedQuantity + 1, skuId);
    }

    /**
     * Opens the cart sheet only when the cart has lines. The sheet is created once with this
     * activity as its row listener and reused, and its cartModel is replaced on each opening so it
     * shows the latest cart.
     */
    @OnClick(R.id.bottomLayout)
    public synchronized void onActionBottomClicked() {
        if (AppUtils.isFastClick()) return;
        if (cartModel != null && !cartModel.getCartSkuListNonNull().isEmpty()) {
            CateCartModel targetCart = cartModel;
            synchronized (this) {
                if (cartFragment == null) {
                    cartFragment = new CateCartFragment();
                    cartFragment.itemListener = this;
                }
                cartFragment.cartModel = targetCart;
                cartFragment.show(getSupportFragmentManager());
            }
        }
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) return;
        goToPayment();
    }

    /**
     * Opens the review list for this store and goods, and warns when either id is empty. The
     * launch is skipped when AppUtils.isRecordedToday returns true for CateEvaluateListActivity
     * with 500L; that check and the launch run under the ActivityNavigator class lock.
     */
    @OnClick(R.id.panel3Layout)
    public synchronized void onPanel3LayoutClicked() {
        if (AppUtils.isFastClick()) return;
        if (TextUtils.isEmpty(storeId) || TextUtils.isEmpty(goodsId)) {
            AppUtils.showWarningToast();
            return;
        }
        String storeId = this.storeId;
        String goodsId = this.goodsId;
        int position = selectedPosition;
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(CateEvaluateListActivity.class, 500L)) {
                ActivityLauncher.launchEvaluateList(MyApplication.context, CateEvaluateListActivity.class, storeId, goodsId, position);
            }
        }
    }

    /**
     * Needs storeId, store and cartModel, else it only warns. The store must be open and within
     * its opening times at the current time, or the store-closed text is shown. An open store with
     * an empty cart shows the empty-cart toast; only a non-empty cart closes the cart sheet and
     * opens the order payment page for storeId.
     */
    public final void goToPayment() {
        if (!TextUtils.isEmpty(storeId) && store != null && cartModel != null) {
            long currentTime = MyApplication.currentTime();
            cartModel.isTakeout();
            cartModel.isDineIn();
            cartModel.isSelfPickup();
            String storeStatus = store.getOpeningStatus();
            String storeOpenTime = store.getOpeningStartTime();
            String storeEndTime = store.getOpeningEndTime();
            store.getDistanceOfMetre();
            store.getCurrentDistance();
            String message;
            // Status is compared to the exact string "OPEN", so a null status also counts as
            // closed.
            if (!"OPEN".equals(storeStatus)) {
                message = MyApplication.context.getString(R.string.store_close_text);
            } else if (!OrderLabels.isInOpenWindow(storeStatus, storeOpenTime, storeEndTime, currentTime)) {
                message = MyApplication.context.getString(R.string.store_close_text);
            } else {
                message = null;
            }

            if (TextUtils.isEmpty(message)) {
                if (cartModel.getCartSkuListNonNull().isEmpty()) {
                    AppUtils.showToast(this, R.string.cart_empty_text, Toast.LENGTH_SHORT);
                    return;
                }
                if (cartFragment != null) {
                    cartFragment.dismiss();
                }
                ActivityNavigator.openCateOrderPayment(storeId);
                return;
            }
            AppUtils.showToastText(this, message, Toast.LENGTH_SHORT);
        } else {
            AppUtils.showWarningToast();
        }
    }

    /**
     * Records the amount in payAmount, then asks prizeViewModel for the payment for that store and
     * amount; refreshCartSummary calls it after each cart update, with 0 when there is no cart.
     */
    public final void preparePayment(String storeId, double payAmt) {
        synchronized (this) {
            synchronized (this) {
                payAmount = payAmt;
            }
            prizeViewModel.requestPayment(storeId, payAmt).observe(CateDetailActivity.this,
                    new CateDetailResponseHandler(CateDetailActivity.this, 10, false));
        }
    }

    /**
     * The dialog is created once with this activity as its SpecListener; each opening resets it to
     * quantity 1 and option index 0 and hands over the current spec options and the given SKUs.
     */
    public final synchronized void showSpecDialog(List skuList) {
        if (specDialog == null) {
            specDialog = new MealSpecDialog();
            specDialog.specListener = this;
        }
        int quantity1 = Math.max(1, 1);
        specDialog.quantity = quantity1;
        int quantity = Math.max(0, 0);
        specDialog.selectedIndex = quantity;
        specDialog.specOptions = specOptionList;
        specDialog.skus = skuList;
        specDialog.show(getSupportFragmentManager());
    }

    /**
     * Totals under 0.01, including 0 and negatives, hide the bar and reset the price text to "0".
     * Otherwise the price goes through AppUtils.formatDecimal with 2, the prompt carries the
     * delivery fee, and the badge shows the count only when it is above 0. Example: 0.004 hides
     * the bar; 12.5 with 3 items shows it with badge 3.
     */
    public final synchronized void updateBottomBar(double totalAmount, double deliveryFee, int count) {
        if (totalAmount < 0.01d) {
            binding.bottomTextPrice.setText("0");
            binding.bottomLayout.setVisibility(View.GONE);
            return;
        }
        CharSequence priceText = AppUtils.formatDecimal(totalAmount, 2);
        binding.bottomTextPrice.setText(priceText);
        String prompt = getString(R.string.order_tip_text, AppUtils.formatDouble(deliveryFee));
        binding.bottomTextPrompt.setText(prompt);
        if (count > 0) {
            binding.bottomIconBadge.setText(String.valueOf(count));
            binding.bottomIconBadge.setVisibility(View.VISIBLE);
        } else {
            binding.bottomIconBadge.setVisibility(View.GONE);
        }
        binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the prize strip for a null model or one without a store prize pool. Otherwise it loads
     * the prize picture and name and picks the strip text: a positive amount uses the amount text
     * with the formatted amount and prize name, and 0 or less the full text with the name only.
     */
    public final synchronized void showPrize(ClaimDrinksPrizeModel prizeModel) {
        if (prizeModel != null) {
            DrinksPrizeModel storePrizePool = prizeModel.getStorePrizePool();
            if (storePrizePool != null) {
                String prizePhotoUrl = storePrizePool.getPrizePhoto();
                int defaultImage = R.drawable.page_loading_default;
                AppUtils.loadImageByUrl(this, prizePhotoUrl, defaultImage, binding.prizeCover);
                String prizeName = storePrizePool.getPrizeName();
                binding.prizeName.setText(prizeName);

                double cartAmount = prizeModel.getAmount();
                if (cartAmount > 0) {
                    CharSequence drawAmount = AppUtils.formatDouble(cartAmount);
                    String dragText = getString(R.string.order_drag_amount_text, drawAmount, prizeName);
                    OrderLabels.showSyncedText(binding.dragView, binding.measureText, binding.dragText, dragText);
                } else {
                    String dragText = getString(R.string.order_drag_full_text, prizeName);
                    OrderLabels.showSyncedText(binding.dragView, binding.measureText, binding.dragText, dragText);
                }
                binding.dragLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
        binding.dragLayout.setVisibility(View.GONE);
    }

    /**
     * The panel is created once with this activity as its InputChecker, whose onIclick goes to
     * accept. Each opening clears the panel's bitmap and shows only the top panel, then observes
     * the cart LiveData with a CateDetailResponseHandler.
     */
    public final synchronized void showImagePanel() {
        if (imagePanel == null) {
            imagePanel = new ImagePanelFragment();
            imagePanel.checker = this;
        }
        imagePanel.bitmap = null;
        imagePanel.showTopPanel = true;
        imagePanel.showBottomPanel = false;
        imagePanel.show(getSupportFragmentManager());
        repository.getCartLive().observe(CateDetailActivity.this, new CateDetailResponseHandler(CateDetailActivity.this, 5, false));
    }

    /**
     * Closes any loading dialog and dismisses the three lazily created dialogs, nulling each field
     * so a fresh instance is made if one is asked for again.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        if (imagePanel != null) {
            imagePanel.dismiss();
            imagePanel = null;
        }
        if (cartFragment != null) {
            cartFragment.dismiss();
            cartFragment = null;
        }
        if (specDialog != null) {
            specDialog.dismiss();
            specDialog = null;
        }
    }

    /**
     * Switches the item area between two modes. A set meal, or goods with at most one SKU and no
     * spec with several values, uses the inline stepper on the first SKU: selectedSkuId becomes
     * its id and selectedQuantity its cart count, or 0. Otherwise the spec button is shown,
     * selectedQuantity is cleared and the badge shows the summed cart counts of this goods' SKUs.
     * Nothing changes when skuList is null or empty.
     */
    public static void updateCartPanel(CateDetailActivity activity, CateCartModel cartModel) {
        synchronized (activity) {
            if (activity.skuList != null && !activity.skuList.isEmpty()) {
                if (activity.isSetMeal || (activity.skuList.size() <= 1 && !OrderLabels.hasMultiValueSpec(activity.specOptionList))) {
                    MealSkuModel mealSku = (MealSkuModel) activity.skuList.get(0);
                    mealSku.getQuantity();
                    activity.selectedSkuId = mealSku.getSkuId();
                    activity.selectedQuantity = 0;
                    int quantity = 0;
                    if (cartModel != null) {
                        List<CateSkuModel> cartSkuList = cartModel.getCartSkuListNonNull();
                        for (CateSkuModel cartItem : cartSkuList) {
                            if (TextUtils.equals(cartItem.getSkuId(), activity.selectedSkuId)) {
                                quantity = cartItem.getNumNonZero();
                                activity.selectedQuantity = quantity;
                                break;
                            }
                        }
                    }
                    activity.binding.actionBadge.setVisibility(View.GONE);
                    activity.binding.panelAction.setVisibility(View.GONE);
                    activity.binding.panel1Sub.setVisibility(View.VISIBLE);
                    activity.binding.panel1Num.setText(String.valueOf(quantity));
                    activity.binding.panel1Num.setVisibility(View.VISIBLE);
                    activity.binding.panel1Add.setVisibility(View.VISIBLE);
                } else {
                    activity.selectedQuantity = 0;
                    activity.binding.panel1Sub.setVisibility(View.GONE);
                    activity.binding.panel1Num.setVisibility(View.GONE);
                    activity.binding.panel1Add.setVisibility(View.GONE);
                    activity.binding.panelAction.setVisibility(View.VISIBLE);
                    int quantity2;
                    if (cartModel != null) {
                        List<CateSkuModel> cartSkuList = cartModel.getCartSkuListNonNull();
                        quantity2 = 0;
                        // Each SKU counts at most one matching cart line. Example: SKUs A, B and C
                        // with cart lines A×2 and C×1 give a badge of 3.
                        for (MealSkuModel mealSku : (List<MealSkuModel>) activity.skuList) {
                            String thisSkuId = mealSku.getSkuId();
                            for (CateSkuModel cartItem : cartSkuList) {
                                if (TextUtils.equals(cartItem.getSkuId(), thisSkuId)) {
                                    quantity2 += cartItem.getNumNonZero();
                                    break;
                                }
                            }
                        }
                    } else {
                        quantity2 = 0;
                    }
                    if (quantity2 > 0) {
                        activity.binding.actionBadge.setText(String.valueOf(quantity2));
                        activity.binding.actionBadge.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.actionBadge.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Sums the cart line counts for the badge and takes the cart's own total price and estimated
     * delivery fee for the bottom bar. A null cart shows zeros and is replaced by an empty
     * CateCartModel, so event 3001, posted last, always carries a non-null cart; preparePayment
     * runs before it with the total, or 0 without a cart.
     */
    public static void refreshCartSummary(CateDetailActivity activity, CateCartModel cartModel) {
        synchronized (activity) {
            double totalPrice = 0;
            if (cartModel != null) {
                int totalNum = 0;
                List<CateSkuModel> cartItemList = cartModel.getCartSkuListNonNull();
                for (CateSkuModel cartItem : cartItemList) {
                    totalNum += cartItem.getNumNonZero();
                }
                totalPrice = cartModel.getTotalPrice();
                activity.updateBottomBar(totalPrice, cartModel.getEstimatedDeliveryFee(), totalNum);
            } else {
                activity.updateBottomBar(0.0D, 0.0D, 0);
                cartModel = new CateCartModel();
            }
            activity.preparePayment(activity.storeId, totalPrice);
            AppUtils.postEventWithObject(3001, cartModel);
        }
    }

    /**
     * Picks the picture to share. A thumbnailUrl starting with "http" means the thumbnail view
     * filled in initViews is drawn. Otherwise the first picture page of the banner is used, page 1
     * when a video page comes first and page 0 when not; when that page is missing or not an
     * ImageView, the placeholder drawable is decoded instead.
     */
    public static Bitmap captureShareBitmap(CateDetailActivity activity) {
        synchronized (activity) {
            // A null thumbnailUrl also takes the banner path.
            if (activity.thumbnailUrl == null || !activity.thumbnailUrl.startsWith("http")) {
                View bannerView = null;
                if (!TextUtils.isEmpty(activity.videoUrl) && AppUtils.checkLoginOrToast(null)) {
                    EnhanceBanner banner = activity.binding.headLayout.banner;
                    if (banner != null && banner.pageViews != null && banner.pageViews.size() > 1) {
                        bannerView = banner.pageViews.get(1);
                    }
                } else {
                    EnhanceBanner banner2 = activity.binding.headLayout.banner;
                    if (banner2 != null && banner2.pageViews != null && banner2.pageViews.size() > 0) {
                        bannerView = banner2.pageViews.get(0);
                    }
                }
                if (bannerView instanceof ImageView) {
                    return CommonUtils.viewToBitmap(bannerView);
                }
                return BitmapFactory.decodeResource(activity.getResources(), R.drawable.image_placeholder_2);
            }
            return CommonUtils.viewToBitmap(activity.binding.thumbnailView);
        }
    }


    /** The cart panel update under the name the result handlers call. */
    public static void applyCart(CateDetailActivity activity, CateCartModel cartModel) {
        updateCartPanel(activity, cartModel);
    }

    /** The bottom-bar summary update under the name the result handlers call. */
    public static void applyCartPrice(CateDetailActivity activity, CateCartModel cartModel) {
        refreshCartSummary(activity, cartModel);
    }

    /** The share picture under the name the share listener calls. */
    public static Bitmap buildShareBitmap(CateDetailActivity activity) {
        return captureShareBitmap(activity);
    }


    /** The payment request for the cart total under the name the cart result task calls. */
    public final void updateCartPrice(String storeId, double totalPrice) {
        preparePayment(storeId, totalPrice);
    }

}
