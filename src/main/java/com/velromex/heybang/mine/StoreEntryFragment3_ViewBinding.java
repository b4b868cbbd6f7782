/*
 * Connects four views of the inflated source to StoreEntryFragment3's click handlers. Each view
 * gets its own StoreEntryFragment3ClickListener, tagged with an index. unbind detaches those
 * listeners and drops every reference. It must run exactly once, because a second call throws.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

/**
 * The second StoreEntryFragment3ClickListener argument is different for each view: 0 region,
 * 1 detail, 2 previous, 3 action.
 * Keep each index paired with its view when editing.
 */
public class StoreEntryFragment3_ViewBinding implements Unbinder {
    public StoreEntryFragment3 target;

    public View regionView;
    public View detailView;
    public View prevView;
    public View actionView;

    public StoreEntryFragment3_ViewBinding(StoreEntryFragment3 target, View source) {
        this.target = target;

        // findRequiredView fails with the given description if the id is missing from the layout.
        // Construction therefore needs all four views present.
        regionView = Utils.findRequiredView(source, R.id.edit_text_3, "method 'onRegionClicked'");
        regionView.setOnClickListener(new StoreEntryFragment3ClickListener(target, 0));
        detailView = Utils.findRequiredView(source, R.id.edit_text_4, "method 'onDetailClicked'");
        detailView.setOnClickListener(new StoreEntryFragment3ClickListener(target, 1));
        prevView = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onPrevBtnClicked'");
        prevView.setOnClickListener(new StoreEntryFragment3ClickListener(target, 2));
        actionView = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtnClicked'");
        actionView.setOnClickListener(new StoreEntryFragment3ClickListener(target, 3));
    }

    @Override
    public final void unbind() {
        // target doubles as the bound flag, so a repeated unbind is reported rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are removed before the view references are cleared, so later clicks can no
        // longer reach the fragment.
        regionView.setOnClickListener(null);
        regionView = null;
        detailView.setOnClickListener(null);
        detailView = null;
        prevView.setOnClickListener(null);
        prevView = null;
        actionView.setOnClickListener(null);
        actionView = null;
    }
}
