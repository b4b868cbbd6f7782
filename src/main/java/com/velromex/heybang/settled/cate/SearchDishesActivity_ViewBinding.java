/*
 * Connects the eight clickable views of the dish search screen to SearchDishesActivity. The
 * constructor finds each required view in the source view, keeps it in a field, and attaches a
 * SearchDishesButtonListener built from the target and a distinct integer: 0–1 for the market
 * buttons, 2–4 for the audit buttons, 5–6 for the action buttons and 7 for the outside area.
 * unbind reverses this once.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SearchDishesActivity_ViewBinding
    implements Unbinder {
    /**
     * Non-null while bound. unbind treats null as "already cleared".
     */
    public SearchDishesActivity target;
    public View panel2Btn1View;
    public View panel2Btn2View;
    public View panel3Btn1View;
    public View panel3Btn2View;
    public View panel3Btn3View;
    public View actionBtn1View;
    public View actionBtn2View;
    public View outsideAreaView;

    public SearchDishesActivity_ViewBinding(SearchDishesActivity target, View source) {
        // Each lookup throws if its id is missing, and the message quotes the handler named in the
        // string, so the layout must contain all eight ids. The listener integers run in the order
        // of the lookups. Adding a view means giving it the next unused number and keeping the
        // listener's handling in step with it.
        this.target = target;
        (panel2Btn1View = Utils.findRequiredView(source, R.id.panel2Btn1, "method 'onPanel2Btn1Clicked'"))
                .setOnClickListener(new SearchDishesButtonListener(target, 0));
        (panel2Btn2View = Utils.findRequiredView(source, R.id.panel2Btn2, "method 'onPanel2Btn2Clicked'"))
                .setOnClickListener(new SearchDishesButtonListener(target, 1));
        (panel3Btn1View = Utils.findRequiredView(source, R.id.panel3Btn1, "method 'onPanel3Btn1Clicked'"))
                .setOnClickListener(new SearchDishesButtonListener(target, 2));
        (panel3Btn2View = Utils.findRequiredView(source, R.id.panel3Btn2, "method 'onPanel3Btn2Clicked'"))
                .setOnClickListener(new SearchDishesButtonListener(target, 3));
        (panel3Btn3View = Utils.findRequiredView(source, R.id.panel3Btn3, "method 'onPanel3Btn3Clicked'"))
                .setOnClickListener(new SearchDishesButtonListener(target, 4));
        (actionBtn1View = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'"))
                .setOnClickListener(new SearchDishesButtonListener(target, 5));
        (actionBtn2View = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'"))
                .setOnClickListener(new SearchDishesButtonListener(target, 6));
        (outsideAreaView = Utils.findRequiredView(source, R.id.outsideArea, "method 'onOutsideAreaClicked'"))
                .setOnClickListener(new SearchDishesButtonListener(target, 7));
    }

    @Override
    public final void unbind() {
        // Each listener is detached before its field is nulled, so no view keeps a path back to
        // the activity. A second call throws IllegalStateException.
        if (target != null) {
            target = null;
            panel2Btn1View.setOnClickListener(null);
            panel2Btn1View = null;
            panel2Btn2View.setOnClickListener(null);
            panel2Btn2View = null;
            panel3Btn1View.setOnClickListener(null);
            panel3Btn1View = null;
            panel3Btn2View.setOnClickListener(null);
            panel3Btn2View = null;
            panel3Btn3View.setOnClickListener(null);
            panel3Btn3View = null;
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
