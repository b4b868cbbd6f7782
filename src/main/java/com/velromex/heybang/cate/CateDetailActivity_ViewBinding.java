/*
 * Binds six clickable views of CateDetailActivity, each to a CateDetailPanelClickListener with its
 * own index from 0 to 5 that tells the listener which handler to run. unbind removes every
 * listener and reference in the same order, and it throws if the bindings were already cleared.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CateDetailActivity_ViewBinding implements Unbinder {
    //视图绑定
    public CateDetailActivity target;

    public View panel1_sub_view;

    public View panel1_add_view;

    public View panel_action_view;

    public View action_bottom_view;

    public View panel3_layout_view;

    public View action_btn;

    public CateDetailActivity_ViewBinding(CateDetailActivity target, View source) {
        // Utils.findRequiredView throws when an id is absent from the layout, so all six ids must
        // exist in the activity's view.
        this.target = target;

        //when click
        View panel1_sub_v = Utils.findRequiredView(source,
                R.id.panel1Sub, "method 'onPanel1SubClicked'");
        this.panel1_sub_view = panel1_sub_v;
        // Index 0 is the panel's minus control, and index 1 below is its plus control.
        panel1_sub_v.setOnClickListener(new CateDetailPanelClickListener(target, 0));

        View panel1_add_v = Utils.findRequiredView(source,
                R.id.panel1Add, "method 'onPanel1AddClicked'");
        this.panel1_add_view = panel1_add_v;
        panel1_add_v.setOnClickListener(new CateDetailPanelClickListener(target, 1));

        View action_v = Utils.findRequiredView(source, R.id.panelAction, "method 'onPanelActionClicked'");
        this.panel_action_view = action_v;
        // Index 2 is the panel action view.
        action_v.setOnClickListener(new CateDetailPanelClickListener(target, 2));

        // The bottomLayout view is stored in action_bottom_view and gets index 3, while actionBtn
        // below is stored in action_btn and gets index 5. The local variable names run the other
        // way, so go by the ids when changing these.
        View action_btn_v = Utils.findRequiredView(source, R.id.bottomLayout,
                "method 'onActionBottomClicked'");
        this.action_bottom_view = action_btn_v;
        action_btn_v.setOnClickListener(new CateDetailPanelClickListener(target, 3));

        View panel3_v = Utils.findRequiredView(source, R.id.panel3Layout,
                "method 'onPanel3LayoutClicked'");
        this.panel3_layout_view = panel3_v;
        // Index 4 is the third panel's layout.
        panel3_v.setOnClickListener(new CateDetailPanelClickListener(target, 4));

        View action_bottom_v = Utils.findRequiredView(source, R.id.actionBtn,
                "method 'onActionBtnClicked'");
        this.action_btn = action_bottom_v;
        action_bottom_v.setOnClickListener(new CateDetailPanelClickListener(target, 5));
    }

    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first is what makes a repeated unbind fail at the check above.
        this.target = null;
        this.panel1_sub_view.setOnClickListener(null);
        this.panel1_sub_view = null;
        this.panel1_add_view.setOnClickListener(null);
        this.panel1_add_view = null;
        this.panel_action_view.setOnClickListener(null);
        this.panel_action_view = null;
        this.action_bottom_view.setOnClickListener(null);
        this.action_bottom_view = null;
        this.panel3_layout_view.setOnClickListener(null);
        this.panel3_layout_view = null;
        this.action_btn.setOnClickListener(null);
        this.action_btn = null;
    }
}
