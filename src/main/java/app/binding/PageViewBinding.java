/*
 * Binds the activity_page_view layout: a LinearLayout root containing an app bar, a frame for page
 * content and a view pager. Inflation leads into bind, which checks three children in order and
 * stops with an exception naming the first missing id. The root is exposed twice, as getRoot and
 * as rootLayout, which are the same object.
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
import com.velromex.heybang.framework.component.CustomAppBar2;
import com.velromex.heybang.R;

public final class PageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This layout's appbar is a CustomAppBar2. Other bindings find the same id as a different class,
   * so the field type follows this layout alone.
   */
  @NonNull
  public final CustomAppBar2 appbar;

  @NonNull
  public final FrameLayout pageLayout;

  /**
   * Not a separate child: bind assigns the root itself here, so it is identical to getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final GlueViewPager viewPager;

  private PageViewBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar2 appbar,
      @NonNull FrameLayout pageLayout, @NonNull LinearLayout rootLayout,
      @NonNull GlueViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.pageLayout = pageLayout;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree without a parent; the caller attaches getRoot where it is needed.
   */
  @NonNull
  public static PageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent for the manual addView; the inflater itself
   * is told not to attach.
   */
  @NonNull
  public static PageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A null lookup breaks out with id naming that view, and the constructor is skipped.
    missingId: {
      id = R.id.appbar;
      CustomAppBar2 appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.pageLayout;
      FrameLayout pageLayout = ViewBindings.findChildViewById(rootView, R.id.pageLayout);
      if (pageLayout == null) {
        break missingId;
      }

      // No lookup happens and id is not updated, so a root of the wrong class throws
      // ClassCastException here instead of the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.viewPager;
      GlueViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same reference.
      return new PageViewBinding((LinearLayout) rootView, appbar, pageLayout, rootLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
