/*
 * Gives typed, final references to the views of the action_page layout, so callers reach them as
 * fields instead of calling findViewById each time. Both inflate overloads inflate
 * R.layout.action_page and pass the new root to bind, which finds the eight child views in a fixed
 * order and hands them to the private constructor. bind can also be called on a view inflated
 * elsewhere. The root must be a LinearLayout, and a missing child makes bind throw instead of
 * returning a partial object.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.scaffold.appbar.GlueAppBar;

public final class ActionPageBinding implements ViewBinding {

  /**
   * Holds the view that bind received, cast to LinearLayout, so a root of another type throws
   * ClassCastException, but only after all eight children have been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final Button bottomActionBtn;

  @NonNull
  public final TextView bottomActionText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final GlueRecyclerView recyclerView;

  private ActionPageBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull LinearLayout actionLayout, @NonNull TextView actionText,
      @NonNull GlueAppBar appbar, @NonNull Button bottomActionBtn,
      @NonNull TextView bottomActionText, @NonNull RelativeLayout bottomLayout,
      @NonNull GlueRecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.appbar = appbar;
    this.bottomActionBtn = bottomActionBtn;
    this.bottomActionText = bottomActionText;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers get the concrete layout
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root has no parent and no layout params from one
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done below, because inflating with attach set to true returns the
    // parent, not the inflated root that bind needs.
    View root = inflater.inflate(R.layout.action_page, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the missing
    // view's ID. The search stops at the first miss: if actionBtn is found but actionLayout is
    // not, the message names actionLayout and later IDs are not checked.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomActionBtn;
      Button bottomActionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBtn == null) {
        break missingId;
      }

      id = R.id.bottomActionText;
      TextView bottomActionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActionPageBinding((LinearLayout) rootView, actionBtn, actionLayout, actionText,
          appbar, bottomActionBtn, bottomActionText, bottomLayout, recyclerView);
    }
    // Converts the numeric ID into its package-qualified resource name so the exception text names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
