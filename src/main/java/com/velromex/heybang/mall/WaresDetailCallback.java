/*
 * Receives the asynchronous results for a goods detail screen and writes them into the activity's
 * bound views and fields. Each instance holds one function code, fixed at construction, and
 * onResult, onComplete, onErrorFallback and onRetry all switch on that code. The wares detail
 * result is the central step: it stores the goods, fills the header, price, guarantee and sku
 * sections, and, when the sku list is non-empty, starts follow-up requests for comments, notes,
 * store detail and other store goods. Each of those requests is observed by a new instance
 * carrying its own code. All shared state lives on the activity, so later results depend on
 * earlier ones: the store requests use the storeId taken from the goods, and the availability
 * check reads the status bar that the goods result may have shown.
 */
package com.velromex.heybang.mall;

import app.binding.OrderDetailBinding2;
import app.callback.ViewFactory;
import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.order.label.OrderLabels;
import listener.ItemClickListener;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.NavigationClickListener;
import com.velromex.heybang.framework.component.view.NoteItem;
import com.velromex.heybang.framework.component.view.WaresItem;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CouponModel;
import com.velromex.heybang.framework.repository.model.GoodsCommentModel;
import com.velromex.heybang.framework.repository.model.GuaranteeModel;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.QualificationModel;
import com.velromex.heybang.framework.repository.model.ScoreModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.model.SkuModel;
import com.velromex.heybang.framework.repository.model.StoreDetailModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.model.WaresCouponModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.List;

/**
 * Observer whose behaviour is chosen entirely by the code field. Codes 3, 4 and 7 act only in
 * onComplete; 2, 5, 6, 8, 9, 10 and 11 act in onResult; code 1 acts in onResult too. Any code
 * without a case in onResult falls through to the superclass result handling.
 */
public final class WaresDetailCallback extends ToastObserver {
    /**
     * Function codes passed to the constructors; each value selects one branch in the switch
     * statements below.
     */
    static final int FUNCTION_STORE_GOOD = 0;
    static final int FUNCTION_CHECK_AVAILABLE = 1;
    static final int FUNCTION_CART_COUNT = 2;
    static final int FUNCTION_MY_FAVOR = 3;
    static final int FUNCTION_NO_FAVOR = 4;
    static final int FUNCTION_SHARE_SIGNATURE = 5;
    static final int FUNCTION_RECEIVE_COUPON = 6;
    static final int FUNCTION_ADD_CART = 7;
    static final int FUNCTION_WARES_DETAIL = 8;
    static final int FUNCTION_SEARCH_VALID_COMMENT = 9;
    static final int FUNCTION_SEARCH_VALID_NOTE = 10;
    static final int FUNCTION_STORE_DETAIL = 11;

    /**
     * Set once per instance and never changed, so one callback object serves exactly one request
     * kind.
     */
    public final int code;
    /**
     * The screen whose binding, view model and fields every branch reads and writes; it must be
     * alive while results arrive.
     */
    public final WaresDetailActivity activity;

    /**
     * Passes false to the superclass constructor; the follow-up requests created in onResult use
     * this form.
     */
    public WaresDetailCallback(WaresDetailActivity activity, int code) {
        super(false);
        this.code = code;
        this.activity = activity;
    }

    /**
     * Calls the no-argument superclass constructor instead of passing false; the useDefault
     * parameter is not read here.
     */
    public WaresDetailCallback(WaresDetailActivity activity, int code, boolean useDefault) {
        super();
        this.code = code;
        this.activity = activity;
    }

    /**
     * Only the goods detail and coupon requests react to errors. Both hide the loading indicator,
     * and a goods detail failure also sets showEmptyHint on the activity.
     */
    @Override
    public void onErrorFallback() {
        switch (code) {
            case FUNCTION_WARES_DETAIL:
                UiUtils.dismissLoading();
                activity.showEmptyHint = true;
                break;
            case FUNCTION_RECEIVE_COUPON:
                UiUtils.dismissLoading();
                break;
        }
    }

    /**
     * Shows the loading indicator before a retry. For goods detail it does so only while
     * activity.wares is still null, so a reload over goods already on screen does not cover it
     * with a spinner.
     */
    @Override
    public void onRetry() {
        switch (code) {
            case FUNCTION_WARES_DETAIL:
                if (null == activity.wares) {
                    UiUtils.showLoading(activity);
                }
                break;
            case FUNCTION_RECEIVE_COUPON:
                UiUtils.showLoading(activity);
                break;
        }
    }

