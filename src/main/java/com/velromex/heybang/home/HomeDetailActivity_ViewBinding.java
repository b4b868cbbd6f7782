/*
 * Wires ten views of HomeDetailActivity to click listeners and removes them again. The constructor
 * looks up each view by id and gives it its own DetailClickListener index, from 1 to 9 and then 0.
 * A main view and its alternate, such as actionView1 and actionView1_alt, share a target method
 * but get different indices. unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.velromex.heybang.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class HomeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: it is set to null at the start of unbind, and a null value makes
     * any later unbind throw.
     */
    public HomeDetailActivity target;

    public View searchView;
    public View stateText2View;
    public View inputLayoutView;
    public View inputLayout2View;
    public View actionView1View;
    public View actionView1AltView;
    public View actionView2View;
    public View actionView2AltView;
    public View actionView3View;
    public View actionView3AltView;

    /**
     * findRequiredView's description string names the handler method for its error message when a
     * view is missing. Each view is stored in a field so unbind can detach its listener later.
     */
    public HomeDetailActivity_ViewBinding(final HomeDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.searchView, "method 'onActionSearchClicked'");
        searchView = view;
        view.setOnClickListener(new DetailClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.stateText2, "method 'onStateText2Clicked'");
        stateText2View = view;
        view.setOnClickListener(new DetailClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.inputLayout, "method 'onInputLayoutClicked'");
        inputLayoutView = view;
        view.setOnClickListener(new DetailClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.inputLayout2, "method 'onInputLayout2Clicked'");
        inputLayout2View = view;
        view.setOnClickListener(new DetailClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.actionView1, "method 'onActionView1Clicked'");
        actionView1View = view;
        view.setOnClickListener(new DetailClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.actionView1_alt, "method 'onActionView1Clicked'");
        actionView1AltView = view;
        view.setOnClickListener(new DetailClickListener(target, 6));
        view = Utils.findRequiredView(source, R.id.actionView2, "method 'onActionView2Clicked'");
        actionView2View = view;
        view.setOnClickListener(new DetailClickListener(target, 7));
        view = Utils.findRequiredView(source, R.id.actionView2_alt, "method 'onActionView2Clicked'");
        actionView2AltView = view;
        view.setOnClickListener(new DetailClickListener(target, 8));
        view = Utils.findRequiredView(source, R.id.actionView3, "method 'onActionView3Clicked'");
        actionView3View = view;
        view.setOnClickListener(new DetailClickListener(target, 9));
        view = Utils.findRequiredView(source, R.id.actionView3_alt, "method 'onActionView3Clicked'");
        actionView3AltView = view;
        view.setOnClickListener(new DetailClickListener(target, 0));
    }

    /**
     * Every listener is set to null and every view field cleared, so the views keep no reference
     * to the activity after unbinding.
     */
    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        searchView.setOnClickListener(null);
        searchView = null;
        stateText2View.setOnClickListener(null);
        stateText2View = null;
        inputLayoutView.setOnClickListener(null);
        inputLayoutView = null;
        inputLayout2View.setOnClickListener(null);
        inputLayout2View = null;
        actionView1View.setOnClickListener(null);
        actionView1View = null;
        actionView1AltView.setOnClickListener(null);
        actionView1AltView = null;
        actionView2View.setOnClickListener(null);
        actionView2View = null;
        actionView2AltView.setOnClickListener(null);
        actionView2AltView = null;
        actionView3View.setOnClickListener(null);
        actionView3View = null;
        actionView3AltView.setOnClickListener(null);
        actionView3AltView = null;
    }
}
