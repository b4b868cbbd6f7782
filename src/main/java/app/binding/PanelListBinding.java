/*
 * Binds a layout whose root is a LinearLayout and resolves fourteen public views: two action
 * buttons in their layout, an app bar, a FrameLayout content area, a navigation bar, five panel
 * text views, a recycler view, a state view, and the root itself again as rootLayout. inflate
 * builds the tree from a layout resource and passes it to bind. bind looks up thirteen children in
 * a fixed order and reuses the root for rootLayout. It returns only when all lookups succeed and
 * otherwise throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

/**
 * A view binding for the panel list layout.
 */
public final class PanelListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this reference, which is the
   * same object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final GlueAppBar appbar;

  /**
   * Here the content area is a FrameLayout, so the view under this id must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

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
  public final GlueRecyclerView recyclerView;

  /**
   * Not a separate child: bind fills it with the root itself, so it refers to the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StateView stateView;

  /**
   * Only bind calls this, after every lookup has passed, and it receives the root twice, as
   * rootView and as rootLayout.
   */
  private PanelListBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull LinearLayout actionLayout,
      @NonNull GlueAppBar appbar, @NonNull FrameLayout contentLayout,
      @NonNull GlueNavigationBar navigationBar, @NonNull TextView panel1Text1,
      @NonNull TextView panel1Text2, @NonNull TextView panel1Text3, @NonNull TextView panel1Text4,
      @NonNull TextView panel1Text5, @NonNull GlueRecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.actionLayout = actionLayout;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.panel1Text1 = panel1Text1;
    this.panel1Text2 = panel1Text2;
    this.panel1Text3 = panel1Text3;
    this.panel1Text4 = panel1Text4;
    this.panel1Text5 = panel1Text5;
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
  public static PanelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater; parent only supplies fitting layout params, and
    // addView below attaches when the flag asks for it.
    View root = inflater.inflate(2131558575, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block without reaching the return, going straight to the throw with id
    // naming the failed lookup.
    missingId: {
      id = 2131361859;
      // Each lookup searches the root's descendants; a view of the wrong class under an id throws
      // ClassCastException at the typed assignment rather than being treated as missing.
      Button actionBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = 2131361860;
      Button actionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = 2131361886;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131361990;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362167;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362830;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The five panel text lookups run in numeric order, so the earliest absent one is the one
      // reported.
      id = 2131363013;
      TextView panel1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text1 == null) {
        break missingId;
      }

      id = 2131363014;
      TextView panel1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text2 == null) {
        break missingId;
      }

      id = 2131363017;
      TextView panel1Text3 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text3 == null) {
        break missingId;
      }

      id = 2131363018;
      TextView panel1Text4 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text4 == null) {
        break missingId;
      }

      id = 2131363019;
      TextView panel1Text5 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text5 == null) {
        break missingId;
      }

      id = 2131363493;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is made for rootLayout; the root is cast directly. Because this cast comes
      // before the stateView lookup, a root that is not a LinearLayout throws ClassCastException
      // here, before any missing stateView could be reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = 2131363658;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // All thirteen looked-up children are non-null when this line runs; the root is passed once
      // as rootView and once more as rootLayout.
      return new PanelListBinding((LinearLayout) rootView, actionBtn1, actionBtn2, actionLayout,
          appbar, contentLayout, navigationBar, panel1Text1, panel1Text2, panel1Text3, panel1Text4,
          panel1Text5, recyclerView, rootLayout, stateView);
    }
    // id still holds the value set just before the failed lookup; if every view up to recyclerView
    // exists but stateView does not, the name reported is the one for stateView's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
