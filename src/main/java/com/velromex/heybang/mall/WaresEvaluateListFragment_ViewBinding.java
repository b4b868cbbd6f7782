package com.velromex.heybang.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionClickListener;

/**
 * Binds the actionLayout view of a WaresEvaluateListFragment. The constructor looks up the view
 * with findRequiredView, sets a CateActionClickListener with action 26 on it, and keeps the view
 * so unbind can remove that listener. Calling unbind a second time throws IllegalStateException,
 * because the first call sets target to null.
 */
public class WaresEvaluateListFragment_ViewBinding implements Unbinder {
    public WaresEvaluateListFragment target;
    public View clickView;

    public WaresEvaluateListFragment_ViewBinding(WaresEvaluateListFragment target, View source) {
        this.target = target;
        View view;

        view = Utils.findRequiredView(source, R.id.actionLayout, "method 'onActionLayoutClicked'");
        clickView = view;
        view.setOnClickListener(new CateActionClickListener(target, 26));
    }

    @Override
    public void unbind() {
        WaresEvaluateListFragment target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            clickView.setOnClickListener(null);
            clickView = null;
        }
    }
}
