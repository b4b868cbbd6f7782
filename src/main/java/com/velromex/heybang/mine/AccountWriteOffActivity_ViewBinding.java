/*
 * Binds the cancellation screen's actionBtn to a CateActionClickListener with type 28 and keeps
 * the view so unbind can remove that listener. findRequiredView fails if the layout lacks
 * actionBtn. A second unbind throws IllegalStateException, because the first one nulls target.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionClickListener;

public class AccountWriteOffActivity_ViewBinding
        implements Unbinder {
    public AccountWriteOffActivity target;

    public View actionButtonView;

    public AccountWriteOffActivity_ViewBinding(AccountWriteOffActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        this.actionButtonView = view;
        view.setOnClickListener(new CateActionClickListener(target, 28));
    }

    @Override
    public final void unbind() {
        AccountWriteOffActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The listener is detached before the field is dropped, so the button no longer references
        // the activity.
        this.actionButtonView.setOnClickListener(null);
        this.actionButtonView = null;
    }
}
