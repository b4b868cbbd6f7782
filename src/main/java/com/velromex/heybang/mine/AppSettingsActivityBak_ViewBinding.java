/*
 * Attaches a click listener to each of twelve panel views of an AppSettingsActivityBak layout, all
 * at construction. Each view is found with ButterKnife's Utils.findRequiredView, which throws when
 * the id is absent from source and names the handler from the description string in its message.
 * Eleven views get an AddressPickListener and panel3_section_2 gets a ClickListener, each with its
 * own integer argument. No view or target reference is stored, so the listeners stay on the views
 * after unbind and unbind only records that it ran.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.drinks.ClickListener;

/**
 * Holds no references to the views it configures; the views keep their listeners for as long as
 * they exist.
 */
public class AppSettingsActivityBak_ViewBinding implements Unbinder {
    /**
     * The only state kept: false until the first unbind, true afterwards.
     */
    private boolean unbound;

    // ----------------------------------------------------------------------
    // 继承自 Unbinder 的函数
    // ----------------------------------------------------------------------

    @Override
    public final void unbind() {
        // With no references stored, there is nothing to clear; only a repeated unbind throws.
        if (unbound) throw new IllegalStateException("Bindings already cleared.");
        // Set after the check, so the first call passes and every later call throws
        // IllegalStateException.
        unbound = true;
    }


    // ......................................................................
    // 构造函数
    // ......................................................................

    public AppSettingsActivityBak_ViewBinding(
            AppSettingsActivityBak target,
            View source
    ) {
        // -----
        Utils.findRequiredView(
                source, R.id.panel1_section_1,
                "method 'onPanel1Section1Clicked'"
        ).setOnClickListener(new AddressPickListener(2));
        // -----
        Utils.findRequiredView(
                source, R.id.panel1_section_2,
                "method 'onPanel1Section2Clicked'"
        ).setOnClickListener(new AddressPickListener(3));
        // -----
        Utils.findRequiredView(
                source, R.id.panel1_section_3,
                "method 'onPanel1Section3Clicked'"
        ).setOnClickListener(new AddressPickListener(4));
        // -----
        Utils.findRequiredView(
                source, R.id.panel1_section_4,
                "method 'onPanel1Section4Clicked'"
        ).setOnClickListener(new AddressPickListener(5));
        // -----
        Utils.findRequiredView(
                source, R.id.panel2_section_1,
                "method 'onPanel2Section1Clicked'"
        ).setOnClickListener(new AddressPickListener(6));
        // -----
        Utils.findRequiredView(
                source, R.id.panel2_section_2,
                "method 'onPanel2Section2Clicked'"
        ).setOnClickListener(new AddressPickListener(7));
        // -----
        Utils.findRequiredView(
                source, R.id.panel2_section_3,
                "method 'onPanel2Section3Clicked'"
        ).setOnClickListener(new AddressPickListener(8));
        // -----
        Utils.findRequiredView(
                source, R.id.panel2_section_5,
                "method 'onPanel2Section5Clicked'"
        ).setOnClickListener(new AddressPickListener(9));
        // -----
        Utils.findRequiredView(
                source, R.id.panel3_section_1,
                "method 'onPanel3Section1Clicked'"
        ).setOnClickListener(new AddressPickListener(10));
        // -----
        Utils.findRequiredView(
                source, R.id.panel3_section_2,
                "method 'onPanel3Section2Clicked'"
        ).setOnClickListener(new ClickListener(29));
        // -----
        Utils.findRequiredView(
                source, R.id.panel4_section_1,
                "method 'onPanel4Section1Clicked'"
        ).setOnClickListener(new AddressPickListener(0));
        // -----
        Utils.findRequiredView(
                source, R.id.panel4_section_2,
                "method 'onPanel4Section2Clicked'"
        ).setOnClickListener(new AddressPickListener(1));
    }
}
