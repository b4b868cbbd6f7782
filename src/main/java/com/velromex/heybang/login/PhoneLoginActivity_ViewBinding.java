/*
 * Wires the login page's six clickable views to ActionClickListener instances, each built with the
 * page and its own index from 0 to 5, and undoes the wiring in unbind.
 */
package com.velromex.heybang.login;

import android.view.View;

import app.login.ActionClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {

	public PhoneLoginActivity target;

	public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
		this.target = target;

		// findRequiredView throws if the view is absent from the layout, and the text names the
		// handler for that error message.
		switchView = Utils.findRequiredView(source, R.id.actionSwitch, "method 'onActionSwitch'");
		switchView.setOnClickListener(new ActionClickListener(target, 0));
		actionBtnView = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
		actionBtnView.setOnClickListener(new ActionClickListener(target, 1));
		actionIconView = Utils.findRequiredView(source, R.id.actionIcon, "method 'onActionIconClicked'");
		actionIconView.setOnClickListener(new ActionClickListener(target, 2));
		checkLayoutView = Utils.findRequiredView(source, R.id.checkLayout, "method 'onCheckLayoutClicked'");
		checkLayoutView.setOnClickListener(new ActionClickListener(target, 3));
		// The privacy text is described with the same handler as the check row but gets its own
		// index, 4.
		privacyTextView = Utils.findRequiredView(source, R.id.privacyText, "method 'onCheckLayoutClicked'");
		privacyTextView.setOnClickListener(new ActionClickListener(target, 4));
		loginBtnView = Utils.findRequiredView(source, R.id.loginBtn, "method 'onLoginBtnClicked'");
		loginBtnView.setOnClickListener(new ActionClickListener(target, 5));
	}

	@Override
	public final void unbind() {
		// A second unbind throws because target is already null. Afterwards each listener and view
		// reference is cleared, so the views no longer reach the page.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		this.switchView.setOnClickListener(null);
		this.switchView = null;
		this.actionBtnView.setOnClickListener(null);
		this.actionBtnView = null;
		this.actionIconView.setOnClickListener(null);
		this.actionIconView = null;
		this.checkLayoutView.setOnClickListener(null);
		this.checkLayoutView = null;
		this.privacyTextView.setOnClickListener(null);
		this.privacyTextView = null;
		this.loginBtnView.setOnClickListener(null);
		this.loginBtnView = null;
	}

	public View switchView;

	public View actionBtnView;

	public View actionIconView;

	public View checkLayoutView;

	public View privacyTextView;

	public View loginBtnView;
}
