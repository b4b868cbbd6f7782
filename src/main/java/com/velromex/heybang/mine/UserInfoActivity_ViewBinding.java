/*
 * Wires the nine profile panels of UserInfoActivity to click listeners and removes them again. The
 * constructor looks up each view and sets a UserInfoClickListener built from the target and an
 * index, and unbind clears every listener and reference.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class UserInfoActivity_ViewBinding implements Unbinder {

    public UserInfoActivity target;
    public View panelLayoutView;
    public View panelLayout1View;
    public View panelLayout3View;
    public View panelLayout4View;
    public View panelLayout5View;
    public View panelLayout6View;
    public View panelLayout7View;
    public View panelLayout8View;
    public View panelLayout9View;

    /**
     * Indexes run from 0 to 8 in lookup order and are not the panel numbers: panelLayout3 gets 2
     * and panelLayout9 gets 8, because there is no panelLayout2. findRequiredView throws when the
     * layout lacks an id, with the quoted method name in its message.
     */
    public UserInfoActivity_ViewBinding(UserInfoActivity target, View view) {
        this.target = target;
        panelLayoutView = Utils.findRequiredView(view, R.id.panelLayout, "method 'onPanelLayoutClicked'");
        panelLayoutView.setOnClickListener(new com.velromex.heybang.mine.UserInfoClickListener(target, 0));
        panelLayout1View = Utils.findRequiredView(view, R.id.panelLayout1, "method 'onPanelLayout1Clicked'");
        panelLayout1View.setOnClickListener(new com.velromex.heybang.mine.UserInfoClickListener(target, 1));
        panelLayout3View = Utils.findRequiredView(view, R.id.panelLayout3, "method 'onPanelLayout3Clicked'");
        panelLayout3View.setOnClickListener(new com.velromex.heybang.mine.UserInfoClickListener(target, 2));
        panelLayout4View = Utils.findRequiredView(view, R.id.panelLayout4, "method 'onPanelLayout4Clicked'");
        panelLayout4View.setOnClickListener(new com.velromex.heybang.mine.UserInfoClickListener(target, 3));
        panelLayout5View = Utils.findRequiredView(view, R.id.panelLayout5, "method 'onPanelLayout5Clicked'");
        panelLayout5View.setOnClickListener(new com.velromex.heybang.mine.UserInfoClickListener(target, 4));
        panelLayout6View = Utils.findRequiredView(view, R.id.panelLayout6, "method 'onPanelLayout6Clicked'");
        panelLayout6View.setOnClickListener(new com.velromex.heybang.mine.UserInfoClickListener(target, 5));
        panelLayout7View = Utils.findRequiredView(view, R.id.panelLayout7, "method 'onPanelLayout7Clicked'");
        panelLayout7View.setOnClickListener(new com.velromex.heybang.mine.UserInfoClickListener(target, 6));
        panelLayout8View = Utils.findRequiredView(view, R.id.panelLayout8, "method 'onPanelLayout8Clicked'");
        panelLayout8View.setOnClickListener(new com.velromex.heybang.mine.UserInfoClickListener(target, 7));
        panelLayout9View = Utils.findRequiredView(view, R.id.panelLayout9, "method 'onPanelLayout9Clicked'");
        panelLayout9View.setOnClickListener(new com.velromex.heybang.mine.UserInfoClickListener(target, 8));
    }

    @Override
    public final void unbind() {
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Removing each listener drops the view's hold on a listener that was built with the
        // activity.
        panelLayoutView.setOnClickListener(null);
        panelLayoutView = null;
        panelLayout1View.setOnClickListener(null);
        panelLayout1View = null;
        panelLayout3View.setOnClickListener(null);
        panelLayout3View = null;
        panelLayout4View.setOnClickListener(null);
        panelLayout4View = null;
        panelLayout5View.setOnClickListener(null);
        panelLayout5View = null;
        panelLayout6View.setOnClickListener(null);
        panelLayout6View = null;
        panelLayout7View.setOnClickListener(null);
        panelLayout7View = null;
        panelLayout8View.setOnClickListener(null);
        panelLayout8View = null;
        panelLayout9View.setOnClickListener(null);
        panelLayout9View = null;
    }
}
