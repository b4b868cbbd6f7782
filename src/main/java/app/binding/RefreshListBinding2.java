/*
 * Binds the refresh_list layout. Its FrameLayout root holds a GlueRefreshLayout with a
 * GlueRecyclerView, plus a RelativeLayout carrying a state icon and a state text. inflate produces
 * the root and bind resolves the five children in order, returning an instance only when all are
 * present. If any child is absent, bind throws instead and names the first missing ID.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding2 implements ViewBinding {
  /**
   * Unlike the other bindings alongside it, this root is a FrameLayout, which is also the type
   * getRoot returns.
   */
  private final FrameLayout rootView;

  public final GlueRecyclerView recyclerView;

  public final GlueRefreshLayout refreshLayout;

  public final ImageView stateIcon;

  public final RelativeLayout stateLayout;

  public final TextView stateText;

  private RefreshListBinding2(FrameLayout rootView,
      GlueRecyclerView recyclerView, GlueRefreshLayout refreshLayout,
      ImageView stateIcon, RelativeLayout stateLayout,
      TextView stateText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateIcon = stateIcon;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is left unattached and without layout parameters from
   * a parent.
   */
  public static RefreshListBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefreshListBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Note the layout name, refresh_list, differs from the class name. The root is attached
    // manually below, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshListBinding2 bind(View rootView) {
    // Carries the current lookup's ID so the failure path can report it.
    int id;
    missingId: {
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

      id = R.id.stateIcon;
      ImageView stateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      // The state views are required just like the list views; a layout lacking stateLayout fails
      // here even if the recycler and refresh layout were found.
      RelativeLayout stateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; a LinearLayout root would throw
      // ClassCastException.
      return new RefreshListBinding2((FrameLayout) rootView, recyclerView, refreshLayout, stateIcon,
          stateLayout, stateText);
    }
    // The exception message is built from the resource name of whichever ID triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
