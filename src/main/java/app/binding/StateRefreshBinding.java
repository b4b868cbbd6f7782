/*
 * Binds the state_refresh layout, whose root LinearLayout is reachable both through getRoot and
 * through the rootLayout field. inflate builds the tree, and bind checks seven children by id.
 * bind then takes rootLayout from the root view itself before it assembles the holder. Any absent
 * child makes bind throw with that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.component.refreshlayout.GlueRefreshLayout;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

import com.velromex.heybang.R;
import androidx.viewbinding.ViewBindings;

public final class StateRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StateView stateView;

  private StateRefreshBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull RelativeLayout bottomLayout,
      @NonNull GlueNavigationBar navigationBar, @NonNull GlueRecyclerView recyclerView,
      @NonNull GlueRefreshLayout refreshLayout, @NonNull LinearLayout rootLayout,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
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
  public static StateRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent. The parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.state_refresh, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateRefreshBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // If rootView is not a ViewGroup, findChildViewById finds nothing, and the first id,
    // actionBtn, is reported.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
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

      // The root view itself is also exposed as rootLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // rootLayout needs no lookup and cannot be missing, because it is the root itself.
      // findChildViewById searches only the root's descendants. So id stays at refreshLayout until
      // this line resets it.
      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rootLayout.
      return new StateRefreshBinding((LinearLayout) rootView, actionBtn, appbar, bottomLayout,
          navigationBar, recyclerView, refreshLayout, rootLayout, stateView);
    }
    // id is the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
