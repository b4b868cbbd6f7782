/*
 * Turns each screen of the app into one static method that packs its arguments as extras and
 * starts it, grouped by area from account screens to the merchant side. Most methods pass the
 * target class and their arguments to the private open(Class, ...) overload, which hands them to
 * ActivityLauncher.start with the application instance. Methods that animate build ActivityOptions
 * first (growFrom, sharedElements or one shared view) and go through open(Activity, ...), which
 * numbers the extras itself. Argument order is the contract with each target screen, so reordering
 * or inserting a parameter shifts every later extra. Many public methods are other names that
 * forward to one launch.
 */
package app.lock;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.util.Pair;

import app.nav.ActivityLauncher;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.cate.CateAfterSaleActivity;
import com.velromex.heybang.cate.CateAfterSaleDetailActivity;
import com.velromex.heybang.cate.CateDetailActivity;
import com.velromex.heybang.cate.CateOrderActivity;
import com.velromex.heybang.cate.CateOrderDetailActivity;
import com.velromex.heybang.cate.CateOrderPaymentActivity;
import com.velromex.heybang.cate.CateOrderSearchActivity;
import com.velromex.heybang.cate.CatePayOrderActivity;
import com.velromex.heybang.cate.CatePayResultActivity;
import com.velromex.heybang.cate.CateReservationOrderActivity;
import com.velromex.heybang.cate.CateSearchActivity;
import com.velromex.heybang.cate.DiningTableDetailActivity;
import com.velromex.heybang.cate.IncreaseDeliveryAddressActivity;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.cate.ReviseDeliveryAddressActivity;
import com.velromex.heybang.cate.SelectAddressActivity;
import com.velromex.heybang.drinks.ConsumptionRecordActivity;
import com.velromex.heybang.drinks.DrinksDetailActivity;
import com.velromex.heybang.drinks.ExchangeDrinksActivity;
import com.velromex.heybang.drinks.ReceiveDrinksActivity;
import com.velromex.heybang.drinks.RewardRecordActivity;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.model.CateOrderDetailModel;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.CookbookModel;
import com.velromex.heybang.framework.repository.model.DrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.GoodsModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.OrderBriefModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.model.StoreModel;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.general.ImageGalleryActivity;
import com.velromex.heybang.general.MediaGalleryActivity;
import com.velromex.heybang.general.SearchMapActivity;
import com.velromex.heybang.general.VideoPlayActivity;
import com.velromex.heybang.home.CookbookDetailActivity;
import com.velromex.heybang.home.CookbookStepActivity;
import com.velromex.heybang.home.HomeSearchActivity;
import com.velromex.heybang.home.HomeSearchHelpActivity;
import com.velromex.heybang.home.NoteDetailActivity;
import com.velromex.heybang.home.SubscriberActivity;
import com.velromex.heybang.home.VideoDetailActivity;
import com.velromex.heybang.login.CorrelationAccountLoginActivity;
import com.velromex.heybang.main.AlbumActivity;
import com.velromex.heybang.main.CommixAlbumActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.main.MarkLocationListActivity;
import com.velromex.heybang.main.PartakeCookbookActivity;
import com.velromex.heybang.main.PartakeCreationActivity;
import com.velromex.heybang.main.PartakeVideoActivity;
import com.velromex.heybang.mall.AddressListActivity;
import com.velromex.heybang.mall.BrowseRecordsActivity;
import com.velromex.heybang.mall.CardCouponsActivity;
import com.velromex.heybang.mall.IncreaseAddressActivity;
import com.velromex.heybang.mall.MyOrderActivity;
import com.velromex.heybang.mall.OrderComplainActivity;
import com.velromex.heybang.mall.OrderDetailActivity;
import com.velromex.heybang.mall.OrderPaymentActivity;
import com.velromex.heybang.mall.PayResultActivity;
import com.velromex.heybang.mall.QualificationIntroductionActivity;
import com.velromex.heybang.mall.ReceiptApplyActivity;
import com.velromex.heybang.mall.ReviseAddressActivity;
import com.velromex.heybang.mall.ShopHomepageActivity;
import com.velromex.heybang.mall.ShoppingCartActivity;
import com.velromex.heybang.mall.WaresDetailActivity;
import com.velromex.heybang.mall.WaresEvaluateActivity;
import com.velromex.heybang.mine.AccountWriteOffActivity;
import com.velromex.heybang.mine.AiAssistantActivity;
import com.velromex.heybang.mine.AiViolationReportActivity;
import com.velromex.heybang.mine.AppSettingsActivity;
import com.velromex.heybang.mine.BindingMobileActivity;
import com.velromex.heybang.mine.BulletinActivity;
import com.velromex.heybang.mine.ChatActivity;
import com.velromex.heybang.mine.CouponsActivity;
import com.velromex.heybang.mine.DeductCardHolderActivity;
import com.velromex.heybang.mine.DistributionDetailActivity;
import com.velromex.heybang.mine.DraftListActivity;
import com.velromex.heybang.mine.EditIntroductionActivity;
import com.velromex.heybang.mine.MessageCenterActivity;
import com.velromex.heybang.mine.MyFollowCenterActivity;
import com.velromex.heybang.mine.MyWalletActivity;
import com.velromex.heybang.mine.ObtainLikeOrCollectionActivity;
import com.velromex.heybang.mine.PromotionPosterActivity;
import com.velromex.heybang.mine.RechargeOrderListActivity;
import com.velromex.heybang.mine.RechargeResultActivity;
import com.velromex.heybang.mine.ReviewVideoDetailActivity;
import com.velromex.heybang.mine.SystemMessageActivity;
import com.velromex.heybang.mine.UserInfoActivity;
import com.velromex.heybang.mine.VerifyMobileActivity;
import com.velromex.heybang.mine.VerifyPasswordActivity;
import com.velromex.heybang.settled.cate.ChangeDrinksDetailActivity;
import com.velromex.heybang.settled.cate.EditDishesActivity;
import com.velromex.heybang.settled.cate.PayDrinksOrderActivity;
import com.velromex.heybang.settled.cate.ReplenishDrinksDetailActivity;
import com.velromex.heybang.settled.cate.SendDrinksOrderShippingInfoActivity;
import com.velromex.heybang.settled.supplier.SupplierBindingSellerActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresListActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresPoolAuditDetailActivity;
import com.velromex.heybang.splash.LaunchActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens each screen of the app with the extras it reads ("param1", "param2"...). Callers also lock
 * this class around their own repeat-launch checks.
 *
 * Methods without a Context start from the application, in a new task. Those given an Activity
 * whose screen hands something back start it for a result (ActivityLauncher.start), which the
 * caller's onActivityResult reads as "param1".
 */
