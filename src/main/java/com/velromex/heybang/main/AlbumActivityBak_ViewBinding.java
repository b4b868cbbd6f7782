/*
 * Wires one required view of an AlbumActivityBak layout to a ClickListener, then undoes that
 * wiring on the single allowed unbind.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.drinks.ClickListener;

public class AlbumActivityBak_ViewBinding implements Unbinder {
    private AlbumActivityBak target;

    private View view;

    public AlbumActivityBak_ViewBinding(final AlbumActivityBak target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent; the quoted text names the handler in that
        // error message.
        view = Utils.findRequiredView(source, 2131362065, "method 'onBtnClicked'");
        view.setOnClickListener(new ClickListener(6));
    }

    @Override
    public final void unbind() {
        // A second unbind call finds target null and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        view.setOnClickListener(null);
        view = null;
    }
}
