/*
 * Applies the results of the dish detail screen's server requests to its CateDetailActivity,
 * choosing the handling by the type number fixed at construction. onResult handles returned
 * payloads, and onComplete handles the add and delete collection calls (types 3 and 4).
 * onErrorFallback, showToast and onRetry manage the loading indicator, and unmatched types go to
 * ToastObserver. Some results chain further requests with a new handler: detail type 11 requests
 * either the set-meal menu (12) or the store query (0), and type 12 then requests the store query.
 * The activity's wares, cart, collected flag and binding are the state these branches write.
 */
package com.velromex.heybang.cate;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.view.SetMenuItem;
import com.velromex.heybang.framework.component2.view.SetMenuItem3;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateCartModel;
import com.velromex.heybang.framework.repository.model.CateCommentModel;
import com.velromex.heybang.framework.repository.model.ClaimDrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;
import com.velromex.heybang.framework.repository.model.SetMenuModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.model.SkuModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import app.binding.ProductDetailBinding;
import app.callback.ViewFactory;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.callback.ViewFactory;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;

import java.util.ArrayList;
import java.util.List;

public final class CateDetailResponseHandler extends ToastObserver {

    public final CateDetailActivity activity;
    /**
     * Selects the branch in every callback. Only 0, 2, 3, 4 and 12 have named constants; the other
     * handled values, 1 and 5 to 11, are passed as plain numbers.
     */
    public final int type;

