/*
 * Shows a centered dialog listing SKUs, one DishesSpecItem3 row per entry of skuList. Each row
 * shows specLabel as its label, the goods name, the trimmed spec text, and the quantity in the
 * row's edit field. skuList and specLabel must be set before the content view is created, since
 * rows are built only in onContentViewCreated. Each row keeps its SkuModel in item.data. The two
 * buttons hand control to SpecDialogClickListener, which consults specDialogListener before
 * dismissing.
 */
package com.velromex.heybang.settled.supplier;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.dialog2.GlueDialogFragment;
import app.dialogaction.ActionDialogCallback;
import text.TextViews;

import com.velromex.heybang.framework.component2.view.DishesSpecItem3;
import com.velromex.heybang.framework.repository.model.SkuModel;

import java.util.List;

public class SkuSpecDialogFragment extends GlueDialogFragment {

    /**
     * These are the SKU rows to show; null leaves the container untouched.
     */
    public List skuList = null;

    public ActionDialogCallback specDialogListener;

    public LinearLayout specContainer;

    @Override
    public final void onDialogReady() {
        // The dialog cannot be cancelled, not even by outside touches, so the buttons are the way
        // out.
        gravity = Gravity.CENTER;
        canceledOnTouchOutside = false;
        cancelable = false;
        widthRatio = 0.75f;
    }

    @Override
    public final synchronized void showSafely(FragmentManager manager) {
        super.showSafely(manager);
    }

    @Override
    public final synchronized void dismissSafely() {
        super.dismissSafely();
    }

    @Override
    public final int layoutResId() {
        return 2131558834;
    }

    @Override
    public final void applyDefaultWidth() {
        computeWidth(requireContext(), 0.8f);
    }

    @Override
    public final void onContentViewCreated(View v) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Panning keeps a focused quantity field visible above the soft keyboard instead of
            // resizing the list.
            Window window = dialog.getWindow();
            if (window != null)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // A null view returns here, before the button listeners below are set.
        if (v == null) {
            return;
        }
        specContainer = v.findViewById(2131362215);
        if (specContainer != null && skuList != null) {
            // Old rows are cleared first so that a rebuilt view does not show duplicates.
            specContainer.removeAllViews();
            int margin = getResources().getDimensionPixelSize(2131165655);
            for (int i = 0; i < skuList.size(); i++) {
                SkuModel sku = (SkuModel) skuList.get(i);
                Context context = requireContext();
                String goodsName = sku.getGoodsName();
                String specName = sku.getSimpleSpecsNonNull().trim();
                String label = specLabel;
                DishesSpecItem3 item = new DishesSpecItem3(context);
                TextView labelView = item.unitView;
                if (labelView != null) {
                    TextViews.setLabel(labelView, label);
                }
                TextView nameView = item.titleView;
                if (nameView != null) {
                    nameView.setText(goodsName);
                }
                TextView specView = item.valueView;
                if (specView != null) {
                    specView.setText(specName);
                }
                // Only rows after the first get a top gap of the dimension size.
                if (i > 0) {
                    item.setPadding(0, margin, 0, 0);
                }
                final String specId = String.valueOf(sku.getQuantity());
                TextView quantityView = item.editText;
                if (quantityView != null) {
                    quantityView.setText(specId);
                }
                item.data = sku;
                specContainer.addView(item);
            }
        }

        Button btnNeg = v.findViewById(2131362839);
        // The negative button uses type 0, which calls onClose on the callback if one is set and
        // always dismisses.
        btnNeg.setOnClickListener(new SpecDialogClickListener(this, 0));

        Button btnPos = v.findViewById(2131363454);
        // The positive button uses type 1, which dismisses only when no callback is set or the
        // callback allows it.
        btnPos.setOnClickListener(new SpecDialogClickListener(this, 1));
    }

    public String specLabel = null;

}
