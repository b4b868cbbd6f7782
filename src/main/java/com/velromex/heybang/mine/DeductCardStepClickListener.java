/*
 * Handles the three buttons of a QuantityPickerFragment, with `mode` choosing the button: 0 steps
 * down, 1 steps up and any other value confirms. The step buttons change the fragment's count.
 * They write the count into quantityInput with inputEnabled false around setText, then hide the
 * keyboard and drop focus. Confirm needs a count of at least 1 and at least that many items. It
 * then hands the first count items to the host DeductCardHolderActivity, shows its share fragment
 * and observes a signature fetch with DeductCardHolderCallback in mode 1.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.Toast;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.CardModel;
import decor.ThrottledClickListener;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.address.ui.DeductCardShareFragment;
import app.util3.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public final class DeductCardStepClickListener extends ThrottledClickListener {
    public final int mode;
    public final QuantityPickerFragment counter;

    public DeductCardStepClickListener(QuantityPickerFragment quantityPickerFragment, int mode) {
        this.mode = mode;
        this.counter = quantityPickerFragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        QuantityPickerFragment counter;
        int count;
        switch (this.mode) {
            case 0:
                counter = this.counter;
                count = counter.count;
                // Example: a count of 3 becomes 2, while a count of 1, 0 or less takes the else
                // branch and becomes 0, so stepping down never leaves a negative value.
                if (count > 1) {
                    count = counter.count = count - 1;
                    // inputEnabled is false only while setText runs and is set back to true right
                    // after.
                    counter.inputEnabled = false;
                    counter.quantityInput.setText(String.valueOf(count));
                    counter.inputEnabled = true;
                } else {
                    count = counter.count = 0;
                    counter.inputEnabled = false;
                    counter.quantityInput.setText(String.valueOf(count));
                    counter.inputEnabled = true;
                }
                KeyboardUtils.hideSoftInput(counter.quantityInput);
                counter.quantityInput.clearFocus();
                return;
            case 1:
                counter = this.counter;
                count = counter.count;
                // At maxCount the count stays as it is, but the keyboard is still hidden and focus
                // cleared below.
                if (count < counter.maxCount) {
                    count = counter.count = count + 1;
                    counter.inputEnabled = false;
                    counter.quantityInput.setText(String.valueOf(count));
                    counter.inputEnabled = true;
                }
                KeyboardUtils.hideSoftInput(counter.quantityInput);
                counter.quantityInput.clearFocus();
                return;
            default:
                counter = this.counter;
                count = counter.count;
                // A count of 0 or less shows a toast built from required_upper_format filled with
                // the quantity hint, and nothing else happens.
                if (count < 1) {
                    AppUtils2.showToastText(counter.requireContext(), counter.getString(R.string.required_upper_format, counter.getString(R.string.deduct_card_quantity_hint)), Toast.LENGTH_SHORT);
                } else {
                    KeyboardUtils.hideSoftInput(counter.quantityInput);
                    List list = counter.items;
                    // At least count items are needed to copy; with null items or fewer than
                    // count, a warning toast is shown instead. Example: a count of 3 with 2 items
                    // warns.
                    if (list == null || list.size() < count) {
                        AppUtils.showWarningToast();
                    } else {
                        ArrayList arrayList = new ArrayList<>();
                        // Copies the first count items, in list order, into a new list and leaves
                        // counter.items itself unchanged.
                        for (int index = 0; index < count; index++) {
                            arrayList.add(counter.items.get(index));
                        }
                        SelectionListener cardRefreshCallback = counter.callback;
                        // With no callback set, the copied list is dropped. The callback must be a
                        // DeductCardHolderActivity, because it is cast without a check.
                        if (cardRefreshCallback != null) {
                            DeductCardHolderActivity deductCardHolderActivity = (DeductCardHolderActivity) cardRefreshCallback;
                            deductCardHolderActivity.cardList = arrayList;
                            // Locking the activity makes the create-once check on shareLoadTask
                            // and the show one step, so one share fragment instance is reused
                            // across confirms.
                            synchronized (deductCardHolderActivity) {
                                if (deductCardHolderActivity.shareLoadTask == null) {
                                    DeductCardShareFragment cardShareFragment = new DeductCardShareFragment();
                                    deductCardHolderActivity.shareLoadTask = cardShareFragment;
                                    cardShareFragment.host = deductCardHolderActivity;
                                }
                                deductCardHolderActivity.shareLoadTask.showSafely(deductCardHolderActivity.getSupportFragmentManager());
                                // Each confirm starts a new fetchSignature observation with a
                                // fresh DeductCardHolderCallback in mode 1, tied to the activity's
                                // lifecycle.
                                deductCardHolderActivity.viewModel.fetchSignature().observe(deductCardHolderActivity, new DeductCardHolderCallback(deductCardHolderActivity, 1));
                            }
                        }
                    }
                }
                return;
        }
    }
}
