/*
 * Binds a StoreModel into tab_cate_item_4. The row shows a takeout chip, rating icons and number,
 * the per-capita price, a description limited to the out-of-range notice, a speed-and-distance
 * line and an opening-hours mask. Unlike the other rows it shows no review count and works out no
 * delivery-fee text. Serving speed appears only for takeout stores inside their delivery range.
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
public class TabCateAdapterItem4 extends BaseAdapterItem<StoreModel> {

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

    @BindView(R.id.item_coupon)
    TextView itemCoupon;

    @BindView(R.id.item_list)
    TextView itemList;

    @BindView(R.id.item_list2)
    TextView itemList2;

    public TabCateAdapterItem4() {}

    public TabCateAdapterItem4(Object eventListener) {
        super(eventListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.tab_cate_item_4;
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

        // Only the takeout flag matters here, so other service modes never show a chip. The text
        // comes straight from the R.string.re_chip_takeout resource id.
        if (model.isTakeout()) {
            itemScope.setText(R.string.re_chip_takeout);
            itemScope.setVisibility(View.VISIBLE);
        } else {
            itemScope.setVisibility(View.GONE);
        }

        double descriptionScore = model.getDescriptionScore();
        double serviceScore = model.getServiceScore();
        double score = OrderLabels.mergedRatingMin3(descriptionScore, serviceScore);
        // The scale matches the other rows: a score of 5 or more gives two icon_cate6, 4 up to 5
        // gives one, and anything lower gives none.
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

        int display = OrderLabels.roundPriceTier(model.getPerCapitaPrice());
        // This row formats the price tier with store_customer_str rather than the
        // store_customer_article used by the other rows.
        String pText = getResources().getString(R.string.store_customer_str, display);
        itemPrice.setText(pText);

        String freePriceText = null;
        String servingSpeed = null;
        // For a takeout store, being out of range yields over_distance and no speed, and being in
        // range yields only the speed, since this row has no fee text.
        if (model.isTakeout()) {
            double distanceOfMetre = model.getDistanceOfMetre();
            double currentDistance = model.getCurrentDistance();
            if (currentDistance > distanceOfMetre) {
                freePriceText = getResources().getString(R.string.over_distance);
            } else {
                servingSpeed = AppUtils.formatMinutes(model.getServingSpeed());
            }
        }

        // freePriceText is null unless the store is takeout and out of range. A TextView treats
        // null as empty, so the description is blank in every other case.
        itemDesc.setText(freePriceText);

        String deliveryDistance = OrderLabels.formatDistance(model.getCurrentDistance());

        // The interval line joins speed and distance with title_division when a speed was worked
        // out, and shows the distance alone otherwise.
        if (!TextUtils.isEmpty(servingSpeed)) {
            itemInterval.setText(getResources().getString(R.string.title_division, servingSpeed, deliveryDistance));
        } else {
            itemInterval.setText(deliveryDistance);
        }

        String startTime = model.getOpeningStartTime();
        String endTime = model.getOpeningEndTime();

        // Outside opening hours the store is covered by a mask showing its hours
        if (!OrderLabels.isInOpenWindow(model.getOpeningStatus(), startTime, endTime, MyApplication.getCurrentTime())) {
            // The opening start and end strings are passed unformatted into deliver_method_time.
            itemTime.setText(getResources().getString(R.string.deliver_method_time, startTime, endTime));
            itemMask.setVisibility(View.VISIBLE);
        } else {
            // Hiding the mask here keeps a row rebound from a closed store from staying covered.
            itemMask.setVisibility(View.GONE);
        }
    }
}
