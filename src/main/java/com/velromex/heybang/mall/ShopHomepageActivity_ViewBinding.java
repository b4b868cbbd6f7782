/*
 * Wires the followBtn view of a ShopHomepageActivity to a CateActionClickListener with code 23,
 * and removes that listener again on unbind.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionClickListener;

public class ShopHomepageActivity_ViewBinding implements Unbinder {
    public ShopHomepageActivity target;

    public View followView;

    public ShopHomepageActivity_ViewBinding(ShopHomepageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if followBtn is absent, and the given description appears in its
        // message.
        view = Utils.findRequiredView(source, R.id.followBtn, "method 'onFollowBtnClicked'");
        followView = view;
        view.setOnClickListener(new CateActionClickListener(target, 23));
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // followView is kept so that unbind can detach the listener. A second unbind throws before
        // it reaches this line.
        followView.setOnClickListener(null);
        followView = null;
    }
}
