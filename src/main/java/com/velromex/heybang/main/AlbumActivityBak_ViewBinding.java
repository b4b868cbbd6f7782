package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.drinks.ClickListener;

public class AlbumActivityBak_ViewBinding implements Unbinder {
    public AlbumActivityBak_ViewBinding(final AlbumActivityBak target, View source) {
        // findRequiredView throws when the id is absent, so a missing button fails when binding
        // rather than on the first click.
        Utils.findRequiredView(source, 2131362065, "method 'onBtnClicked'").setOnClickListener(new ClickListener(6));
    }

    @Override
    public final void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
