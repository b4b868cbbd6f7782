/*
 * Dialog for choosing a tableware count. It offers an expand button, a confirm button, a reset
 * button and a stepper whose own buttons keep it between 1 and 15. Its state lives in two fields:
 * quantity, the stepper value, and selectedQuantity, the choice that will be delivered.
 * onViewReady redraws the views from that state and attaches one StepperClickListener per control,
 * each with its own kind. That listener changes the fields and views and sends the result to the
 * listener.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;
import app.helper.AppUtils;

public class QuantityPanelFragment extends BaseDialogFragment {
    public LinearLayout detailsPanel;
    public LinearLayout headerLayout;
    public Button expandButton;
    public Button confirmButton;
    public Button resetButton;
    public TextView increaseLabel;
    public TextView decreaseLabel;
    public TextView countText;
    /**
     * Stepper value shown in countText; onViewReady replaces it with selectedQuantity when that is
     * above 0.
     */
    public int quantity = 1;
    // -2 while nothing is chosen; 0 and -1 are special choices; above 0 it is the chosen count
    public int selectedQuantity = -2;
    /**
     * Receives the result; StepperClickListener casts it to CateOrderPaymentActivity.
     */
    public CountSelectListener listener = null;

    /**
     * Kind 6 falls into StepperClickListener's default branch, which delivers selectedQuantity and
     * closes the dialog. It is attached to a separate view at the end of onViewReady.
     */
    public final StepperClickListener confirmClickListener = new StepperClickListener(this, 6);

    @Override // base.BaseFragment
    public final int getLayoutRes() {
        return 2131558803;
    }

    @Override // base.BaseFragment
    public final void onViewReady(View view) {
        if (view != null) {
            this.expandButton = (Button) view.findViewById(2131362514);
            this.confirmButton = (Button) view.findViewById(2131362517);
            this.resetButton = (Button) view.findViewById(2131362515);
            this.detailsPanel = (LinearLayout) view.findViewById(2131361886);
            this.headerLayout = (LinearLayout) view.findViewById(2131362588);
            this.decreaseLabel = (TextView) view.findViewById(2131361921);
            this.increaseLabel = (TextView) view.findViewById(2131361854);
            this.countText = (TextView) view.findViewById(2131361865);
            // Redraws the saved choice. A value of 0 hides the details with confirm selected, and
            // -1 shows them with reset selected. A count above 0 becomes the stepper value with
            // reset cleared. Any other value only shows the count. Reset and a count each get
            // their own header background.
            int i5 = this.selectedQuantity;
            if (i5 == 0) {
                AppUtils.setButtonSelected(this.expandButton, false);
                AppUtils.setButtonSelected(this.confirmButton, true);
                this.detailsPanel.setVisibility(View.GONE);
            } else if (i5 == -1) {
                AppUtils.setButtonSelected(this.expandButton, true);
                AppUtils.setButtonSelected(this.confirmButton, false);
                AppUtils.setButtonSelected(this.resetButton, true);
                this.countText.setText(getString(2131952040, Integer.valueOf(this.quantity)));
                this.headerLayout.setBackgroundResource(2131231006);
                this.detailsPanel.setVisibility(View.VISIBLE);
            } else if (i5 > 0) {
                this.quantity = i5;
                AppUtils.setButtonSelected(this.expandButton, true);
                AppUtils.setButtonSelected(this.confirmButton, false);
                AppUtils.setButtonSelected(this.resetButton, false);
                this.countText.setText(getString(2131952040, Integer.valueOf(this.quantity)));
                this.headerLayout.setBackgroundResource(2131231035);
                this.detailsPanel.setVisibility(View.VISIBLE);
            } else {
                this.countText.setText(getString(2131952040, Integer.valueOf(this.quantity)));
            }
            // Kinds 0 to 5 map to expand, confirm, reset, decrease, count and increase.
            // StepperClickListener switches on these same numbers, so the two must stay in step.
            View view2 = this.expandButton;
            if (view2 != null) {
                view2.setOnClickListener(new StepperClickListener(this, 0));
            }
            View view3 = this.confirmButton;
            if (view3 != null) {
                view3.setOnClickListener(new StepperClickListener(this, 1));
            }
            View view4 = this.resetButton;
            if (view4 != null) {
                view4.setOnClickListener(new StepperClickListener(this, 2));
            }
            View view5 = this.decreaseLabel;
            if (view5 != null) {
                view5.setOnClickListener(new StepperClickListener(this, 3));
            }
            View view6 = this.countText;
            if (view6 != null) {
                view6.setOnClickListener(new StepperClickListener(this, 4));
            }
            View view7 = this.increaseLabel;
            if (view7 != null) {
                view7.setOnClickListener(new StepperClickListener(this, 5));
            }
            view.findViewById(2131361858).setOnClickListener(this.confirmClickListener);
        }
    }
}
