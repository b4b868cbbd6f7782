/*
 * Wraps the action_list_page layout, exposing its root LinearLayout and seven typed child views as
 * public final fields. Both inflate overloads inflate the layout and route the root through bind.
 * bind resolves every child by ID before calling the private constructor, so a returned binding
 * always has all seven fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

/**
 * Fields are set once in the private constructor, which only bind calls, so callers cannot build a
 * partial binding.
 */
public final class ActionListPageBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout actionLayout;

  public final GlueAppBar appbar;

  public final LinearLayout contentLayout;

  public final GlueNavigationBar navigationBar;

  public final GlueRecyclerView recyclerView;

  public final StateView stateView;

  public final StateView stateView2;

  private ActionListPageBinding(LinearLayout rootView,
      LinearLayout actionLayout, GlueAppBar appbar,
      LinearLayout contentLayout, GlueNavigationBar navigationBar,
      GlueRecyclerView recyclerView, StateView stateView,
      StateView stateView2) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.stateView2 = stateView2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root gets no parent layout params and is not
   * attached anywhere.
   */
  public static ActionListPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionListPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attaching is
    // left to the explicit addView, which throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.action_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionListPageBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookups run in field order from actionLayout to stateView2, so when several views are
      // missing only the first in that order is named.
      id = R.id.actionLayout;
      // findChildViewById returns a plain View; a view with this ID but another class fails the
      // cast with ClassCastException instead of the missing-view message.
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.stateView2;
      StateView stateView2 = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a missing child
      // is reported before any mismatch in the root's type.
      return new ActionListPageBinding((LinearLayout) rootView, actionLayout, appbar, contentLayout,
          navigationBar, recyclerView, stateView, stateView2);
    }
    // getResourceName turns the integer ID into its full package:id/name form, making the
    // exception name the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
