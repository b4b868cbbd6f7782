/*
 * Connects five clickable views of AppSettingsActivity to AppSettingsClickListener instances, each
 * built with the activity and an index from 0 to 4. The constructor keeps the target and every
 * found view in fields so unbind can detach each listener and drop the references. target also
 * serves as the bound flag: non-null from construction to the first unbind, null after it.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class AppSettingsActivity_ViewBinding implements Unbinder {
    public AppSettingsActivity target;

    /**
     * Each view field exists only so unbind can remove its listener; all are null after unbind.
     */
    public View panel1Section1View;
    public View panel2Section3View;
    public View panel3Section2View;
    public View panel4Section1View;
    public View panel4Section2View;


    // ----------------------------------------------------------------------
    // 继承自 Unbinder 的函数
    // ----------------------------------------------------------------------

    @Override
    public final void unbind() {
        // A null target means unbind already ran, so a repeat throws here instead of hitting the
        // nulled view fields with a NullPointerException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views, so the binding counts as unbound even if a later line throws.
        target = null;

        // Each view first loses its listener and then the reference, leaving no link between this
        // binding and the view.
        panel1Section1View.setOnClickListener(null);
        panel1Section1View = null;
        panel2Section3View.setOnClickListener(null);
        panel2Section3View = null;
        panel3Section2View.setOnClickListener(null);
        panel3Section2View = null;
        panel4Section1View.setOnClickListener(null);
        panel4Section1View = null;
        panel4Section2View.setOnClickListener(null);
        panel4Section2View = null;
    }


    // ......................................................................
    // 构造函数
    // ......................................................................

    public AppSettingsActivity_ViewBinding(AppSettingsActivity target, View source)
    {
        this.target = target;

        // -----
        panel1Section1View = Utils.findRequiredView(
                source, R.id.panel1Section1,
                "method 'onPanel1Section1Clicked'"
        );
        // The index differs per view, from 0 here up to 4 for panel4Section2; the description
        // string only feeds the missing-view error message.
        panel1Section1View.setOnClickListener(new AppSettingsClickListener(target, 0));
        // -----
        panel2Section3View = Utils.findRequiredView(
                source, R.id.panel2Section3,
                "method 'onPanel2Section3Clicked'"
        );
        panel2Section3View.setOnClickListener(new AppSettingsClickListener(target, 1));
        // -----
        panel3Section2View = Utils.findRequiredView(
                source, R.id.panel3Section2,
                "method 'onPanel3Section2Clicked'"
        );
        panel3Section2View.setOnClickListener(new AppSettingsClickListener(target, 2));
        // -----
        panel4Section1View = Utils.findRequiredView(
                source, R.id.panel4Section1,
                "method 'onPanel4Section1Clicked'"
        );
        panel4Section1View.setOnClickListener(new AppSettingsClickListener(target, 3));
        // -----
        panel4Section2View = Utils.findRequiredView(
                source, R.id.panel4Section2,
                "method 'onPanel4Section2Clicked'"
        );
        panel4Section2View.setOnClickListener(new AppSettingsClickListener(target, 4));
    }
}
