/*
 * Wires five views of the seller introduction layout to click listeners that call back into
 * SellerIntroductionActivity, and releases them again. The constructor looks up each view, keeps
 * it in a field and attaches a SellerIntroClickListener carrying its own index from 0 to 4. unbind
 * may run once and detaches every listener.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SellerIntroductionActivity_ViewBinding implements Unbinder {
    public SellerIntroductionActivity target;

    public View addressView1;
    public View addressView2;
    public View phoneView;

    public View section1View;
    public View section2View;

    public SellerIntroductionActivity_ViewBinding(SellerIntroductionActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView fails at once when the id is missing from the layout, and the quoted
        // description names the target method in the error.
        view = Utils.findRequiredView(source, R.id.panel1Address, "method 'onPanel1AddressClicked'");
        addressView1 = view;
        view.setOnClickListener(new SellerIntroClickListener(target, 0));

        // The two address views get distinct indexes, 0 and 1, although both are described as the
        // address method.
        view = Utils.findRequiredView(source, R.id.panel1Icon, "method 'onPanel1AddressClicked'");
        addressView2 = view;
        view.setOnClickListener(new SellerIntroClickListener(target, 1));

        view = Utils.findRequiredView(source, R.id.panel1Phone, "method 'onPanel1PhoneClicked'");
        phoneView = view;
        view.setOnClickListener(new SellerIntroClickListener(target, 2));

        view = Utils.findRequiredView(source, R.id.panel1Section1, "method 'onPanel1Section1Clicked'");
        section1View = view;
        view.setOnClickListener(new SellerIntroClickListener(target, 3));

        view = Utils.findRequiredView(source, R.id.panel1Section2, "method 'onPanel1Section2Clicked'");
        section2View = view;
        view.setOnClickListener(new SellerIntroClickListener(target, 4));
    }

    @Override
    public final void unbind() {
        SellerIntroductionActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the views, so a second unbind hits the exception above.
        target = null;

        // Removing each listener drops that listener's reference to the activity, so the activity
        // is no longer held through these views.
        addressView1.setOnClickListener(null);
        addressView1 = null;
        addressView2.setOnClickListener(null);
        addressView2 = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        section1View.setOnClickListener(null);
        section1View = null;
        section2View.setOnClickListener(null);
        section2View = null;
    }
}
