/*
 * Connects the album screen's actionButton view to a click listener built from the activity, and
 * undoes that connection on unbind. A second unbind throws IllegalStateException.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionClickListener;

public class CommixAlbumActivity_ViewBinding implements Unbinder {

    public CommixAlbumActivity target;
    public View clickView;

    public CommixAlbumActivity_ViewBinding(final CommixAlbumActivity target, View view) {
        this.target = target;

        View actionView = Utils.findRequiredView(view, R.id.actionButton,
                "method 'onBtnClicked'");
        clickView = actionView;
        // The listener is CateActionClickListener with the target activity and the argument 14.
        actionView.setOnClickListener(new CateActionClickListener(target, 14));
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
