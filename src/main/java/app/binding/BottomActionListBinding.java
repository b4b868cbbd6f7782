/*
 * Wraps the bottom_action_list layout in one object. inflate builds the view tree from that
 * resource, can add it to a parent, and passes the root to bind; bind can also be called on a tree
 * that already exists. bind finds six children by id, casts each to its field type and stores them
 * with the root in final fields. Because a missing child makes bind throw, every public field is
 * non-null once an instance exists.
 */
package app.binding;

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

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.scaffold.appbar.GlueAppBar;

import com.velromex.heybang.R;
import androidx.viewbinding.ViewBindings;

public final class BottomActionListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView stateText;

  private BottomActionListBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull RelativeLayout bottomLayout,
      @NonNull GlueRecyclerView recyclerView, @NonNull LinearLayout stateLayout,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static BottomActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent. That root
    // is what bind needs, and it is added to the parent below.
    View root = inflater.inflate(R.layout.bottom_action_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomActionListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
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

      id = R.id.recyclerView;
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

      return new BottomActionListBinding((LinearLayout) rootView, actionBtn, appbar, bottomLayout,
          recyclerView, stateLayout, stateText);
    }
    // Each step sets id before it searches, so id still holds the id whose lookup returned null.
    // For example, if both appbar and stateText are absent, the break happens at appbar and only
    // appbar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