public final class ActivityNavigator {

    /**
     * Transition name of the start page in the image gallery (GlueZoomGallery).
     */
    private static final String GALLERY_ELEMENT = "glueZoomGallery";

    /**
     * Transition name of the start page in the media gallery (EnhanceBanner).
     */
    private static final String MEDIA_ELEMENT = "appEnhanceBanner";

    /**
     * Holds only static entry points, so no instance is ever created.
     */
    private ActivityNavigator() {
    }

    /**
     * Passes the arguments on in the order given, with no Activity to animate from; every
     * no-Context method below goes through here.
     */
    private static void open(Class<?> cls, Serializable... params) {
        // Uses the application instance rather than a caller's Activity, so these launches work
        // from code that holds no Activity.
        ActivityLauncher.start(MyApplication.instance, cls, params);
    }

    /**
     * Starts cls from activity with the given animation options.
     */
    private static void open(Activity activity, ActivityOptions options, Class<?> cls, Serializable... params) {
        // An explicit Intent names the target class directly, so no intent filter is involved.
        Intent intent = new Intent(activity, cls);
        // Numbering starts at 1, not 0: the first argument becomes "param1", the second "param2".
        // With two arguments, a list and an index, the screen reads the list from "param1" and the
        // index from "param2".
        for (int i = 0; i < params.length; i++) {
            // Every argument goes in through the Serializable overload of putExtra, since params
            // is typed Serializable; a null argument still takes its slot, so later numbers do not
            // shift.
            intent.putExtra("param" + (i + 1), params[i]);
        }
        // The options bundle carries the transition; startActivity is called on the Activity, so
        // the new screen joins that Activity's task.
        activity.startActivity(intent, options.toBundle());
    }

