/*
 * Binds one StoreModel to the store row inflated from R.layout.tab_cate_item_2, whose views
 * TabCateAdapterItem2_ViewBinding injects into the fields below. onUpdateViews, the
 * BaseAdapterItem override, reads every value from the model and uses AppUtils and OrderLabels for
 * loading and formatting. It fills in the cover and name, a chip for a single service mode, and
 * the rating icons and number. It then sets the review count, the per-capita price, a description
 * chosen by priority and a speed-and-distance line.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import app.helper.AppUtils;
import app.helper.AppUtils;
import io.reactivex.rxjava3.internal.observers.AppUiHelpers;
import app.order.label.OrderLabels;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.StoreModel;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class TabCateAdapterItem2 extends BaseAdapterItem<StoreModel> {

    @BindView(R.id.itemCover)
    ImageView itemCover;

    @BindView(R.id.item_fascia)
    ImageView itemFascia;

    @BindView(R.id.itemName)
    TextView itemName;

    @BindView(R.id.item_scope)
    TextView itemScope;

    @BindView(R.id.item_score1)
    ImageView itemScore1;

    @BindView(R.id.item_score2)
    ImageView itemScore2;

    @BindView(R.id.item_score3)
    ImageView itemScore3;

    @BindView(R.id.item_score4)
    ImageView itemScore4;

    @BindView(R.id.item_score5)
    ImageView itemScore5;

    @BindView(R.id.item_score)
    TextView itemScore;

    @BindView(R.id.itemCount)
    TextView itemCount;

    @BindView(R.id.itemPrice)
    TextView itemPrice;

    @BindView(R.id.item_desc)
    TextView itemDesc;

    @BindView(R.id.item_interval)
    TextView itemInterval;

    @BindView(R.id.item_list)
    TextView itemList;

    @BindView(R.id.item_coupon)
    TextView itemCoupon;

    public TabCateAdapterItem2() {}

    public TabCateAdapterItem2(Object eventListener) {
        super(eventListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.tab_cate_item_2;
    }

    @Override
    public void registerListener(Object eventListener) {
        super.registerListener(eventListener);
    }

    @Override
    public void onUpdateViews(StoreModel model) {
        // The store's cover URL and icon_default_cover are both handed to AppUtils.loadImageByUrl
        // together with the target view.
        AppUtils.loadImageByUrl(requireContext(), model.getStoreCover(),
                R.drawable.icon_default_cover, itemCover);

        itemName.setText(model.getStoreName());

        boolean takeout = model.isTakeout();
        boolean dineIn = model.isDineIn();
        boolean selfPickup = model.isSelfPickup();
        // scopeText stays empty unless exactly one of the three service flags is set. For example,
        // takeout and dine-in both true match no branch, so the chip is hidden.
        String scopeText = "";
        if (takeout && !dineIn && !selfPickup) {
            scopeText = MyApplication.appContext.getString(R.string.re_chip_takeout);
        } else if (!takeout && dineIn && !selfPickup) {
            scopeText = MyApplication.appContext.getString(R.string.re_chip_shop);
        } else if (!takeout && !dineIn && selfPickup) {
            scopeText = MyApplication.appContext.getString(R.string.re_chip_zitidian);
        }
        // Both branches set visibility, so a row rebound to another store never keeps the previous
        // store's chip.
        if (!TextUtils.isEmpty(scopeText)) {
            itemScope.setText(scopeText);
            int color1 = getResources().getColor(R.color.mbg1, null);
            int color2 = getResources().getColor(R.color.mbg1_p, null);
            AppUiHelpers.setBackgroundTint(itemScope, color1, color2);
            itemScope.setVisibility(View.VISIBLE);
        } else {
            itemScope.setVisibility(View.GONE);
        }

        double descriptionScore = model.getDescriptionScore();
        double serviceScore = model.getServiceScore();
        double score = OrderLabels.mergedRatingMin3(descriptionScore, serviceScore);
        // Only the fourth and fifth rating icons follow the score, and this method never changes
        // itemScore1 to itemScore3. A score of 5 or more gives both icon_cate6, 4.5 gives the
        // fourth icon_cate6 and the fifth icon_cate5, and 3.9 leaves both as icon_cate5.
        if (score >= 5) {
            itemScore4.setImageResource(R.drawable.icon_cate6);
            itemScore5.setImageResource(R.drawable.icon_cate6);
        } else if (score >= 4) {
            itemScore4.setImageResource(R.drawable.icon_cate6);
            itemScore5.setImageResource(R.drawable.icon_cate5);
        } else {
            itemScore4.setImageResource(R.drawable.icon_cate5);
            itemScore5.setImageResource(R.drawable.icon_cate5);
        }
        // String.valueOf prints the double in Java's default form, so a score of 4 shows as "4.0".
        itemScore.setText(String.valueOf(score));

        int evaluateNum = model.getEvaluateNum();
        // A review count of zero or below hides the label instead of showing zero reviews.
        if (evaluateNum > 0) {
            itemCount.setText(getResources().getString(R.string.menu_se_count, OrderLabels.formatSalesCount(evaluateNum)));
            itemCount.setVisibility(View.VISIBLE);
        } else {
            itemCount.setVisibility(View.GONE);
        }

        // roundPriceTier yields an int, which fills the placeholder of store_customer_article.
        int display = OrderLabels.roundPriceTier(model.getPerCapitaPrice());
        String pText = getResources().getString(R.string.store_customer_article, display);
        itemPrice.setText(pText);

        double freePrice = model.getFreePrice();
        double totalDeliveryPrice = model.getDeliveryFee();

        double estimatedDeliveryFee = model.getEstimatedDeliveryFee();

        String freePriceText = "";
        // Because && binds tighter than ||, free delivery is chosen when both fees are zero, or
        // whenever the free price is zero whatever the fees. Otherwise a positive free price wins
        // over a positive estimated fee, and if neither is positive the text stays empty.
        if (totalDeliveryPrice == 0 && estimatedDeliveryFee == 0 || model.getFreePrice() == 0) {
            freePriceText = getResources().getString(R.string.re_chip_free_delivery);
        } else if (freePrice > 0) {
            freePriceText = getResources().getString(R.string.re_chip_keyongzhuisong, AppUtils.formatDouble(freePrice));
        } else if (estimatedDeliveryFee > 0) {
            freePriceText = getResources().getString(R.string.t_line_detail_value, AppUtils.formatDouble(estimatedDeliveryFee));
        }

        // An empty category is replaced by minimum-order text only when the minimum price is
        // positive. For example, an empty category with a minimum of 20 becomes
        // dispatch_price_desc filled with AppUtils.formatDouble(20).
        String category = model.getCategory();
        if (TextUtils.isEmpty(category)) {
            double dispatchPrice = model.getMinimumPrice();
            if (dispatchPrice > 0) {
                category = getResources().getString(R.string.dispatch_price_desc, AppUtils.formatDouble(dispatchPrice));
            }
        }

        // The description follows a priority order. First comes the category (or its minimum-price
        // substitute) joined to the delivery text with title_division. Next is the delivery text
        // alone, then the formatted opening range, and last the two fixed strings ti_challenge and
        // order_zongshou joined the same way.
        if (!TextUtils.isEmpty(category)) {
            if (!TextUtils.isEmpty(freePriceText)) {
                itemDesc.setText(getResources().getString(R.string.title_division, category, freePriceText));
            } else {
                itemDesc.setText(category);
            }
        } else if (!TextUtils.isEmpty(freePriceText)) {
            itemDesc.setText(freePriceText);
        } else {
            String openingText = OrderLabels.formatDateRange(model.getOpeningStartTime(), model.getOpeningEndTime());
            if (!TextUtils.isEmpty(openingText)) {
                itemDesc.setText(getResources().getString(R.string.store_opening, openingText));
            } else {
                itemDesc.setText(getResources().getString(R.string.title_division, getResources().getString(R.string.ti_challenge), getResources().getString(R.string.order_zongshou)));
            }
        }

        // The interval line always joins the formatted serving speed and the formatted distance
        // with title_division, whatever each formatter returns.
        String servingSpeed = AppUtils.formatMinutes(model.getServingSpeed());
        String deliveryDistance = OrderLabels.formatDistance(model.getCurrentDistance());

        itemInterval.setText(getResources().getString(R.string.title_division, servingSpeed, deliveryDistance));

        // Fixed ranking and coupon texts
        itemList.setText("莲下镇小吃快餐好评榜第2名");
        itemCoupon.setText("优惠券20元");
    }
}
