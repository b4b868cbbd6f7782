/*
 * Binds a small screen layout with an app bar, a navigation bar and a StateView, all from the
 * glue2 library. inflate builds the tree and calls bind, which finds the three views in order and
 * throws with the first missing id's name instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

public final class StateScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final StateView stateView;

  /**
   * Only bind calls this, with all three views already checked non-null.
   */
  private StateScreenBinding(@NonNull final LinearLayout rootView,
      @NonNull final GlueAppBar appbar, @NonNull final GlueNavigationBar navigationBar,
      @NonNull final StateView stateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.navigationBar = navigationBar;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so that parent gives only layout params; addView below attaches when
    // asked.
    final View root = inflater.inflate(2131558539, parent, false);
    // Requires a non-null parent when true, because addView is not guarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateScreenBinding bind(@NonNull final View rootView) {
    int id;
    // For example, if the app bar and navigation bar are found but 2131363658 is not, id stays
    // 2131363658 and its resource name is reported.
    missingId: {
      id = 2131361990;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362830;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = 2131363658;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new StateScreenBinding((LinearLayout) rootView, appbar, navigationBar, stateView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming its resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
