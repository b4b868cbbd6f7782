/*
 * Wires click handling for twenty-four required views of a CateOrderPaymentActivity layout and
 * removes it on unbind. The constructor looks each view up by id in source, keeps it in a field
 * and sets a new CateOrderPaymentClickListener made from the activity and an integer from 0 to 23,
 * with each integer used once. Several handler names cover more than one view, so there are more
 * fields than handler names. unbind needs a fully constructed binding and can run only once.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CateOrderPaymentActivity_ViewBinding implements Unbinder {
    public CateOrderPaymentActivity target;

    /**
     * Names ending in 1, 2 or 3 mark separate views bound to one handler name; panel1Text2View1 to
     * View3, for example, share onPanel1Text2Clicked but use three different ids.
     */
    public View actionText1View;
    public View actionText2View;
    public View actionBtnView;
    public View panel3Layout1View;
    public View panel3Layout2View;
    public View panel1Text1View1;
    public View panel1Text1View2;
    public View panel1Text2View1;
    public View panel1Text2View2;
    public View panel1Text2View3;
    public View panel1Layout3View;
    public View panel1Layout16View;
    public View panel2Layout3View;
    public View panel2Layout4View;
    public View panel2Layout5View;
    public View panel4Layout2View;
    public View panel4Layout3View;
    public View panel1Layout11View1;
    public View panel1Layout11View2;
    public View panel1Layout12View;
    public View panel1Layout13View;
    public View panel1Layout15View1;
    public View panel1Layout15View2;
    public View panel1Layout15View3;

    public CateOrderPaymentActivity_ViewBinding(final CateOrderPaymentActivity target, View source) {
        this.target = target;

        View view;
        // The quoted handler name only appears in the exception findRequiredView throws when the
        // id is absent; actionText1 takes 10, which shows the integers do not follow lookup order.
        view = Utils.findRequiredView(source, 2131361925, "method 'onActionText1Clicked'");
        actionText1View = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 10));
        // Same id as actionText2 in CateOrderDetailActivity_ViewBinding, given 16 here.
        view = Utils.findRequiredView(source, 2131361929, "method 'onActionText2Clicked'");
        actionText2View = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 16));
        // From here the integers run from 17 to 23 across the panel1Layout11, 12, 13 and 15 views,
        // then restart at 0 with panel1Layout16.
        view = Utils.findRequiredView(source, 2131362968, "method 'onPanel1Layout11Clicked'");
        panel1Layout11View1 = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 17));
        view = Utils.findRequiredView(source, 2131362969, "method 'onPanel1Layout11Clicked'");
        panel1Layout11View2 = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 18));
        view = Utils.findRequiredView(source, 2131362970, "method 'onPanel1Layout12Clicked'");
        panel1Layout12View = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 19));
        view = Utils.findRequiredView(source, 2131362971, "method 'onPanel1Layout13Clicked'");
        panel1Layout13View = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 20));
        // The three views sharing onPanel1Layout15Clicked sit at ids 2131362973, 2131362988 and
        // 2131362989, each with its own listener built with 21, 22 and 23.
        view = Utils.findRequiredView(source, 2131362973, "method 'onPanel1Layout15Clicked'");
        panel1Layout15View1 = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 21));
        view = Utils.findRequiredView(source, 2131362988, "method 'onPanel1Layout15Clicked'");
        panel1Layout15View2 = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 22));
        view = Utils.findRequiredView(source, 2131362989, "method 'onPanel1Layout15Clicked'");
        panel1Layout15View3 = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 23));
        view = Utils.findRequiredView(source, 2131362974, "method 'onPanel1Layout16Clicked'");
        panel1Layout16View = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 0));
        // The two panel1Text1 views reuse onPanel1Text1Clicked with 1 and 2, and the three
        // panel1Text2 views that follow take 3 to 5.
        view = Utils.findRequiredView(source, 2131363013, "method 'onPanel1Text1Clicked'");
        panel1Text1View1 = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 1));
        view = Utils.findRequiredView(source, 2131362977, "method 'onPanel1Text1Clicked'");
        panel1Text1View2 = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 2));
        view = Utils.findRequiredView(source, 2131363014, "method 'onPanel1Text2Clicked'");
        panel1Text2View1 = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 3));
        view = Utils.findRequiredView(source, 2131362978, "method 'onPanel1Text2Clicked'");
        panel1Text2View2 = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 4));
        view = Utils.findRequiredView(source, 2131362979, "method 'onPanel1Text2Clicked'");
        panel1Text2View3 = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 5));
        view = Utils.findRequiredView(source, 2131362980, "method 'onPanel1Layout3Clicked'");
        panel1Layout3View = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 6));
        view = Utils.findRequiredView(source, 2131363109, "method 'onPanel2Layout3Clicked'");
        panel2Layout3View = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 7));
        view = Utils.findRequiredView(source, 2131363112, "method 'onPanel2Layout4Clicked'");
        panel2Layout4View = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 8));
        view = Utils.findRequiredView(source, 2131363115, "method 'onPanel2Layout5Clicked'");
        panel2Layout5View = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 9));
        // After panel2Layout5 takes 9, the sequence skips 10, which actionText1 already uses, and
        // continues with 11 to 14 for the panel3 and panel4 views.
        view = Utils.findRequiredView(source, 2131363219, "method 'onPanel3Layout1Clicked'");
        panel3Layout1View = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 11));
        view = Utils.findRequiredView(source, 2131363220, "method 'onPanel3Layout2Clicked'");
        panel3Layout2View = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 12));
        view = Utils.findRequiredView(source, 2131363281, "method 'onPanel4Layout2Clicked'");
        panel4Layout2View = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 13));
        view = Utils.findRequiredView(source, 2131363282, "method 'onPanel4Layout3Clicked'");
        panel4Layout3View = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 14));
        // Id 2131361858 is also the one CateOrderAddressListActivity_ViewBinding binds to
        // onClicked; here it is actionBtn with 15, the last lookup.
        view = Utils.findRequiredView(source, 2131361858, "method 'onActionBtnClicked'");
        actionBtnView = view;
        view.setOnClickListener(new CateOrderPaymentClickListener(target, 15));
    }

    @Override
    public final void unbind() {
        // target is the only guard against a second unbind; it is cleared first so that a repeat
        // call throws IllegalStateException before any view field, already null, is dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removal covers all twenty-four fields in the constructor's order; a view added to the
        // constructor needs a matching pair of lines here, or it keeps its listener.
        actionText1View.setOnClickListener(null);
        actionText1View = null;
        actionText2View.setOnClickListener(null);
        actionText2View = null;
        panel1Layout11View1.setOnClickListener(null);
        panel1Layout11View1 = null;
        panel1Layout11View2.setOnClickListener(null);
        panel1Layout11View2 = null;
        panel1Layout12View.setOnClickListener(null);
        panel1Layout12View = null;
        panel1Layout13View.setOnClickListener(null);
        panel1Layout13View = null;
        panel1Layout15View1.setOnClickListener(null);
        panel1Layout15View1 = null;
        panel1Layout15View2.setOnClickListener(null);
        panel1Layout15View2 = null;
        panel1Layout15View3.setOnClickListener(null);
        panel1Layout15View3 = null;
        panel1Layout16View.setOnClickListener(null);
        panel1Layout16View = null;
        panel1Text1View1.setOnClickListener(null);
        panel1Text1View1 = null;
        panel1Text1View2.setOnClickListener(null);
        panel1Text1View2 = null;
        panel1Text2View1.setOnClickListener(null);
        panel1Text2View1 = null;
        panel1Text2View2.setOnClickListener(null);
        panel1Text2View2 = null;
        panel1Text2View3.setOnClickListener(null);
        panel1Text2View3 = null;
        panel1Layout3View.setOnClickListener(null);
        panel1Layout3View = null;
        panel2Layout3View.setOnClickListener(null);
        panel2Layout3View = null;
        panel2Layout4View.setOnClickListener(null);
        panel2Layout4View = null;
        panel2Layout5View.setOnClickListener(null);
        panel2Layout5View = null;
        panel3Layout1View.setOnClickListener(null);
        panel3Layout1View = null;
        panel3Layout2View.setOnClickListener(null);
        panel3Layout2View = null;
        panel4Layout2View.setOnClickListener(null);
        panel4Layout2View = null;
        panel4Layout3View.setOnClickListener(null);
        panel4Layout3View = null;
        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
    }
}
