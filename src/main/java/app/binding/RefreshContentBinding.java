/*
 * Binds the refresh_content layout: its root LinearLayout plus an app bar, content layout,
 * navigation bar, recycler view, refresh layout and state view, each found by ID. The inflate
 * overloads pass the root to bind, which builds the binding or throws naming the first missing ID.
 * rootLayout is not looked up at all; it is the root view itself, so the binding holds that one
 * view twice.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.component.refreshlayout.GlueRefreshLayout;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

public final class RefreshContentBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final GlueAppBar appbar;

  public final LinearLayout contentLayout;

  public final GlueNavigationBar navigationBar;

  public final GlueRecyclerView recyclerView;

  public final GlueRefreshLayout refreshLayout;

  /**
   * Same object as rootView and getRoot(); it is never found by ID search.
   */
  public final LinearLayout rootLayout;

  public final StateView stateView;

  private RefreshContentBinding(LinearLayout rootView, GlueAppBar appbar,
      LinearLayout contentLayout, GlueNavigationBar navigationBar,
      GlueRecyclerView recyclerView, GlueRefreshLayout refreshLayout,
      LinearLayout rootLayout, StateView stateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.stateView = stateView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no parent layout params and stays detached.
   */
  public static RefreshContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefreshContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.refresh_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshContentBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookups run appbar, contentLayout, navigationBar, recyclerView, refreshLayout, stateView;
      // the first one missing in that order is the one reported.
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

      id = R.id.refreshLayout;
      GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is taken by casting instead of searching, so rootLayout can never be reported
      // missing; id still holds R.id.refreshLayout here and is reassigned before the next check.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The same LinearLayout is passed twice, once as rootView and once as rootLayout.
      return new RefreshContentBinding((LinearLayout) rootView, appbar, contentLayout, navigationBar,
          recyclerView, refreshLayout, rootLayout, stateView);
    }
    // The message holds the failing ID's full resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
