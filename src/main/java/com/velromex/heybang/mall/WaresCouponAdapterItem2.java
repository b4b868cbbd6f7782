/*
 * Extends the coupon row with a reason text and an icon, using its own layout. onUpdateViews runs
 * the parent's full fill first, then switches visibility on isCanUse. A usable coupon shows the
 * icon and hides the button, line and reason; any other coupon shows the reason, line and button
 * and hides the icon.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.framework.repository.model.CouponModel;

@SuppressLint("NonConstantResourceId")
public class WaresCouponAdapterItem2 extends WaresCouponAdapterItem1 {

  @BindView(R.id.item_reason)
  TextView itemReason;
  @BindView(R.id.itemIcon)
  ImageView itemIcon;

  public WaresCouponAdapterItem2() {
  }

  public WaresCouponAdapterItem2(Object o) {
    super(o);
  }

  @Override
  public int getLayoutResId() {
    return 2131558978;
  }

  @Override
  public void registerListener(Object listener) {
    super.registerListener(listener);
  }

  @Override
  public void onUpdateViews(CouponModel model) {
    // The parent call ends in onUpdateBtn, which dispatches to the override below, so the button
    // gets the same text, background and style whatever the model holds.
    super.onUpdateViews(model);
    if (model.isCanUse()) {
      itemExplain.setVisibility(View.INVISIBLE);
      itemForward.setVisibility(View.INVISIBLE);
      itemReason.setVisibility(View.GONE);
      // isUse chooses between the two icons.
      itemIcon.setImageResource(model.isUse() ? 2131231279 : 2131231277);

      itemLine.setVisibility(View.INVISIBLE);
      itemIcon.setVisibility(View.VISIBLE);
      itemBtn.setVisibility(View.GONE);
    } else {
      itemExplain.setVisibility(View.GONE);
      itemForward.setVisibility(View.GONE);
      String reason = model.getReasonNonNull().trim();
      itemReason.setText(reason);
      itemReason.setVisibility(View.VISIBLE);

      itemLine.setVisibility(View.VISIBLE);
      itemBtn.setVisibility(View.VISIBLE);
      itemIcon.setVisibility(View.GONE);
    }
  }

  @Override
  public void onUpdateBtn(CouponModel model) {
    itemBtn.setText(2131952650);
    itemBtn.setBackgroundResource(2131230982);
    itemBtn.setTextAppearance(2132017846);
  }
}
