/*
 * Inflates or wraps the follower_list layout and keeps typed, non-null references to nine of its
 * child views next to its LinearLayout root. Both inflate overloads produce a view and pass it to
 * bind, and bind is the only place an instance is built. bind looks up each child by id and stops
 * at the first one it cannot find, throwing an exception that names it. Otherwise it hands every
 * view to the private constructor. An instance holds nothing but these final references, so it
 * stays tied to the one view tree it was made from.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.velromex.heybang.framework.component.view.FollowerItem;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FollowerListBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionClose;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * FollowerItem is a custom view class. The layout must declare this id on that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final FollowerItem followerItem;

  @NonNull
  public final TextView panelTitle;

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

  /**
   * Private, so every instance comes from bind after all nine lookups have passed. Because several
   * parameters share a type, such as the three TextViews, swapping two of them here or in bind's
   * call still compiles but binds the wrong views.
   */
  private FollowerListBinding(@NonNull LinearLayout rootView, @NonNull TextView actionClose,
      @NonNull LinearLayout bottomLayout, @NonNull FollowerItem followerItem,
      @NonNull TextView panelTitle, @NonNull GlueRecyclerView recyclerView,
      @NonNull GlueRefreshLayout refreshLayout, @NonNull ImageView stateIcon,
      @NonNull RelativeLayout stateLayout, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.bottomLayout = bottomLayout;
    this.followerItem = followerItem;
    this.panelTitle = panelTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateIcon = stateIcon;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. When a parent is given, it only supplies layout params at this step.
    View root = inflater.inflate(R.layout.follower_list, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowerListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any check skips the return below. It leaves id holding the id that was being
    // looked up, and the message reports that id. The checks run in this fixed order, so when
    // several views are absent, only the earliest in the sequence is named.
    missingId: {
      id = R.id.actionClose;
      // findChildViewById searches the views below rootView. If the view found under this id is
      // not a TextView, the cast throws ClassCastException instead of treating it as missing.
      TextView actionClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.followerItem;
      FollowerItem followerItem = (FollowerItem) ViewBindings.findChildViewById(rootView, id);
      if (followerItem == null) {
        break missingId;
      }

      id = R.id.panelTitle;
      TextView panelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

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
      RelativeLayout stateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FollowerListBinding((LinearLayout) rootView, actionClose, bottomLayout,
          followerItem, panelTitle, recyclerView, refreshLayout, stateIcon, stateLayout, stateText);
    }
    // Example: if actionClose is found but bottomLayout is not, id still equals R.id.bottomLayout.
    // getResourceName then returns a name of the form package:id/bottomLayout, which becomes the
    // text after Missing required view with ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
