/*
 * Wires the search panel's seven clickable views to SearchWaresPoolActivity. The constructor looks
 * up each view in the inflated root, keeps a reference to it and gives it a
 * SearchWaresPoolClickListener built with the activity and an index. unbind is the counterpart: it
 * detaches every listener and drops the references, and it can succeed only once per binding.
 */
package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchWaresPoolActivity_ViewBinding implements Unbinder {

    public SearchWaresPoolActivity target;
    public View panel3Btn1View;
    public View panel3Btn2View;
    public View panel3Btn3View;
    public View panel3Btn4View;
    public View actionBtn1View;
    public View actionBtn2View;
    public View outsideAreaView;

    /**
     * Utils.findRequiredView throws when an id is missing from the root, so the layout must
     * contain all seven views. The description string names the handler for that failure message.
     * Indices 0 to 6 follow the same order as those handler names.
     */
    public SearchWaresPoolActivity_ViewBinding(SearchWaresPoolActivity target, View root) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(root, R.id.panel3Btn1, "method 'onPanel3Btn1Clicked'");
        panel3Btn1View = view;
        view.setOnClickListener(new SearchWaresPoolClickListener(target, 0));

        view = Utils.findRequiredView(root, R.id.panel3Btn2, "method 'onPanel3Btn2Clicked'");
        panel3Btn2View = view;
        view.setOnClickListener(new SearchWaresPoolClickListener(target, 1));

        view = Utils.findRequiredView(root, R.id.panel3Btn3, "method 'onPanel3Btn3Clicked'");
        panel3Btn3View = view;
        view.setOnClickListener(new SearchWaresPoolClickListener(target, 2));

        view = Utils.findRequiredView(root, R.id.panel3Btn4, "method 'onPanel3Btn4Clicked'");
        panel3Btn4View = view;
        view.setOnClickListener(new SearchWaresPoolClickListener(target, 3));

        view = Utils.findRequiredView(root, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
        actionBtn1View = view;
        view.setOnClickListener(new SearchWaresPoolClickListener(target, 4));

        view = Utils.findRequiredView(root, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
        actionBtn2View = view;
        view.setOnClickListener(new SearchWaresPoolClickListener(target, 5));

        view = Utils.findRequiredView(root, R.id.outsideArea, "method 'onOutsideAreaClicked'");
        outsideAreaView = view;
        view.setOnClickListener(new SearchWaresPoolClickListener(target, 6));
    }

    @Override
    public final void unbind() {
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        panel3Btn1View.setOnClickListener(null); panel3Btn1View = null;

        panel3Btn2View.setOnClickListener(null); panel3Btn2View = null;

        panel3Btn3View.setOnClickListener(null); panel3Btn3View = null;

        panel3Btn4View.setOnClickListener(null); panel3Btn4View = null;

        actionBtn1View.setOnClickListener(null); actionBtn1View = null;

        actionBtn2View.setOnClickListener(null); actionBtn2View = null;

        outsideAreaView.setOnClickListener(null); outsideAreaView = null;
    }
}
