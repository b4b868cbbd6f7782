/*
 * Binds six required child views of a layout with a LinearLayout root: an app bar, a content
 * container, a text view, a navigation bar, a recycler view and a state view. inflate builds the
 * tree and delegates to bind, and bind checks each id in turn before building the object. Unlike
 * the other bindings here, the bar, list and state components come from the glue2 packages rather
 * than glue, so a layout that uses the older classes fails the casts in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class NavigationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView headAmongText;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final StateView stateView;

  /**
   * Only bind calls this, so every field is set exactly once with a non-null view.
   */
  private NavigationListBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull LinearLayout contentLayout, @NonNull TextView headAmongText,
      @NonNull GlueNavigationBar navigationBar, @NonNull GlueRecyclerView recyclerView,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.headAmongText = headAmongText;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToRoot stays false so the call returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(2131558517, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Any null lookup jumps past the return to the error code, and id still holds the id that
    // failed.
    missingId: {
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

      id = R.id.headAmongText;
      TextView headAmongText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headAmongText == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // The cast requires the glue2 GlueNavigationBar; a view of another class with this id throws
      // ClassCastException.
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

      // Reached only after all six lookups succeed. The root cast throws if the passed view is not
      // a LinearLayout.
      return new NavigationListBinding((LinearLayout) rootView, appbar, contentLayout,
          headAmongText, navigationBar, recyclerView, stateView);
    }
    // If stateView is the only view missing, id is R.id.stateView and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
