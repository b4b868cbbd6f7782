/*
 * Binds nine clickable views of OrderDetailActivity, each to its own
 * OrderDetailDebouncingClickListener built with the activity and an index from 0 to 8 in lookup
 * order, and keeps the views so unbind can detach them. The four action button views share the
 * handler name onActionBtnClicked in their descriptions but still get distinct indexes 3 to 6.
 * unbind is one-shot: it throws if target is already null, otherwise it clears target and every
 * listener and view field.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {

  public OrderDetailActivity target;

  public View panel2Layout2;

  public View panel3Layout2;

  public View actionText;

  public View actionButton;

  public View actionButton1;

  public View actionButton2;

  public View actionButton3;

  public View panel6Action1;

  public View panel6Action2;

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the quoted string only names the
    // handler in that error message.
    view = Utils.findRequiredView(source, R.id.panel2Layout2, "method 'onPanel2Layout2Clicked'");
    panel2Layout2 = view;
    view.setOnClickListener(new OrderDetailDebouncingClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.panel3Layout2, "method 'onPanel3Layout2Clicked'");
    panel3Layout2 = view;
    view.setOnClickListener(new OrderDetailDebouncingClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.actionText, "method 'onActionTextClicked'");
    actionText = view;
    view.setOnClickListener(new OrderDetailDebouncingClickListener(target, 2));
    view = Utils.findRequiredView(source, 2131363188, "method 'onActionBtnClicked'");
    actionButton = view;
    view.setOnClickListener(new OrderDetailDebouncingClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtnClicked'");
    actionButton1 = view;
    view.setOnClickListener(new OrderDetailDebouncingClickListener(target, 4));
    view = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtnClicked'");
    actionButton2 = view;
    view.setOnClickListener(new OrderDetailDebouncingClickListener(target, 5));
    view = Utils.findRequiredView(source, R.id.actionBtn3, "method 'onActionBtnClicked'");
    actionButton3 = view;
    view.setOnClickListener(new OrderDetailDebouncingClickListener(target, 6));
    view = Utils.findRequiredView(source, R.id.panel6Action1, "method 'onPanel6Action1Clicked'");
    panel6Action1 = view;
    view.setOnClickListener(new OrderDetailDebouncingClickListener(target, 7));
    view = Utils.findRequiredView(source, R.id.panel6Action2, "method 'onPanel6Action2Clicked'");
    panel6Action2 = view;
    view.setOnClickListener(new OrderDetailDebouncingClickListener(target, 8));
  }

  @Override
  public final void unbind() {
    // A second unbind reaches this throw because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Clearing each listener drops the listener that was built with target, so the views no longer
    // reach the activity through it.
    panel2Layout2.setOnClickListener(null);
    panel2Layout2 = null;
    panel3Layout2.setOnClickListener(null);
    panel3Layout2 = null;
    actionText.setOnClickListener(null);
    actionText = null;
    actionButton.setOnClickListener(null);
    actionButton = null;
    actionButton1.setOnClickListener(null);
    actionButton1 = null;
    actionButton2.setOnClickListener(null);
    actionButton2 = null;
    actionButton3.setOnClickListener(null);
    actionButton3 = null;
    panel6Action1.setOnClickListener(null);
    panel6Action1 = null;
    panel6Action2.setOnClickListener(null);
    panel6Action2 = null;
  }
}
