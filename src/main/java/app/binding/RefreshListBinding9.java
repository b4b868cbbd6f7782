/*
 * Wraps the refresh_list9 layout: an app bar, a content container, a navigation bar, a list, a
 * refresh layout and a state view under a LinearLayout root. inflate builds the tree and hands its
 * root to bind. bind resolves the six children in order and constructs the binding only when all
 * are found. rootLayout is filled with the root itself, not with a looked-up child.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.component.refreshlayout.GlueRefreshLayout;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding9 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  /**
   * Same object as rootView and as the value getRoot returns, because bind assigns the cast root
   * directly.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StateView stateView;

  private RefreshListBinding9(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull LinearLayout contentLayout, @NonNull GlueNavigationBar navigationBar,
      @NonNull GlueRecyclerView recyclerView, @NonNull GlueRefreshLayout refreshLayout,
      @NonNull LinearLayout rootLayout, @NonNull StateView stateView) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding9 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding9 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, never by the inflater, so parent only supplies layout
    // params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.refresh_list9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding9 bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so breaking out leaves the first missing child's id for the
    // message. Children after that one are not searched.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      GlueRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast happens before the stateView lookup, so a non-LinearLayout root throws
      // ClassCastException even when stateView is also absent.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new RefreshListBinding9((LinearLayout) rootView, appbar, contentLayout, navigationBar,
          recyclerView, refreshLayout, rootLayout, stateView);
    }
    // Builds the message from the full resource name, for example one ending in :id/stateView,
    // instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
