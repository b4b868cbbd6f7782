/*
 * Binds the pager_page layout: an app bar with an action LinearLayout, a FrameLayout page area, a
 * view LinearLayout and a view pager, under a LinearLayout root. inflate builds the view tree and
 * hands it to bind, which resolves each child by ID and throws a NullPointerException naming the
 * first that is absent. rootLayout is the root itself and is not looked up. The app bar class
 * comes from glue2, but the view pager comes from glue, so each view must match its own class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.scaffold.viewpager.GlueViewPager;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

public final class PagerPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout appbarActionLayout;

  @NonNull
  public final FrameLayout pageLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final GlueViewPager viewPager;

  /**
   * Called only from bind, with rootView and rootLayout being the same LinearLayout.
   */
  private PagerPageBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull LinearLayout appbarActionLayout, @NonNull FrameLayout pageLayout,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout viewLayout,
      @NonNull GlueViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarActionLayout = appbarActionLayout;
    this.pageLayout = pageLayout;
    this.rootLayout = rootLayout;
    this.viewLayout = viewLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params until the caller places getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is left to the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.pager_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarActionLayout;
      LinearLayout appbarActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarActionLayout == null) {
        break missingId;
      }

      id = R.id.pageLayout;
      FrameLayout pageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      // rootLayout is obtained by casting the root rather than by a lookup, so it cannot be
      // missing, and id keeps the previous value.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.viewLayout;
      LinearLayout viewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      GlueViewPager viewPager = (GlueViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PagerPageBinding((LinearLayout) rootView, appbar, appbarActionLayout, pageLayout,
          rootLayout, viewLayout, viewPager);
    }
    // id holds the ID whose lookup returned null, and its resource name becomes the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
