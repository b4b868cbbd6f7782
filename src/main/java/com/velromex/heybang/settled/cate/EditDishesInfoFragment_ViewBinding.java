/*
 * Binds the nine clickable views of EditDishesInfoFragment by id and attaches one
 * EditDishesInfoClickListener per view. Each listener carries the fragment and an index from 0 to
 * 8, in the order the views are bound here. unbind detaches every listener and clears the
 * references. It may run only once, since a second call finds target null and throws.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class EditDishesInfoFragment_ViewBinding implements Unbinder {

    /**
     * Cleared first in unbind, so null marks the binding as already released.
     */
    public EditDishesInfoFragment target;

    public View panel2Btn11;
    public View panel2Btn12;
    public View panel2Btn21;
    public View panel2Btn22;
    public View panel1Layout1;
    public View panel2Layout3;
    public View panel2Layout4;
    public View actionBtn1;
    public View actionBtn2;

    /**
     * findRequiredView throws when the id is missing from source, and the description string names
     * the handler in that error. Only the index passed to each listener tells the nine views
     * apart, so a new view needs an unused index.
     */
    public EditDishesInfoFragment_ViewBinding(EditDishesInfoFragment target, View source) {
        this.target = target;

        View viewSource = Utils.findRequiredView(source, R.id.panel2Btn11, "method 'onPanel2Btn11Clicked'");
        panel2Btn11 = viewSource;
        viewSource.setOnClickListener(new EditDishesInfoClickListener(target, 0));

        viewSource = Utils.findRequiredView(source, R.id.panel2Btn12, "method 'onPanel2Btn12Clicked'");
        panel2Btn12 = viewSource;
        viewSource.setOnClickListener(new EditDishesInfoClickListener(target, 1));

        viewSource = Utils.findRequiredView(source, R.id.panel2Btn21, "method 'onPanel2Btn21Clicked'");
        panel2Btn21 = viewSource;
        viewSource.setOnClickListener(new EditDishesInfoClickListener(target, 2));

        viewSource = Utils.findRequiredView(source, R.id.panel2Btn22, "method 'onPanel2Btn22Clicked'");
        panel2Btn22 = viewSource;
        viewSource.setOnClickListener(new EditDishesInfoClickListener(target, 3));

        viewSource = Utils.findRequiredView(source, R.id.panel1Layout1, "method 'onPanel1Layout1Clicked'");
        panel1Layout1 = viewSource;
        viewSource.setOnClickListener(new EditDishesInfoClickListener(target, 4));

        viewSource = Utils.findRequiredView(source, R.id.panel2Layout3, "method 'onPanel2Layout3Clicked'");
        panel2Layout3 = viewSource;
        viewSource.setOnClickListener(new EditDishesInfoClickListener(target, 5));

        viewSource = Utils.findRequiredView(source, R.id.panel2Layout4, "method 'onPanel2Layout4Clicked'");
        panel2Layout4 = viewSource;
        viewSource.setOnClickListener(new EditDishesInfoClickListener(target, 6));

        viewSource = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
        actionBtn1 = viewSource;
        viewSource.setOnClickListener(new EditDishesInfoClickListener(target, 7));

        viewSource = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
        actionBtn2 = viewSource;
        viewSource.setOnClickListener(new EditDishesInfoClickListener(target, 8));
    }

    @Override
    public final void unbind() {
        // Target is read into a local before being cleared, so the double-unbind check runs before
        // any state changes.
        EditDishesInfoFragment realTarget = this.target;
        if (realTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Removing each listener drops its reference to the fragment, and nulling the field
        // releases the view.
        panel2Btn11.setOnClickListener(null);
        panel2Btn11 = null;

        panel2Btn12.setOnClickListener(null);
        panel2Btn12 = null;

        panel2Btn21.setOnClickListener(null);
        panel2Btn21 = null;

        panel2Btn22.setOnClickListener(null);
        panel2Btn22 = null;

        panel1Layout1.setOnClickListener(null);
        panel1Layout1 = null;

        panel2Layout3.setOnClickListener(null);
        panel2Layout3 = null;

        panel2Layout4.setOnClickListener(null);
        panel2Layout4 = null;

        actionBtn1.setOnClickListener(null);
        actionBtn1 = null;

        actionBtn2.setOnClickListener(null);
        actionBtn2 = null;
    }
}
