/*
 * Holds typed references to the 26 required descendants of an inflated layout whose root is a
 * LinearLayout: an app bar, text and image views, linear and relative layouts, a flow layout, a
 * nested scroll view, a refresh layout and a recycler view. Both inflate overloads inflate the
 * layout detached, optionally add it to a parent, and then pass it to bind. bind looks up every
 * child in field declaration order and either builds the binding in one constructor call or throws
 * a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomFlowLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The private constructor means instances come only from bind, and every field is final and set
 * once, so a binding reflects the view tree as it stood at bind time.
 */
public final class PostDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final LinearLayout inputLayout2;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final CustomFlowLayout itemLayout;

  @NonNull
  public final LinearLayout itemLike;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final TextView panelTitle;

  @NonNull
  public final TextView recommendText;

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

  @NonNull
  public final TextView stateText22;

  /**
   * The parameters follow the same order as the fields and as bind's lookups, so adding or
   * removing a view means changing the field, this signature, the lookup in bind and the
   * constructor call together.
   */
  private PostDetailBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout headLayout, @NonNull LinearLayout inputLayout2,
      @NonNull TextView itemContent, @NonNull TextView itemCount, @NonNull ImageView itemHead,
      @NonNull ImageView itemIcon, @NonNull CustomFlowLayout itemLayout,
      @NonNull LinearLayout itemLike, @NonNull TextView itemName, @NonNull TextView itemTime,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout panelLayout,
      @NonNull TextView panelTitle, @NonNull TextView recommendText,
      @NonNull GlueRecyclerView recyclerView, @NonNull GlueRefreshLayout refreshLayout,
      @NonNull ImageView stateIcon, @NonNull ImageView stateIcon2,
      @NonNull RelativeLayout stateLayout, @NonNull RelativeLayout stateLayout2,
      @NonNull TextView stateText, @NonNull TextView stateText2, @NonNull TextView stateText22) {
    // The arguments are stored without any null checks; bind rejects every null lookup before it
    // reaches the constructor, and that is what makes the @NonNull field annotations hold.
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.headLayout = headLayout;
    this.inputLayout2 = inputLayout2;
    this.itemContent = itemContent;
    this.itemCount = itemCount;
    this.itemHead = itemHead;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemLike = itemLike;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.nestedScrollView = nestedScrollView;
    this.panelLayout = panelLayout;
    this.panelTitle = panelTitle;
    this.recommendText = recommendText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateIcon = stateIcon;
    this.stateIcon2 = stateIcon2;
    this.stateLayout = stateLayout;
    this.stateLayout2 = stateLayout2;
    this.stateText = stateText;
    this.stateText2 = stateText2;
    this.stateText22 = stateText22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, so changes made through it affect the
    // displayed tree.
    return rootView;
  }

  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout parameters are not applied by the
    // inflater, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, whatever attachToParent says; the parent, when one is
    // given, serves only to generate layout parameters for the root.
    View root = inflater.inflate(2131558469, parent, false);
    // Attaching happens as a separate step after inflation. A true flag therefore requires a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are resolved the same way whether or not the root was attached, since the lookups
    // search only rootView's own descendants.
    return bind(root);
  }

  @NonNull
  public static PostDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path with
    // id still holding the id that failed; reaching the return means all 26 lookups succeeded.
    missingId: {
      // id is reassigned before every lookup so the error path can name the failing view. For
      // example, if appbar and bottomLayout are found but contentLayout is not, id equals
      // R.id.contentLayout at the break, and the message carries contentLayout's resource name.
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.inputLayout2;
      LinearLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.itemContent;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.itemHead;
      ImageView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // The lookup is generic, so the result is typed by the declared variable; a view with this
      // id but of a different class fails with a ClassCastException instead of reaching the null
      // check.
      id = R.id.itemLayout;
      CustomFlowLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemLike;
      LinearLayout itemLike = ViewBindings.findChildViewById(rootView, id);
      if (itemLike == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      RelativeLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.panelTitle;
      TextView panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.recommendText;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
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

      id = R.id.stateIcon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.stateIcon2;
      ImageView stateIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon2 == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      RelativeLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout2;
      RelativeLayout stateLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout2 == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // Only the first absent id in this order is reported; if stateText2 and stateText22 were
      // both missing, the message would name stateText2 alone.
      id = R.id.stateText2;
      TextView stateText2 = ViewBindings.findChildViewById(rootView, id);
      if (stateText2 == null) {
        break missingId;
      }

      id = R.id.stateText22;
      TextView stateText22 = ViewBindings.findChildViewById(rootView, id);
      if (stateText22 == null) {
        break missingId;
      }

      // The cast to LinearLayout is not covered by the lookups, so a root of another type throws
      // ClassCastException here, and only after all 26 children have been found.
      return new PostDetailBinding((LinearLayout) rootView, appbar, bottomLayout, contentLayout,
          headLayout, inputLayout2, itemContent, itemCount, itemHead, itemIcon, itemLayout,
          itemLike, itemName, itemTime, nestedScrollView, panelLayout, panelTitle, recommendText,
          recyclerView, refreshLayout, stateIcon, stateIcon2, stateLayout, stateLayout2, stateText,
          stateText2, stateText22);
    }
    // getResourceName resolves the failing id through rootView's resources and returns its full
    // package:type/entry name, which gives a more readable message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's @NonNull return contract and ensures
    // that no caller ever receives a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
