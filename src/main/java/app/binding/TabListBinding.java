/*
 * Binds the tab_list layout. inflate creates the tree under an optional parent. bind resolves nine
 * required children into final fields beside the root; these include two GlueRecyclerView
 * instances, a tab layout and a ShapeRelativeLayout bottom container. A binding exists only when
 * every lookup and cast succeeded. Otherwise bind throws and names the first absent id, so the
 * fields never hold null.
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
import com.library.glue.component.shape.ShapeRelativeLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue.scaffold.tablayout.GlueTabLayout;

import com.velromex.heybang.R;
import androidx.viewbinding.ViewBindings;

public final class TabListBinding implements ViewBinding {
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

  /**
   * Typed as ShapeRelativeLayout, so the view with id bottomLayout in tab_list must be that class
   * for bind's cast. Other bindings here use a plain RelativeLayout under the same id name.
   */
  @NonNull
  public final ShapeRelativeLayout bottomLayout;

  @NonNull
  public final GlueRecyclerView recyclerView;

  /**
   * A second GlueRecyclerView with its own id, separate from recyclerView. bind requires both to
   * be present.
   */
  @NonNull
  public final GlueRecyclerView recyclerView2;

  @NonNull
  public final GlueTabLayout tabLayout;

  private TabListBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull LinearLayout actionLayout, @NonNull TextView actionText,
      @NonNull GlueAppBar appbar, @NonNull Button bottomActionBtn,
      @NonNull ShapeRelativeLayout bottomLayout, @NonNull GlueRecyclerView recyclerView,
      @NonNull GlueRecyclerView recyclerView2, @NonNull GlueTabLayout tabLayout) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.appbar = appbar;
    this.bottomActionBtn = bottomActionBtn;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot is false so the returned view is the
    // root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.tab_list, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any step skips the return and falls through to the throw. The lookups follow
    // field order, so with actionText and tabLayout both missing, actionText is the one named.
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

      id = R.id.bottomLayout;
      ShapeRelativeLayout bottomLayout = (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      GlueRecyclerView recyclerView2 = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      GlueTabLayout tabLayout = (GlueTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The casts to LinearLayout and to each child type raise ClassCastException, not the
      // missing-view exception, when a view exists with the wrong class.
      return new TabListBinding((LinearLayout) rootView, actionBtn, actionLayout, actionText,
          appbar, bottomActionBtn, bottomLayout, recyclerView, recyclerView2, tabLayout);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
