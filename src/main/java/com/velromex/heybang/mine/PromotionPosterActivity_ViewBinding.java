/*
 * Connects the poster screen's three icon cells to PosterIconClickListener instances when the
 * layout is bound, and releases them on unbind. The view fields are kept so that unbind can detach
 * the same views.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PromotionPosterActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. A non-null value is what marks the bindings as still active.
     */
    public PromotionPosterActivity target;
    public View viewIconCell1;
    public View viewIconCell2;
    public View viewIconCell3;

    public PromotionPosterActivity_ViewBinding(PromotionPosterActivity target2, View source) {
        this.target = target2;
        // The indices 0, 1 and 2 given to PosterIconClickListener follow the order iconCell1 to
        // iconCell3. findRequiredView throws if an id is missing.
        View view = Utils.findRequiredView(source, R.id.iconCell1, "method 'onIconCell1Clicked'");
        this.viewIconCell1 = view;
        view.setOnClickListener(new PosterIconClickListener(target2, 0));
        View view2 = Utils.findRequiredView(source, R.id.iconCell2, "method 'onIconCell2Clicked'");
        this.viewIconCell2 = view2;
        view2.setOnClickListener(new PosterIconClickListener(target2, 1));
        View view3 = Utils.findRequiredView(source, R.id.iconCell3, "method 'onIconCell3Clicked'");
        this.viewIconCell3 = view3;
        view3.setOnClickListener(new PosterIconClickListener(target2, 2));
    }

    @Override
    public final void unbind() {
        // target is cleared first, so a repeated unbind throws instead of calling into nulled view
        // fields. Removing the listeners and references lets the views stop holding the activity.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.viewIconCell1.setOnClickListener((View.OnClickListener) null);
        this.viewIconCell1 = null;
        this.viewIconCell2.setOnClickListener((View.OnClickListener) null);
        this.viewIconCell2 = null;
        this.viewIconCell3.setOnClickListener((View.OnClickListener) null);
        this.viewIconCell3 = null;
    }
}
