/*
 * Dialog that lists the SKUs of a CateCartModel and shows the total price, unit count, delivery
 * fee and a minimum-order hint. The model must be given through setCartModel before the view is
 * ready, because onViewReady does nothing without it. onViewReady finds the views, builds the list
 * adapter over skuList and fills every label. Later carts arrive through setCartModel or
 * updateCart, which refill skuList and rerun both label updaters, or close the dialog when the
 * cart is empty. Plus, minus and item-button taps in a row are passed to itemListener with that
 * row's SKU.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.helper.AppUtils;
import app.dialog.BaseDialogFragment;

import com.ixlanor.mcadapter.RowChildClickListener;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CateCartModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CateCartFragment extends BaseDialogFragment implements RowChildClickListener {

    public TextView minimumPriceView = null;
    public CateCartModel cartModel = null;
    public TextView cartCountView = null;
    public TextView totalPriceView = null;
    public TextView deliveryFeeView = null;

    public MultiTypeAdapter skuAdapter = null;
    public GlueRecyclerView skuRecyclerView = null;
    // setCartModel changes the rows by clearing and refilling this list and then notifying
    // skuAdapter, which onViewReady builds over it.
    public ArrayList skuList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.main_cate_cart;
    }

    @Override
    public final void applyDefaultWidth() {
        super.applyDefaultWidth();
        // Keeps the base width and sets the dialog height ratio to 0.75.
        setHeightRatio(requireContext(), 0.75f);
    }

    @Override
    public final void onViewReady(View view) {
        // Without a cart model nothing is wired, so callers must call setCartModel before the view
        // is ready.
        if (view == null || cartModel == null) {
            return;
        }
        View closeButton = view.findViewById(R.id.actionCloseView);
        // The close button gets its own dispatcher (index 0), while the hint, the clear-cart
        // layout and the submit button share clickListener (index 1).
        closeButton.setOnClickListener(new ViewClickDispatcher(this, 0));
        minimumPriceView = view.findViewById(R.id.minimumTextView);
        updateMinimumPriceHint(cartModel);
        LinearLayout clearLayout = view.findViewById(R.id.clearCartItemLayout);
        clearLayout.setOnClickListener(clickListener);
        // A fresh list is filled from the current cart before the adapter is built over it.
        skuList = new ArrayList<>();
        List<CateSkuModel> cartSkuList = cartModel.getCartSkuList();
        if (cartSkuList != null && !cartSkuList.isEmpty()) {
            skuList.addAll(cartSkuList);
        }
        skuRecyclerView = view.findViewById(R.id.cartRecyclerView);
        skuAdapter = new MultiTypeAdapter(this, skuList, CateMealAdapterItem.class);
        skuRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(skuRecyclerView);
        skuRecyclerView.setAdapter(skuAdapter);
        skuRecyclerView.setHasFixedSize(false);
        skuRecyclerView.setFocusable(false);
        cartCountView = view.findViewById(R.id.totalGoodsTextView);
        totalPriceView = view.findViewById(R.id.totalPriceTextView);
        deliveryFeeView = view.findViewById(R.id.deliveryFeeTextView);
        Button button = view.findViewById(R.id.actionSubmitView);
        button.setOnClickListener(clickListener);
        // Runs last, after the three summary views are found, because updateCartSummary skips any
        // view that is still null.
        updateCartSummary(cartModel);
    }

    public int getDeliveryFeeTextRes() {
        return R.string.distance_desc;
    }

    // Each label is updated only if its view exists, so this can run before onViewReady has found
    // them; the parameter shadows the cartModel field.
    public final synchronized void updateCartSummary(CateCartModel cartModel) {
        if (totalPriceView != null) {
            double totalPrice = cartModel.getTotalPrice();
            // Totals below 0.01 show as "0", so 0.004 becomes "0", while 12.5 is passed to
            // AppUtils.formatDecimal with 2 places.
            if (totalPrice < 0.01) {
                totalPriceView.setText("0");
            } else {
                totalPriceView.setText(AppUtils.formatDecimal(totalPrice, 2));
            }
        }

        if (deliveryFeeView != null) {
            double feeAmount = cartModel.getEstimatedDeliveryFee();
            int descRes = getDeliveryFeeTextRes();
            // The fee goes through AppUtils.formatDouble into the string chosen by
            // getDeliveryFeeTextRes, which a subclass can override.
            deliveryFeeView.setText(getString(descRes, AppUtils.formatDouble(feeAmount)));
        }

        if (cartCountView != null) {
            // The badge counts units, not rows: SKUs with quantities 2 and 3 give "5", and a total
            // of 0 hides the badge.
            int count = 0;
            List<CateSkuModel> skuList = cartModel.getCartSkuListNonNull();
            for (CateSkuModel skuModel : skuList) {
                count += skuModel.getNumNonZero();
            }
            if (count > 0) {
                cartCountView.setText(String.valueOf(count));
                cartCountView.setVisibility(View.VISIBLE);
            } else {
                cartCountView.setVisibility(View.GONE);
            }
        }
    }

    // Below the minimum order price, shows the shortfall and makes the hint tappable; otherwise
    // shows the free-delivery threshold, or blank text, and removes the tap handler.
    public final synchronized void updateMinimumPriceHint(CateCartModel cartModel) {
        if (minimumPriceView == null) {
            return;
        }
        double totalPrice = cartModel.getTotalPrice();
        double minimumOrderPrice = cartModel.getMinimumPrice();
        if (minimumOrderPrice > totalPrice) {
            int color = getResources().getColor(R.color.color_price, null);
            // Example: minimum 20.0 and total 15.5 give a shortfall of 4.5, inserted with
            // String.valueOf; only the last three characters of the formatted text get the price
            // colour.
            SpannableString spannableString = new SpannableString(
                    getString(R.string.min_order_price, String.valueOf(minimumOrderPrice - totalPrice)));
            spannableString.setSpan(new ForegroundColorSpan(color),
                    spannableString.length() - 3,
                    spannableString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            minimumPriceView.setText(spannableString);
            minimumPriceView.setOnClickListener(clickListener);
        } else {
            double deliveryFreePrice = cartModel.getDeliveryFreePrice();
            if (deliveryFreePrice > 0) {
                minimumPriceView.setText(getString(R.string.delivery_free_price,
                        AppUtils.formatDouble(deliveryFreePrice)));
            } else {
                minimumPriceView.setText("");
            }
            minimumPriceView.setOnClickListener(null);
        }
    }

    // Shared by the hint, the clear-cart layout and the submit button; as a field initializer it
    // exists before onViewReady runs.
    public final ViewClickDispatcher clickListener = new ViewClickDispatcher(this, 1);

    // cartModel must not be null. It is stored even when its cart is empty, but then the dialog is
    // dismissed and no label is refreshed.
    public final void setCartModel(CateCartModel cartModel) {
        this.cartModel = cartModel;
        List<CateSkuModel> cartSkuList = cartModel.getCartSkuList();
        if (cartSkuList == null || cartSkuList.isEmpty()) {
            dismissDialog();
        } else {
            updateMinimumPriceHint(cartModel);
            // skuAdapter is null until onViewReady, so before that only the list is refilled.
            if (skuList != null) {
                skuList.clear();
                skuList.addAll(cartSkuList);
                if (skuAdapter != null) {
                    skuAdapter.notifyDataSetChanged();
                }
            }
            updateCartSummary(cartModel);
        }
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        // Positions past the end of the current list are ignored.
        if (skuList == null || skuList.size() <= position) {
            return;
        }
        int viewId = view.getId();
        // Only the plus, minus and two item buttons are forwarded; other child views in the row do
        // nothing here.
        if (viewId == R.id.plusGoodsView || viewId == R.id.reducedGoodsView || viewId == R.id.item_btn || viewId == R.id.item_btn2) {
            if (itemListener != null) {
                itemListener.onItemClick(view, skuList.get(position));
            }
        }
    }

    // Set by the host; while it is null, row button taps are dropped.
    public OnItemClickListener itemListener;

    /** Shows another cart in the open sheet (setCartModel). */
    public final void updateCart(CateCartModel cartModel) {
        setCartModel(cartModel);
    }
}
