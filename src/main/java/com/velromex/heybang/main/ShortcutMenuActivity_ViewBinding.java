/*
 * Attaches ShortcutMenuClickListener instances with indexes 0 and 1 to bottom_layout1 and
 * bottomLayout2, keeping references so unbind can detach them once.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ShortcutMenuActivity_ViewBinding implements Unbinder {
    public ShortcutMenuActivity target;
    public View bottomLayout1View;
    public View bottomLayout2View;

    public ShortcutMenuActivity_ViewBinding(ShortcutMenuActivity target, View source) {
        this.target = target;
        View view;
        // The two ids use different naming styles, bottom_layout1 and bottomLayout2, and must
        // match the layout exactly or findRequiredView fails.
        view = Utils.findRequiredView(source, R.id.bottom_layout1, "method 'onBottomLayout1Clicked'");
        this.bottomLayout1View = view;
        view.setOnClickListener(new ShortcutMenuClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.bottomLayout2, "method 'onBottomLayout2Clicked'");
        this.bottomLayout2View = view;
        view.setOnClickListener(new ShortcutMenuClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // A repeated unbind throws because target is already null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.bottomLayout1View.setOnClickListener(null);
        this.bottomLayout1View = null;
        this.bottomLayout2View.setOnClickListener(null);
        this.bottomLayout2View = null;
    }
}
