/*
 * Attaches a click listener built around the AlbumActivity to its bottom action button, and
 * detaches it again on unbind.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionClickListener;

public class AlbumActivity_ViewBinding implements Unbinder {
    public AlbumActivity target;

    public View btnOkView;

    public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bottomActionBtn, "method 'onBtnClicked'");
        // btnOkView keeps the button so that unbind can clear its listener; the local variable
        // alone is lost once the constructor returns.
        this.btnOkView = view;
        view.setOnClickListener(new CateActionClickListener(target, 13));
    }

    @Override
    public final void unbind() {
        // target doubles as the bound flag: null means unbind already ran, so a repeat call
        // throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.btnOkView.setOnClickListener(null);
            this.btnOkView = null;
        }
    }
}
