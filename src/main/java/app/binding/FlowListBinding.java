/*
 * Holds typed references to the views of the flow_list layout, so callers reach them without
 * repeated lookups. Either inflate method inflates R.layout.flow_list and hands the resulting root
 * to bind. bind finds each of the 25 child views by ID in a fixed order and passes them all to the
 * private constructor. bind can also be called directly on a view that is already inflated. If any
 * ID is absent, bind stops at that view and throws a NullPointerException naming it, so a binding
 * either has every field set or is never created.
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

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue.component.shape.ShapeTextView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomAppBar;
import com.velromex.heybang.framework.component.CustomFlowLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing the
 * concrete binding type.
 */
public final class FlowListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is private and reached only through getRoot,
   * unlike the public child fields.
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

  /**
   * The item2 fields form a second set of card views alongside the item fields, with item2Text2 as
   * the one extra text view that the item set lacks.
   */
  @NonNull
  public final ShapeTextView item2Action;

  @NonNull
  public final ImageView item2Cover;

  @NonNull
  public final ImageView item2Icon;

  @NonNull
  public final RelativeLayout item2Layout;

  @NonNull
  public final TextView item2Text;

  @NonNull
  public final TextView item2Text2;

  @NonNull
  public final TextView item2Title;

  @NonNull
  public final CardView item2View;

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
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the constructor only stores the references.
   */
  private FlowListBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar appbar,
      @NonNull EditText bottomEdit, @NonNull ImageView bottomIcon,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView bottomRIcon1,
      @NonNull ImageView bottomRIcon2, @NonNull RelativeLayout contentLayout,
      @NonNull CustomFlowLayout flowLayout, @NonNull ShapeTextView item2Action,
      @NonNull ImageView item2Cover, @NonNull ImageView item2Icon, @NonNull RelativeLayout item2Layout,
      @NonNull TextView item2Text, @NonNull TextView item2Text2, @NonNull TextView item2Title,
      @NonNull CardView item2View, @NonNull ShapeTextView itemAction, @NonNull ImageView itemCover,
      @NonNull ImageView itemIcon, @NonNull RelativeLayout itemLayout, @NonNull TextView itemText,
      @NonNull TextView itemTitle, @NonNull CardView itemView, @NonNull GlueRecyclerView recyclerView,
      @NonNull GlueRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomEdit = bottomEdit;
    this.bottomIcon = bottomIcon;
    this.bottomLayout = bottomLayout;
    this.bottomRIcon1 = bottomRIcon1;
    this.bottomRIcon2 = bottomRIcon2;
    this.contentLayout = contentLayout;
    this.flowLayout = flowLayout;
    this.item2Action = item2Action;
    this.item2Cover = item2Cover;
    this.item2Icon = item2Icon;
    this.item2Layout = item2Layout;
    this.item2Text = item2Text;
    this.item2Text2 = item2Text2;
    this.item2Title = item2Title;
    this.item2View = item2View;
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

  /**
   * Returns the top of the inflated hierarchy; every child field is a view beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater builds no LayoutParams from the root's layout_ attributes,
   * and the root stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static FlowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true inflate would return parent
    // instead of the layout root; parent is used here only to build the root's LayoutParams, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.flow_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds the required IDs; the view itself must be a
   * LinearLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static FlowListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // Each break leaves this labeled block at the first missing view, skipping later lookups and
    // the constructor call. For example, if appbar is found but bottomEdit is not, id is
    // R.id.bottomEdit when control reaches the exception below.
    missingId: {
      id = R.id.appbar;
      // The cast is checked at runtime: a view with this ID but a different class throws
      // ClassCastException rather than the missing-view exception.
      CustomAppBar appbar = ((CustomAppBar) ViewBindings.findChildViewById(rootView, id));
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomEdit;
      EditText bottomEdit = ((EditText) ViewBindings.findChildViewById(rootView, id));
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.bottomIcon;
      ImageView bottomIcon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomRIcon1;
      ImageView bottomRIcon1 = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (bottomRIcon1 == null) {
        break missingId;
      }

      id = R.id.bottomRIcon2;
      ImageView bottomRIcon2 = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (bottomRIcon2 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ((RelativeLayout) ViewBindings.findChildViewById(rootView, id));
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      CustomFlowLayout flowLayout = ((CustomFlowLayout) ViewBindings.findChildViewById(rootView, id));
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.item2Action;
      ShapeTextView item2Action = ((ShapeTextView) ViewBindings.findChildViewById(rootView, id));
      if (item2Action == null) {
        break missingId;
      }

      id = R.id.item2Cover;
      ImageView item2Cover = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (item2Cover == null) {
        break missingId;
      }

      id = R.id.item2Icon;
      ImageView item2Icon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (item2Icon == null) {
        break missingId;
      }

      id = R.id.item2Layout;
      RelativeLayout item2Layout = ((RelativeLayout) ViewBindings.findChildViewById(rootView, id));
      if (item2Layout == null) {
        break missingId;
      }

      id = R.id.item2Text;
      TextView item2Text = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (item2Text == null) {
        break missingId;
      }

      id = R.id.item2Text2;
      TextView item2Text2 = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (item2Text2 == null) {
        break missingId;
      }

      id = R.id.item2Title;
      TextView item2Title = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (item2Title == null) {
        break missingId;
      }

      id = R.id.item2View;
      CardView item2View = ((CardView) ViewBindings.findChildViewById(rootView, id));
      if (item2View == null) {
        break missingId;
      }

      id = R.id.itemAction;
      ShapeTextView itemAction = ((ShapeTextView) ViewBindings.findChildViewById(rootView, id));
      if (itemAction == null) {
        break missingId;
      }

      id = R.id.itemCover;
      ImageView itemCover = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = ((RelativeLayout) ViewBindings.findChildViewById(rootView, id));
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (itemText == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemView;
      CardView itemView = ((CardView) ViewBindings.findChildViewById(rootView, id));
      if (itemView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ((GlueRecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      GlueRefreshLayout refreshLayout = ((GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id));
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null views.
      return new FlowListBinding((LinearLayout) rootView, appbar, bottomEdit, bottomIcon,
          bottomLayout, bottomRIcon1, bottomRIcon2, contentLayout, flowLayout, item2Action,
          item2Cover, item2Icon, item2Layout, item2Text, item2Text2, item2Title, item2View,
          itemAction, itemCover, itemIcon, itemLayout, itemText, itemTitle, itemView, recyclerView,
          refreshLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
