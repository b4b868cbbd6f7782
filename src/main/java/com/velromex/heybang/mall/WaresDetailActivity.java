/*
 * Shows one mall item's detail page. The intent supplies either a whole WaresModel or a store id
 * with optional goods and SKU ids. The lifecycle hooks then run in order: onPostInit wires the
 * listeners, onBindCompleted reads the intent, and initViews fills the banner, price, rating and
 * store panels. onFirstResume and loadIfFirstVisit then send requests through CartViewModel, and
 * the results come back to callback objects that hold this activity. floatMode and videoActive are
 * shared by the banner callbacks, onItemClick and loadIfFirstVisit to decide whether the banner
 * video or the floating dragView owns playback. The SKU choice flows from the dialog into the
 * add-to-cart and buy-now requests.
 */
package com.velromex.heybang.mall;

import app.binding.OrderDetailBinding2;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import action.ActionClickListener;
import android.widget.Toast;
import app.dialogaction.BannerImageLoader;
import app.dialog.UiUtils;
import app.util.CommonUtils;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import rating.ScoreUtils;
import app.address.ui.ImagePanelFragment;
import app.address.ui.InputChecker;
import app.address.ui.ShareSignatureCallback;
import share.ShareImageHelper;
import app.util3.OkhttpDownloadUtil;
import app.helper.AppUtils;
import video.VideoStateListener;

import butterknife.OnClick;

import com.library.player.VideoPlayer;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.component.EnhanceBanner;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.ShareActionCallback;
import com.velromex.heybang.framework.repository.model.CouponModel;
import com.velromex.heybang.framework.repository.model.GoodsModel;
import com.velromex.heybang.framework.repository.model.ScoreModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.model.SkuModel;
import com.velromex.heybang.framework.repository.model.StoreDetailModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.main.DeferredUiAction;

import java.util.ArrayList;
import java.util.List;
import app.util3.AppUtils2;

/**
 * Receives the callbacks its helpers report back to: share panel choices, banner image taps, video
 * state, coupon card picks, SKU changes inside the dialog and the SKU dialog's dismissal.
 */
