/*
 * Connects five clickable views of the dining-table reservation search screen to that activity.
 * The constructor looks up each view by id in the source view, stores it in a field, and attaches
 * a SearchDiningTableButtonListener built from the target and a per-view integer from 0 to 4.
 * unbind later detaches those listeners and drops every reference, and it may succeed only once.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SearchDiningTableReservationActivity_ViewBinding
    implements Unbinder {
    /**
     * Non-null only while the bindings are live; unbind uses null here as its "already cleared"
     * marker.
     */
    public SearchDiningTableReservationActivity target;
    public View panel3Btn1View;
    public View panel3Btn2View;
    public View actionBtn1View;
    public View actionBtn2View;
    public View outsideAreaView;

    public SearchDiningTableReservationActivity_ViewBinding(SearchDiningTableReservationActivity target,
            View source) {
        // Utils.findRequiredView throws if the id is absent from source, naming the quoted handler
        // in its message, so a layout missing any of these five ids fails here at bind time rather
        // than on a later click. The integers passed to the listeners are the only thing that
        // tells them apart: panel3Btn1 gets 0 and outsideArea gets 4.
        this.target = target;
        (panel3Btn1View = Utils.findRequiredView(source, R.id.panel3Btn1, "method 'onPanel3Btn1Clicked'"))
                .setOnClickListener(new SearchDiningTableButtonListener(target, 0));
        (panel3Btn2View = Utils.findRequiredView(source, R.id.panel3Btn2, "method 'onPanel3Btn2Clicked'"))
                .setOnClickListener(new SearchDiningTableButtonListener(target, 1));
        (actionBtn1View = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'"))
                .setOnClickListener(new SearchDiningTableButtonListener(target, 2));
        (actionBtn2View = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'"))
                .setOnClickListener(new SearchDiningTableButtonListener(target, 3));
        (outsideAreaView = Utils.findRequiredView(source, R.id.outsideArea, "method 'onOutsideAreaClicked'"))
                .setOnClickListener(new SearchDiningTableButtonListener(target, 4));
    }

    @Override
    public final void unbind() {
        // A second call finds target null and throws IllegalStateException. Clearing each view's
        // listener stops the views from holding the activity through it.
        if (target != null) {
            target = null;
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
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
