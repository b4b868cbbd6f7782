/*
 * Connects the fragment's clickable views to click listeners and later removes them. The
 * constructor looks up each required view, keeps it in a field and gives it a listener whose
 * index, 1 to 9 or 0, picks the fragment handler named in the lookup description. unbind must run
 * exactly once: it drops the target, removes every listener and nulls the view fields.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class EditWaresInfoFragment_ViewBinding implements Unbinder {
    public EditWaresInfoFragment target;

    public View panel2Btn11;
    public View panel2Btn12;
    public View panel2Btn21;
    public View panel2Btn22;
    public View panel1Layout1;
    public View panel2Layout3;
    public View panel2Layout4;
    public View panel2Layout7;
    public View actionBtn1;
    public View actionBtn2;

    public EditWaresInfoFragment_ViewBinding(EditWaresInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the layout has no such view, so every
        // one of these ids must exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.panel2Btn11, "method 'onPanel2Btn11Clicked'");
        panel2Btn11 = view;
        view.setOnClickListener(new EditWaresInfoFragmentClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.panel2Btn12, "method 'onPanel2Btn12Clicked'");
        panel2Btn12 = view;
        view.setOnClickListener(new EditWaresInfoFragmentClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.panel2Btn21, "method 'onPanel2Btn21Clicked'");
        panel2Btn21 = view;
        view.setOnClickListener(new EditWaresInfoFragmentClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.panel2Btn22, "method 'onPanel2Btn22Clicked'");
        panel2Btn22 = view;
        view.setOnClickListener(new EditWaresInfoFragmentClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.panel1Layout1, "method 'onPanel1Layout1Clicked'");
        panel1Layout1 = view;
        view.setOnClickListener(new EditWaresInfoFragmentClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.panel2Layout3, "method 'onPanel2Layout3Clicked'");
        panel2Layout3 = view;
        view.setOnClickListener(new EditWaresInfoFragmentClickListener(target, 6));
        view = Utils.findRequiredView(source, R.id.panel2Layout4, "method 'onPanel2Layout4Clicked'");
        panel2Layout4 = view;
        view.setOnClickListener(new EditWaresInfoFragmentClickListener(target, 7));
        view = Utils.findRequiredView(source, R.id.panel2Layout7, "method 'onPanel2Layout7Clicked'");
        panel2Layout7 = view;
        view.setOnClickListener(new EditWaresInfoFragmentClickListener(target, 8));
        view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
        actionBtn1 = view;
        view.setOnClickListener(new EditWaresInfoFragmentClickListener(target, 9));
        view = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
        actionBtn2 = view;
        // actionBtn2 takes index 0, while the other views use 1 through 9 in declaration order.
        view.setOnClickListener(new EditWaresInfoFragmentClickListener(target, 0));
    }

    @Override
    public final void unbind() {
        // A second call fails here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener frees the views from their hold on the fragment once the bindings
        // are cleared.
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
        panel2Layout7.setOnClickListener(null);
        panel2Layout7 = null;
        actionBtn1.setOnClickListener(null);
        actionBtn1 = null;
        actionBtn2.setOnClickListener(null);
        actionBtn2 = null;

    }
}