    /**
     * Dispatches a successful result by code. The result is cast to the model type expected for
     * that code, so each callback must be attached to the matching request.
     */
    @Override
    public void onResult(Object result) {
        switch (code) {
            case FUNCTION_STORE_GOOD:
                // Other goods of the same store. Tiles are appended to panel4Wares, so each
                // delivery adds to whatever is already there.
                List<WaresModel> list = ((ListModel<WaresModel>) result).getRecords();

                if (false == list.isEmpty()) {
                    WaresItem item;
                    String url;
                    WaresModel model;
                    String price, title;
                    final int width = activity.getResources().getDimensionPixelSize(R.dimen.app_goods_width);
                    final int spacing = activity.getResources().getDimensionPixelSize(R.dimen.app_spacing_1x);

                    // i walks the records while j counts only the tiles actually added, so the
                    // loop stops after six tiles even when the current goods was among the records
                    // and skipped.
                    for (int i = 0, j = 0; i < list.size() && j < 6; i++) {

                        model = list.get(i);
                        // skip the goods currently shown
                        if (TextUtils.isEmpty(activity.goodsId) || !activity.goodsId.equals(model.getGoodsId())) {

                            item = new WaresItem(activity);
                            item.applyColumnWidth(0, 0);
                            item.setRightPadding(0);

                            // The price goes into the subtitle slot of the tile, formatted by
                            // AppUtils.formatDouble.
                            price = AppUtils.formatDouble(model.getPrice());
                            item.setSubtitle(price);

                            title = model.getGoodsName();
                            item.setTitle(title);

                            url = model.getSmall();
                            // The image is loaded only when the tile exposes an icon view;
                            // otherwise the tile keeps no picture.
                            if (item.iconView != null) {
                                AppUtils.loadImageByUrl(item.getContext(), url, R.drawable.app_image_empty, item.iconView);
                            }

                            item.applyColumnWidth(4, width);
                            item.setRightPadding(spacing);

                            item.listener = new ItemClickListener(model, 1);
                            activity.binding.panel4Wares.addView(item);

                            j++;
                        }
                    }
                }
                break;
            case FUNCTION_STORE_DETAIL:
                // Store summary: collection count and total buy count go through
                // formatCountAboveThousand with a plain "%s" pattern.
                StoreDetailModel model = (StoreDetailModel) result;
                Object[] objs = new Object[1];

                activity.binding.panel4Count1.setText(AppUtils.formatCountAboveThousand(model.getCollectionNum(), "%s"));

                activity.binding.panel4Count2.setText(AppUtils.formatCountAboveThousand(model.getTotalBuyCount(), "%s"));

                // Kept on the activity so other handlers can read the store details later.
                activity.storeDetail = model;
                // The description and service scores are merged into one value, and formatScore
                // turns it into the argument of the score string. This replaces the 5.0 written
                // into panel4Score when the goods detail arrived.
                double score = OrderLabels.mergedRatingMin4(model.getDescriptionScore(), model.getServiceScore());
                objs[0] = OrderLabels.formatScore(score);
                activity.binding.panel4Score.setText(activity.getString(R.string.app_mall_debt_score, objs));
                break;
            case FUNCTION_SEARCH_VALID_NOTE:
                // Up to three notes about the goods. The note count stored on goodsModel and shown
                // in the title comes from getTotal, not from the number of records received, so it
                // can exceed three.
                ListModel<UgcModel> noteModel = (ListModel<UgcModel>) result;
                List<UgcModel> posts = noteModel.getRecords();
                if (!posts.isEmpty()) {
                    activity.goodsModel.setNoteCount(noteModel.getTotal());
                    activity.binding.panel3Title2.setText(activity.getString(R.string.app_mall_debt_note_num, noteModel.getTotal()));
                    final int width = activity.getResources().getDimensionPixelSize(R.dimen.app_note_tile_width);
                    final int spacing = activity.getResources().getDimensionPixelSize(R.dimen.app_spacing_3x);
                    NoteItem item;
                    String url, title, logo, author, praise;

                    // Capped at three tiles, matching the request for page 1 with size 3 made from
                    // the goods detail branch.
                    for (int i = 0; i < posts.size() && i < 3; i++) {
                        UgcModel modelNote = posts.get(i);
                        item = new NoteItem(activity);

                        url = modelNote.getNoteCover();
                        if (item.iconView != null) {
                            AppUtils.loadImageByUrl(item.getContext(), url, R.drawable.app_image_empty, item.iconView);
                        }

                        title = modelNote.getTitle();
                        item.setTitle(title);

                        logo = modelNote.getAvatar();
                        // The author avatar is loaded as a circle into the badge, only when the
                        // tile has a badge view.
                        if (item.badgeIcon != null) {
                            AppUtils.loadImageCircle(item.getContext(), logo, R.drawable.app_logo_default, item.badgeIcon);
                        }

                        author = modelNote.getNickname();
                        item.setSubtitle(author);

                        // The like count is shown in the tile's price slot as plain text.
                        praise = String.valueOf(modelNote.getLikeCount());
                        item.setPrice(praise);

                        item.applyColumnWidth(3, width);
                        item.setRightPadding(spacing);

                        // Taps go through OrderActionClickListener, which receives this callback,
                        // the note, the tile and the value 4.
                        item.setOnClickListener(new OrderActionClickListener(this, modelNote, item, 4));
                        activity.binding.panel3Note.addView(item);
                    }
                    // The note section becomes visible only when at least one note arrived; an
                    // empty page leaves it as it was.
                    activity.binding.panel3Layout2.setVisibility(View.VISIBLE);
                }
                break;
            case FUNCTION_SEARCH_VALID_COMMENT:
                // Goods comments, requested only when the score count is above zero. At most two
                // are rendered, built by ViewFactory.createCommentItem.
                ListModel<GoodsCommentModel> commentModel = (ListModel<GoodsCommentModel>) result;
                List<GoodsCommentModel> commentList = commentModel.getRecords();
                if (!commentList.isEmpty()) {
                    GoodsCommentModel data;
                    final int size = commentList.size();
                    for (int i = 0; i < size && i < 2; i++) {
                        data = commentList.get(i);
                        activity.binding.panel3Evaluate.addView(ViewFactory.createCommentItem(activity, data));
                    }
                    // Once comments are present, the evaluate panel is shown and the occupying
                    // view panel3Occupy1 is hidden.
                    activity.binding.panel3Evaluate.setVisibility(View.VISIBLE);
                    activity.binding.panel3Occupy1.setVisibility(View.GONE);
                }
                break;
            case FUNCTION_WARES_DETAIL:
                // Main goods detail result. A null result disables buying and shows the status bar
                // in place of the prompt bar.
                WaresModel wares = (WaresModel) result;

                if (null == wares) {
                    activity.binding.promptBar.setVisibility(View.GONE);
                    activity.binding.statusBar.setVisibility(View.VISIBLE);

                    activity.setBottomActionsEnabled(false);
                } else {

                    // Must be stored first: later steps, the favor toggles in onComplete and
                    // onRetry's null check all read activity.wares.
                    activity.wares = wares;
                    // A storeId already set on the activity is kept; only an empty one is filled
                    // from the goods.
                    if (TextUtils.isEmpty(activity.storeId)) {
                        activity.storeId = activity.wares.getStoreId();
                    }
                    // The favor icon follows isCollection, and onComplete switches the same icon
                    // for codes 3 and 4.
                    activity.binding.appbar.setRIcon1(activity.wares.isCollection() ? R.drawable.app_action_favored : R.drawable.app_action_favor);

                    // The goods counts as available only when it is both on the market and has
                    // passed authorisation. If it is not, the status bar is shown and bottom
                    // actions are disabled, but the rest of the page is still filled. The visible
                    // status bar also stops the later availability check from enabling the actions
                    // again.
                    boolean available = wares.isMarketUpper() && wares.isAuthPass();
                    if (!available) {
                        activity.binding.promptBar.setVisibility(View.GONE);
                        activity.binding.statusBar.setVisibility(View.VISIBLE);
                        activity.setBottomActionsEnabled(false);
                    }

                    activity.goodsVideoUrl = activity.wares.getGoodsVideo();
                    activity.galleryList = activity.wares.getGoodsGalleryList();
                    // The video banner is used only when a video URL exists and the login check
                    // passes. Short-circuit evaluation means the login check, which may show a
                    // toast, runs only when a URL is present. Otherwise the gallery is shown alone
                    // and the video callback is cleared.
                    if (TextUtils.isEmpty(activity.goodsVideoUrl) || false == AppUtils.checkLoginOrToast(MyApplication.instance.getString(R.string.app_video))) {
                        activity.binding.headLayout.setBanners(null, activity.galleryList, activity);
                        activity.binding.headLayout.setVideoCallBack(null);
                    } else {
                        activity.binding.headLayout.setBanners(activity.goodsVideoUrl, activity.galleryList, activity);
                        activity.binding.headLayout.setVideoCallBack(activity);
                    }

                    List<QualificationModel> qualifications = activity.wares.getPtLogoList();
                    // Qualification logos are shown with a NavigationClickListener created with
                    // the value 12.
                    activity.binding.headLayout.setQualifications(qualifications, new NavigationClickListener(12));

                    double price = activity.wares.getPrice();
                    activity.binding.panel1Price.setPrice(activity.wares.getPrice());
                    activity.binding.headLayout.setBottomPrice(AppUtils.formatDouble(price));
                    // The original-price text is built from the same current price value,
                    // formatted through the app_original_price string.
                    activity.binding.headLayout.setBottomOriginalPrice(activity.getString(R.string.app_original_price, price));

                    String goodsName = activity.wares.getGoodsName();
                    activity.binding.panel1Title.setText(goodsName);

                    // getGood is used as the sold count. When it is above zero, the bottom text
                    // shows the buy count and the sold count separated by "  |  "; otherwise it
                    // shows the buy count alone.
                    int salesNum = activity.wares.getGood();
                    if (salesNum > 0) {
                        activity.binding.headLayout.setBottomText(AppUtils.formatCountWithRes(R.string.app_sold_goods_num, activity.wares.getBuyCount()) +
                                "  |  " + AppUtils.formatCountWithRes(R.string.app_sold_num, salesNum));
                    } else {
                        activity.binding.headLayout.setBottomText(AppUtils.formatCountWithRes(R.string.app_sold_goods_num, activity.wares.getBuyCount()));
                    }

                    // Guarantee names are joined with "·" between them, e.g. names A, B, C give
                    // "A·B·C". The section is shown only when the list is non-null and non-empty.
                    activity.specList = activity.wares.getGuaranteeList();
                    if (null != activity.specList && !activity.specList.isEmpty()) {
                        StringBuilder builder = new StringBuilder();
                        final int number = activity.specList.size();
                        for (int i = 0; i < number; i++) {
                            if (i > 0) {
                                builder.append("·");
                            }
                            builder.append(((GuaranteeModel) activity.specList.get(i)).getName());
                        }

                        activity.binding.panel2Text1.setText(builder.toString());
                        activity.binding.panel2Section1.setVisibility(View.VISIBLE);
                    }

                    // getSkuListNonNull is stored on both the activity and goodsModel. Everything
                    // from the sku selection down to the thumbnail runs only when this list is
                    // non-empty, so an empty list also skips every follow-up request and the
                    // store, note and intro sections.
                    activity.skuList = activity.wares.getSkuListNonNull();
                    activity.goodsModel.setSkuList(activity.skuList);

                    if (false == activity.skuList.isEmpty()) {

                        // select the requested sku when it is on sale, otherwise the first one
                        boolean matched = false;
                        if (!TextUtils.isEmpty(activity.selectedSkuId)) {
                            String targetId = activity.selectedSkuId;
                            SkuModel item = null;
                            // Stops at the first sku whose id matches. If that sku is off the
                            // market, item stays null and the code falls back to index 0. For
                            // example, with requested id "b" and skus a, b, c where b is on sale,
                            // index 1 is selected.
                            for (int i = 0; i < activity.skuList.size(); i++) {
                                SkuModel candidate = (SkuModel) activity.skuList.get(i);
                                if (targetId.equals(candidate.getSkuId())) {
                                    if (candidate.isMarketUpper()) {
                                        activity.selectedSkuIndex = i;
                                        item = candidate;
                                    }
                                    break;
                                }
                            }
                            if (null != item) {
                                // updateSelectedSku receives the index found in the loop.
                                activity.updateSelectedSku(activity.selectedSkuIndex);
                                matched = true;
                            }
                        }

                        if (!matched) {
                            activity.updateSelectedSku(0);
                        }

                        activity.dragVideoUrl = activity.wares.getIntroductoryVideo();
                        // The floating introductory video appears only when its URL is non-empty
                        // and checkLoginOrToast(null) passes. Auto-pause on the header is turned
                        // off before the floating player starts.
                        if (!TextUtils.isEmpty(activity.dragVideoUrl) && AppUtils.checkLoginOrToast(null)) {

                            activity.binding.headLayout.setAutoPause(false);

                            final int dragWidth = activity.getResources().getDimensionPixelSize(R.dimen.app_drag_width);
                            final int dragHeight = activity.getResources().getDimensionPixelSize(R.dimen.app_drag_height);
                            // The window's right edge is the value from ScreenUtils.getScreenWidth, and
                            // its top is spacing_2x down. For example, a value of 1080 with dragWidth 300
                            // gives x from 780 to 1080.
                            int x2 = com.bumptech.glide.ScreenUtils.getScreenWidth(activity) - dragWidth;
                            int y2 = activity.getResources().getDimensionPixelSize(R.dimen.app_spacing_2x);

                            // Arguments are left, top, right and bottom. The right edge equals the
                            // screen width, so the window sits against the right side.
                            activity.binding.dragView.relayout(x2, y2, x2 + dragWidth, y2 + dragHeight);

                            activity.binding.dragView.setVisibility(View.VISIBLE);
                            activity.binding.dragLayout.setVisibility(View.VISIBLE);

                            // Marks the floating player as in window mode and not active before
                            // the player is configured. The player is configured, then given the
                            // URL, then resumed, in that order.
                            activity.videoActive = false;
                            activity.floatMode = "WINDOW";

                            activity.binding.dragView.configurePlayer();
                            activity.binding.dragView.setUp(activity.dragVideoUrl);
                            activity.binding.dragView.resumePlayback();
                        }

                        // getGoodsScoreNonNull supplies the score model. The average of the three
                        // sub-scores is stored on goodsModel even when the count is zero.
                        ScoreModel scoreModel = activity.wares.getGoodsScoreNonNull();
                        activity.goodsModel.setGoodsScore(scoreModel);

                        activity.binding.panel3Title1.setText(AppUtils.formatCount(scoreModel.getCount()));
                        double allScore = OrderLabels.averageThreeScores(scoreModel.getDescriptionScore(), scoreModel.getServiceScore(), scoreModel.getDeliveryScore());
                        activity.goodsModel.setScore(allScore);
                        // With at least one score, the rating hint and score text are set only
                        // when ratingHint returns a non-empty text, and comments are requested.
                        // With no scores, both caption and score are cleared and no comment
                        // request is made.
                        if (scoreModel.getCount() > 0) {

                            if (!TextUtils.isEmpty(OrderLabels.ratingHint(allScore))) {
                                activity.binding.panel3Title1.setRCaption(OrderLabels.ratingHint(allScore));

                                activity.binding.panel3Score.setText(MyApplication.instance.getString(R.string.app_rank, allScore));
                            }

                            synchronized (activity) {
                                // Requests page 1 with size 2, ordered by "grade" ascending, for
                                // the current goodsId. The result is handled by a new callback
                                // with code 9.
                                activity.viewModel.throttledRequest(RestRepository.getGoodsEvaluations(activity.goodsId, null, "grade", "asc", 1, 2))
                                        .observe(activity, new WaresDetailCallback(activity, FUNCTION_SEARCH_VALID_COMMENT));
                            }
                        } else {
                            activity.binding.panel3Title1.setRCaption("");
                            activity.binding.panel3Score.setText("");
                        }

                        synchronized (activity) {
                            // Notes for the current goods, page 1 with size 3, handled by code 10.
                            activity.viewModel.throttledRequest(RestRepository.getGoodsStatusPage(1, 3, activity.goodsId))
                                    .observe(activity, new WaresDetailCallback(activity, FUNCTION_SEARCH_VALID_NOTE));
                        }

                        synchronized (activity) {
                            activity.binding.panel4Name.setText(activity.wares.getStoreName());
                            // Fills the store header from the goods first. The score text starts
                            // at 5.0 and is replaced when the code 11 result arrives. The store
                            // logo is loaded into both the store panel head and the first bottom
                            // action icon.
                            activity.binding.panel4Score.setText(activity.getString(R.string.app_mall_debt_score, 5.0 + ""));
                            AppUtils.loadImageCircle(activity, activity.wares.getStoreLogo(), R.drawable.app_logo_default, activity.binding.panel4Head);
                            AppUtils.loadImageCircle(activity, activity.wares.getStoreLogo(), R.drawable.app_logo_default, activity.binding.bottomAction1.getIcon());

                            // Uses activity.storeId, which was filled from the goods above if it
                            // was empty, so this request must come after that step.
                            activity.viewModel.throttledRequest(RestRepository.getPayResult(activity.storeId))
                                    .observe(activity, new WaresDetailCallback(activity, FUNCTION_STORE_DETAIL));
                        }

                        synchronized (activity) {
                            // Requests page 1 with size 7 of the store's market goods. The code 0
                            // handler skips the current goods and shows at most six.
                            activity.viewModel.throttledRequest(RestRepository.getStoreMarketGoods(1, 7, activity.storeId))
                                    .observe(activity, new WaresDetailCallback(activity, FUNCTION_STORE_GOOD));
                        }

                        UgcModel model1 = activity.wares.getStoreNote();
                        // The store note panel is filled and shown only when the goods carries a
                        // store note. The note count label appears only when getCount is above
                        // zero.
                        if (null != model1) {
                            synchronized (activity) {
                                activity.ugcModel = model1;

                                int praiseNum = model1.getCount();
                                String thumbnail = model1.getNoteCover();
                                AppUtils.loadImageByUrl(activity, thumbnail, R.drawable.app_image_empty, activity.binding.panel5Cover);

                                String logo = model1.getAvatar();
                                AppUtils.loadImageCircle(activity, logo, R.drawable.app_logo_default, activity.binding.panel5Head);

                                if (praiseNum > 0) {
                                    activity.binding.panel5Count.setText(activity.getString(R.string.app_mall_debt_note_count, praiseNum));
                                    activity.binding.panel5Count.setVisibility(View.VISIBLE);
                                }

                                // Title and content are joined by a newline into one text view.
                                activity.binding.panel5Text.setText(model1.getTitle() + "\n" + model1.getContent());
                                activity.binding.panel5Name.setText(model1.getNickname());

                                activity.binding.panel5Count1.setText(String.valueOf(model1.getLikeCount()));
                                activity.binding.panel5Count2.setText(String.valueOf(model1.getCommentCount()));

                                activity.binding.panel5Layout.setVisibility(View.VISIBLE);
                            }
                        }

                        String intro = activity.wares.getIntroNonNull();
                        // The intro HTML is wrapped by AppUtils.wrapHtmlFrame and loaded with a
                        // null base URL as UTF-8 text/html. An intro that is empty or only
                        // whitespace is not loaded.
                        if (!intro.trim().isEmpty()) {
                            activity.binding.panel6Content.loadDataWithBaseURL(null, AppUtils.wrapHtmlFrame(intro), "text/html", "UTF-8", null);
                        }

                        String licenseUrl = activity.wares.getFoodManagementLicense();
                        if (!TextUtils.isEmpty(licenseUrl)) {
                            // The licence image is shown only when a licence URL is present, with
                            // app_record_bg as the placeholder.
                            AppUtils.loadImageByUrl(activity, licenseUrl, R.drawable.app_record_bg, activity.binding.panel6Image);
                            activity.binding.panel6Image.setVisibility(View.VISIBLE);
                        }

                        // Read from the local wares, which is the same object already stored in
                        // activity.wares.
                        activity.thumbnail = wares.getThumbnail();
                        AppUtils.loadImageByUrl(activity, activity.thumbnail, R.drawable.app_photo_bg, activity.binding.thumbnailView);
                    }
                }
                break;
            // Applies the purchase check only while the status bar is hidden. This way a goods
            // already marked unavailable by the detail result keeps its actions disabled whatever
            // this check returns.
            case FUNCTION_CHECK_AVAILABLE: {
                Boolean canBuy = (Boolean) result;
                if (activity.binding.statusBar.getVisibility() != View.VISIBLE) {
                    // A false result shows the prompt bar and disables bottom actions; a true
                    // result hides the prompt bar and enables them.
                    activity.binding.promptBar.setVisibility(!canBuy ? View.VISIBLE : View.GONE);
                    activity.setBottomActionsEnabled(canBuy);
                }
                break;
            }
            case FUNCTION_CART_COUNT:
                // The result is unboxed to an int and handed to the activity's cart badge.
                int cartCount = (int) result;
                activity.updateCartBadge(cartCount);
                break;

            case FUNCTION_SHARE_SIGNATURE:
                ShareSignatureModel signatureModel = (ShareSignatureModel) result;
                // Only stored on the activity; nothing here displays it.
                activity.shareSignature = signatureModel;
                break;

            case FUNCTION_RECEIVE_COUPON:
                // Rebuilds activity.couponList from scratch on each result. Coupons already
                // received are added first, marked received, in their given order.
                WaresCouponModel couponModel = (WaresCouponModel) result;
                if (null != couponModel) {
                    activity.couponList.clear();

                    List<CouponModel> receivedList = couponModel.getReceivedCouponList();
                    if (null != receivedList && !receivedList.isEmpty()) {
                        for (CouponModel item : receivedList) {
                            item.setReceived(true);
                            activity.couponList.add(item);
                        }
                    }

                    // coupons that can still be claimed go first
                    List<CouponModel> claimedList = couponModel.getNotClaimedCouponList();
                    if (null != claimedList && !claimedList.isEmpty()) {
                        for (CouponModel item : claimedList) {
                            item.setReceived(false);
                            // Claimable coupons are each inserted at the front, so they end up in
                            // reverse order; the rest are appended. For example, received R1 and
                            // unclaimed A and B (claimable) and C (not claimable) give B, A, R1,
                            // C.
                            int index = item.canReceive() ? 0 : activity.couponList.size();
                            activity.couponList.add(index, item);
                        }
                    }
                    // An empty combined list or a null model shows the app_coupon_received toast
                    // instead of the dialog.
                    if (activity.couponList == null || activity.couponList.isEmpty()) {
                        AppUtils2.showToast(activity, R.string.app_coupon_received, Toast.LENGTH_SHORT);
                    } else {
                        synchronized (activity) {
                            // The dialog fragment is created once, with the activity as its
                            // listener, and reused. Its items point at the same couponList object
                            // that was just rebuilt.
                            if (activity.couponDialog == null) {
                                activity.couponDialog = new WaresCouponFragment();
                                activity.couponDialog.listener = activity;
                            }
                            WaresCouponFragment dialog = activity.couponDialog;
                            dialog.items = activity.couponList;
                            dialog.showDialog(activity.getSupportFragmentManager());
                        }
                    }
                } else {
                    AppUtils2.showToast(activity, R.string.app_coupon_received, Toast.LENGTH_SHORT);
                }
                break;

            default:
                super.onResult(result);
                break;
        }
    }

    /**
     * Handles requests whose success carries no payload. Favor and unfavor update the goods flag
     * and the appbar icon, matching the icon choice made when the goods detail arrived; only
     * adding a favorite shows a toast.
     */
    @Override
    public void onComplete() {
        switch (code) {
            case FUNCTION_MY_FAVOR:

                // Needs activity.wares to be set, which happens once the goods detail result has
                // arrived.
                activity.wares.setCollection(true);
                activity.binding.appbar.setRIcon1(R.drawable.app_action_favored);
                AppUtils2.showToast(activity, R.string.app_add_favor, Toast.LENGTH_SHORT);
                break;

            case FUNCTION_NO_FAVOR:

                activity.wares.setCollection(false);
                activity.binding.appbar.setRIcon1(R.drawable.app_action_favor);
                break;
            case FUNCTION_ADD_CART:
                AppUtils2.showToast(activity, R.string.app_success_add_shop_cart, Toast.LENGTH_SHORT);
                // After a successful add to cart, a toast is shown and the cart count is
                // refreshed; its result is delivered back through code 2 when that request uses
                // this callback.
                activity.refreshCartCount(false);
                break;
            default:
                break;
        }
    }

}
