/*
 * Loads and shows one wares pool audit entry on SupplierWaresPoolAuditDetailActivity using two
 * chained requests. Kind 0 receives the audit record, keeps it as the activity's originalModel and
 * fetches the goods by its supplierGoodsId, observing that request with a new kind 1 instance.
 * Kind 1 keeps the fetched goods as editedModel, fills the first panel from originalModel and adds
 * bidding rows for paired SKUs to the second panel, then reveals the content. A missing model, id
 * or SKU list ends in the same empty state, while request errors show an error state with the
 * message.
 */
package com.velromex.heybang.settled.supplier;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ProductDetailBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.ui.DecimalInputFilter;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.component2.view.BiddingItem;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.SkuModel;
import com.velromex.heybang.framework.repository.model.WaresModel;

import java.util.List;

@SuppressWarnings("rawtypes")
public final class SupplierWaresPoolAuditDetailCallback extends ToastObserver
{
    public final SupplierWaresPoolAuditDetailActivity activity;
    public final int kind;

    public SupplierWaresPoolAuditDetailCallback(final SupplierWaresPoolAuditDetailActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Both kinds only dismiss the loading dialog on error fallback.
     */
    @Override
    public final void onErrorFallback() {
        switch (this.kind) {
            case 0:
            default: {
                UiUtils.dismissLoading();
                break;
            }
        }
    }

    @Override
    public final void onResult(final Object o) {
        switch (this.kind) {
            case 0: {
                // Despite the local name, this is the audit record from the first request, and it
                // becomes originalModel below.
                final WaresModel editedModel = (WaresModel)o;
                if (editedModel == null) {
                    // A null record and a blank supplierGoodsId both end here with the empty
                    // image, a fixed message and false as the last flag, so nothing further is
                    // requested.
                    SupplierWaresPoolAuditDetailActivity.showState(this.activity, 2131231690, this.activity.getString(2131955002), false);
                    return;
                }
                final String supplierGoodsId = editedModel.getSupplierGoodsId();
                if (TextUtils.isEmpty(supplierGoodsId)) {
                    SupplierWaresPoolAuditDetailActivity.showState(this.activity, 2131231690, this.activity.getString(2131955002), false);
                    return;
                }
                this.activity.originalModel = editedModel;
                final SupplierWaresPoolViewModel viewModel = this.activity.viewModel;
                // The id goes through encodeOrEmpty before it is placed in the request.
                final String supplierGoodsId2 = OkhttpDownloadUtil.encodeOrEmpty(supplierGoodsId);
                // load the wares detail and handle it with the second mode of this callback
                viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.market.example/").fetchSupplierGoodsById(supplierGoodsId2)).observe(this.activity, new SupplierWaresPoolAuditDetailCallback(this.activity, 1));
                return;
            }
            default: {
                // This is stored before validation, so the activity's editedModel holds the latest
                // response even when the screen falls back to the empty state.
                this.activity.editedModel = (WaresModel)o;
                // The second step needs both records; originalModel is null if this runs without a
                // prior successful kind 0 result.
                if (this.activity.originalModel == null || this.activity.editedModel == null) {
                    SupplierWaresPoolAuditDetailActivity.showState(this.activity, 2131231690, this.activity.getString(2131955002), false);
                    return;
                }
                final List<SkuModel> checkedSkuList = this.activity.originalModel.getSkuListNonNull();
                final List<SkuModel> checkedSkuList2 = this.activity.editedModel.getSkuListNonNull();
                // If either SKU list is empty the method stops here, so at least one bidding row
                // is always added when the content is shown.
                if (checkedSkuList.isEmpty() || checkedSkuList2.isEmpty()) {
                    SupplierWaresPoolAuditDetailActivity.showState(this.activity, 2131231690, this.activity.getString(2131955002), false);
                    return;
                }
                // From here, editedModel names the original record and waresModel the fetched one;
                // the panel 1 fields come from the former.
                final WaresModel editedModel = this.activity.originalModel;
                final WaresModel waresModel = this.activity.editedModel;
                final List<String> goodsGalleryList = editedModel.getGoodsGalleryList();
                if (goodsGalleryList != null && !goodsGalleryList.isEmpty()) {
                    // Only the first gallery image is loaded; without a gallery the cover view is
                    // not set here.
                    AppUtils.loadImageByUrl(this.activity, goodsGalleryList.get(0), 2131231902, this.activity.binding.panel1Cover);
                }
                this.activity.binding.panel1Name.setText(editedModel.getGoodsName());
                this.activity.binding.panel1Price.setText(this.activity.getString(2131954147, new Object[] { editedModel.getPrice() }));
                this.activity.binding.panel1Number.setText(editedModel.getGoodsId());
                // The recommend badge switches its color, background and text between two fixed
                // sets of resources depending on isRecommend.
                if (editedModel.isRecommend()) {
                    this.activity.binding.panel1Recommend.setTextColor(MyApplication.instance.getColor(2131099833));
                    this.activity.binding.panel1Recommend.setBackgroundResource(2131230881);
                    this.activity.binding.panel1Recommend.setText(2131954150);
                }
                else {
                    this.activity.binding.panel1Recommend.setTextColor(MyApplication.instance.getColor(2131099838));
                    this.activity.binding.panel1Recommend.setBackgroundResource(2131230888);
                    this.activity.binding.panel1Recommend.setText(2131954151);
                }
                this.activity.binding.panel1Text.setText(editedModel.getSellingPointNonNull());
                // Here the activity's goodsName field receives the video URL. A non-empty URL
                // loads its image into panel1Video and shows panel1Layout6, whose clicks go to
                // onPanel1Layout6Clicked. An empty URL shows panel1Text2 instead.
                this.activity.goodsName = editedModel.getGoodsVideo();
                if (!TextUtils.isEmpty(this.activity.goodsName)) {
                    this.activity.binding.panel1Text2.setVisibility(View.GONE);
                    AppUtils.loadImageByUrl(this.activity, this.activity.goodsName, 2131231896, this.activity.binding.panel1Video);
                    this.activity.binding.panel1Layout6.setVisibility(View.VISIBLE);
                }
                else {
                    this.activity.binding.panel1Layout6.setVisibility(View.GONE);
                    this.activity.binding.panel1Text2.setVisibility(View.VISIBLE);
                }
                final List<SkuModel> skuListNonNull = editedModel.getSkuListNonNull();
                final List<SkuModel> skuListNonNull2 = waresModel.getSkuListNonNull();
                // Spacing in pixels, applied as top padding on every bidding row.
                final int spacing = this.activity.getResources().getDimensionPixelSize(2131165684);
                // one bidding row per SKU present in both models
                for (int index = 0; index < skuListNonNull.size() && index < skuListNonNull2.size(); ++index) {
                    final SkuModel value = skuListNonNull.get(index);
                    final SkuModel sku = skuListNonNull2.get(index);
                    // Each row mixes both models. Thumbnail, name, sn, weight (shown in priceView)
                    // and supply price come from the original SKU, while quantity and price come
                    // from the fetched SKU at the same index. For example, with 3 original and 2
                    // fetched SKUs, two rows are built and the third original SKU is not shown.
                    final String valueOf = String.valueOf(value.getWeight());
                    final String quantity = this.activity.getString(2131954139, new Object[] { sku.getQuantity() });
                    final String price = this.activity.getString(2131954142, new Object[] { sku.getPrice() });
                    final String formatDouble = AppUtils.formatDouble(value.getSupplyPrice());
                    final ViewGroup viewGroup = this.activity.binding.panel2Layout;
                    final String thumbnail = value.getThumbnail();
                    final String goodsName = value.getGoodsName();
                    final String sn = value.getSn();
                    final BiddingItem biddingItem = new BiddingItem(this.activity);
                    final ImageView imageView = biddingItem.imageView;
                    if (imageView != null) {
                        AppUtils.loadImageByUrl(biddingItem.getContext(), thumbnail, 2131231897, imageView);
                    }
                    final TextView titleView = biddingItem.titleView;
                    if (titleView != null) {
                        titleView.setText(goodsName);
                    }
                    final TextView subtitleView = biddingItem.subtitleView;
                    if (subtitleView != null) {
                        subtitleView.setText(sn);
                    }
                    final TextView priceView = biddingItem.priceView;
                    if (priceView != null) {
                        priceView.setText(valueOf);
                    }
                    final TextView countView = biddingItem.countView;
                    if (countView != null) {
                        countView.setText(quantity);
                    }
                    final TextView tagView = biddingItem.tagView;
                    if (tagView != null) {
                        tagView.setText(price);
                    }
                    final TextView editText = biddingItem.editText;
                    if (editText != null) {
                        editText.setText(formatDouble);
                        // The supply price is prefilled in the editable field, and further input
                        // there is limited by DecimalInputFilter.
                        editText.setFilters(new InputFilter[] { new DecimalInputFilter() });
                    }
                    biddingItem.setTopPadding(spacing);
                    viewGroup.addView(biddingItem);
                }
                // The bottom actions are shown only when the original record is awaiting audit.
                this.activity.binding.bottomLayout.setVisibility(editedModel.isAuthTobeAudit() ? View.VISIBLE : View.GONE);
                // The content becomes visible only after every field and row has been filled.
                this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public final void onRetry() {
        // Both kinds show the loading dialog on retry.
        switch (this.kind) {
            case 0: {
                UiUtils.showLoading(this.activity);
                break;
            }
            default: {
                UiUtils.showLoading(this.activity);
                break;
            }
        }
    }

    @Override
    public final void showToast(final String s) {
        // Errors from either request go to the same error state with the message, passing true as
        // the last flag, unlike the false used for missing data.
        switch (this.kind) {
            case 0: {
                SupplierWaresPoolAuditDetailActivity.showState(this.activity, 2131231689, s, true);
                break;
            }
            default: {
                SupplierWaresPoolAuditDetailActivity.showState(this.activity, 2131231689, s, true);
                break;
            }
        }
    }
}