    /**
     * The screen grows out of the tapped view.
     */
    private static ActivityOptions growFrom(View view) {
        // Start x and y are 0 and the size is the view's own width and height, so the new screen
        // scales up from the view's full rectangle rather than from a point inside it.
        return ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
    }

    /**
     * ActivityOptions.makeSceneTransitionAnimation takes the platform android.util.Pair, while
     * callers pass androidx Pair, so each pair is rebuilt one by one into a new array of the same
     * length.
     */
    private static ActivityOptions sharedElements(Activity activity, Pair<View, String>[] pairs) {
        android.util.Pair<View, String>[] elements = new android.util.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            // The first member is the shared view and the second is its transition name, the name
            // the target screen must give the matching view.
            elements[i] = android.util.Pair.create(pairs[i].first, pairs[i].second);
        }
        return ActivityOptions.makeSceneTransitionAnimation(activity, elements);
    }

    /**
     * A List parameter is not typed Serializable, but ArrayList is, so copying lets the list fit
     * the Serializable arguments of open. It also means later adds or removals on the caller's
     * list do not change what was passed; the elements themselves are shared, not copied. Null
     * stays null so the slot is still filled.
     */
    private static ArrayList<?> copy(List<?> list) {
        return list == null ? null : new ArrayList<>(list);
    }

    // ----------------------------------------------------------------------
    // App shell and account
    // ----------------------------------------------------------------------

    public static void openLaunch() {
        // The launch screen takes no extras.
        open(LaunchActivity.class);
    }

    public static void openMain() {
        // Opens the main screen with no extras.
        open(MainActivity.class);
    }

    public static void openCorrelationAccountLogin() {
        // Login with a linked account; takes no extras.
        open(CorrelationAccountLoginActivity.class);
    }

    public static void openAppSettings() {
        open(AppSettingsActivity.class);
    }

    public static void openUserInfo() {
        open(UserInfoActivity.class);
    }

    public static void openEditIntroduction(MemberModel member) {
        // The member becomes "param1", so the editor can start from the member's current data.
        open(EditIntroductionActivity.class, member);
    }

    public static void openBindingMobile() {
        open(BindingMobileActivity.class);
    }

    public static void openMobileBinding() {
        // Same screen as openBindingMobile, under another name.
        openBindingMobile();
    }

    /**
     * Verifies the mobile by code, for verifyType ("BIND_MOBILE", "CANCEL_ACCOUNT").
     */
    public static void openMobileVerification(String verifyType, String mobile, boolean showActionText) {
        // Three extras in order: verifyType as "param1", mobile as "param2" and the boolean as
        // "param3", boxed to Boolean by the varargs call.
        open(VerifyMobileActivity.class, verifyType, mobile, showActionText);
    }

    public static void openVerifyMobile(String verifyType, String mobile, boolean showActionText) {
        // Forwards unchanged to openMobileVerification, keeping the argument order.
        openMobileVerification(verifyType, mobile, showActionText);
    }

    public static void openPasswordVerification(String verifyType, String mobile) {
        // Two extras, the verify type before the mobile, the same order as the code-based
        // verification.
        open(VerifyPasswordActivity.class, verifyType, mobile);
    }

    public static void openAccountWriteOff() {
        open(AccountWriteOffActivity.class);
    }

    public static void openAccountCancellation() {
        // Same screen as openAccountWriteOff.
        openAccountWriteOff();
    }

    /**
     * Shows the text of type ("USER_AGREEMENT", "PRIVACY_POLICY", "ABOUT").
     */
    public static void openBulletin(String type) {
        // The type string is the only extra and selects which text the screen shows.
        open(BulletinActivity.class, type);
    }

    public static void openMessageCenter() {
        open(MessageCenterActivity.class);
    }

    public static void openNotifications() {
        // Opens SystemMessageActivity, not MessageCenterActivity; the two are separate screens.
        open(SystemMessageActivity.class);
    }

    public static void openAiAssistant() {
        open(AiAssistantActivity.class);
    }

    public static void openAiViolationReport() {
        open(AiViolationReportActivity.class);
    }

    // ----------------------------------------------------------------------
    // Images and videos
    // ----------------------------------------------------------------------

    /**
     * Shows images full screen from index; the tapped view moves into the gallery's page.
     */
    public static void openImageGallery(Activity activity, View view, List<?> images, int index) {
        // The single-view transition uses GALLERY_ELEMENT as its name, so the gallery's page must
        // carry the same transition name or the view does not move. The copied list is "param1"
        // and index "param2".
        open(activity, ActivityOptions.makeSceneTransitionAnimation(activity, view, GALLERY_ELEMENT),
                ImageGalleryActivity.class, copy(images), index);
    }

    public static void previewImages(Activity activity, View view, List<?> images, int index) {
        openImageGallery(activity, view, images, index);
    }

    public static void preview(Activity activity, View view, List<?> images, int index) {
        openImageGallery(activity, view, images, index);
    }

    public static void previewImages(List<?> images, int index) {
        // Without an Activity there is no shared-element transition; the list and index keep the
        // same positions as the animated variant, so the gallery reads both the same way.
        open(ImageGalleryActivity.class, copy(images), index);
    }

    public static void openImagePreview(List<?> images, int index) {
        previewImages(images, index);
    }

    public static void previewMedia(String image) {
        // Wraps one image in a list of one and starts at index 0, so the gallery path serves a
        // single image without a second code path.
        ArrayList<String> images = new ArrayList<>();
        images.add(image);
        previewImages(images, 0);
    }

    /**
     * Shows images and videos (UriString items) full screen from index.
     */
    public static void openMediaGallery(Activity activity, View view, List<?> media, int index) {
        // Uses MEDIA_ELEMENT instead of GALLERY_ELEMENT because the media gallery's start page is
        // a different view with its own transition name.
        open(activity, ActivityOptions.makeSceneTransitionAnimation(activity, view, MEDIA_ELEMENT),
                MediaGalleryActivity.class, copy(media), index);
    }

    public static void openPreview(Activity activity, View view, List<?> media, int index) {
        openMediaGallery(activity, view, media, index);
    }

    public static void openVideoPlay(String url) {
        // The url is the only extra; this variant has no animation.
        open(VideoPlayActivity.class, url);
    }

    public static void openVideoPlay(Activity activity, View view, String url) {
        // Same extra as the plain variant, but the player scales up from the tapped view.
        open(activity, growFrom(view), VideoPlayActivity.class, url);
    }

    /**
     * Picks from the device's images, and videos with showVideo. The result is a list of UriString.
     */
    public static void openCommixAlbum(Activity activity, boolean showVideo, boolean multiSelect, int maxSelect) {
        // Goes through ActivityLauncher with the Activity so a result comes back. The leading null
        // keeps the first position empty, so showVideo, multiSelect and maxSelect follow it in
        // that order and the album screen must read them from the positions after it.
        ActivityLauncher.start(activity, CommixAlbumActivity.class, null, showVideo, multiSelect, maxSelect);
    }

    public static void pickImage(Activity activity, boolean showVideo, boolean multiSelect, int maxSelect) {
        openCommixAlbum(activity, showVideo, multiSelect, maxSelect);
    }

    // ----------------------------------------------------------------------
    // Notes, recipes and their authors
    // ----------------------------------------------------------------------

    private static Class<?> detailOf(UgcModel ugc) {
        // The recipe check comes first, so an item that reports both isCookbook and isVideo opens
        // the recipe detail. Otherwise a video goes to VideoDetailActivity and anything else to
        // NoteDetailActivity.
        if (ugc.isCookbook()) {
            return CookbookDetailActivity.class;
        }
        return ugc.isVideo() ? VideoDetailActivity.class : NoteDetailActivity.class;
    }

    /**
     * Opens a note, video note or recipe in its detail screen.
     */
    public static void openUgcDetail(UgcModel ugc) {
        // The whole UgcModel is passed, and detailOf picks the screen, so callers need not know
        // the item's kind.
        open(detailOf(ugc), ugc);
    }

    public static void openUgcDetail(Activity activity, View view, UgcModel ugc) {
        // Same screen choice as the plain variant, scaling up from the tapped view.
        open(activity, growFrom(view), detailOf(ugc), ugc);
    }

    public static void openUgcDetailFromView(Activity activity, View view, UgcModel ugc) {
        openUgcDetail(activity, view, ugc);
    }

    public static void openReviewVideoDetail(UgcModel ugc) {
        // Always the review video screen, whatever the item's kind, unlike openUgcDetail.
        open(ReviewVideoDetailActivity.class, ugc);
    }

    public static void openCookbookStep(CookbookModel cookbook) {
        open(CookbookStepActivity.class, cookbook);
    }

    public static void openSubscriber(String userId) {
        open(SubscriberActivity.class, userId);
    }

    public static void openMyFollowCenter(int tab) {
        // The tab index is passed as a boxed Integer in "param1".
        open(MyFollowCenterActivity.class, tab);
    }

    public static void openObtainLikeOrCollection() {
        open(ObtainLikeOrCollectionActivity.class);
    }

    public static void openHomeSearchHelp(Activity activity, Pair<View, String>... sharedElements) {
        // Accepts any number of shared views; each pair's name must match a view in the search
        // help screen. No other extras are passed.
        open(activity, sharedElements(activity, sharedElements), HomeSearchHelpActivity.class);
    }

    public static void openHomeSearch(String keyword, Activity activity, Pair<View, String> sharedElement) {
        // Only one shared view, taken straight from the pair without conversion; the keyword
        // becomes the only extra.
        open(activity, ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement.first, sharedElement.second),
                HomeSearchActivity.class, keyword);
    }

    public static void openAlbum() {
        open(AlbumActivity.class);
    }

    public static void openPartakeCreation(NoteModel note) {
        open(PartakeCreationActivity.class, note);
    }

    public static void openPartakeVideo(NoteModel note) {
        open(PartakeVideoActivity.class, note);
    }

    public static void openPartakeCookbook(CookbookModel cookbook) {
        open(PartakeCookbookActivity.class, cookbook);
    }

    /**
     * Edits a draft or an unpublished note in the editor of its kind.
     */
    public static void openPartakeUgc(UgcModel ugc, boolean draft) {
        // Same order of checks as detailOf: recipe first, then video, then plain note, so an item
        // routes to the editor that matches its detail screen.
        if (ugc.isCookbook()) {
            // The UgcModel itself goes in as "param1", where openPartakeCookbook passes a
            // CookbookModel; the editor receives either type in that slot.
            open(PartakeCookbookActivity.class, ugc);
        } else if (ugc.isVideo()) {
            open(PartakeVideoActivity.class, ugc);
        } else {
            open(PartakeCreationActivity.class, ugc);
        }
    }

    public static void updateUgc(UgcModel ugc, boolean draft) {
        openPartakeUgc(ugc, draft);
    }

    public static void openDraftList() {
        open(DraftListActivity.class);
    }

    public static void openUgcList() {
        openDraftList();
    }

    /**
     * Picks a location; the result is a PoiModel.
     */
    public static void openLocationPicker(Activity activity) {
        // Starts for a result through ActivityLauncher with no extras.
        ActivityLauncher.start(activity, SearchMapActivity.class);
    }

    public static void openSearchMap(Activity activity) {
        openLocationPicker(activity);
    }

    /**
     * Edits the marked locations; the result is the list.
     */
    public static void openMarkedLocations(Activity activity, List<?> locations) {
        // The marked list is copied before it is passed, so the screen edits its own list and the
        // caller reads the edited one only from the result.
        ActivityLauncher.start(activity, MarkLocationListActivity.class, copy(locations));
    }

    // ----------------------------------------------------------------------
    // Mall
    // ----------------------------------------------------------------------

    public static void openWaresDetail(WaresModel wares) {
        open(WaresDetailActivity.class, wares);
    }

    public static void openWaresDetail(String storeId, String goodsId, String skuId) {
        // Three string extras, store id, goods id and sku id in that order; the screen receives
        // these instead of a WaresModel in the first slot.
        open(WaresDetailActivity.class, storeId, goodsId, skuId);
    }

    public static void openWaresEvaluate(GoodsModel goods, int tab) {
        // Goods first, then the evaluation tab as a boxed Integer.
        open(WaresEvaluateActivity.class, goods, tab);
    }

    public static void openShopHomepage(String storeId) {
        open(ShopHomepageActivity.class, storeId);
    }

    public static void openStore(String storeId) {
        // Another name for openShopHomepage; the one-argument overload, distinct from the
        // three-argument openStore that opens a chat.
        openShopHomepage(storeId);
    }

    public static void openStoreDetail(String storeId) {
        openShopHomepage(storeId);
    }

    public static void openQualification(Serializable qualification) {
        open(QualificationIntroductionActivity.class, qualification);
    }

    public static void openShoppingCart() {
        open(ShoppingCartActivity.class);
    }

    public static void openBrowseRecords() {
        open(BrowseRecordsActivity.class);
    }

    /**
     * Confirms and pays an order of cartType ("BUY_NOW", "CART").
     */
    public static void openOrderPayment(String cartType, String id) {
        // cartType is "param1" and id "param2"; the id's meaning depends on the cart type.
        open(OrderPaymentActivity.class, cartType, id);
    }

    public static void openPayResult(String orderSn, String payMethod, String eventKey, String queryKey) {
        // Four string extras in a fixed order: order number, pay method, then the event key and
        // query key the result screen uses.
        open(PayResultActivity.class, orderSn, payMethod, eventKey, queryKey);
    }

    public static void openMyOrder() {
        open(MyOrderActivity.class);
    }

    /**
     * Opens the orders on the tab of status ("WAIT_PAY", "WAIT_SHIP", "WAIT_ROG", "AFTER_SALE").
     */
    public static void openMyOrder(String status) {
        // The no-argument overload passes no status, so the screen chooses its own first tab.
        open(MyOrderActivity.class, status);
    }

    public static void openMyOrders() {
        openMyOrder();
    }

    public static void openOrderDetail(String orderSn) {
        open(OrderDetailActivity.class, orderSn);
    }

    public static void openOrderComplain(OrderItemModel item, boolean fromOrderList) {
        // The item is "param1" and the boolean "param2", telling the screen it was opened from the
        // order list.
        open(OrderComplainActivity.class, item, fromOrderList);
    }

    public static void openReceiptApply(String orderSn, ReceiptModel receipt) {
        open(ReceiptApplyActivity.class, orderSn, receipt);
    }

    public static void applyReceipt(String orderSn, ReceiptModel receipt) {
        openReceiptApply(orderSn, receipt);
    }

    public static void openAddressList() {
        open(AddressListActivity.class);
    }

    /**
     * Adds an address; the result is the new AddressModel.
     */
    public static void openIncreaseAddress(Activity activity) {
        // Started for a result; takes no extras.
        ActivityLauncher.start(activity, IncreaseAddressActivity.class);
    }

    /**
     * Edits address; the result is the edited AddressModel.
     */
    public static void openEditAddress(Activity activity, AddressModel address) {
        // The address being edited is the only extra.
        ActivityLauncher.start(activity, ReviseAddressActivity.class, address);
    }

    public static void openCouponsByType(int tab) {
        open(CardCouponsActivity.class, tab);
    }

    // ----------------------------------------------------------------------
    // Chat
    // ----------------------------------------------------------------------

    /**
     * Chats with userId (a store or a member), showing brief (wares or an order) when given.
     */
    public static void openChat(Serializable brief, String userId, String name, String face) {
        // The brief may be null; it still takes "param1", so userId, name and face always arrive
        // as "param2", "param3" and "param4".
        open(ChatActivity.class, brief, userId, name, face);
    }

    public static void openChat(String userId, String name, String face) {
        // Passes an explicit null brief so the other three arguments stay in their usual
        // positions.
        openChat(null, userId, name, face);
    }

    public static void openStore(String storeId, String storeName, String storeLogo) {
        // Three strings resolve to the three-argument openChat, so this opens a chat with the
        // store, not its homepage.
        openChat(storeId, storeName, storeLogo);
    }

    public static void openStoreWithOrder(OrderBriefModel order, String storeId, String storeName, String storeLogo) {
        // The order goes in the brief slot, so the chat shows it alongside the store.
        openChat(order, storeId, storeName, storeLogo);
    }

    public static void openWithWares(WaresModel wares, String storeId, String storeName, String storeLogo) {
        // Same as openStoreWithOrder, with wares in the brief slot instead of an order.
        openChat(wares, storeId, storeName, storeLogo);
    }

    public static void openWithInfo(String storeId, String storeName, String storeLogo) {
        openChat(storeId, storeName, storeLogo);
    }

    // ----------------------------------------------------------------------
    // Dining
    // ----------------------------------------------------------------------

    public static void openOrderMeal(StoreModel store) {
        open(OrderMealActivity.class, store);
    }

    public static void openOrderMeal(String storeId, String storeName, String storeLogo) {
        // Builds a minimal StoreModel with only id, name and logo set, so a caller holding just
        // these strings can reach the same screen as the StoreModel overload; other store fields
        // stay at their defaults.
        StoreModel store = new StoreModel();
        store.setId(storeId);
        store.setStoreName(storeName);
        store.setStoreLogo(storeLogo);
        openOrderMeal(store);
    }

    /**
     * Opens wares of store in the dish detail screen.
     */
    public static void navigateToWares(StoreModel store, WaresModel wares) {
        // The fixed string "CATE_DETAIL" takes "param1", so the store is "param2" and the wares
        // "param3".
        open(CateDetailActivity.class, "CATE_DETAIL", store, wares);
    }

    public static void openCateSearch() {
        open(CateSearchActivity.class);
    }

    /**
     * Picks the dining location; the result is a PoiModel or a CityModel.
     */
    public static void openSelectAddress(Activity activity, Serializable location) {
        // The current location may be a PoiModel or a CityModel; it is passed as is, as the only
        // extra.
        ActivityLauncher.start(activity, SelectAddressActivity.class, location);
    }

    public static void openCateOrderPayment(String storeId) {
        open(CateOrderPaymentActivity.class, storeId);
    }

    public static void openCatePayOrder(CateTradeModel trade, boolean flag) {
        // The trade is "param1" and the boolean "param2".
        open(CatePayOrderActivity.class, trade, flag);
    }

    public static void openCatePayResult(String payId, String orderNo) {
        // Pay id before order number.
        open(CatePayResultActivity.class, payId, orderNo);
    }

    public static void openCateOrder() {
        open(CateOrderActivity.class);
    }

    public static void openCateReservationOrder() {
        open(CateReservationOrderActivity.class);
    }

    /**
     * Searches the orders of type ("ALL", "RESERVATION").
     */
    public static void openCateOrderSearch(String type) {
        // The type string is the only extra and selects which orders are searched.
        open(CateOrderSearchActivity.class, type);
    }

    /**
     * The detail screen reads the order id only; refund is not passed on.
     */
    public static void openCateOrderDetail(String orderId, boolean refund) {
        open(CateOrderDetailActivity.class, orderId);
    }

    /**
     * Applies for an after-sale of the order's goods (CateSkuModel).
     */
    public static void openCateAfterSale(String orderId, List<?> goods) {
        // The goods list is copied, so it fits the Serializable extras and the caller's list is
        // detached.
        open(CateAfterSaleActivity.class, orderId, copy(goods));
    }

    public static void applyAfterSale(String orderId, List<?> goods) {
        // Same screen and extras as openCateAfterSale.
        openCateAfterSale(orderId, goods);
    }

    public static void showAfterSale(CateOrderDetailModel order) {
        // Passes the whole order detail, so the screen needs no order id lookup.
        open(CateAfterSaleDetailActivity.class, order);
    }

    public static void openDiningTableDetail(Context context, Serializable table) {
        // Takes a Context, not an Activity, and goes through ActivityLauncher.start with it.
        ActivityLauncher.start(context, DiningTableDetailActivity.class, table);
    }

    /**
     * Hands the chosen tables back to the order payment screen.
     */
    public static void onDiningTableSelected(Activity activity, Serializable tables) {
        // Runs inside the table screen: the tables are handed back through
        // ActivityLauncher.sendResult to the screen that started it, which reads them as "param1".
        ActivityLauncher.sendResult(activity, tables);
    }

    /**
     * Adds a delivery address; the result is the new DeliveryAddressModel.
     */
    public static void openIncreaseDeliveryAddress(Activity activity) {
        // Started for a result with no extras.
        ActivityLauncher.start(activity, IncreaseDeliveryAddressActivity.class);
    }

    /**
     * Edits a delivery address; the result is the edited DeliveryAddressModel.
     */
    public static void openReviseDeliveryAddress(Activity activity, Serializable address) {
        // The address is the only extra.
        ActivityLauncher.start(activity, ReviseDeliveryAddressActivity.class, address);
    }

    public static void openEditDeliveryAddress(Activity activity, Serializable address) {
        // Same as openReviseDeliveryAddress.
        openReviseDeliveryAddress(activity, address);
    }

    // ----------------------------------------------------------------------
    // Drinks prizes
    // ----------------------------------------------------------------------

    public static void openReceiveDrinks() {
        open(ReceiveDrinksActivity.class);
    }

    /**
     * Exchanges drinks prizes of source (a store or order id), opened from page, with amount.
     */
    public static void openExchangeDrinks(String sourceId, String page, double amount) {
        // Source id, page, then amount boxed to Double as "param3".
        open(ExchangeDrinksActivity.class, sourceId, page, amount);
    }

    public static void openDrinksDetail(DrinksPrizeModel prize) {
        // The prize is the only extra.
        open(DrinksDetailActivity.class, prize);
    }

    public static void openConsumptionRecord() {
        open(ConsumptionRecordActivity.class);
    }

    public static void openConsumptionRecord2() {
        // Same screen as openConsumptionRecord.
        openConsumptionRecord();
    }

    public static void openRewardRecord() {
        open(RewardRecordActivity.class);
    }

    // ----------------------------------------------------------------------
    // Wallet and distribution
    // ----------------------------------------------------------------------

    public static void openMyWallet() {
        open(MyWalletActivity.class);
    }

    public static void openRechargeOrderList() {
        open(RechargeOrderListActivity.class);
    }

    public static void openRechargeResult(String rechargeSn) {
        // The recharge number is the only extra.
        open(RechargeResultActivity.class, rechargeSn);
    }

    public static void openRechargeResult2(String rechargeSn) {
        openRechargeResult(rechargeSn);
    }

    /**
     * Shows how the recharge order went (after a failed payment).
     */
    public static void navigate(String rechargeSn) {
        // Same screen and extra as openRechargeResult.
        openRechargeResult(rechargeSn);
    }

    public static void openCoupons() {
        open(CouponsActivity.class);
    }

    public static void openDeductCardHolder() {
        open(DeductCardHolderActivity.class);
    }

    public static void openDistributionDetail() {
        open(DistributionDetailActivity.class);
    }

    public static void openPromotionPoster() {
        open(PromotionPosterActivity.class);
    }

    // ----------------------------------------------------------------------
    // Merchant side
    // ----------------------------------------------------------------------

    /**
     * Creates a dish of type (0 single, 1 set meal).
     */
    public static void openEditDishes(int type) {
        // The dish type goes in as a boxed Integer in "param1".
        open(EditDishesActivity.class, type);
    }

    public static void openChangeDrinksDetail(String id) {
        // The id string is the only extra.
        open(ChangeDrinksDetailActivity.class, id);
    }

    public static void openReplenishDrinksDetail(String id) {
        // Same shape as openChangeDrinksDetail, a single id, for the replenish screen.
        open(ReplenishDrinksDetailActivity.class, id);
    }

    public static void openSendDrinksOrderShippingInfo(StorePrizeModel prize) {
        // The store prize is the only extra.
        open(SendDrinksOrderShippingInfoActivity.class, prize);
    }

    public static void openStorePrize(StorePrizeModel prize) {
        // Same screen as openSendDrinksOrderShippingInfo.
        openSendDrinksOrderShippingInfo(prize);
    }

    /**
     * Pays the prize order of type ("PRIZE_BOND", "UPDATE_BOND").
     */
    public static void openPayDrinksOrder(String type, CateTradeModel trade) {
        // The bond type is "param1" and the trade "param2".
        open(PayDrinksOrderActivity.class, type, trade);
    }

    public static void openSupplierWaresList() {
        open(SupplierWaresListActivity.class);
    }

    public static void openSupplierWaresPoolAuditDetail(String goodsId) {
        // The goods id is the only extra.
        open(SupplierWaresPoolAuditDetailActivity.class, goodsId);
    }

    /**
     * Binds seller stores of type ("PRIVATE_HOME" dining, "UP_MARKET" mall).
     */
    public static void openSupplierBindingSeller(String type) {
        // The type string selects which kind of seller store is bound.
        open(SupplierBindingSellerActivity.class, type);
    }
}
