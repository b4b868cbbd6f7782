/*
 * Binds a StoreModel into the tab_cate_item_3 row. The cover, name, rating, review-count and price
 * logic match TabCateAdapterItem2, but this row never shows the service-mode chip. Delivery-fee
 * text and serving speed are worked out only for takeout stores within their delivery range. For
 * other stores the description falls back to the category and the interval line to the distance.
 * The opening-hours check runs last, after every other view is filled.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.StoreModel;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class TabCateAdapterItem3 extends BaseAdapterItem<StoreModel> {

    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;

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

    @BindView(R.id.itemMask)
    RelativeLayout itemMask;

    @BindView(R.id.itemTime)
    TextView itemTime;

    public TabCateAdapterItem3() {}

    public TabCateAdapterItem3(Object eventListener) {
        super(eventListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.tab_cate_item_3;
    }

    @Override
    public void registerListener(Object eventListener) {
        super.registerListener(eventListener);
    }

    @Override
    public void onUpdateViews(StoreModel model) {
        AppUtils.loadImageByUrl(requireContext(), model.getStoreCover(),
                R.drawable.icon_default_cover, itemCover);

        itemName.setText(model.getStoreName());

        double descriptionScore = model.getDescriptionScore();
        double serviceScore = model.getServiceScore();
        double score = OrderLabels.mergedRatingMin3(descriptionScore, serviceScore);
        // Uses the same two-icon scale as the other rows: 3.8 leaves both icon_cate5, 4.2 fills
        // only the fourth with icon_cate6, and 5 fills both.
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
        itemScore.setText(String.valueOf(score));

        int evaluateNum = model.getEvaluateNum();
        // Non-positive counts hide the label, so a rebound row never shows a stale count.
        if (evaluateNum > 0) {
            itemCount.setText(getResources().getString(R.string.menu_se_count, OrderLabels.formatSalesCount(evaluateNum)));
            itemCount.setVisibility(View.VISIBLE);
        } else {
            itemCount.setVisibility(View.GONE);
        }

        int display = OrderLabels.roundPriceTier(model.getPerCapitaPrice());
        String pText = getResources().getString(R.string.store_customer_article, display);
        itemPrice.setText(pText);

        // This layout hides the chip unconditionally, so the takeout flag shows only through the
        // delivery text computed below.
        itemScope.setVisibility(View.GONE);

        // Both stay null for stores that are not takeout, which reduces the description to the
        // category and the interval to the distance.
        String freePriceText = null;
        String servingSpeed = null;
        if (model.isTakeout()) {
            double distanceOfMetre = model.getDistanceOfMetre();
            double currentDistance = model.getCurrentDistance();
            // A store farther away than its distanceOfMetre limit gets over_distance and no
            // serving speed. For example, 3500 against a limit of 3000 takes this branch, while
            // equal values do not.
            if (currentDistance > distanceOfMetre) {
                freePriceText = getResources().getString(R.string.over_distance);
            } else {
                double freePrice = model.getFreePrice();
                double totalDeliveryPrice = model.getDeliveryFee();

                double estimatedDeliveryFee = model.getEstimatedDeliveryFee();

                // This chooses the fee text exactly as in TabCateAdapterItem2: a zero free price
                // or two zero fees give free delivery, then a positive free price, then a positive
                // estimated fee.
                if (totalDeliveryPrice == 0 && estimatedDeliveryFee == 0 || model.getFreePrice() == 0) {
                    freePriceText = getResources().getString(R.string.re_chip_free_delivery);
                } else if (freePrice > 0) {
                    freePriceText = getResources().getString(R.string.re_chip_keyongzhuisong, AppUtils.formatDouble(freePrice));
                } else if (estimatedDeliveryFee > 0) {
                    freePriceText = getResources().getString(R.string.t_line_detail_value, AppUtils.formatDouble(estimatedDeliveryFee));
                }
                // Serving speed is formatted only when the store is in range, so it reaches the
                // interval line only when delivery is possible.
                servingSpeed = AppUtils.formatMinutes(model.getServingSpeed());
            }
        }
        String cateText = model.getCategory();

        // When fee text exists, the category and fee text are joined with title_division; the
        // category is used as returned, without an emptiness check.
        if (!TextUtils.isEmpty(freePriceText)) {
            itemDesc.setText(getResources().getString(R.string.title_division, cateText, freePriceText));
        } else {
            itemDesc.setText(cateText);
        }

        String deliveryDistance = OrderLabels.formatDistance(model.getCurrentDistance());

        if (!TextUtils.isEmpty(servingSpeed)) {
            itemInterval.setText(getResources().getString(R.string.title_division, servingSpeed, deliveryDistance));
        } else {
            itemInterval.setText(deliveryDistance);
        }

        String startTime = model.getOpeningStartTime();
        String endTime = model.getOpeningEndTime();

        // Outside opening hours the store is covered by a mask showing its hours
        if (!OrderLabels.isInOpenWindow(model.getOpeningStatus(), startTime, endTime, MyApplication.getCurrentTime())) {
            // The start and end strings go into deliver_method_time exactly as the model returns
            // them.
            itemTime.setText(getResources().getString(R.string.deliver_method_time, startTime, endTime));
            itemMask.setVisibility(View.VISIBLE);
        } else {
            // Hiding the mask on this branch keeps a row rebound from a closed store from staying
            // covered.
            itemMask.setVisibility(View.GONE);
        }
    }
}
