/*
 * Fills a coupon row from a CouponModel. onUpdateViews sets the type label, the amount, the
 * spending threshold, the name and the expiry text, then calls onUpdateBtn to set the button from
 * whether the coupon was received or can be received. onItemAction attaches a ClickRouter with
 * code 18 to that button. The view fields are assigned by WaresCouponAdapterItem1_ViewBinding, so
 * binding must happen before either method runs.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CouponModel;

import app.helper.AppUtils;

@SuppressLint("NonConstantResourceId")
public class WaresCouponAdapterItem1 extends BaseAdapterItem<CouponModel> {

  @BindView(R.id.item_type)
  TextView itemType;
  @BindView(R.id.itemSymbol)
  TextView itemSymbol;
  @BindView(R.id.itemPrice)
  TextView itemPrice;
  @BindView(R.id.item_unit)
  TextView itemUnit;
  @BindView(R.id.item_terms)
  TextView itemTerms;
  @BindView(R.id.itemName)
  TextView itemName;
  @BindView(R.id.item_expiration)
  TextView itemExpiration;
  @BindView(R.id.item_explain)
  TextView itemExplain;
  @BindView(R.id.item_forward)
  ImageView itemForward;
  @BindView(R.id.item_line)
  View itemLine;
  @BindView(R.id.item_btn)
  Button itemBtn;

  public WaresCouponAdapterItem1() {
  }

  public WaresCouponAdapterItem1(Object o) {
    super(o);
  }

  @Override
  public int getLayoutResId() {
    return 2131558977;
  }

  @Override
  public void onItemAction() {
    itemBtn.setOnClickListener(new ClickRouter(this, 18));
  }

  @Override
  public void registerListener(Object listener) {
    super.registerListener(listener);
  }

  @Override
  public void onUpdateViews(CouponModel model) {
    // The checks run in order, so a model that reports both platform and store gets the platform
    // text; a model that reports neither gets the third label.
    if (model.isPlatformCoupon()) {
      itemType.setText(2131951826);
    } else if (model.isStoreCoupon()) {
      itemType.setText(2131951825);
    } else {
      itemType.setText(2131951817);
    }
    // When isPrice is true, the symbol text is shown, getPrice is formatted and the unit is
    // hidden. Otherwise the symbol is blank, the first discount value is shown and the unit is
    // visible.
    if (model.isPrice()) {
      itemSymbol.setText(2131952859);
      itemPrice.setText(AppUtils.formatDouble(model.getPrice()));
      itemUnit.setVisibility(View.GONE);
    } else {
      itemSymbol.setText("");
      itemPrice.setText(AppUtils.formatDouble(model.getCouponDiscountFirst()));
      itemUnit.setVisibility(View.VISIBLE);
    }
    double consumeThreshold = model.getConsumeThreshold();
    String consumeThresholdStr = "";
    // A threshold of zero or less leaves the terms empty. For example, 50.0 is formatted by
    // AppUtils.formatDouble and placed into the format string.
    if (consumeThreshold > 0) {
      consumeThresholdStr = getResources()
          .getString(2131951829, AppUtils.formatDouble(consumeThreshold));
    }
    itemTerms.setText(consumeThresholdStr);
    String name = model.getCouponNameNonNull().trim();
    // Trimming first means a name made only of spaces also falls back to the default string.
    if (name.isEmpty()) {
      name = getResources().getString(2131951827);
    }
    itemName.setText(name);
    String expiration = getResources().getString(2131951830,
        AppUtils.toDateOnly(model.getEndTime()));
    itemExpiration.setText(expiration);
    itemExplain.setVisibility(View.INVISIBLE);
    itemForward.setVisibility(View.INVISIBLE);
    // The button is set last, through a method that subclasses can replace without repeating the
    // fill above.
    onUpdateBtn(model);
  }

  public void onUpdateBtn(CouponModel model) {
    // A received coupon gets the first text and a receivable one gets the second, both with the
    // same background and style. A coupon that is neither gets the other text, background and
    // style.
    boolean enabled = model.isReceived() || model.canReceive();
    if (!enabled) {
      itemBtn.setText(2131952654);
      itemBtn.setBackgroundResource(2131230982);
      itemBtn.setTextAppearance(2132017846);
    } else {
      itemBtn.setText(model.isReceived() ? 2131952653 : 2131952652);
      itemBtn.setBackgroundResource(2131230940);
      itemBtn.setTextAppearance(2132017845);
    }
  }
}
