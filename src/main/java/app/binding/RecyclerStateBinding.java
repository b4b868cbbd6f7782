/*
 * Binds five required child views of a layout with a LinearLayout root: an action button, an app
 * bar, a recycler view, and a state container with its text. inflate creates the tree and calls
 * bind, and bind finds each id in turn, stopping and throwing at the first that is absent. The
 * returned object only holds final references to these views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView stateText;

  /**
   * Reached only from bind, after each view has been found and checked for null.
   */
  private RecyclerStateBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull GlueRecyclerView recyclerView,
      @NonNull LinearLayout stateLayout, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root. The optional parent
    // is used only to build its layout params.
    View root = inflater.inflate(2131558569, parent, false);
    // If attachToParent is true, parent must not be null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // A null from any lookup breaks here, skipping the return. The id set just before that lookup
    // names the missing view in the error.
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

      id = R.id.recyclerView;
      // A view with this id that is not a GlueRecyclerView throws ClassCastException instead of
      // the missing-view exception.
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      LinearLayout stateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // All five lookups succeeded, but the root cast still requires the passed view to be a
      // LinearLayout.
      return new RecyclerStateBinding((LinearLayout) rootView, actionBtn, appbar, recyclerView,
          stateLayout, stateText);
    }
    // For example, if only stateText is absent, id is R.id.stateText and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
