/*
 * Dialog showing a coupon's details, with both cancel flags turned off. The caller sets coupon
 * before the view is built. initView then fills each field, maps the server's getType, couponType
 * and scopeType codes to localized labels, and puts most values into the label_coupon_value_tiles
 * format. The action button's ActionClickListener with id 12 handles the click.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.BaseDialog;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.CouponModel;

/**
 * desc   : 优惠券详情对话框
 */
public class CouponDialog extends BaseDialog {

    /**
     * Must be set before initView runs; if it is null, initView fills nothing and the button gets
     * no listener.
     */
    public CouponModel coupon = null;

   @Override
   public final int getLayoutId() {
      return R.layout.layout_dialog_coupon;
   }

   @Override
   public final void setupWindow() {
      // Requests a width ratio of 0.7 relative to the hosting activity.
      setWidthRatio(requireActivity(), 0.7f);
   }

    @Override
    public final void initFlags() {
        super.initFlags();
        // Applied after the base defaults and turns off both cancel flags.
        cancelable = false;
        cancelOnTouchOutside = false;
    }

    @Override
    public final void initView(@Nullable View view) {
       if (null != view && null != coupon) {
            TextView couponName = view.findViewById(R.id.couponName);
            couponName.setText(coupon.getCouponName());
            TextView couponCondition = view.findViewById(R.id.couponCondition);
            // The threshold goes into the condition format as returned, without formatting.
            couponCondition.setText(getString(R.string.label_coupon_condition_tiles, coupon.getConsumeThreshold()));
            TextView couponFrom = view.findViewById(R.id.couponFrom);
            String getType = coupon.getGetType();
            // Only FREE and ACTIVITY have labels; any other getType, null included, shows an empty
            // value.
            if ("FREE".equals(getType)) {
                getType = MyApplication.instance.getString(R.string.label_coupon_get_from_1);
            } else if ("ACTIVITY".equals(getType)) {
                getType = MyApplication.instance.getString(R.string.label_coupon_get_from_2);
            } else {
                getType = "";
            }
            couponFrom.setText(getString(R.string.label_coupon_value_tiles, getType));
            TextView couponDesc = view.findViewById(R.id.couponDesc);
            String couponType = coupon.getCouponType();
            // DISCOUNT and PRICE map to labels; any other type, null included, shows empty.
            if ("DISCOUNT".equals(couponType)) {
                couponType = MyApplication.instance.getString(R.string.label_coupon_desc_1);
            } else if ("PRICE".equals(couponType)) {
                couponType = MyApplication.instance.getString(R.string.label_coupon_desc_2);
            } else {
                couponType = "";
            }
            couponDesc.setText(getString(R.string.label_coupon_value_tiles, couponType));
            TextView couponRemark = view.findViewById(R.id.couponRemark);
            couponRemark.setText(getString(R.string.label_coupon_value_tiles, coupon.getDescription()));
            TextView couponScope = view.findViewById(R.id.couponScope);
            String scopeType = coupon.getScopeType();
            // Four scope codes have labels; an unknown or null scope shows empty.
            if ("ALL".equals(scopeType)) {
                scopeType = MyApplication.instance.getString(R.string.label_coupon_scope_1);
            } else if ("PORTION_GOODS_CATEGORY".equals(scopeType)) {
                scopeType = MyApplication.instance.getString(R.string.label_coupon_scope_2);
            } else if ("PORTION_SHOP_CATEGORY".equals(scopeType)) {
                scopeType = MyApplication.instance.getString(R.string.label_coupon_scope_3);
            } else if ("PORTION_GOODS".equals(scopeType)) {
                scopeType = MyApplication.instance.getString(R.string.label_coupon_scope_4);
            } else {
                scopeType = "";
            }
            couponScope.setText(getString(R.string.label_coupon_value_tiles,scopeType));
            TextView couponFromDate = view.findViewById(R.id.couponFromDate);
            // Start and end times are shown as returned, with no date formatting.
            couponFromDate.setText(getString(R.string.label_coupon_value_tiles, coupon.getStartTime()));
            TextView couponToDate = view.findViewById(R.id.couponToDate);
            couponToDate.setText(getString(R.string.label_coupon_value_tiles, coupon.getEndTime()));

            Button confirmBtn = view.findViewById(R.id.actionBtn);
            // The confirm button routes to ActionClickListener id 12 with this dialog as its
            // target.
            confirmBtn.setOnClickListener(new ActionClickListener(this, 12));
        }
    }

}
