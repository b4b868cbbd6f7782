/*
 * Binds a layout whose FrameLayout root holds a navigation bar, a refresh layout with a recycler
 * view, and a state area with an icon and a text. inflate builds the tree from a fixed layout
 * resource and passes the root to bind. bind takes the root as listLayout, then looks up six
 * children in order and fails on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by lookup: bind assigns the root itself here, so this field and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final TextView stateText;

  private ListStateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout listLayout,
      @NonNull GlueNavigationBar navigationBar, @NonNull GlueRecyclerView recyclerView,
      @NonNull GlueRefreshLayout refreshLayout, @NonNull ImageView stateIcon,
      @NonNull RelativeLayout stateLayout, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateIcon = stateIcon;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done afterwards by hand, so bind gets
    // the inflated root and not the parent.
    View root = inflater.inflate(2131558666, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing child can be reported.
      FrameLayout listLayout = (FrameLayout) rootView;

      id = R.id.navigationBar;
      // The lookup result is cast on assignment, so a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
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

      id = R.id.stateIcon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      RelativeLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // rootView and listLayout are passed as the same object, once as the private root and once
      // as the public field.
      return new ListStateBinding((FrameLayout) rootView, listLayout, navigationBar, recyclerView,
          refreshLayout, stateIcon, stateLayout, stateText);
    }
    // id holds the first id that failed: if stateIcon and stateLayout are both missing, stateIcon
    // is checked first and is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
