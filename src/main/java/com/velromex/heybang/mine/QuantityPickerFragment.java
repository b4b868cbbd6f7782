/*
 * Sheet for picking a quantity up to maxCount; the caller sets maxCount and items before showing
 * it. When the content view is created, the count starts at maxCount and is shown in an input that
 * has a DecimalInputFilter and a TextInputDispatcher. A label is formatted with maxCount, and the
 * three listeners built with the fragment are attached to the two step images and the button.
 * After the superclass's dialog setup, it turns off the superclass's cancelable and
 * canceledOnTouchOutside flags.
 */
package com.velromex.heybang.mine;

import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import com.velromex.heybang.mall.DecimalInputFilter;
import app.picker.SheetBehaviorSmall;
import app.ui.text.TextInputDispatcher;

import java.util.List;

public class QuantityPickerFragment extends SheetBehaviorSmall {
    /**
     * Starts at -1, which fails the positive check in onContentViewCreated, so nothing is wired
     * until a caller sets a real maximum.
     */
    public int maxCount;
    public int count;

    public EditText quantityInput;
    public boolean inputEnabled;
    public List items;

    /**
     * Created once per fragment with modes 0, 1 and 2; the first two go on the step images and the
     * last on the confirm button.
     */
    public final DeductCardStepClickListener stepDownListener = new DeductCardStepClickListener(this, 0);
    public final DeductCardStepClickListener stepUpListener = new DeductCardStepClickListener(this, 1);
    public final DeductCardStepClickListener confirmListener = new DeductCardStepClickListener(this, 2);

    public SelectionListener callback;

    public QuantityPickerFragment() {
        this.maxCount = -1;
        this.count = 0;
        this.items = null;
        this.inputEnabled = true;
    }

    @Override
    public final synchronized void dismissSafely() {
        // Show and dismiss are both synchronized on this fragment, so the two calls cannot
        // interleave across threads.
        super.dismissSafely();
    }

    @Override
    public final int layoutResId() {
        return 2131558905;
    }

    @Override
    public final void applyDefaultWidth() {
        computeWidth(requireContext(), 0.8f);
    }

    @Override
    public final void onDialogReady() {
        super.onDialogReady();
        // These flags are written after super.onDialogReady() returns, so the values set here are
        // the ones that remain.
        super.canceledOnTouchOutside = false;
        super.cancelable = false;
    }

    @Override
    public final void onContentViewCreated(View view2) {
        if (view2 != null) {
            List list = this.items;
            // Only set up when the list can hold the maximum count
            if (list == null || list.size() < (this.maxCount)) {
                return;
            } else if ((this.maxCount) <= 0) {
                return;
            } else {
                // The count always starts at the maximum, not at 1 and not at any earlier count.
                this.count = this.maxCount;
                this.quantityInput = view2.findViewById(2131363569);
                this.quantityInput.setText(String.valueOf(this.count));
                this.quantityInput.setFilters(new InputFilter[]{new DecimalInputFilter(this, 3)});
                TextInputDispatcher dispatcher = new TextInputDispatcher(this, 17);
                this.quantityInput.addTextChangedListener(dispatcher);
                TextView textView = view2.findViewById(2131363604);
                // The format argument is maxCount, so the label matches the upper bound.
                textView.setText(getString(2131953891, this.maxCount));
                TextView labelView = view2.findViewById(2131363574);
                ImageView imageView = view2.findViewById(2131363603);
                imageView.setOnClickListener(this.stepDownListener);
                imageView = view2.findViewById(2131363568);
                imageView.setOnClickListener(this.stepUpListener);
                Button button = view2.findViewById(2131363572);
                button.setOnClickListener(this.confirmListener);
            }
        }
    }

    @Override
    public final synchronized void showSafely(FragmentManager fragmentManager) {
        super.showSafely(fragmentManager);
    }
}
