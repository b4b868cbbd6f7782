/*
 * Binds the reorder screen's bottomActionBtn to a CateActionClickListener holding the activity and
 * index 16, and on unbind detaches it and drops both references.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionClickListener;

public class ReorderActivity_ViewBinding implements Unbinder {
    public ReorderActivity target;
    public View bottomActionBtnView;

    public ReorderActivity_ViewBinding(ReorderActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.bottomActionBtn, "method 'onBottomActionBtnClicked'");
        this.bottomActionBtnView = view;
        view.setOnClickListener(new CateActionClickListener(target, 16));
    }

    @Override
    public final void unbind() {
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.bottomActionBtnView.setOnClickListener(null);
        this.bottomActionBtnView = null;
    }
}
