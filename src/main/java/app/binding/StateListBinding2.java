/*
 * Binds the state_list2 layout to typed fields. The fields hold a LinearLayout root, two inner
 * LinearLayouts, an app bar, a navigation bar, a recycler view and two StateView instances.
 * inflate creates the tree from the resource, and bind resolves the seven children by id before
 * building the holder. Any absent child stops binding with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

import com.velromex.heybang.R;
import androidx.viewbinding.ViewBindings;

public final class StateListBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final GlueRecyclerView recyclerView;

  /**
   * stateView and stateView2 share the StateView type, but they have separate ids and separate
   * fields, and bind requires both.
   */
  @NonNull
  public final StateView stateView;

  @NonNull
  public final StateView stateView2;

  private StateListBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull GlueAppBar appbar, @NonNull LinearLayout contentLayout,
      @NonNull GlueNavigationBar navigationBar, @NonNull GlueRecyclerView recyclerView,
      @NonNull StateView stateView, @NonNull StateView stateView2) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. attachToRoot is false so the returned view is the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.state_list2, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateListBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the same order as the constructor's parameters. That order decides which
    // id is named when several are absent: with contentLayout and stateView2 both missing, the
    // error names contentLayout.
    missingId: {
      id = R.id.actionLayout;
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

      // The root is cast to LinearLayout only after all seven lookups succeed.
      return new StateListBinding2((LinearLayout) rootView, actionLayout, appbar, contentLayout,
          navigationBar, recyclerView, stateView, stateView2);
    }
    // The message carries the resource name of the id that was last assigned, which is always the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
