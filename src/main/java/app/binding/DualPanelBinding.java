/*
 * Wraps the dual_panel layout: four buttons, two navigation bars, seven text views grouped by
 * panel prefix, a list, a state view, and content and bottom containers under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind resolves eighteen child ids in a
 * fixed order, stops at the first one that is absent, and builds the instance only when all are
 * found. rootView and rootLayout both hold the root itself, so twenty fields cover eighteen
 * children plus the root twice.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DualPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final Button actionBtn3;

  @NonNull
  public final Button actionBtn4;

  @NonNull
  public final GlueAppBar appbar;

  /**
   * Declared as a LinearLayout here, so the view under this id in the layout must be a
   * LinearLayout or a subclass. Otherwise the typed assignment in bind throws ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final GlueNavigationBar navigationBar2;

  @NonNull
  public final TextView panel1Text1;

  @NonNull
  public final TextView panel1Text2;

  @NonNull
  public final TextView panel1Text3;

  @NonNull
  public final TextView panel1Text4;

  @NonNull
  public final TextView panel1Text5;

  @NonNull
  public final TextView panel2Text1;

  @NonNull
  public final TextView panel2Text2;

  @NonNull
  public final GlueRecyclerView recyclerView;

  /**
   * Not a child lookup: bind assigns the root view itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StateView stateView;

  private DualPanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull Button actionBtn3, @NonNull Button actionBtn4,
      @NonNull GlueAppBar appbar, @NonNull LinearLayout bottomLayout,
      @NonNull FrameLayout contentLayout, @NonNull GlueNavigationBar navigationBar,
      @NonNull GlueNavigationBar navigationBar2, @NonNull TextView panel1Text1,
      @NonNull TextView panel1Text2, @NonNull TextView panel1Text3, @NonNull TextView panel1Text4,
      @NonNull TextView panel1Text5, @NonNull TextView panel2Text1, @NonNull TextView panel2Text2,
      @NonNull GlueRecyclerView recyclerView, @NonNull LinearLayout rootLayout,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.actionBtn3 = actionBtn3;
    this.actionBtn4 = actionBtn4;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.navigationBar2 = navigationBar2;
    this.panel1Text1 = panel1Text1;
    this.panel1Text2 = panel1Text2;
    this.panel1Text3 = panel1Text3;
    this.panel1Text4 = panel1Text4;
    this.panel1Text5 = panel1Text5;
    this.panel2Text1 = panel2Text1;
    this.panel2Text2 = panel2Text2;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the root somewhere before it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent only provides layout params, and
    // addView below does the attaching, so bind always receives the inflated root itself.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dual_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves id set to the first missing
    // child. Lookups stop there, so later missing children go unreported until the earlier one is
    // present.
    missingId: {
      id = R.id.actionBtn1;
      Button actionBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.actionBtn3;
      Button actionBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn3 == null) {
        break missingId;
      }

      id = R.id.actionBtn4;
      Button actionBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn4 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.navigationBar2;
      GlueNavigationBar navigationBar2 = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar2 == null) {
        break missingId;
      }

      id = R.id.panel1Text1;
      TextView panel1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text1 == null) {
        break missingId;
      }

      id = R.id.panel1Text2;
      TextView panel1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text2 == null) {
        break missingId;
      }

      id = R.id.panel1Text3;
      TextView panel1Text3 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text3 == null) {
        break missingId;
      }

      id = R.id.panel1Text4;
      TextView panel1Text4 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text4 == null) {
        break missingId;
      }

      id = R.id.panel1Text5;
      TextView panel1Text5 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text5 == null) {
        break missingId;
      }

      id = R.id.panel2Text1;
      TextView panel2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text1 == null) {
        break missingId;
      }

      id = R.id.panel2Text2;
      TextView panel2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast here, before the stateView lookup. A root that is not a LinearLayout
      // therefore fails with ClassCastException even if stateView is also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The cast on the first argument repeats the earlier one on the same object, so it cannot
      // fail at this point.
      return new DualPanelBinding((LinearLayout) rootView, actionBtn1, actionBtn2, actionBtn3,
          actionBtn4, appbar, bottomLayout, contentLayout, navigationBar, navigationBar2,
          panel1Text1, panel1Text2, panel1Text3, panel1Text4, panel1Text5, panel2Text1, panel2Text2,
          recyclerView, rootLayout, stateView);
    }
    // getResourceName gives the id's full name, so the message reads as the prefix followed by
    // something like package:id/panel1Text3 instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
