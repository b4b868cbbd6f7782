/*
 * Shows a non-cancellable dialog listing a meal's SKUs, one DishesSpecItem3 row per MealSkuModel.
 * Each row shows the goods name, trimmed spec text, quantity and a badge styled from categoryName.
 * Callers set skuList, categoryName and listener before the content view is built, since
 * onContentViewCreated reads them at that point. The confirm and cancel buttons get
 * SpecDialogClickListener instances that consult listener and dismiss the dialog.
 */
package com.velromex.heybang.settled.cate;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialogaction.ActionDialogCallback;
import app.dialog2.GlueDialogFragment;
import app.order.label.OrderLabels;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.view.DishesSpecItem3;
import com.velromex.heybang.framework.repository.model.MealSkuModel;

import java.util.List;

public class DishesSpecDialog extends GlueDialogFragment {
    /**
     * Elements are cast to MealSkuModel. With null or an empty list, no rows are built and neither
     * button gets a click listener.
     */
    public List skuList = null;
    /**
     * Read by the button listeners: confirm calls onClose, and cancel asks allowNegativeDismiss
     * before closing.
     */
    public ActionDialogCallback listener;
    public LinearLayout specContainer;
    public String categoryName = null;

    /**
     * Show and dismiss are synchronized on the dialog so overlapping calls run one at a time.
     */
    @Override
    public final synchronized void dismissSafely() {
        super.dismissSafely();
    }

    @Override
    public final int layoutResId() {
        return R.layout.dialog_spec;
    }

    @Override
    public final void applyDefaultWidth() {
        // Computes the dialog width from the context at a 0.8 ratio.
        computeWidth(requireContext(), 0.8f);
    }

    @Override
    public final void onDialogReady() {
        // Gravity 17 is Android's Gravity.CENTER. With both cancel flags false, neither back nor
        // an outside touch closes the dialog, so the user leaves through the buttons.
        this.gravity = 17;
        this.canceledOnTouchOutside = false;
        this.cancelable = false;
        this.widthRatio = 0.75f;
    }

    @Override
    public final void onContentViewCreated(View view) {
        // Adjust-pan moves the window so a focused quantity field stays visible above the soft
        // keyboard.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        if (view != null) {
            List list = this.skuList;
            if (list != null && !list.isEmpty()) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.spec_container);
                this.specContainer = linearLayout;
                if (linearLayout != null) {
                    // Clearing first means a rebuilt content view does not append a second set of
                    // rows.
                    linearLayout.removeAllViews();
                    // Used as top padding for every row after the first (i > 0), so the first row
                    // sits flush with the container.
                    int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.uikit_padding_medium2);
                    for (int i = 0; i < this.skuList.size(); i++) {
                        MealSkuModel mealSkuModel = (MealSkuModel) this.skuList.get(i);
                        Context context = requireContext();
                        String goodsName = mealSkuModel.getGoodsName();
                        String trim = mealSkuModel.getSimpleSpecsNonNull().trim();
                        String str = this.categoryName;
                        DishesSpecItem3 dishesSpecItem3 = new DishesSpecItem3(context);
                        TextView textView = dishesSpecItem3.unitView;
                        if (textView != null) {
                            // Every row gets the same badge, styled from the dialog's
                            // categoryName.
                            OrderLabels.styleRefundBadge(textView, str);
                        }
                        TextView textView2 = dishesSpecItem3.titleView;
                        if (textView2 != null) {
                            textView2.setText(goodsName);
                        }
                        TextView textView3 = dishesSpecItem3.valueView;
                        if (textView3 != null) {
                            textView3.setText(trim);
                        }
                        if (i > 0) {
                            dishesSpecItem3.setPadding(0, dimensionPixelSize, 0, 0);
                        }
                        // The quantity field starts with the model's current quantity as text.
                        String valueOf = String.valueOf(mealSkuModel.getQuantity());
                        TextView textView4 = dishesSpecItem3.editText;
                        if (textView4 != null) {
                            textView4.setText(valueOf);
                        }
                        dishesSpecItem3.data = mealSkuModel;
                        this.specContainer.addView(dishesSpecItem3);
                    }
                }
                // Buttons are wired only inside the non-empty branch; with no SKUs they stay
                // without listeners.
                view.findViewById(R.id.btn_sure).setOnClickListener(new SpecDialogClickListener(this, 0));
                view.findViewById(R.id.btn_cancel).setOnClickListener(new SpecDialogClickListener(this, 1));
            }
        }
    }

    @Override
    public final synchronized void showSafely(androidx.fragment.app.FragmentManager n) {
        super.showSafely(n);
    }
}