    public CateDetailResponseHandler(CateDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * The boolean argument is never read. It only selects this overload, which passes false to
     * ToastObserver's constructor instead of calling the no-argument one.
     */
    public CateDetailResponseHandler(CateDetailActivity activity, int type, boolean ignored) {
        super(false);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResult(Object data) {
        switch (type) {
            // Goods detail: a null payload shows the first toast. Otherwise the model becomes the
            // activity's wares and detailLoaded is set, so the collect button can use the known
            // collected flag, and the app bar icon is set from that flag.
            case 11: {
                WaresModel wares = (WaresModel) data;
                if (wares == null) {
                    showToastOne();
                } else {
                    activity.wares = wares;
                    // Detail loaded.
                    activity.detailLoaded = true;
                    activity.collected = wares.isCollection();
                    // 设置收藏或是非收藏图标
                    activity.binding.appbar
                            .setRIcon1(activity.collected ? R.drawable.ic_wish_active : R.drawable.ic_wish_cancel);
                    List<SkuModel> skuList = wares.getSkuList();
                    // Media, thumbnail and the follow-up request run only when the goods has at
                    // least one SKU. A null or empty SKU list shows the first toast and ends the
                    // chain, although wares and the collected flag are already set by then.
                    if (skuList != null && !skuList.isEmpty()) {
                        // The activity's list is cleared and refilled, so the same list instance
                        // is kept.
                        activity.skuList.clear();
                        activity.skuList.addAll(skuList);
                        activity.specOptionList = wares.getSpecOptionList();
                        // The video is bound only when its URL is non-empty and checkLoginOrToast
                        // returns true; otherwise the header gets the gallery images with a null
                        // video.
                        activity.videoUrl = wares.getGoodsVideo();
                        activity.imageUrls = wares.getGoodsGalleryList();
                        // Set media.
                        if (!TextUtils.isEmpty(activity.videoUrl)
                                && AppUtils.checkLoginOrToast(
                                MyApplication.instance.getString(R.string.app_store_toast2))) {
                            activity.binding.headLayout.bindMedia(
                                    activity.videoUrl, activity.imageUrls, activity);
                        } else {
                            activity.binding.headLayout.bindMedia(
                                    null, activity.imageUrls, activity);
                        }
                        activity.thumbnailUrl = wares.getThumbnail();
                        AppUtils.loadImageByUrl(activity, activity.thumbnailUrl,
                                R.drawable.ic_thumbnail, activity.binding.thumbnailView);
                        // Set meals fetch the detail again as type 12, which lays out the menu
                        // panels and then issues the store query. Other goods go straight to the
                        // store query as type 0, so both paths end in the type 0 handler.
                        if (activity.isSetMeal) {
                            activity.repository.throttledRequest(
                                    AppUtils2.createServer(
                                            "https://api.shop.example/").getWaresDetail(
                                            OkhttpDownloadUtil.encodeOrEmpty(activity.goodsId)))
                                    .observe(activity,
                                            new CateDetailResponseHandler(activity,
                                                    CateDetailResponseHandler.TYPE_DETAIL2));
                        } else {
                            // Indexes 0 and 1 are read, so the array must hold at least two
                            // entries.
                            String[] coordinate = OrderLabels.getCoordinateOrDefault();
                            activity.repository.throttledRequest(
                                    RestRepository.getStoreLocation(
                                            activity.storeId, coordinate[0], coordinate[1]))
                                    .observe(activity,
                                            new CateDetailResponseHandler(activity,
                                                    CateDetailResponseHandler.TYPE_STORE));
                        }
                    } else {
                        showToastOne();
                    }
                }
            }
            break;

            // A null or empty group list shows the second toast and skips the store query.
            case 12: {
                List<SetMenuGroupModel> data1 = (List<SetMenuGroupModel>) data;
                if (data1 == null || data1.isEmpty()) {
                    showToastTwo();
                } else {
                    final CateDetailActivity context = activity;
                    int verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.margin_12);
                    int topPadding = context.getResources().getDimensionPixelSize(R.dimen.panel_42_top_padding);
                    // Each group's items fill two panels. In panel22Layout2 the first item of a
                    // group becomes a SetMenuItem carrying the group name, and the rest become
                    // plain rows; panel23Layout2 gets one SetMenuItem3 per item. A group of three
                    // items therefore adds one SetMenuItem and two rows to the first panel and
                    // three SetMenuItem3 views to the second.
                    for (final SetMenuGroupModel groupModel : data1) {
                        List<SetMenuModel> menus = groupModel.getComboItemsListNonNull();
                        for (int i = 0; i < menus.size(); i++) {
                            SetMenuModel model = menus.get(i);
                            if (i == 0) {
                                SetMenuItem setMenuItem = ViewFactory.createSetMenuItem(
                                        context,
                                        groupModel.getName(),
                                        context.getString(R.string.panel_square_goods_name, model.getGoodsName()),
                                        context.getString(R.string.panel_square_goods_copies, model.getCopiesNonZero()),
                                        context.getString(R.string.panel_square_goods_price, AppUtils.formatDouble(model.getTotalPrice())));
                                setMenuItem.setCustomPadding(0, verticalPadding, 0);
                                context.binding.panel22Layout2.addView(setMenuItem);
                            } else {
                                context.binding.panel22Layout2.addView(
                                        ViewFactory.createSetMenuRow(
                                                context,
                                                context.getString(R.string.panel_square_goods_name, model.getGoodsName()),
                                                context.getString(R.string.panel_square_goods_copies, model.getCopiesNonZero()),
                                                context.getString(R.string.panel_square_goods_price, AppUtils.formatDouble(model.getTotalPrice()))));
                            }
                            String goodsName = model.getGoodsName();
                            String original = model.getOriginal();
                            SetMenuItem3 setMenuItem3 = new SetMenuItem3(context);
                            ImageView imageView = setMenuItem3.icon;
                            // The icon and label are null-checked separately, so a SetMenuItem3
                            // lacking either is still padded and added.
                            if (imageView != null) {
                                AppUtils.loadImageByUrl(setMenuItem3.getContext(), original, 2131231896, imageView);
                            }
                            TextView nameView = setMenuItem3.label;
                            if (nameView != null) {
                                nameView.setText(goodsName);
                            }
                            setMenuItem3.setTopPadding(topPadding);
                            context.binding.panel23Layout2.addView(setMenuItem3);
                        }
                    }
                    // The store query is issued only after every group has been laid out.
                    String[] coordinate = OrderLabels.getCoordinateOrDefault();
                    activity.repository.throttledRequest(
                            RestRepository.getStoreLocation(
                                    activity.storeId, coordinate[0], coordinate[1]))
                            .observe(activity, new CateDetailResponseHandler(activity,
                                    CateDetailResponseHandler.TYPE_STORE));
                }
            }
            break;

            // Type 0 results, including the store query that ends the detail chain, are read as a
            // cart. A null payload shows the first toast; otherwise the cart is stored and
            // applied.
            case 0: {
                CateCartModel cartModel = (CateCartModel) data;
                if (cartModel == null) {
                    showToastOne();
                } else {
                    activity.cartModel = cartModel;
                    // applyCartPrice is handed activity.cartModel, so the assignment above must
                    // come first.
                    CateDetailActivity.applyCart(activity, cartModel);
                    CateDetailActivity.applyCartPrice(activity, activity.cartModel);
                }
            }
            break;

            // Comment page: the total is kept in commentTotal and shown in the panel title. An
            // empty record list reveals the prompt; otherwise at most the first five records are
            // added, so eight records add five items.
            case 1: {
                ListModel listModel = (ListModel) data;
                int total = listModel.getTotal();
                activity.commentTotal = total;
                activity.binding.panel3Title1.setText(
                        AppUtils.formatCountText(total));
                List records = listModel.getRecords();
                if (records.isEmpty()) {
                    activity.binding.panel3Prompt.setVisibility(View.VISIBLE);
                } else {
                    for (int i = 0; i < records.size() && i < 5; i++) {
                        CateCommentModel model = (CateCommentModel) records.get(i);
                        activity.binding.panel3Evaluate.addView(
                                ViewFactory.createCommentItem(activity, model));
                    }
                    activity.binding.panel3Evaluate.setVisibility(View.VISIBLE);
                }
            }
            break;

            // Answers the state query the collect button sends before the detail has loaded. If
            // the goods are already collected, it only confirms with a toast and the active icon;
            // otherwise it sends the add request handled as type 3, so this first tap never
            // removes the goods.
            case 2: {
                // Collection state.
                Boolean collected = (Boolean) data;
                // Detail loaded.
                activity.detailLoaded = true;
                activity.collected = collected;
                if (collected) {
                    AppUtils2.showToast(activity, R.string.wares_collection2, Toast.LENGTH_SHORT);
                    // 设置图标
                    activity.binding.appbar.setRIcon1(
                            R.drawable.ic_wish_active);
                } else {
                    ArrayList<String> ids = new ArrayList<>();
                    ids.add(activity.goodsId);
                    activity.repository.throttledRequest(
                            AppUtils2.createServer("https://api.shop.example/")
                                    .addGoodsCollections(ids))
                            .observe(activity, new CateDetailResponseHandler(activity,
                                    CateDetailResponseHandler.TYPE_COLLECT2));
                }
            }
            break;

            // The signature is only stored; no view changes here.
            case 5: {
                activity.shareSignature = (ShareSignatureModel) data;
            }
            break;

            case 6: {
                CateCartModel cartModel = (CateCartModel) data;
                // Runs dismissSafely() on dialogFragment, if present, before applying the new cart.
                if (null != activity.specDialog) {
                    activity.specDialog.dismissSafely();
                }
                // Unlike type 0, a null cart is assigned and applied without a toast.
                activity.cartModel = cartModel;
                CateDetailActivity.applyCart(activity, cartModel);
                CateDetailActivity.applyCartPrice(activity, activity.cartModel);
            }
            break;

            case 7: {
                CateCartModel cartModel = (CateCartModel) data;
                activity.cartModel = cartModel;
                CateDetailActivity.applyCart(activity, cartModel);
                CateDetailActivity.applyCartPrice(activity, activity.cartModel);
                // Cases 7 and 8 share this logic. The sheet is touched only when cartSheet.isAdded() is
                // true. A non-empty cart refreshes it, a null or empty one gets dismissSafely().
                if (null != activity.cartFragment && activity.cartFragment.isAdded()) {
                    if (null != activity.cartModel && activity.cartModel.getCartSkuList() != null
                            && !activity.cartModel.getCartSkuList().isEmpty()) {
                        activity.cartFragment.updateCart(activity.cartModel);
                    } else {
                        activity.cartFragment.dismissSafely();
                    }
                }
            }
            break;

            // Same steps as type 7.
            case 8: {
                CateCartModel cartModel = (CateCartModel) data;
                activity.cartModel = cartModel;
                CateDetailActivity.applyCart(activity, cartModel);
                CateDetailActivity.applyCartPrice(activity, activity.cartModel);
                if (null != activity.cartFragment && activity.cartFragment.isAdded()) {
                    if (null != activity.cartModel && activity.cartModel.getCartSkuList() != null
                            && !activity.cartModel.getCartSkuList().isEmpty()) {
                        activity.cartFragment.updateCart(activity.cartModel);
                    } else {
                        activity.cartFragment.dismissSafely();
                    }
                }
            }
            break;

            // Unlike 7 and 8, this always calls dismissSafely() on an existing sheet, whatever the cart
            // holds.
            case 9: {
                CateCartModel cartModel = (CateCartModel) data;
                activity.cartModel = cartModel;
                CateDetailActivity.applyCart(activity, cartModel);
                CateDetailActivity.applyCartPrice(activity, activity.cartModel);
                if (null != activity.cartFragment) {
                    activity.cartFragment.dismissSafely();
                }
            }
            break;

            case 10: {
                // Claim drinks
                activity.claimPrize = (ClaimDrinksPrizeModel) data;
                activity.showPrize(activity.claimPrize);
            }
            break;

            // Types 3 and 4, which have no payload branch, and any unknown type reach
            // ToastObserver's own handling here.
            default: {
                super.onResult(data);
            }
            break;
        }
    }

    /**
     * Completion of the add (3) and delete (4) collection requests sets the collected flag and app
     * bar icon to match; only the add also shows a toast. Other types do nothing here.
     */
    @Override
    public void onComplete() {
        switch (type) {
            case 3: {
                activity.collected = true;
                activity.binding.appbar.setRIcon1(
                        R.drawable.ic_wish_active);
                AppUtils2.showToast(activity, R.string.wares_collection2, Toast.LENGTH_SHORT);
            }
            break;

            case 4: {
                activity.collected = false;
                activity.binding.appbar.setRIcon1(
                        R.drawable.ic_wish_cancel);
            }
            break;

            default:
                break;
        }
    }

    /**
     * On failure, types 0, 1 and 6 to 9 dismiss the loading indicator, and type 1 also reveals
     * panel3Layout. The detail types 11 and 12 dismiss the indicator in showToast instead.
     */
    @Override
    public void onErrorFallback() {
        switch (type) {
            case 0:
                UiUtils.dismissLoading();
                break;
            case 1:
                UiUtils.dismissLoading();
                activity.binding.panel3Layout.setVisibility(View.VISIBLE);
                break;
            case 6:
                UiUtils.dismissLoading();
                break;
            case 7:
                UiUtils.dismissLoading();
                break;
            case 8:
                UiUtils.dismissLoading();
                break;
            case 9:
                UiUtils.dismissLoading();
                break;
            default:
                break;
        }
    }

    /**
     * For detail types 11 and 12 the loading indicator is dismissed before the message; every type
     * then shows the message through ToastObserver.
     */
    @Override
    public void showToast(String message) {
        switch (type) {
            case 11:
            case 12:
                UiUtils.dismissLoading();
                super.showToast(message);
                break;

            default:
                super.showToast(message);
                break;
        }
    }

    /**
     * Only type 6 reacts to a retry, showing the loading indicator over the activity again;
     * onErrorFallback dismisses it for that type.
     */
    @Override
    public void onRetry() {
        switch (type) {
            case 6:
                UiUtils.showLoading(activity);
                break;

            default:
                break;
        }
    }

    /**
     * TYPE_STORE and TYPE_DETAIL2 are the follow-up requests chained from the detail result; the
     * three collect values match the collect button's three requests.
     */
    static final int TYPE_STORE = 0;
    static final int TYPE_COLLECT1 = 2;
    static final int TYPE_COLLECT2 = 3;
    static final int TYPE_DELETE = 4;
    static final int TYPE_DETAIL2 = 12;
}
