/*
 * Butter Knife view binding for DelicacyManageFragment. The constructor finds the six panel views
 * by id and gives each a DelicacyPanelClickListener, tagged 0 to 5 in panel order. unbind detaches
 * every listener and nulls the view fields.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public
class DelicacyManageFragment_ViewBinding implements Unbinder {

    public DelicacyManageFragment target;

    public View panel2Layout1View;
    public View panel2Layout2View;
    public View panel2Layout3View;
    public View panel2Layout4View;
    public View panel2Layout5View;
    public View panel2Layout6View;

    @Override
    public final void unbind() {
        // Throws on a second unbind, because the first one cleared target before detaching the
        // listeners.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        panel2Layout1View.setOnClickListener(null);
        panel2Layout1View = null;
        panel2Layout2View.setOnClickListener(null);
        panel2Layout2View = null;
        panel2Layout3View.setOnClickListener(null);
        panel2Layout3View = null;
        panel2Layout4View.setOnClickListener(null);
        panel2Layout4View = null;
        panel2Layout5View.setOnClickListener(null);
        panel2Layout5View = null;
        panel2Layout6View.setOnClickListener(null);
        panel2Layout6View = null;
    }


    public DelicacyManageFragment_ViewBinding(final DelicacyManageFragment target, final View view) {
        this.target = target;
        // Each tag is the panel number minus one: panel2Layout1View gets 0 and panel2Layout6View
        // gets 5. The description string names the handler method in the error that
        // Utils.findRequiredView raises when the id is not found.
        this.panel2Layout1View = Utils.findRequiredView(view, 2131363101, "method 'onPanel2Layout1Clicked'");
        this.panel2Layout1View.setOnClickListener(new DelicacyPanelClickListener(target, 0));
        this.panel2Layout2View = Utils.findRequiredView(view, 2131363105, "method 'onPanel2Layout2Clicked'");
        this.panel2Layout2View.setOnClickListener(new DelicacyPanelClickListener(target, 1));
        this.panel2Layout3View = Utils.findRequiredView(view, 2131363109, "method 'onPanel2Layout3Clicked'");
        this.panel2Layout3View.setOnClickListener(new DelicacyPanelClickListener(target, 2));
        this.panel2Layout4View = Utils.findRequiredView(view, 2131363112, "method 'onPanel2Layout4Clicked'");
        this.panel2Layout4View.setOnClickListener(new DelicacyPanelClickListener(target, 3));
        this.panel2Layout5View = Utils.findRequiredView(view, 2131363115, "method 'onPanel2Layout5Clicked'");
        this.panel2Layout5View.setOnClickListener(new DelicacyPanelClickListener(target, 4));
        this.panel2Layout6View = Utils.findRequiredView(view, 2131363116, "method 'onPanel2Layout6Clicked'");
        this.panel2Layout6View.setOnClickListener(new DelicacyPanelClickListener(target, 5));
    }
}
