/*
 * Binds the fifteen required views of a panel screen layout to typed fields. Both inflate
 * overloads inflate one layout resource and hand the root to bind. bind looks up each view by id
 * in a fixed order, casts it, and builds the instance only if all fifteen are found; otherwise it
 * throws and names the missing id. The app bar and navigation bar types come from the glue2
 * library, and scrollView scrolls horizontally here. The fields are final and set once.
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

import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.component.CustomLinearLayout;

public final class PanelScreenBinding3 implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the glue2 GlueAppBar, not the glue one bound in ChatBinding and DetailInfoBinding, though
   * the id constant is the same.
   */
  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final LinearLayout panel1Layout;

  @NonNull
  public final LinearLayout panel1Layout1;

  @NonNull
  public final LinearLayout panel1Layout2;

  @NonNull
  public final LinearLayout panel1Layout3;

  @NonNull
  public final TextView panel1Text3;

  /**
   * Here this is the app's CustomLinearLayout, whereas DetailInfoBinding casts the same id
   * constant to a plain LinearLayout; each cast follows its own layout.
   */
  @NonNull
  public final CustomLinearLayout panel2Layout;

  @NonNull
  public final ImageView panelCover;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final ImageView panelPlay;

  @NonNull
  public final TextView panelText1;

  @NonNull
  public final TextView panelText2;

  /**
   * A HorizontalScrollView, even though the same id constant is a NestedScrollView in the other
   * bindings.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Reached only from bind, once all fifteen lookups have returned non-null views.
   */
  private PanelScreenBinding3(@NonNull final LinearLayout rootView,
      @NonNull final GlueAppBar appbar, @NonNull final LinearLayout contentLayout,
      @NonNull final GlueNavigationBar navigationBar, @NonNull final LinearLayout panel1Layout,
      @NonNull final LinearLayout panel1Layout1, @NonNull final LinearLayout panel1Layout2,
      @NonNull final LinearLayout panel1Layout3, @NonNull final TextView panel1Text3,
      @NonNull final CustomLinearLayout panel2Layout, @NonNull final ImageView panelCover,
      @NonNull final RelativeLayout panelLayout, @NonNull final ImageView panelPlay,
      @NonNull final TextView panelText1, @NonNull final TextView panelText2,
      @NonNull final HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.panel1Layout = panel1Layout;
    this.panel1Layout1 = panel1Layout1;
    this.panel1Layout2 = panel1Layout2;
    this.panel1Layout3 = panel1Layout3;
    this.panel1Text3 = panel1Text3;
    this.panel2Layout = panel2Layout;
    this.panelCover = panelCover;
    this.panelLayout = panelLayout;
    this.panelPlay = panelPlay;
    this.panelText1 = panelText1;
    this.panelText2 = panelText2;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelScreenBinding3 inflate(@NonNull final LayoutInflater inflater) {
    // The root is inflated detached, so the caller is responsible for adding getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelScreenBinding3 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching happens separately
    // below.
    final View root = inflater.inflate(2131558487, parent, false);
    // parent must not be null when this flag is true, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attaching, so a missing view can throw after root was added to parent.
    return bind(root);
  }

  @NonNull
  public static PanelScreenBinding3 bind(@NonNull final View rootView) {
    // Lives outside the labeled block so the error path can read the id of the lookup that failed.
    int id;
    // Each step sets id, then looks it up, and breaks on null. For example, if panel1Layout1 at
    // 2131362967 is found but panel1Layout2 at 2131362975 is missing, id stays 2131362975, the
    // later lookups are skipped and that id's resource name is reported.
    missingId: {
      id = 2131361990;
      // Only descendants of the root are searched; a view of the wrong type at this id throws
      // ClassCastException from the cast.
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362167;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362830;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = 2131362966;
      LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = 2131362967;
      LinearLayout panel1Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout1 == null) {
        break missingId;
      }

      id = 2131362975;
      // Cast to plain LinearLayout here, while panel2Layout below needs CustomLinearLayout.
      LinearLayout panel1Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout2 == null) {
        break missingId;
      }

      id = 2131362980;
      LinearLayout panel1Layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout3 == null) {
        break missingId;
      }

      id = 2131363017;
      TextView panel1Text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text3 == null) {
        break missingId;
      }

      id = 2131363100;
      CustomLinearLayout panel2Layout = (CustomLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = 2131363367;
      ImageView panelCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panelCover == null) {
        break missingId;
      }

      id = 2131363381;
      RelativeLayout panelLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = 2131363393;
      ImageView panelPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panelPlay == null) {
        break missingId;
      }

      id = 2131363406;
      TextView panelText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText1 == null) {
        break missingId;
      }

      id = 2131363407;
      TextView panelText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText2 == null) {
        break missingId;
      }

      id = 2131363524;
      // A view at this id that is not a HorizontalScrollView throws ClassCastException here.
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root cast also throws if the root is not a
      // LinearLayout.
      return new PanelScreenBinding3((LinearLayout) rootView, appbar, contentLayout, navigationBar,
          panel1Layout, panel1Layout1, panel1Layout2, panel1Layout3, panel1Text3, panel2Layout,
          panelCover, panelLayout, panelPlay, panelText1, panelText2, scrollView);
    }
    // Resolves the id of the failed step into its package:type/entry name.
    final String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes; the caller gets a NullPointerException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
