/*
 * Shows a centered dialog that cannot be cancelled and lists four price lines of a CateOrderModel,
 * each formatted with price_template, plus a button that closes it. The caller sets orderModel
 * before showing the dialog. onDialogCreated sets the window options, and onViewReady finds the
 * four text views, fills them and wires the button to a ClickDispatcher holding this dialog.
 */
package com.velromex.heybang.settled.cate;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.click.ClickDispatcher;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import app.dialog.BaseDialogFragment;

public class CateOrderPriceFragment extends BaseDialogFragment implements CatePage {

    public TextView goodsTotalText;
    public TextView discountText;
    public TextView deliveryText;
    public TextView payText;

    public CateOrderModel orderModel = null;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_common_cate_order_price_dialog;
    }

    @Override
    public void applyDefaultWidth() {
        // The dialog width is set to a 0.7 ratio through setWidthRatio.
        setWidthRatio(requireContext(), 0.7f);
    }

    @Override
    public void onDialogCreated() {
        this.gravity = Gravity.CENTER;
        // Neither the back key nor a tap outside closes the dialog, so the button is the only way
        // out. The background is dimmed by half.
        this.canceledOnTouchOutside = false;
        this.cancelable = false;
        this.dimAmount = 0.5f;
    }

    /** Shows the price lines of orderModel. */
    public final void showDetails(androidx.fragment.app.FragmentManager manager) {
        showDialog(manager);
    }

    /** The dialog's own button closes it. */
    @Override
    public final void closePage() {
        dismissSafely();
    }

    @Override
    public void onViewReady(View view) {
        if (view == null) return;

        goodsTotalText = view.findViewById(R.id.goodsTotalText);
        discountText = view.findViewById(R.id.discountText);
        deliveryText = view.findViewById(R.id.deliveryText);
        payText = view.findViewById(R.id.payText);

        // With no orderModel, the four text views keep whatever text the layout gives them.
        if (orderModel != null) {
            goodsTotalText.setText(getString(R.string.price_template, orderModel.getGoodsTotalPrice()));
            discountText.setText(getString(R.string.price_template, orderModel.getDiscountAmount()));
            deliveryText.setText(getString(R.string.price_template, orderModel.getDeliveryPrice()));
            payText.setText(getString(R.string.price_template, orderModel.getPayPrice()));
        }

        Button gotItButton = view.findViewById(R.id.gotItButton);
        // The click goes to a ClickDispatcher built from this dialog and the value 15.
        gotItButton.setOnClickListener(new ClickDispatcher(this, 15));
    }
}
