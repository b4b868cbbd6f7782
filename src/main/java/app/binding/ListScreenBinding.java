/*
 * Binds a layout whose root is a LinearLayout and looks up three required children: an app bar, an
 * icon panel and a recycler view. inflate builds the tree from a layout resource and passes it to
 * bind. bind either returns a fully populated binding or throws, naming the first child it could
 * not find.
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

import com.library.glue.component.panel.GlueIconPanel;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.component.CustomAppBar2;

/**
 * A view binding for the list screen layout.
 */
public final class ListScreenBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAppBar2 appbar;

  @NonNull
  public final GlueIconPanel iconPanel;

  @NonNull
  public final GlueRecyclerView recyclerView;

  private ListScreenBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar2 appbar,
      @NonNull GlueIconPanel iconPanel, @NonNull GlueRecyclerView recyclerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.iconPanel = iconPanel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params that fit the parent;
    // the actual attaching happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(2131558525, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131361990;
      // The search covers views below rootView; a found view that is not a CustomAppBar2 throws
      // ClassCastException at this assignment.
      CustomAppBar2 appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362456;
      GlueIconPanel iconPanel = ViewBindings.findChildViewById(rootView, id);
      if (iconPanel == null) {
        break missingId;
      }

      id = 2131363493;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only once all three children are non-null; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ListScreenBinding((LinearLayout) rootView, appbar, iconPanel, recyclerView);
    }
    // id keeps the last value set, so if appbar is found but iconPanel is not, the name reported
    // is the one for iconPanel's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
