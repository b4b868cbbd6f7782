/*
 * Attaches a SupplierManageClickListener to each of the twelve panel views of
 * SupplierManageFragment, each with its own selector: panels 1 to 9 use selectors 3 to 11, and
 * panels 10 to 12 use 0 to 2. unbind removes every listener and drops each view reference. A
 * second unbind throws, because the fragment reference is already null.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SupplierManageFragment_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind runs; the null check in unbind relies on this.
     */
    public SupplierManageFragment supplierFagment;
    public View mLayout12View;
    public View mLayout11View;
    public View mLayout10View;

    public View mLayout9View;

    public View mLayout8View;

    public View mLayout7View;

    public View mLayout6View;

    public View mLayout5View;

    public View mLayout4View;

    public View mLayout3View;

    public View mLayout2View;

    public View mLayout1View;

    /**
     * findRequiredView throws when the layout lacks a panel id, so all twelve panels must exist.
     * Each selector number has to match the handler that SupplierManageClickListener calls for it,
     * as given by the description strings.
     */
    public SupplierManageFragment_ViewBinding(SupplierManageFragment supplierFagment, View view) {
        this.supplierFagment = supplierFagment;
        mLayout1View = Utils.findRequiredView(view, R.id.panel2Layout1, "method 'onPanel2Layout1Clicked'");
        mLayout1View.setOnClickListener(new SupplierManageClickListener(supplierFagment, 3));

        mLayout2View = Utils.findRequiredView(view, R.id.panel2Layout2, "method 'onPanel2Layout2Clicked'");
        mLayout2View.setOnClickListener(new SupplierManageClickListener(supplierFagment, 4));

        mLayout3View = Utils.findRequiredView(view, R.id.panel2Layout3, "method 'onPanel2Layout3Clicked'");
        mLayout3View.setOnClickListener(new SupplierManageClickListener(supplierFagment, 5));

        mLayout4View = Utils.findRequiredView(view, R.id.panel2Layout4, "method 'onPanel2Layout4Clicked'");
        mLayout4View.setOnClickListener(new SupplierManageClickListener(supplierFagment, 6));

        mLayout5View = Utils.findRequiredView(view, R.id.panel2Layout5, "method 'onPanel2Layout5Clicked'");
        mLayout5View.setOnClickListener(new SupplierManageClickListener(supplierFagment, 7));

        mLayout6View = Utils.findRequiredView(view, R.id.panel2Layout6, "method 'onPanel2Layout6Clicked'");
        mLayout6View.setOnClickListener(new SupplierManageClickListener(supplierFagment, 8));

        mLayout7View = Utils.findRequiredView(view, R.id.panel2Layout7, "method 'onPanel2Layout7Clicked'");
        mLayout7View.setOnClickListener(new SupplierManageClickListener(supplierFagment, 9));

        mLayout8View = Utils.findRequiredView(view, R.id.panel2Layout8, "method 'onPanel2Layout8Clicked'");
        mLayout8View.setOnClickListener(new SupplierManageClickListener(supplierFagment, 10));

        mLayout9View = Utils.findRequiredView(view, R.id.panel2Layout9, "method 'onPanel2Layout9Clicked'");
        mLayout9View.setOnClickListener(new SupplierManageClickListener(supplierFagment, 11));

        mLayout10View = Utils.findRequiredView(view, R.id.panel2Layout10, "method 'onPanel2Layout10Clicked'");
        mLayout10View.setOnClickListener(new SupplierManageClickListener(supplierFagment, 0));

        mLayout11View = Utils.findRequiredView(view, R.id.panel2Layout11, "method 'onPanel2Layout11Clicked'");
        mLayout11View.setOnClickListener(new SupplierManageClickListener(supplierFagment, 1));

        mLayout12View = Utils.findRequiredView(view, R.id.panel2Layout12, "method 'onPanel2Layout12Clicked'");
        mLayout12View.setOnClickListener(new SupplierManageClickListener(supplierFagment, 2));
    }

    @Override
    public final void unbind() {
        if (supplierFagment != null) {
            supplierFagment = null;
            mLayout1View.setOnClickListener(null);
            mLayout1View = null;
            mLayout2View.setOnClickListener(null);
            mLayout2View = null;
            mLayout3View.setOnClickListener(null);
            mLayout3View = null;
            mLayout4View.setOnClickListener(null);
            mLayout4View = null;
            mLayout5View.setOnClickListener(null);
            mLayout5View = null;
            mLayout6View.setOnClickListener(null);
            mLayout6View = null;
            mLayout7View.setOnClickListener(null);
            mLayout7View = null;
            mLayout8View.setOnClickListener(null);
            mLayout8View = null;
            mLayout9View.setOnClickListener(null);
            mLayout9View = null;
            mLayout10View.setOnClickListener(null);
            mLayout10View = null;
            mLayout11View.setOnClickListener(null);
            mLayout11View = null;
            mLayout12View.setOnClickListener(null);
            mLayout12View = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
