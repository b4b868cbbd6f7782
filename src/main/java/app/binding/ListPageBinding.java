/*
 * Binds the twelve required children of R.layout.list_page, among them a recycler list, a
 * pagination view, a state view and a navigation bar, to typed fields. inflate builds the tree
 * with R.layout.list_page and hands the root to bind, which looks up each id under it in a fixed
 * order and calls the private constructor only when all are found. A child missing from the tree
 * throws a NullPointerException carrying its resource name, so a constructed binding never holds a
 * null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.component2.CustomPagination;
import com.velromex.heybang.framework.component2.CustomTextPanel2;
import com.velromex.heybang.R;

/**
 * Because the constructor is private, bind is the only place an instance is made, and the fields
 * always refer to views inside the root passed there.
 */
public final class ListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final ImageView appbarRIcon;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final CustomPagination paginationView;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final CustomTextPanel2 textPanel;

  /**
   * Plain field assignment; no argument can be null here, since bind breaks out before
   * construction on the first failed lookup.
   */
  private ListPageBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText,
      @NonNull GlueAppBar appbar, @NonNull ImageView appbarRIcon,
      @NonNull RelativeLayout bottomView, @NonNull LinearLayout contentLayout,
      @NonNull TextView filterText, @NonNull GlueNavigationBar navigationBar,
      @NonNull CustomPagination paginationView, @NonNull GlueRecyclerView recyclerView,
      @NonNull HorizontalScrollView scrollView, @NonNull StateView stateView,
      @NonNull CustomTextPanel2 textPanel) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.appbar = appbar;
    this.appbarRIcon = appbarRIcon;
    this.bottomView = bottomView;
    this.contentLayout = contentLayout;
    this.filterText = filterText;
    this.navigationBar = navigationBar;
    this.paginationView = paginationView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.stateView = stateView;
    this.textPanel = textPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Root is inflated without a container, so it gets no LayoutParams from a parent and stays
   * detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, but false stops the inflater from attaching
    // it, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.list_page, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break from any step below jumps straight to the resource-name lookup with id left at the
    // failing value; e.g. if appbarRIcon is absent, id equals R.id.appbarRIcon and recyclerView is
    // never searched.
    missingId: {
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarRIcon;
      ImageView appbarRIcon = ViewBindings.findChildViewById(rootView, id);
      if (appbarRIcon == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.paginationView;
      CustomPagination paginationView = ViewBindings.findChildViewById(rootView, id);
      if (paginationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.textPanel;
      CustomTextPanel2 textPanel = ViewBindings.findChildViewById(rootView, id);
      if (textPanel == null) {
        break missingId;
      }

      // Only reached after all twelve lookups returned non-null; the cast requires the root itself
      // to be a LinearLayout.
      return new ListPageBinding((LinearLayout) rootView, actionText, appbar, appbarRIcon,
          bottomView, contentLayout, filterText, navigationBar, paginationView, recyclerView,
          scrollView, stateView, textPanel);
    }
    // Turns the numeric id into its package:id/entry name so the exception names the view that was
    // absent, e.g. id/stateView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
