/*
 * Wires twelve clickable views of the cookbook-making screen to CookbookActivityClickListener
 * instances, each holding the activity and a distinct code from 0 to 11. unbind removes those
 * listeners again. The views are kept in this binding's own fields rather than written into the
 * activity, so unbind touches only this object. The constructor needs the inflated layout, and
 * unbind may run once only.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PartakeCookbookActivity_ViewBinding implements Unbinder {
  public PartakeCookbookActivity target;

  /**
   * The views are kept here only so unbind can clear their listeners.
   */
  public View panelTextView;

  public View panel1IconView;

  public View panel1Action1View;

  public View panel1Action2View;

  public View panel2Action1View;

  public View panel2Action2View;

  public View panel2Action3View;

  public View panel2Action4View;

  public View bottomSection1View;

  public View bottomAction1View;

  public View bottomAction2View;

  public View bottomActionBtnView;

  public PartakeCookbookActivity_ViewBinding(PartakeCookbookActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not in the layout, with the quoted method name in the
    // message, so a layout missing any of the twelve ids fails as soon as the binding is created.
    view = Utils.findRequiredView(source, R.id.panelText, "method 'onPanelTextClicked'");
    panelTextView = view;
    // The panel views take codes 3 to 10 in order, from panelText as 3 through panel2Action4 as
    // 10, and bottomSection1 takes 11.
    view.setOnClickListener(new CookbookActivityClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.panel1Icon, "method 'onPanel1IconClicked'");
    panel1IconView = view;
    view.setOnClickListener(new CookbookActivityClickListener(target, 4));
    view = Utils.findRequiredView(source, R.id.panel1Action1, "method 'onPanel1Action1Clicked'");
    panel1Action1View = view;
    view.setOnClickListener(new CookbookActivityClickListener(target, 5));
    view = Utils.findRequiredView(source, R.id.panel1Action2, "method 'onPanel1Action2Clicked'");
    panel1Action2View = view;
    view.setOnClickListener(new CookbookActivityClickListener(target, 6));
    view = Utils.findRequiredView(source, R.id.panel2Action1, "method 'onPanel2Action1Clicked'");
    panel2Action1View = view;
    view.setOnClickListener(new CookbookActivityClickListener(target, 7));
    view = Utils.findRequiredView(source, R.id.panel2Action2, "method 'onPanel2Action2Clicked'");
    panel2Action2View = view;
    view.setOnClickListener(new CookbookActivityClickListener(target, 8));
    view = Utils.findRequiredView(source, R.id.panel2Action3, "method 'onPanel2Action3Clicked'");
    panel2Action3View = view;
    view.setOnClickListener(new CookbookActivityClickListener(target, 9));
    view = Utils.findRequiredView(source, R.id.panel2Action4, "method 'onPanel2Action4Clicked'");
    panel2Action4View = view;
    view.setOnClickListener(new CookbookActivityClickListener(target, 10));
    view = Utils.findRequiredView(source, R.id.bottomSection1, "method 'onBottomSection1Clicked'");
    bottomSection1View = view;
    view.setOnClickListener(new CookbookActivityClickListener(target, 11));
    view = Utils.findRequiredView(source, R.id.bottomAction1, "method 'onBottomAction1Clicked'");
    bottomAction1View = view;
    // The three bottom views take the lowest codes: bottomAction1 gets 0, bottomAction2 gets 1 and
    // bottomActionBtn gets 2. All twelve listeners share one class and one target, so the code is
    // the only thing that tells them apart and must stay unique.
    view.setOnClickListener(new CookbookActivityClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.bottomAction2, "method 'onBottomAction2Clicked'");
    bottomAction2View = view;
    view.setOnClickListener(new CookbookActivityClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.bottomActionBtn, "method 'onBottomActionBtnClicked'");
    bottomActionBtnView = view;
    view.setOnClickListener(new CookbookActivityClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    // Clearing target first makes a repeated unbind throw before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is set to null before the reference is dropped, so the views no longer call
    // into the activity after unbind.
    panelTextView.setOnClickListener(null);
    panelTextView = null;
    panel1IconView.setOnClickListener(null);
    panel1IconView = null;
    panel1Action1View.setOnClickListener(null);
    panel1Action1View = null;
    panel1Action2View.setOnClickListener(null);
    panel1Action2View = null;
    panel2Action1View.setOnClickListener(null);
    panel2Action1View = null;
    panel2Action2View.setOnClickListener(null);
    panel2Action2View = null;
    panel2Action3View.setOnClickListener(null);
    panel2Action3View = null;
    panel2Action4View.setOnClickListener(null);
    panel2Action4View = null;
    bottomSection1View.setOnClickListener(null);
    bottomSection1View = null;
    bottomAction1View.setOnClickListener(null);
    bottomAction1View = null;
    bottomAction2View.setOnClickListener(null);
    bottomAction2View = null;
    bottomActionBtnView.setOnClickListener(null);
    bottomActionBtnView = null;
  }
}
