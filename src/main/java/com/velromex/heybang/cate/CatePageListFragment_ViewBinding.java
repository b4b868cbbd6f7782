/*
 * Connects taps on stateText2 to the fragment through a CateActionClickListener and undoes that
 * link in unbind.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CatePageListFragment_ViewBinding implements Unbinder {
    public CatePageListFragment target;

    public View stateText2View;

    public CatePageListFragment_ViewBinding(CatePageListFragment catePageListFragment, View view) {
        this.target = catePageListFragment;
        this.stateText2View = Utils.findRequiredView(view, R.id.stateText2, "method 'onStateText2Clicked'");
        this.stateText2View.setOnClickListener(new CateActionClickListener(catePageListFragment, 6));
    }

    @Override
    public final void unbind() {
        // A second unbind throws instead of clearing twice.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.stateText2View.setOnClickListener((View.OnClickListener) null);
        this.stateText2View = null;
    }
}
