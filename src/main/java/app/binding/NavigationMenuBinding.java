/*
 * Wraps an inflated navigation menu view tree, giving typed access to an app bar, a content
 * container, panel containers and GlueNavigationSection entries. Instances come only from bind,
 * reached directly or through either inflate overload. bind looks up each child by id in field
 * order, stops at the first one missing and reports it by resource name. Every field of a returned
 * binding is therefore non-null. Several id values match those ItemDetailBinding2 and
 * ListPanelBinding2 use for fields of the same name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.scaffold.appbar.GlueAppBar;

/**
 * Holds the child views of the navigation menu layout, looked up by id.
 */
public final class NavigationMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout panel1Layout;

  @NonNull
  public final GlueNavigationSection panel1Section1;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final GlueNavigationSection panel2Section3;

  @NonNull
  public final GlueNavigationSection panel3Section2;

  @NonNull
  public final LinearLayout panel4Layout;

  @NonNull
  public final GlueNavigationSection panel4Section1;

  @NonNull
  public final GlueNavigationSection panel4Section2;

  /**
   * Called only from bind, with every view already found. The five GlueNavigationSection
   * parameters must keep the order bind passes, since a swap among them would still compile but
   * bind the wrong sections.
   */
  private NavigationMenuBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout panel1Layout,
      @NonNull GlueNavigationSection panel1Section1, @NonNull LinearLayout panel2Layout,
      @NonNull GlueNavigationSection panel2Section3, @NonNull GlueNavigationSection panel3Section2,
      @NonNull LinearLayout panel4Layout, @NonNull GlueNavigationSection panel4Section1,
      @NonNull GlueNavigationSection panel4Section2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.panel1Layout = panel1Layout;
    this.panel1Section1 = panel1Section1;
    this.panel2Layout = panel2Layout;
    this.panel2Section3 = panel2Section3;
    this.panel3Section2 = panel3Section2;
    this.panel4Layout = panel4Layout;
    this.panel4Section1 = panel4Section1;
    this.panel4Section2 = panel4Section2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout params from a container and is left
   * for the caller to attach.
   */
  @NonNull
  public static NavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(2131558594, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so after a break id names the child that
    // returned null.
    missingId: {
      id = 2131361990;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362167;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362966;
      LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = 2131363001;
      // A view of another class found under a section's id throws ClassCastException at this cast,
      // rather than being reported as missing.
      GlueNavigationSection panel1Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel1Section1 == null) {
        break missingId;
      }

      id = 2131363100;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = 2131363130;
      GlueNavigationSection panel2Section3 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel2Section3 == null) {
        break missingId;
      }

      id = 2131363235;
      GlueNavigationSection panel3Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel3Section2 == null) {
        break missingId;
      }

      id = 2131363279;
      LinearLayout panel4Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout == null) {
        break missingId;
      }

      id = 2131363288;
      GlueNavigationSection panel4Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel4Section1 == null) {
        break missingId;
      }

      id = 2131363289;
      GlueNavigationSection panel4Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel4Section2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all ten children are found. A root of another
      // class then fails with ClassCastException.
      return new NavigationMenuBinding((LinearLayout) rootView, appbar, contentLayout, panel1Layout,
          panel1Section1, panel2Layout, panel2Section3, panel3Section2, panel4Layout,
          panel4Section1, panel4Section2);
    }
    // getResourceName gives the package:type/entry name of the missing id, which becomes the
    // suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
