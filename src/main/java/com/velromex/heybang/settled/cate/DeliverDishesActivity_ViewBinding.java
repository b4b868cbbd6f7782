/*
 * Butter Knife binding for the four-panel menu screen. The constructor finds each required panel
 * view and sets a DeliverDishesClickListener on it for the target. The listeners get indexes 0 to
 * 3 in panel order. unbind removes those listeners and drops the view references.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DeliverDishesActivity_ViewBinding implements Unbinder {
    public DeliverDishesActivity target;
    /**
     * The panel views are kept so unbind can remove the click listeners it installed.
     */
    public View panel1View;
    public View panel2View;
    public View panel3View;
    public View panel4View;


    /**
     * A missing panel id makes findRequiredView throw, and the quoted text names the handler
     * method in that error.
     */
    public DeliverDishesActivity_ViewBinding(final DeliverDishesActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.panel1Layout, "method 'onPanel1LayoutClicked'");
        this.panel1View = view;
        view.setOnClickListener(new DeliverDishesClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.panel2Layout, "method 'onPanel2LayoutClicked'");
        this.panel2View = view;
        view.setOnClickListener(new DeliverDishesClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.panel3Layout, "method 'onPanel3LayoutClicked'");
        this.panel3View = view;
        view.setOnClickListener(new DeliverDishesClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.panel4Layout, "method 'onPanel4LayoutClicked'");
        this.panel4View = view;
        view.setOnClickListener(new DeliverDishesClickListener(target, 3));
    }


    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.panel1View.setOnClickListener(null);
            this.panel1View = null;
            this.panel2View.setOnClickListener(null);
            this.panel2View = null;
            this.panel3View.setOnClickListener(null);
            this.panel3View = null;
            this.panel4View.setOnClickListener(null);
            this.panel4View = null;
        }
    }
}
