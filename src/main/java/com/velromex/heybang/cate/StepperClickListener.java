/*
 * Debounced click handler shared by the controls of QuantityPanelFragment, with kind saying which
 * control was tapped. Each branch reads and writes the panel's quantity and selectedQuantity
 * fields. It then redraws the buttons, count text, header background and details visibility to
 * match. Kind 1 with nothing chosen, and the default branch with a choice made, pass a count to
 * CateOrderPaymentActivity.setTablewareCount and close the panel. All other cases only change
 * state.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.Toast;

import app.helper.AppUtils;
import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;

public final class StepperClickListener extends DebouncedClickListener {
    public final QuantityPanelFragment panel;
    public final int kind;

    public StepperClickListener(QuantityPanelFragment quantityPanelFragment, int i5) {
        this.kind = i5;
        this.panel = quantityPanelFragment;
    }

    @Override // app.timer.DebouncedClickListener
    public final void onSafeClick(View v8) {
        int i5;
        switch (this.kind) {
            case 0:
                QuantityPanelFragment quantityPanelFragment = this.panel;
                // These two button states are set even when the details are already open.
                AppUtils.setButtonSelected(quantityPanelFragment.expandButton, true);
                AppUtils.setButtonSelected(quantityPanelFragment.confirmButton, false);
                // Acts only while the details panel is GONE. Opening it resets the stepper to
                // 1 and selects -1.
                if (quantityPanelFragment.detailsPanel.getVisibility() == View.GONE) {
                    quantityPanelFragment.quantity = 1;
                    quantityPanelFragment.selectedQuantity = -1;
                    AppUtils.setButtonSelected(quantityPanelFragment.resetButton, true);
                    quantityPanelFragment.countText.setText(quantityPanelFragment.getString(2131952040, Integer.valueOf(quantityPanelFragment.quantity)));
                    quantityPanelFragment.headerLayout.setBackgroundResource(2131231006);
                    quantityPanelFragment.detailsPanel.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                QuantityPanelFragment quantityPanelFragment2 = this.panel;
                // Confirm with nothing chosen yet (below -1) delivers 0 and closes at once. After
                // any choice, it instead records 0, hides the details and leaves the panel open.
                if (quantityPanelFragment2.selectedQuantity < -1) {
                    CountSelectListener countSelectListener = quantityPanelFragment2.listener;
                    if (countSelectListener != null) {
                        ((CateOrderPaymentActivity) countSelectListener).setTablewareCount(0);
                    }
                    quantityPanelFragment2.dismissPanel();
                    return;
                }
                quantityPanelFragment2.selectedQuantity = 0;
                AppUtils.setButtonSelected(quantityPanelFragment2.expandButton, false);
                AppUtils.setButtonSelected(quantityPanelFragment2.confirmButton, true);
                quantityPanelFragment2.detailsPanel.setVisibility(View.GONE);
                return;
            case 2:
                QuantityPanelFragment quantityPanelFragment3 = this.panel;
                // Reset picks -1 and switches the header background, without changing quantity or
                // the count text.
                quantityPanelFragment3.selectedQuantity = -1;
                AppUtils.setButtonSelected(quantityPanelFragment3.resetButton, true);
                quantityPanelFragment3.headerLayout.setBackgroundResource(2131231006);
                return;
            case 3:
                QuantityPanelFragment quantityPanelFragment4 = this.panel;
                // The current value is selected first, so even a tap that cannot go lower records
                // the count. Example: quantity 3 becomes 2 with selectedQuantity 2, while quantity
                // 1 stays 1 with selectedQuantity 1.
                quantityPanelFragment4.selectedQuantity = quantityPanelFragment4.quantity;
                AppUtils.setButtonSelected(quantityPanelFragment4.resetButton, false);
                quantityPanelFragment4.headerLayout.setBackgroundResource(2131231035);
                if (quantityPanelFragment4.selectedQuantity > 1) {
                    int i6 = quantityPanelFragment4.quantity - 1;
                    quantityPanelFragment4.quantity = i6;
                    quantityPanelFragment4.selectedQuantity = i6;
                    quantityPanelFragment4.countText.setText(quantityPanelFragment4.getString(2131952040, Integer.valueOf(i6)));
                }
                return;
            case 4:
                QuantityPanelFragment quantityPanelFragment5 = this.panel;
                // Tapping the count only selects the current quantity and redraws it.
                quantityPanelFragment5.selectedQuantity = quantityPanelFragment5.quantity;
                AppUtils.setButtonSelected(quantityPanelFragment5.resetButton, false);
                quantityPanelFragment5.countText.setText(quantityPanelFragment5.getString(2131952040, Integer.valueOf(quantityPanelFragment5.quantity)));
                quantityPanelFragment5.headerLayout.setBackgroundResource(2131231035);
                return;
            case 5:
                QuantityPanelFragment quantityPanelFragment6 = this.panel;
                quantityPanelFragment6.selectedQuantity = quantityPanelFragment6.quantity;
                AppUtils.setButtonSelected(quantityPanelFragment6.resetButton, false);
                quantityPanelFragment6.headerLayout.setBackgroundResource(2131231035);
                // The cap of 15 is checked after the current value is selected. At 14, a tap gives
                // 15; at 15, a toast formatted with 15 appears and the value stays.
                if (quantityPanelFragment6.selectedQuantity >= 15) {
                    AppUtils2.showToastText(quantityPanelFragment6.requireContext(), quantityPanelFragment6.getString(2131954834, 15), Toast.LENGTH_SHORT);
                    return;
                }
                int i7 = quantityPanelFragment6.quantity + 1;
                quantityPanelFragment6.quantity = i7;
                quantityPanelFragment6.selectedQuantity = i7;
                quantityPanelFragment6.countText.setText(quantityPanelFragment6.getString(2131952040, Integer.valueOf(quantityPanelFragment6.quantity)));
                return;
            default:
                QuantityPanelFragment quantityPanelFragment7 = this.panel;
                // Reached by kind 6 and any other kind not handled above. With nothing chosen
                // (below -1), a toast appears and the panel stays open. Otherwise
                // selectedQuantity, which may be -1, 0 or a count, is delivered and the panel
                // closes.
                i5 = quantityPanelFragment7.selectedQuantity;
                if (i5 < -1) {
                    AppUtils2.showToast(quantityPanelFragment7.requireContext(), 2131954835, Toast.LENGTH_SHORT);
                    return;
                }
                CountSelectListener countSelectListener2 = quantityPanelFragment7.listener;
                if (countSelectListener2 != null) {
                    ((CateOrderPaymentActivity) countSelectListener2).setTablewareCount(i5);
                }
                quantityPanelFragment7.dismissPanel();
                return;
        }
    }
}
