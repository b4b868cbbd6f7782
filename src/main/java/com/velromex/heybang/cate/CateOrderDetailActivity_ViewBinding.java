/*
 * Attaches click listeners to seventeen required views of a CateOrderDetailActivity layout and
 * detaches them on unbind. Each view is found by id in source, kept in a field so unbind can reach
 * it, and given its own ActivityClickListener built from the activity and an integer. The integers
 * 0 to 16 are each used once and do not follow the order of the lookups. The target field only
 * serves to detect a repeated unbind.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CateOrderDetailActivity_ViewBinding implements Unbinder {
    public CateOrderDetailActivity target;

    /**
     * One field per bound view; views that share a handler name, such as the two mask views and
     * the three top layouts, still get separate fields so that each listener can be removed.
     */
    public View actionTextView;
    public View actionText2View;
    public View appBar2IconView;
    public View appBar2RIconView;
    public View maskView1;
    public View panel1Action1View;
    public View panel1Action2View;
    public View panel1Action3View;
    public View panel2Layout3View;
    public View panelAction1View;
    public View panelAction2View;
    public View panelAction3View;
    public View panelAction4View;
    public View topLayoutView2;
    public View topLayoutView3;
    public View topLayoutView1;
    public View maskView2;

    public CateOrderDetailActivity_ViewBinding(final CateOrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredView throws if an id is missing from source and names the quoted handler in
        // the message; because lookups run in order, views found before the missing one already
        // hold listeners when it throws.
        View view;
        view = Utils.findRequiredView(source, 2131361992, "method 'onAppBar2IconClicked'");
        appBar2IconView = view;
        view.setOnClickListener(new ActivityClickListener(target, 8));
        view = Utils.findRequiredView(source, 2131361993, "method 'onAppBar2RIconClicked'");
        appBar2RIconView = view;
        view.setOnClickListener(new ActivityClickListener(target, 9));
        // maskView1 and maskView2 come from different ids but carry the same handler name; each
        // gets its own listener, built with 10 and 11.
        view = Utils.findRequiredView(source, 2131362753, "method 'onMaskViewClicked'");
        maskView1 = view;
        view.setOnClickListener(new ActivityClickListener(target, 10));
        view = Utils.findRequiredView(source, 2131363761, "method 'onMaskViewClicked'");
        maskView2 = view;
        view.setOnClickListener(new ActivityClickListener(target, 11));
        // The three views sharing onTopLayoutClicked likewise get separate listeners, built with
        // 12, 13 and 14.
        view = Utils.findRequiredView(source, 2131363760, "method 'onTopLayoutClicked'");
        topLayoutView1 = view;
        view.setOnClickListener(new ActivityClickListener(target, 12));
        view = Utils.findRequiredView(source, 2131363756, "method 'onTopLayoutClicked'");
        topLayoutView2 = view;
        view.setOnClickListener(new ActivityClickListener(target, 13));
        view = Utils.findRequiredView(source, 2131363759, "method 'onTopLayoutClicked'");
        topLayoutView3 = view;
        view.setOnClickListener(new ActivityClickListener(target, 14));
        view = Utils.findRequiredView(source, 2131361924, "method 'onActionTextClicked'");
        actionTextView = view;
        view.setOnClickListener(new ActivityClickListener(target, 15));
        view = Utils.findRequiredView(source, 2131363359, "method 'onPanelAction1Clicked'");
        panelAction1View = view;
        view.setOnClickListener(new ActivityClickListener(target, 16));
        // The numbering wraps here: panelAction2 gets 0, and the views that follow take 1 through
        // 7.
        view = Utils.findRequiredView(source, 2131363360, "method 'onPanelAction2Clicked'");
        panelAction2View = view;
        view.setOnClickListener(new ActivityClickListener(target, 0));
        view = Utils.findRequiredView(source, 2131363361, "method 'onPanelAction3Clicked'");
        panelAction3View = view;
        view.setOnClickListener(new ActivityClickListener(target, 1));
        view = Utils.findRequiredView(source, 2131363362, "method 'onPanelAction4Clicked'");
        panelAction4View = view;
        view.setOnClickListener(new ActivityClickListener(target, 2));
        view = Utils.findRequiredView(source, 2131362902, "method 'onPanel1Action1Clicked'");
        panel1Action1View = view;
        view.setOnClickListener(new ActivityClickListener(target, 3));
        view = Utils.findRequiredView(source, 2131362903, "method 'onPanel1Action2Clicked'");
        panel1Action2View = view;
        view.setOnClickListener(new ActivityClickListener(target, 4));
        view = Utils.findRequiredView(source, 2131362904, "method 'onPanel1Action3Clicked'");
        panel1Action3View = view;
        view.setOnClickListener(new ActivityClickListener(target, 5));
        view = Utils.findRequiredView(source, 2131363109, "method 'onPanel2Layout3Clicked'");
        panel2Layout3View = view;
        view.setOnClickListener(new ActivityClickListener(target, 6));
        // Id 2131361929 is bound as actionText2 by CateOrderPaymentActivity_ViewBinding too, and
        // 2131363109 above appears there as panel2Layout3.
        view = Utils.findRequiredView(source, 2131361929, "method 'onActionText2Clicked'");
        actionText2View = view;
        view.setOnClickListener(new ActivityClickListener(target, 7));
    }

    @Override
    public final void unbind() {
        // target is checked and cleared before any view is touched, so a second call throws
        // IllegalStateException instead of failing on a view field that is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is removed before its field is dropped, so the views no longer hold
        // listeners built with the activity.
        appBar2IconView.setOnClickListener(null);
        appBar2IconView = null;
        appBar2RIconView.setOnClickListener(null);
        appBar2RIconView = null;
        maskView1.setOnClickListener(null);
        maskView1 = null;
        maskView2.setOnClickListener(null);
        maskView2 = null;
        topLayoutView1.setOnClickListener(null);
        topLayoutView1 = null;
        topLayoutView2.setOnClickListener(null);
        topLayoutView2 = null;
        topLayoutView3.setOnClickListener(null);
        topLayoutView3 = null;
        actionTextView.setOnClickListener(null);
        actionTextView = null;
        panelAction1View.setOnClickListener(null);
        panelAction1View = null;
        panelAction2View.setOnClickListener(null);
        panelAction2View = null;
        panelAction3View.setOnClickListener(null);
        panelAction3View = null;
        panelAction4View.setOnClickListener(null);
        panelAction4View = null;
        panel1Action1View.setOnClickListener(null);
        panel1Action1View = null;
        panel1Action2View.setOnClickListener(null);
        panel1Action2View = null;
        panel1Action3View.setOnClickListener(null);
        panel1Action3View = null;
        panel2Layout3View.setOnClickListener(null);
        panel2Layout3View = null;
        actionText2View.setOnClickListener(null);
        actionText2View = null;
    }
}
