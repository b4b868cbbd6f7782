/*
 * Binds the fragment's region mask view and action button to ShoppeEntryButtonListener instances
 * with codes 0 and 1, whose lookup descriptions name onRegionClicked and onNextBtnClicked; unbind
 * removes both listeners.
 */
package com.velromex.heybang.settled.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;


public class ShoppeEntryFragment_ViewBinding implements Unbinder {
    public ShoppeEntryFragment target;
    public View regionView;
    public View nextButton;

    public ShoppeEntryFragment_ViewBinding(final ShoppeEntryFragment target, View parent) {
        this.target = target;

        // findRequiredView fails when the id is absent from the layout, naming the method in its
        // message.
        View view = Utils.findRequiredView(parent, R.id.editText2Mask, "method 'onRegionClicked'");
        regionView = view;
        view.setOnClickListener(new ShoppeEntryButtonListener(target, 0));

        view = Utils.findRequiredView(parent, R.id.actionBtn, "method 'onNextBtnClicked'");
        nextButton = view;
        view.setOnClickListener(new ShoppeEntryButtonListener(target, 1));
    }

    @Override
    public final void unbind() {
        // A second unbind throws because the first cleared target; removing the listeners stops
        // the views from pointing back at the fragment.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        regionView.setOnClickListener(null);
        regionView = null;
        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
