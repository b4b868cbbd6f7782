/*
 * Connects three clickable views in the settings activity's layout to its panel click handlers.
 * Each view gets its own SettingSectionClickListener, built with the activity and an index of 0, 1
 * or 2 in the order the views are found. unbind detaches all three listeners and drops every
 * reference; a second call throws.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PartakeCookbookSettingActivity_ViewBinding implements Unbinder {

    public PartakeCookbookSettingActivity target;
    public View panelSection1View;
    public View panelSection4View;
    public View panelSection5View;

    public PartakeCookbookSettingActivity_ViewBinding(PartakeCookbookSettingActivity target, View view) {
        this.target = target;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the handler in that error.
        View v1 = Utils.findRequiredView(view, 2131363395, "method 'onPanelSection1Clicked'");
        this.panelSection1View = v1;
        v1.setOnClickListener(new SettingSectionClickListener(target, 0));

        View v2 = Utils.findRequiredView(view, 2131363398, "method 'onPanelSection4Clicked'");
        this.panelSection4View = v2;
        v2.setOnClickListener(new SettingSectionClickListener(target, 1));

        View v3 = Utils.findRequiredView(view, 2131363399, "method 'onPanelSection5Clicked'");
        this.panelSection5View = v3;
        v3.setOnClickListener(new SettingSectionClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        // The target is cleared during the first unbind, so a null target here means the bindings
        // were already released.
        PartakeCookbookSettingActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.panelSection1View.setOnClickListener(null);
            this.panelSection1View = null;
            this.panelSection4View.setOnClickListener(null);
            this.panelSection4View = null;
            this.panelSection5View.setOnClickListener(null);
            this.panelSection5View = null;
        }
    }
}
