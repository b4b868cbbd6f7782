/*
 * Binds the action_panel layout, whose root is a LinearLayout holding eighteen required child
 * views. These include an app bar, a navigation bar, a StateView, an EditText and the two panels'
 * layouts and texts. The child widgets come from the glue2 library packages, not the glue packages
 * used by the other bindings here. The inflate overloads funnel into bind, which resolves every
 * child before creating the object, so a returned instance has no null fields. If a view is
 * absent, bind stops at the first gap and throws an exception that carries that view's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velromex.heybang.R;

public final class ActionPanelBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; the public fields below are its descendants
   * as found by bind.
   */
  private final LinearLayout rootView;

  public final Button actionBtn;

  public final ImageView actionIcon;

  public final LinearLayout actionLayout;

  public final TextView actionText;

  public final GlueAppBar appbar;

  public final RelativeLayout bottomLayout;

  public final FrameLayout contentLayout;

  public final GlueNavigationBar navigationBar;

  public final LinearLayout panel1Layout1;

  public final LinearLayout panel1Layout2;

  public final TextView panel1Text;

  public final TextView panel1Title;

  public final LinearLayout panel2Action;

  public final EditText panel2Edit;

  public final ImageView panel2Icon;

  public final LinearLayout panel2Layout;

  public final TextView panel2Text;

  public final StateView stateView;

  /**
   * Only bind calls this constructor, passing views that it has already confirmed are present.
   */
  private ActionPanelBinding(LinearLayout rootView, Button actionBtn,
      ImageView actionIcon, LinearLayout actionLayout,
      TextView actionText, GlueAppBar appbar,
      RelativeLayout bottomLayout, FrameLayout contentLayout,
      GlueNavigationBar navigationBar, LinearLayout panel1Layout1,
      LinearLayout panel1Layout2, TextView panel1Text,
      TextView panel1Title, LinearLayout panel2Action,
      EditText panel2Edit, ImageView panel2Icon,
      LinearLayout panel2Layout, TextView panel2Text,
      StateView stateView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionIcon = actionIcon;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.panel1Layout1 = panel1Layout1;
    this.panel1Layout2 = panel1Layout2;
    this.panel1Text = panel1Text;
    this.panel1Title = panel1Title;
    this.panel2Action = panel2Action;
    this.panel2Edit = panel2Edit;
    this.panel2Icon = panel2Icon;
    this.panel2Layout = panel2Layout;
    this.panel2Text = panel2Text;
    this.stateView = stateView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no container; the root is neither attached nor given
   * parent-derived layout parameters.
   */
  public static ActionPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced to false returns the layout's own root rather than the
    // parent. That return value is what bind expects, since it casts the root to LinearLayout.
    // Attaching then happens by hand below, and requires a non-null parent.
    View root = inflater.inflate(R.layout.action_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionPanelBinding bind(View rootView) {
    // Holds the most recently requested ID, so that the code after the labelled block can tell
    // which lookup broke out of it.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call, jumping
    // straight to the error path below.
    missingId: {
      id = R.id.actionBtn;
      // The cast assumes the layout declares this ID on a Button; a view of another type would
      // throw ClassCastException instead of reaching the null check.
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panel1Layout1;
      LinearLayout panel1Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout1 == null) {
        break missingId;
      }

      id = R.id.panel1Layout2;
      LinearLayout panel1Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout2 == null) {
        break missingId;
      }

      id = R.id.panel1Text;
      TextView panel1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text == null) {
        break missingId;
      }

      id = R.id.panel1Title;
      TextView panel1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title == null) {
        break missingId;
      }

      id = R.id.panel2Action;
      LinearLayout panel2Action = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Action == null) {
        break missingId;
      }

      id = R.id.panel2Edit;
      EditText panel2Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel2Edit == null) {
        break missingId;
      }

      id = R.id.panel2Icon;
      ImageView panel2Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Text;
      TextView panel2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text == null) {
        break missingId;
      }

      id = R.id.stateView;
      // Last of eighteen lookups. If, say, panel1Text and stateView were both absent, the block
      // would break at panel1Text, id would hold R.id.panel1Text, and stateView would never be
      // looked up.
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found; the root itself must be a LinearLayout
      // for this cast to succeed.
      return new ActionPanelBinding((LinearLayout) rootView, actionBtn, actionIcon, actionLayout,
          actionText, appbar, bottomLayout, contentLayout, navigationBar, panel1Layout1,
          panel1Layout2, panel1Text, panel1Title, panel2Action, panel2Edit, panel2Icon, panel2Layout,
          panel2Text, stateView);
    }
    // getResourceName gives the full name of the failing ID, which is concatenated into the
    // exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
