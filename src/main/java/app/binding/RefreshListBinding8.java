/*
 * Binds a layout whose FrameLayout root holds a GlueRefreshLayout, a GlueRecyclerView and two
 * state areas, each a RelativeLayout with an icon and a text. bind casts the root once and uses it
 * for both the root field and listLayout. It then looks up the eight children by id, and a missing
 * one ends bind with a NullPointerException naming it. inflate only builds the tree and passes its
 * root to bind.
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
import androidx.viewbinding.ViewBindings;
import com.velromex.heybang.R;

public final class RefreshListBinding8 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as the root, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final ImageView stateIcon2;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final RelativeLayout stateLayout2;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stateText2;

  private RefreshListBinding8(@NonNull FrameLayout rootView, @NonNull FrameLayout listLayout,
      @NonNull GlueRecyclerView recyclerView, @NonNull GlueRefreshLayout refreshLayout,
      @NonNull ImageView stateIcon, @NonNull ImageView stateIcon2,
      @NonNull RelativeLayout stateLayout, @NonNull RelativeLayout stateLayout2,
      @NonNull TextView stateText, @NonNull TextView stateText2) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateIcon = stateIcon;
    this.stateIcon2 = stateIcon2;
    this.stateLayout = stateLayout;
    this.stateLayout2 = stateLayout2;
    this.stateText = stateText;
    this.stateText2 = stateText2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and leaves the view detached.
   */
  @NonNull
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater returns the FrameLayout root that
    // bind needs for its cast.
    View root = inflater.inflate(2131558669, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding8 bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before any missing child is reported. findChildViewById searches only
    // below the root, so a root-level view cannot be fetched that way and comes from the cast
    // instead.
    missingId: {
      // The root view itself doubles as the list layout
      FrameLayout rootView2 = (FrameLayout) rootView;

      // Lookups follow field order with listLayout skipped; the first one to return null breaks
      // out with id left at that value.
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

      id = R.id.stateIcon2;
      ImageView stateIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateIcon2 == null) {
        break missingId;
      }

      // For example, if both icons are found but stateLayout is missing, id is R.id.stateLayout at
      // the break, and stateLayout2 and the two texts are never looked up.
      id = R.id.stateLayout;
      RelativeLayout stateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout2;
      RelativeLayout stateLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout2 == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.stateText2;
      TextView stateText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText2 == null) {
        break missingId;
      }

      // All eight lookups have succeeded; the already-cast root is reused, so no second cast is
      // needed.
      return new RefreshListBinding8(rootView2, rootView2, recyclerView, refreshLayout, stateIcon,
          stateIcon2, stateLayout, stateLayout2, stateText, stateText2);
    }
    // Converts the failing id to its full resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