@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class WaresDetailActivity extends BaseActivity<OrderDetailBinding2> implements InputChecker, BannerImageLoader, VideoStateListener, CardSelectListener,
        SkuSelectionListener, DialogInterface.OnDismissListener {
    // Used as a count for updateCartBadge, where any value not above zero hides the badge.
    public static final int NO_FLAG = 0;

    //视频播放位置：NONE / WINDOW / BANNER
    public String floatMode = "NONE";
    // Set true only by onVideoStarted and cleared whenever playback is handed to the floating
    // window; onItemClick resumes the banner video on page 0 only while it is true.
    public boolean videoActive = false;
    // Changed only through setBottomActionsEnabled; while false, both bottom buttons and the SKU
    // panel click return without doing anything.
    public boolean actionsEnabled = true;   // 按钮可用状态
    // May arrive from intent param3, and is overwritten by onSkuChanged and updateSelectedSku.
    public String selectedSkuId = null;    //当前选中skuId
    public int quantity = 1;   //当前选中数量
    // Index into skuList; it is changed only after a bounds check, and both onDismiss and
    // showSkuDialog read it.
    public int selectedSkuIndex = 0;   //当前选中sku索引

    //传输参数
    public String goodsId = null;
    // Taken from wares or directly from intent param1 in onBindCompleted; the shop button needs it
    // to be non-empty.
    public String storeId = null;
    // Non-null only when param1 is a WaresModel; initViews fills the page only in that case, and
    // loadIfFirstVisit treats null as allowed to buy.
    public WaresModel wares = null;

    //商品详情
    public String thumbnail = null;   //商品缩略图
    // Assigned in initViews; when non-empty, the first banner page counts as the video, which
    // shifts image indexes in loadImage and getCoverBitmap.
    public String goodsVideoUrl = null;   //商品视频
    // onPanel5LayoutClicked shows a warning toast while this is null.
    public UgcModel ugcModel = null;      //笔记对象
    public GoodsModel goodsModel = null;  //商品评价

    //加入购物车
    public List skuList = null;
    //banner广告
    public List galleryList = null;//轮播大图列表
    public StoreDetailModel storeDetail = null;
    // Checked together with dragView visibility before playback is handed to the floating window;
    // when it is empty, those branches set or keep floatMode NONE.
    public String dragVideoUrl = null;    //拖动广告视频
    // Created lazily by showSkuDialog, reused on later opens, and dismissed and cleared in
    // onDestroy.
    public SkuSelectDialog skuDialog = null;

    // Cached signature; when it is set, withShareSignature calls back at once instead of sending a
    // request.
    public ShareSignatureModel shareSignature = null;
    // Assigned in onPostInit; every request on this page goes through it, so the later hooks and
    // click handlers depend on that hook having run.
    public CartViewModel viewModel = null;

    // Written by showSkuDialog; onViewClicked closes the dialog before adding to cart only when
    // the value is 1.
    public int skuActionType = -1; // 当前打开 SKU弹窗 的来源：-1=未指定，0=预览，1=加入购物车，2=立即购买
    public boolean skuDialogShown = true; // 加入购物车时是否需要关闭SKU弹窗
    // With its initial false, the empty-SKU branches return silently without a toast.
    public boolean showEmptyHint = false; // SKU弹窗-无SKU分支是否展示提示

    // A single instance with selector 0 serves both the search text and the second right icon.
    public final WaresDetailClickListener2 topBarListener = new WaresDetailClickListener2(this, 0);
    public final WaresDetailClickListener2 rightIconListener = new WaresDetailClickListener2(this, 1);
    // Created lazily by showSharePanel, which registers this activity as its checker; it is
    // dismissed in onDestroy.
    public ImagePanelFragment shareDialog = null;

    @Override
    public final void onPostInit() {
        // Created before anything else in the hooks, because every request and observer on this
        // page uses it.
        viewModel = obtainViewModel(this, CartViewModel.class);

        //==========================顶部信息栏==========================
        //商品搜索
        binding.appbar.setSearchTextClickListener(topBarListener);
        binding.appbar.setRightIcon2ClickListener(topBarListener);
        // Selector 2 handles the first right icon, whose drawable initViews picks from the
        // favourite flag.
        binding.appbar.setRightIcon1ClickListener(new WaresDetailClickListener2(this, 2));
        binding.appbar.setRightIconClickListener(rightIconListener);

        //==========================banner广告轮播==========================
        getLifecycle().addObserver(binding.headLayout.getBannerLifecycleObserver());
        // Both observers tie the banner and the floating view to this activity's lifecycle.
        getLifecycle().addObserver(binding.dragView.getLifecycleObserver());
        //视频广告区域点击
        binding.dragView.setOnClickListener(new WaresDetailClickListener2(this, 3));
        //关闭视频广告区域
        binding.dragView.setCloseIconClickListener(new WaresDetailClickListener2(this, 4));

        // Selectors 0 and 1 pick the actions for the first two bottom icons; the third uses
        // ActionClickListener with its own code 14.
        binding.bottomAction1.setIconClickListener(new WaresDetailClickListener(this, 0));
        binding.bottomAction2.setIconClickListener(new WaresDetailClickListener(this, 1));
        binding.bottomAction3.setIconClickListener(new ActionClickListener(14));

    }

    @Override
    public final void onBindCompleted() {
        Object obj = getIntentSerializable("param1");
        if (obj instanceof WaresModel) {
            wares = (WaresModel) obj;
            storeId = wares.getStoreId();
            goodsId = wares.getGoodsId();

        } else {
            // In this form, param1 is the store id, and param2 and param3 may supply the goods id
            // and a preselected SKU id; values that are not strings leave those fields null.
            storeId = (String) obj;
            obj = getIntentSerializable("param2");
            if (obj instanceof String) {
                goodsId = (String) obj;
            }
            obj = getIntentSerializable("param3");
            if (obj instanceof String) {
                selectedSkuId = (String) obj;
            }
        }
        // Created whether or not wares exists, so the evaluate and note panels can open; initViews
        // later adds score data to it.
        goodsModel = new GoodsModel();
        goodsModel.setGoodsId(goodsId);
    }

    @Override
    public final void onFirstResume() {
        // The goods id is passed through encodeOrEmpty before being sent, and the result goes to
        // WaresDetailCallback with selector 8.
        String param = OkhttpDownloadUtil.encodeOrEmpty(goodsId);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/").fetchGoodsById(param))
                .observe(this, new WaresDetailCallback(this, 8, false));
    }

    //====================================UI初始化====================================
    @Override
    public final void initViews() {
        resetToolbar();
        // Posting runs DeferredUiAction selector 5 on a later pass of the UI thread queue, after
        // this initialisation has finished.
        binding.appbar.post(new DeferredUiAction(this, 5));
        binding.appbar.setSearchText("阿胶");

        if (wares != null) {
            // The favourite flag chooses between two drawables for the first right icon.
            int resId = wares.isCollection() ? 2131231546 : 2131231545;
            binding.appbar.setRIcon1(resId); //是否收藏显示的图标

            //没有商品视频时展示轮播大图
            if (TextUtils.isEmpty(goodsVideoUrl = wares.getGoodsVideo())) {
                // Gallery images are bound only when there is no goods video; otherwise
                // galleryList keeps whatever value it already holds, which starts as null.
                galleryList = wares.getGoodsGalleryList();
                binding.headLayout.setBannerItems(galleryList, false, this);
                //设置视频监听
                binding.headLayout.setVideoCallBack(this);
            }

            //商品价格
            double price = wares.getPrice();
            // One price value feeds the panel, the banner's bottom price and the formatted
            // original-price string.
            binding.panel1Price.setPrice(wares.getPrice());
            binding.headLayout.setBottomPrice(AppUtils.formatDouble(price));
            binding.headLayout.setBottomOriginalPrice(getString(2131952677, price));

            //商品标题
            binding.panel1Title.setText(wares.getGoodsName());

            //购买人数与好评数
            int countGood = wares.getGood();
            // With a positive good count, the bottom text joins the buy-count phrase and the
            // good-count phrase with "  |  ", for example the phrases for 120 and 45; with zero,
            // only the buy-count phrase shows.
            if (countGood > 0) {
                String details = AppUtils.formatCountWithRes(2131952698, wares.getBuyCount());
                String hotsell = AppUtils.formatCountWithRes(2131952701, countGood);
                binding.headLayout.setBottomText(details + "  |  " + hotsell);
            } else {
                String details = AppUtils.formatCountWithRes(2131952698, wares.getBuyCount());
                binding.headLayout.setBottomText(details);
            }


            //评论部分展示
            ScoreModel score = wares.getGoodsScoreNonNull();
            goodsModel.setGoodsScore(score);
            binding.panel3Title1.setText(AppUtils.formatCountText(score.getCount()));
            //描述、服务、物流三项评分的综合分
            double avg = ScoreUtils.average(score.getDescriptionScore(), score.getServiceScore(), score.getDeliveryScore());
            // The combined value of the three sub-scores is stored on goodsModel and is also used
            // below for the hint and the score text.
            goodsModel.setScore(avg);

            //有评论时才显示评分
            if (score.getCount() > 0) {
                // The score text changes only when there are reviews and ratingHint returns a
                // non-empty hint for avg; otherwise panel3Score keeps its earlier text.
                String hint = ScoreUtils.ratingHint(avg);
                if (!TextUtils.isEmpty(hint)) {
                    binding.panel3Title1.setRCaption(hint);
                    binding.panel3Score.setText(MyApplication.instance.getString(2131954631, avg));
                }
            }

            //店铺名，店铺评分，店铺图标，商品缩略图
            binding.panel4Name.setText(wares.getStoreName());
            // The store score text is always built from the fixed value 5.0, not from store data.
            binding.panel4Score.setText(getString(2131952666, String.valueOf(5.0)));
            // The same store logo and placeholder are loaded into both the store panel head and
            // the first bottom icon.
            AppUtils.loadImageCircle(this, wares.getStoreLogo(), 2131231894, binding.panel4Head);
            AppUtils.loadImageCircle(this, wares.getStoreLogo(), 2131231894, binding.bottomAction1.getIcon());
            // Kept for getCoverBitmap, which captures thumbnailView only when this value starts
            // with "http".
            thumbnail = wares.getThumbnail();
            AppUtils.loadImageByUrl(this, thumbnail, 2131231902, binding.thumbnailView);
        }
    }

    //====================================生命周期====================================
    @Override
    public final void loadIfFirstVisit() {
        // Base loading runs first. Because && binds tighter than ||, the condition reads wares ==
        // null || (listed && approved); only then are the buttons enabled, the prompt bar hidden
        // and the request with selector 1 sent.
        super.loadIfFirstVisit();
        // 仅当商品已上架且审核通过时启用底部按钮; 若wares为null，默认允许操作
        if (wares == null || wares.isMarketUpper() && wares.isAuthPass()) {
            // Locks the same monitor that the synchronized methods of this activity use.
            synchronized (this) {
                setBottomActionsEnabled(true);
                binding.promptBar.setVisibility(View.GONE);

                //接口获取商品sku
                String param = OkhttpDownloadUtil.encodeOrEmpty(goodsId);
                viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/").updateMemberAddressDelivery(param))
                        .observe(this, new WaresDetailCallback(this, 1));
            }
        }
        // 获取当前购物车数量
        refreshCartCount(true);
        //视频广告
        if (AppUtils.checkLoginOrToast(null) && !TextUtils.isEmpty(dragVideoUrl)
                && binding.dragView.getVisibility() == View.VISIBLE) {
            // For a logged-in user with a visible floating video, this is the same hand-off as
            // onWindowOpened, but it has no fallback to NONE.
            videoActive = false;
            floatMode = "WINDOW";
            binding.dragView.pausePlayback();
        }
    }

    // Hands playback to the floating video and sets mode "WINDOW". Without a
    // visible floating video the mode falls back to "NONE".
    @Override
    public final synchronized void onWindowOpened() {
        if (!TextUtils.isEmpty(dragVideoUrl) && binding.dragView.getVisibility() == View.VISIBLE) {
            videoActive = false;
            floatMode = "WINDOW";
            binding.dragView.pausePlayback();
        } else {
            floatMode = "NONE";
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Passing NO_FLAG hides the cart badge whenever the page stops; refreshCartCount requests
        // the count again.
        updateCartBadge(NO_FLAG);
    }

    @Override
    public final void onDestroy() {
        // Each dialog field is dismissed and cleared, and any loading indicator is removed, so
        // none of them is left attached once the page is destroyed.
        super.onDestroy();
        UiUtils.dismissLoading();
        if (shareDialog != null) {
            shareDialog.dismissSafely();
            shareDialog = null;
        }
        if (skuDialog != null) {
            skuDialog.dismissSafely();
            skuDialog = null;
        }
        if (couponDialog != null) {
            couponDialog.dismissSafely();
            couponDialog = null;
        }
        if (specSheet != null) {
            specSheet.dismissSafely();
            specSheet = null;
        }
    }

    //====================================视频广告CallBack====================================
    @Override
    public final synchronized void onBannerResume() {
        // When the banner video takes over, the floating view is paused through onPause(this) and
        // the mode becomes BANNER; onBannerPlay does the same.
        binding.dragView.onPause(this);
        floatMode = "BANNER";
    }

    @Override
    public final synchronized void onBannerPlay() {
        binding.dragView.onPause(this);
        floatMode = "BANNER";
    }

    @Override
    public final void onVideoStarted() {
        // The flag this sets is what onItemClick requires before resuming the banner video on page
        // 0.
        videoActive = true;
    }

    @Override
    public final synchronized void onItemClick(View view, int position) {
        // When the login check fails, the method returns without touching playback.
        if (!AppUtils.checkLoginOrToast(null)) {
            return;
        }
        // Any page other than the first pauses the banner video and plays the floating window.
        if (position > 0) { //暂停轮播
            // Any page after the first pauses the banner video, then hands playback to the
            // floating window if it is available, or sets NONE.
            EnhanceBanner banner = binding.headLayout.banner;
            if (banner != null) {
                banner.pauseVideo();
            }
            if (!TextUtils.isEmpty(dragVideoUrl) && binding.dragView.getVisibility() == View.VISIBLE) {
                videoActive = false;
                floatMode = "WINDOW";
                binding.dragView.pausePlayback();
            } else {
                floatMode = "NONE";
            }
            return;
        }
        //回到视频页时恢复播放
        if (!TextUtils.isEmpty(goodsVideoUrl) && videoActive) {
            // On page 0 with a started goods video, the mode becomes BANNER, and the player is
            // started only when the banner has added its video and the player exists.
            floatMode = "BANNER";
            EnhanceBanner banner = binding.headLayout.banner;
            if (banner != null && banner.videoAdded) {
                VideoPlayer player = banner.videoPlayer;
                if (player != null) {
                    player.startPlayIfIdle();
                }
            }
        } else if (!TextUtils.isEmpty(dragVideoUrl) && binding.dragView.getVisibility() == View.VISIBLE) {
            // On page 0 without a started banner video, the floating window takes over if it is
            // available; otherwise floatMode is left unchanged.
            videoActive = false;
            floatMode = "WINDOW";
            binding.dragView.pausePlayback();
        }
    }

    //====================================领取优惠券的回调====================================
    @Override
    public final void onCardSelected(int position) {
        // A received coupon only closes the dialog, a receivable one sends a claim request handled
        // by ActionCallback selector 4 with the coupon id, and any other coupon is ignored.
        if (couponList != null && couponList.size() > position) {
            CouponModel coupon = (CouponModel) couponList.get(position);
            if (coupon.isReceived()) {  //已领取优惠券
                if (couponDialog != null) {
                    couponDialog.dismissSafely();
                }
                return;
            }
            if (coupon.canReceive()) {  //可领取
                String couponId = coupon.getId();
                synchronized (this) {
                    String param = OkhttpDownloadUtil.encodeOrEmpty(couponId);
                    viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/").receiveCouponById(param))
                            .observe(this, new ActionCallback(this, 4, couponId));
                }
            }
        }
    }

    //====================================点击轮播图进入大图====================================
    @Override
    public final synchronized void loadImage(View view, int index) {
        //有视频时第一页是视频，图片索引需前移
        if (!TextUtils.isEmpty(goodsVideoUrl) && AppUtils.checkLoginOrToast(null)) {
            // With a video and a logged-in user, page indexes are shifted down by one: for gallery
            // [a, b], tapping banner page 2 gives index 1 and opens b.
            index--;
        }
        if (galleryList != null && galleryList.size() > index) {
            ActivityNavigator.openImageGallery(this, view, galleryList, index);
        }
    }

    //====================================规格相关：选中Sku====================================
    @Override
    public final void onSkuChanged(int index, int quantity) {
        // Records the choice without touching the UI; onDismiss applies it through
        // updateSelectedSku once the dialog closes.
        if (skuList != null && skuList.size() > index) {
            SkuModel sku = (SkuModel) skuList.get(index);
            selectedSkuId = sku.getId();
            selectedSkuIndex = index;
            this.quantity = quantity;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Nothing is applied when skuList is not loaded or the stored index is out of range.
        if (skuList == null || skuList.size() <= selectedSkuIndex) {
            return;
        }
        updateSelectedSku(selectedSkuIndex);
    }


    //选中时布局更新
    public final synchronized void updateSelectedSku(int index) {
        // An index outside skuList hides the selected-spec section instead of showing a stale
        // choice.
        if (skuList != null && skuList.size() > index) {
            SkuModel sku = (SkuModel) skuList.get(index);  // sku为选中的值
            selectedSkuId = sku.getId();
            // 更新价格等UI
            double price = wares.getPrice();
            // The price still comes from wares, not from the chosen SKU.
            binding.panel1Price.setPrice(wares.getPrice());
            binding.headLayout.setBottomPrice(AppUtils.formatDouble(price));
            binding.headLayout.setBottomOriginalPrice(getString(2131952677, price));
            String simpleSpecs = sku.getSimpleSpecs();  //规格简要描述
            // The text falls back in order: the SKU's simple specs, then its 1-based position when
            // there are several SKUs (index 2 of 3 shows "3"), then a fixed string for a single
            // SKU.
            String display = TextUtils.isEmpty(simpleSpecs) ? (skuList.size() > 1 ? String.valueOf(index + 1) : getString(2131952674)) : simpleSpecs;
            binding.panel2SelectedWares.setText(display);
            binding.panel2Section2.setVisibility(View.VISIBLE);
        } else {
            binding.panel2Section2.setVisibility(View.GONE);
        }
    }

    //====================================底部按钮点击效果====================================
    @OnClick(2131362066)
    public synchronized void onBottomActionBtn1Clicked() {
        // The checks run in order: the fast-click debounce, then the enabled flag, then whether
        // any SKU is loaded.
        if (AppUtils.isFastClick()) {
            return;
        }
        if (!actionsEnabled) {
            return;
        }
        if (skuList == null || skuList.isEmpty()) {
            if (showEmptyHint) {
                AppUtils.showWarningToast();
            }
            return;
        }
        // 如果只有一个SKU，直接加入购物车
        if (skuList.size() == 1 && !TextUtils.isEmpty(selectedSkuId)) {
            // A single SKU that is already selected is added at once with count 1; otherwise the
            // dialog opens with source 1, so its add button closes it.
            addToCart(1, selectedSkuId);
            return;
        }
        // 否则弹窗选择
        showSkuDialog(1);
    }

    @OnClick(2131362067)
    public synchronized void onBottomActionBtn2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (!actionsEnabled) {
            return;
        }
        if (skuList == null || skuList.isEmpty()) {
            if (showEmptyHint) {
                AppUtils.showWarningToast();
            }
            return;
        }
        // 如果只有一个SKU，直接立即购买
        if (skuList.size() == 1 && !TextUtils.isEmpty(selectedSkuId)) {
            // Same shortcut as the first button, but for buy now with count 1; otherwise the
            // dialog opens with source 2.
            buyNow(1, selectedSkuId);
            return;
        }
        // 否则弹窗选择
        showSkuDialog(2);
    }

    public final synchronized void showSkuDialog(int actionType) {
        // 已加载SKU才允许打开弹窗
        if (skuList == null || skuList.isEmpty()) {
            if (showEmptyHint) {
                AppUtils.showWarningToast();
            }
            return;
        }
        // Storing the source and resetting skuDialogShown lets onViewClicked decide whether to
        // dismiss on add to cart.
        this.skuActionType = actionType;
        skuDialogShown = true;
        if (skuDialog == null) {
            skuDialog = new SkuSelectDialog();
            skuDialog.selectionListener = this;
        }
        // The quantity resets to 1 on every open, while the previously selected index is kept and
        // handed to the dialog.
        quantity = 1;  //默认1
        skuDialog.currentQuantity = Math.max(1, 1);
        skuDialog.selectedIndex = Math.max(selectedSkuIndex, 0);  //选中的索引
        skuDialog.specOptions = wares != null ? wares.getSpecOptionList() : null;    //规格选项
        skuDialog.skus = skuList;
        skuDialog.show(getSupportFragmentManager());
    }

    //更新购物车角标
    public final synchronized void updateCartBadge(int cartCount) {
        // Returns quietly when binding is not set.
        if (binding == null) {
            return;
        }
        if (cartCount > 0) {
            // Any count above zero shows the formatted badge; zero or a negative count hides it.
            binding.bottomAction3Badge.setText(AppUtils.formatBadgeCount(cartCount));
            binding.bottomAction3Badge.setVisibility(View.VISIBLE);
        } else {
            binding.bottomAction3Badge.setVisibility(View.GONE);
        }
    }


    public final synchronized void setBottomActionsEnabled(boolean enabled) {
        // The flag is stored before the buttons are restyled; the background and text-colour pairs
        // mark the two states.
        actionsEnabled = enabled;
        if (enabled) {
            binding.bottomActionBtn1.setBackgroundResource(2131230941);
            binding.bottomActionBtn2.setBackgroundResource(2131230976);
            binding.bottomActionBtn2.setTextColor(getColor(2131099769));
        } else {
            binding.bottomActionBtn1.setBackgroundResource(2131230954);
            binding.bottomActionBtn2.setBackgroundResource(2131230971);
            binding.bottomActionBtn2.setTextColor(getColor(2131099770));
        }
    }


    //加入购物车
    private synchronized void addToCart(int count, String skuId) {
        // The result is handled by WaresDetailCallback with selector 7.
        viewModel.addToCart(count, skuId).observe(this, new WaresDetailCallback(this, 7, false));
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The dialog's add button closes the dialog only when it was opened from the first
            // bottom button and is still marked shown, then sends the quantity and SKU recorded by
            // onSkuChanged.
            case 2131361859: // 加入购物车
                // 从加入购物车打开的弹窗先关闭
                if (skuActionType == 1 && skuDialogShown) {
                    if (skuDialog != null) {
                        skuDialog.dismissSafely();
                        skuDialogShown = false;
                    }
                }
                addToCart(quantity, selectedSkuId);
                break;
            case 2131361860: // 立即购买
                // Buy now closes the dialog whenever it exists, whatever the source was.
                if (skuDialog != null) {
                    skuDialog.dismissSafely();
                }
                buyNow(quantity, selectedSkuId);
                break;
            default:
                break;
        }
    }

    //立即购买
    private synchronized void buyNow(int count, String skuId) {
        // The result goes to ShareActionCallback, which is given the SKU id and selector 3.
        viewModel.buyNow(count, skuId).observe(this, new ShareActionCallback(skuId, 3));
    }

    public final synchronized void refreshCartCount(boolean merge) {
        // With true, the badge is cleared at once, so the old count does not stay on screen until
        // the server answers; the reply goes to selector 2.
        if (merge) {
            updateCartBadge(NO_FLAG);
        }
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/").fetchCartNum())
                .observe(this, new WaresDetailCallback(this, 2));
    }

    //===============================面板点击===================
    @OnClick(2131362975)
    public synchronized void onPanel1Layout2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // The coupon request needs a goods id; its result goes to WaresDetailCallback with
        // selector 6.
        if (TextUtils.isEmpty(goodsId)) {
            AppUtils.showWarningToast();
            return;
        }
        String param = OkhttpDownloadUtil.encodeOrEmpty(goodsId);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/").fetchCouponsByGoods(param))
                .observe(this, new WaresDetailCallback(this, 6, false));
    }

    @OnClick(2131363128)
    public synchronized void onPanel2Section1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // specList is assigned outside this class's methods; while it is null or empty, only a
        // warning toast shows.
        if (specList == null || specList.isEmpty()) {
            AppUtils.showWarningToast();
        } else {
            showSpecSheet(specList);
        }
    }

    @OnClick(2131363129)
    public synchronized void onPanel2Section2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (!actionsEnabled) {
            return;
        }
        // Source 0 means the dialog's add button does not dismiss it, while its buy button still
        // does.
        showSkuDialog(0);
    }

    // Created lazily by showSpecSheet and reused on later opens.
    public WaresGuaranteeSheet specSheet = null;
    // Only dismissed and cleared here, in onDestroy; onCardSelected closes it for already-received
    // coupons.
    public WaresCouponFragment couponDialog = null;


    // Each call replaces the sheet's items before showing it.
    private synchronized void showSpecSheet(List items) {
        if (specSheet == null) {
            specSheet = new WaresGuaranteeSheet();
        }
        specSheet.items = items;
        specSheet.showSafely(getSupportFragmentManager());
    }

    @OnClick(2131363480)
    public synchronized void onPromptActionClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Opens the address list from the prompt bar, which loadIfFirstVisit hides when buying is
        // allowed.
        ActivityNavigator.openAddressList();
    }

    @OnClick(2131363321)
    public synchronized void onPanel5LayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (ugcModel == null) {
            AppUtils.showWarningToast();
            return;
        }
        // The origin tag is written onto the shared ugcModel before navigation.
        ugcModel.setOrigin("WARES_DETAIL");
        ActivityNavigator.openUgcDetail(this, binding.panel5Cover, ugcModel);
    }

    @OnClick({2131363252, 2131363196})
    public synchronized void onPanelEvaluateClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (goodsModel == null) {
            AppUtils.showWarningToast();
            return;
        }
        // Both evaluate panels open tab 0; the note panel below opens tab 1.
        ActivityNavigator.openWaresEvaluate(goodsModel, 0);
    }

    @OnClick(2131363253)
    public synchronized void onPanelNoteClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (goodsModel == null) {
            AppUtils.showWarningToast();
            return;
        }
        ActivityNavigator.openWaresEvaluate(goodsModel, 1);
    }

    @OnClick(2131363262)
    public synchronized void onPanel4BtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(storeId)) {
            AppUtils.showWarningToast();
            return;
        }
        ActivityNavigator.openShopHomepage(storeId);
    }

    //====================================分享功能实现====================================
    @Override
    public final synchronized boolean onIclick(String typeInfo) {
        // Returns true when nothing was shared, because data is missing or typeInfo matched
        // neither option, and false once a known option has been handled, including the
        // not-installed toast.
        if (wares == null) {  //商品实体为空
            AppUtils.showWarningToast();
            return true;
        }
        if (TextUtils.isEmpty(goodsId)) {
            AppUtils.showWarningToast();
            return true;
        }
        // typeInfo is compared with two string resources; each match requires the share platform
        // to be installed, then runs WaresDetailShareCallback with selector 0 or 1 once a
        // signature is available.
        if (getString(2131952379).contentEquals(typeInfo)) {
            //分享平台未安装时提示
            if (!ShareImageHelper.isSharePlatformInstalled()) {
                AppUtils2.showToast(this, 2131955069, Toast.LENGTH_SHORT);
                return false;
            }
            withShareSignature(new WaresDetailShareCallback(this, 0));
            return false;
        }
        if (getString(2131952381).contentEquals(typeInfo)) {
            if (!ShareImageHelper.isSharePlatformInstalled()) {
                AppUtils2.showToast(this, 2131955069, Toast.LENGTH_SHORT);
                return false;
            }
            withShareSignature(new WaresDetailShareCallback(this, 1));
            return false;
        }
        return true;
    }

    //展示分享面板
    public final synchronized void showSharePanel() {
        if (shareDialog == null) {
            shareDialog = new ImagePanelFragment();
            //面板选项点击回调到accept
            shareDialog.checker = this;
        }
        // Panel state is reset on each open: no bitmap, top panel shown, bottom panel hidden.
        shareDialog.bitmap = null;
        shareDialog.showTopPanel = true;
        shareDialog.showBottomPanel = false;
        // A new signature is requested on every open, and its result goes to WaresDetailCallback
        // with selector 5.
        shareDialog.show(getSupportFragmentManager());
        //签名更新
        viewModel.fetchSignature().observe(this, new WaresDetailCallback(this, 5));
    }

    //已有签名直接回调，否则先请求签名
    public final synchronized void withShareSignature(ShareSignatureCallback callback) {
        if (shareSignature != null) {
            callback.onSigned(shareSignature);
        } else {
            // ActionCallback selector 3 carries the callback, so it runs only after the request
            // answers.
            viewModel.fetchSignature().observe(this, new ActionCallback(this, 3, callback));
        }
    }

    // Locks the activity while reading its fields and views. A thumbnail starting with "http"
    // captures thumbnailView. Otherwise, page 1 is used when there is a video and the login check
    // passes, and page 0 in all other cases. If the chosen page is not an ImageView, a bundled
    // drawable is decoded instead.
    public static Bitmap getCoverBitmap(WaresDetailActivity activity) {
        Bitmap bitmap;
        synchronized (activity) {
            String thumbnail = activity.thumbnail;
            if (thumbnail != null && thumbnail.startsWith("http")) {
                // 截取网络缩略图
                bitmap = CommonUtils.viewToBitmap(activity.binding.thumbnailView);
            } else {
                View view = null;
                if (!TextUtils.isEmpty(activity.goodsVideoUrl) && AppUtils.checkLoginOrToast(null)) {
                    // 第一页是视频，取第二页
                    EnhanceBanner banner = activity.binding.headLayout.banner;
                    if (banner != null) {
                        ArrayList pageViews = banner.pageViews;
                        if (pageViews != null && pageViews.size() > 1) {
                            view = (View) pageViews.get(1);
                        }
                    }
                } else {
                    EnhanceBanner banner = activity.binding.headLayout.banner;
                    if (banner != null) {
                        ArrayList pageViews = banner.pageViews;
                        if (pageViews != null && pageViews.size() > 0) {
                            view = (View) pageViews.get(0);
                        }
                    }
                }
                if (view instanceof ImageView) {
                    bitmap = CommonUtils.viewToBitmap(view);
                } else {
                    // 读取本地资源
                    bitmap = BitmapFactory.decodeResource(activity.getResources(), 2131231902);
                }
            }
        }
        return bitmap;
    }


    //===============================规格列表===============================
    public List specList = null;//规格

    // Starts empty and final; onCardSelected reads it by position, so its order has to match the
    // coupon cards' positions.
    public final ArrayList couponList = new ArrayList<>();//优惠券列表

}
