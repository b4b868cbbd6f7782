/*
 * Binds the privacy screen's panel2Layout to an ActionClickListener2 built from the activity and
 * 11, and detaches it on unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PrivacySettingsActivity_ViewBinding implements Unbinder {
    public PrivacySettingsActivity target;
    public View viewPanel2Layout;

    public PrivacySettingsActivity_ViewBinding(PrivacySettingsActivity target2, View source) {
        this.target = target2;
        View view = Utils.findRequiredView(source, R.id.panel2Layout, "method 'onPanel2LayoutClicked'");
        this.viewPanel2Layout = view;
        view.setOnClickListener(new ActionClickListener2(target2, 11));
    }

    @Override
    public final void unbind() {
        // A second unbind throws, since target is already null. The listener is removed and the
        // view reference dropped, so the view stops holding the activity.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.viewPanel2Layout.setOnClickListener((View.OnClickListener) null);
        this.viewPanel2Layout = null;
    }
}
