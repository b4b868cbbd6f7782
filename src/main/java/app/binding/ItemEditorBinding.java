/*
 * Inflates one screen layout and gathers seventeen of its descendant views, looked up by id, into
 * public final fields of ItemEditorBinding, alongside the LinearLayout root returned by getRoot.
 * Both inflate overloads funnel into bind, so the lookups and the missing-view check run the same
 * way whether the layout is inflated here or the caller passes a view it already inflated. Once
 * built, the binding keeps no other state and never re-queries the hierarchy, so its fields stay
 * tied to that one root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.R;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue.component.shape.ShapeTextView;
import com.velromex.heybang.framework.component.CustomAppBar;
import com.velromex.heybang.framework.component.CustomFlowLayout;

public final class ItemEditorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAppBar appbar;

  @NonNull
  public final EditText bottomEdit;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView bottomRIcon1;

  @NonNull
  public final ImageView bottomRIcon2;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CustomFlowLayout flowLayout;

  @NonNull
  public final ShapeTextView itemAction;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final CardView itemView;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; callers cannot construct a binding holding null views.
   */
  private ItemEditorBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar appbar,
      @NonNull EditText bottomEdit, @NonNull ImageView bottomIcon,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView bottomRIcon1,
      @NonNull ImageView bottomRIcon2, @NonNull RelativeLayout contentLayout,
      @NonNull CustomFlowLayout flowLayout, @NonNull ShapeTextView itemAction,
      @NonNull ImageView itemCover, @NonNull ImageView itemIcon, @NonNull RelativeLayout itemLayout,
      @NonNull TextView itemText, @NonNull TextView itemTitle, @NonNull CardView itemView,
      @NonNull GlueRecyclerView recyclerView, @NonNull GlueRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomEdit = bottomEdit;
    this.bottomIcon = bottomIcon;
    this.bottomLayout = bottomLayout;
    this.bottomRIcon1 = bottomRIcon1;
    this.bottomRIcon2 = bottomRIcon2;
    this.contentLayout = contentLayout;
    this.flowLayout = flowLayout;
    this.itemAction = itemAction;
    this.itemCover = itemCover;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
    this.itemTitle = itemTitle;
    this.itemView = itemView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, layout attributes on the root that
   * need a parent are not applied, and the caller must add the root to a container itself.
   */
  @NonNull
  public static ItemEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a non-null
    // parent only supplies layout params here, and attaching happens below so bind sees the same
    // root either way.
    View root = inflater.inflate(2131558468, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent; the view
      // is added after inflation and before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere; the root must be a LinearLayout, since it is cast at the
   * end, and every view below must be present under it, or an exception is thrown instead of
   * returning a partial binding.
   */
  @NonNull
  public static ItemEditorBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup jumps past the constructor call to the throw, with id still holding the
    // id just searched for; for example, if appbar and bottomEdit are found but bottomIcon is not,
    // id equals R.id.bottomIcon when the block is left.
    missingId: {
      id = R.id.appbar;
      CustomAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomEdit;
      EditText bottomEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.bottomIcon;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomRIcon1;
      ImageView bottomRIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomRIcon1 == null) {
        break missingId;
      }

      id = R.id.bottomRIcon2;
      ImageView bottomRIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomRIcon2 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      CustomFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.itemAction;
      ShapeTextView itemAction = ViewBindings.findChildViewById(rootView, id);
      if (itemAction == null) {
        break missingId;
      }

      id = R.id.itemCover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemView;
      CardView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is another view type, after the lookups have already run.
      return new ItemEditorBinding((LinearLayout) rootView, appbar, bottomEdit, bottomIcon,
          bottomLayout, bottomRIcon1, bottomRIcon2, contentLayout, flowLayout, itemAction,
          itemCover, itemIcon, itemLayout, itemText, itemTitle, itemView, recyclerView,
          refreshLayout);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
