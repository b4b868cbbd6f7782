/*
 * Binds the follow-up screen's action button in the constructor and releases it in unbind. The
 * constructor requires the view R.id.actionBtn and attaches a CateActionClickListener built from
 * the activity and code 25. unbind detaches the listener and clears both references, and a second
 * call throws IllegalStateException.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.cate.CateActionClickListener;

public class TransactionReEvaluateActivity_ViewBinding implements Unbinder {
	public TransactionReEvaluateActivity target;

	public View actionButton;

	public TransactionReEvaluateActivity_ViewBinding(TransactionReEvaluateActivity target, View source) {
		this.target = target;

		View view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
		actionButton = view;
		view.setOnClickListener(new CateActionClickListener(target, 25));
	}

	@Override
	public final void unbind() {
		TransactionReEvaluateActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		actionButton.setOnClickListener(null);
		actionButton = null;
	}
}
