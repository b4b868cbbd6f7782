/*
 * Bottom dialog that lists the checkout's coupons in a vertical RecyclerView and reports the
 * tapped row to a CouponSelectListener. The owner sets coupons, totalAmount and listener before
 * showing it. onViewReady then fills the summary line and builds the adapter over that same list,
 * so later changes to the list appear after notifyDataSetChanged. setCouponList, also reached
 * through updateCouponSummary, writes how many coupons are in use together with the discount.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.timer.GridSpacingItemDecoration;
import app.dialog.BaseDialogFragment;
import app.helper.AppUtils;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CouponModel;

import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class CouponSelectFragment extends BaseDialogFragment
        implements com.ixlanor.mcadapter.RowChildClickListener, com.ixlanor.mcadapter.RowClickListener {

    public TextView couponCountText;
    public GlueRecyclerView recyclerView;

    public double totalAmount = 0;
    public List coupons = null;
    public MultiTypeAdapter adapter = null;

    public CouponSelectListener listener = null;

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_select_coupon;
    }

    @Override
    public final void onStart() {
        super.onStart();
        setHeightRatio(requireContext(), 0.75f);
    }

    @Override
    public final void onViewReady(View view) {
        // With no coupon list the view is left unbound, so couponCountText stays null and later
        // setCouponList calls return without effect.
        if (view == null || coupons == null) {
            return;
        }
        couponCountText = view.findViewById(R.id.coupon_count_text);
        setCouponList(coupons, totalAmount);
        recyclerView = view.findViewById(R.id.swipe_target);

        adapter = new MultiTypeAdapter(this, coupons, WaresCouponAdapterItem2.class);
        int spaceX = getResources().getDimensionPixelSize(R.dimen.dp_10);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spaceX, 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setFocusable(false);
    }

    /** The coupon count line (setCouponList), under the name the dining checkout calls. */
    public final void updateCouponSummary(List couponList, double discountAmount) {
        setCouponList(couponList, discountAmount);
    }

    public final synchronized void setCouponList(List couponList, double discountAmount) {
        if (couponCountText == null) {
            return;
        }
        // Null or empty lists show the no-coupon text; otherwise only coupons that are both usable
        // and marked in use are counted, e.g. three coupons of which two are usable and one of
        // those is used give a count of 1 with discountAmount formatted beside it.
        if (couponList == null || couponList.isEmpty()) {
            couponCountText.setText(R.string.no_coupon);
            return;
        }
        int couponCount = 0;
        for (CouponModel c : (List<CouponModel>) couponList) {
            if (c.isCanUse() && c.isUse()) {
                couponCount++;
            }
        }
        if (couponCount > 0) {
            couponCountText.setText(getString(
                    R.string.coupon_with_amount_1, couponCount, AppUtils.formatDouble(discountAmount)));
        } else {
            couponCountText.setText(R.string.no_use_coupon);
        }
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        if (coupons == null || coupons.size() <= position || listener == null) {
            return;
        }
        // 子项点击不做处理
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem holder, View view, int position, Object item) {
        // Positions past the end of coupons, or a missing listener, are ignored; otherwise the
        // position is passed on, and the listener's default onCouponSelected forwards it to
        // onItemSelected.
        if (coupons == null || coupons.size() <= position || listener == null) {
            return;
        }
        listener.onCouponSelected(position);
    }
}
