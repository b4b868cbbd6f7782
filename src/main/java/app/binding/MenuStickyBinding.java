/*
 * Binds the menu_sticky layout. The inflate overloads create the tree, and bind looks up the
 * required descendants in order, throwing a NullPointerException that names the first missing id.
 * rootLayout is not looked up by id; it is the root itself, so rootLayout and getRoot return the
 * same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.R;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.component.CustomLinearLayout;

public final class MenuStickyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLinearLayout menuLayout;

  @NonNull
  public final NestedScrollView menuScrollView;

  @NonNull
  public final GlueRecyclerView recyclerView;

  /**
   * Same reference as rootView, kept as a separate public field. It has no id lookup, so it can
   * never be the view named in the exception.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView stickyTitle;

  private MenuStickyBinding(@NonNull LinearLayout rootView, @NonNull CustomLinearLayout menuLayout,
      @NonNull NestedScrollView menuScrollView, @NonNull GlueRecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull TextView stickyTitle) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.menuScrollView = menuScrollView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.stickyTitle = stickyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given false so that it returns the layout's own root. A true attachToParent then
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.menu_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuStickyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.menuLayout;
      CustomLinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menuScrollView;
      NestedScrollView menuScrollView = ViewBindings.findChildViewById(rootView, id);
      if (menuScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens here, between lookups. A missing menuLayout, menuScrollView or
      // recyclerView is still reported first. A root that is some other ViewGroup throws
      // ClassCastException here even if stickyTitle is also missing, so that absence goes
      // unreported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.stickyTitle;
      TextView stickyTitle = ViewBindings.findChildViewById(rootView, id);
      if (stickyTitle == null) {
        break missingId;
      }

      return new MenuStickyBinding((LinearLayout) rootView, menuLayout, menuScrollView, recyclerView,
          rootLayout, stickyTitle);
    }
    // For a missing stickyTitle, the message ends in :id/stickyTitle, taken from the resource name
    // of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
