/*
 * Connects the search panel's clickable views to SearchBillActivity. The constructor finds nine
 * views by id in the source view, keeps each in a field, and gives each a SearchBillClickListener
 * holding the target and an index from 0 to 8. unbind() reverses this by dropping the target and
 * detaching every listener, and it may run only once per binding.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SearchBillActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null value marks this binding as already released.
     */
    public SearchBillActivity target;

    public View panel2Btn1View;
    public View panel2Btn2View;
    public View panel2Btn3View;
    public View panel2Btn4View;
    public View panel3Btn1View;
    public View panel3Btn2View;
    public View actionBtn1View;
    public View actionBtn2View;
    public View outsideAreaView;

    public SearchBillActivity_ViewBinding(final SearchBillActivity target, View source) {
        this.target = target;
        int selectedId2;
        selectedId2 = R.id.panel2Btn1;
        // findRequiredView fails with a message built from the description string when the id is
        // missing from the layout, so all nine views must exist in the source view.
        View view = Utils.findRequiredView(source, selectedId2,
                "method 'onPanel2Btn1Clicked'");
        panel2Btn1View = view;
        // Each view gets its own listener instance carrying the target and a distinct index,
        // counting up from 0 in the order the views are bound.
        view.setOnClickListener(new SearchBillClickListener(target, 0));
        selectedId2 = R.id.panel2Btn2;
        view = Utils.findRequiredView(source, selectedId2,
                "method 'onPanel2Btn2Clicked'");
        panel2Btn2View = view;
        view.setOnClickListener(new SearchBillClickListener(target, 1));
        selectedId2 = R.id.panel2Btn3;
        view = Utils.findRequiredView(source, selectedId2,
                "method 'onPanel2Btn3Clicked'");
        panel2Btn3View = view;
        view.setOnClickListener(new SearchBillClickListener(target, 2));
        selectedId2 = R.id.panel2Btn4;
        view = Utils.findRequiredView(source, selectedId2,
                "method 'onPanel2Btn4Clicked'");
        panel2Btn4View = view;
        view.setOnClickListener(new SearchBillClickListener(target, 3));
        selectedId2 = R.id.panel3Btn1;
        view = Utils.findRequiredView(source, selectedId2,
                "method 'onPanel3Btn1Clicked'");
        panel3Btn1View = view;
        view.setOnClickListener(new SearchBillClickListener(target, 4));
        selectedId2 = R.id.panel3Btn2;
        view = Utils.findRequiredView(source, selectedId2,
                "method 'onPanel3Btn2Clicked'");
        panel3Btn2View = view;
        view.setOnClickListener(new SearchBillClickListener(target, 5));
        selectedId2 = R.id.actionBtn1;
        view = Utils.findRequiredView(source, selectedId2,
                "method 'onActionBtn1Clicked'");
        actionBtn1View = view;
        view.setOnClickListener(new SearchBillClickListener(target, 6));
        selectedId2 = R.id.actionBtn2;
        view = Utils.findRequiredView(source, selectedId2,
                "method 'onActionBtn2Clicked'");
        actionBtn2View = view;
        view.setOnClickListener(new SearchBillClickListener(target, 7));
        selectedId2 = R.id.outsideArea;
        view = Utils.findRequiredView(source, selectedId2,
                "method 'onOutsideAreaClicked'");
        outsideAreaView = view;
        view.setOnClickListener(new SearchBillClickListener(target, 8));
    }

    @Override
    public final void unbind() {
        // A second unbind() throws instead of passing silently, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing each listener stops the views from referring to the activity through it; each
        // field is then nulled.
        panel2Btn1View.setOnClickListener(null);
        panel2Btn1View = null;
        panel2Btn2View.setOnClickListener(null);
        panel2Btn2View = null;
        panel2Btn3View.setOnClickListener(null);
        panel2Btn3View = null;
        panel2Btn4View.setOnClickListener(null);
        panel2Btn4View = null;
        panel3Btn1View.setOnClickListener(null);
        panel3Btn1View = null;
        panel3Btn2View.setOnClickListener(null);
        panel3Btn2View = null;
        actionBtn1View.setOnClickListener(null);
        actionBtn1View = null;
        actionBtn2View.setOnClickListener(null);
        actionBtn2View = null;
        outsideAreaView.setOnClickListener(null);
        outsideAreaView = null;
    }
}
