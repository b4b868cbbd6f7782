package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomLinearLayout;

/**
 * A view binding object for the {@code sticky_menu} resource layout.
 */
public final class StickyMenuBinding implements androidx.viewbinding.ViewBinding {
  /**
   * getRoot returns this view, the same object that rootLayout holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLinearLayout menuLayout;

  @NonNull
  public final NestedScrollView menuScrollView;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView stickyTitle;

  private StickyMenuBinding(@NonNull LinearLayout rootView, @NonNull CustomLinearLayout menuLayout,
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

  /**
   * Inflates a new view hierarchy from the specified xml resource without attaching it.
   */
  @NonNull
  public static StickyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null} and
   * {@code attachToParent} is {@code true}.
   */
  @NonNull
  public static StickyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params for it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.sticky_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to a new binding.
   *
   * @throws NullPointerException if a required view could not be found in {@code rootView}.
   */
  @NonNull
  public static StickyMenuBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that it names the absent view when the block is left.
    int id;
    missingId: {
      id = R.id.menuLayout;
      CustomLinearLayout menuLayout = (CustomLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menuScrollView;
      NestedScrollView menuScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (menuScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is used directly, with no lookup and no change to id. A root that is not a
      // LinearLayout throws ClassCastException here, not the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.stickyTitle;
      TextView stickyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stickyTitle == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, passed twice.
      return new StickyMenuBinding((LinearLayout) rootView, menuLayout, menuScrollView,
          recyclerView, rootLayout, stickyTitle);
    }
    // Only the first absent view in lookup order is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
