/*
 * Binds fourteen required children of a LinearLayout root: a button, an app bar, a navigation bar,
 * a panel layout, five navigation sections and four text views. The inflate overloads build the
 * tree and pass its root to bind. Bind looks up each child in a fixed order and builds the binding
 * only when none is missing; otherwise it throws, naming the first missing id. The app bar comes
 * from the glue package while the navigation bar comes from glue2, so one layout mixes classes
 * from both.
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

import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NavigationPanelBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind's cast is what makes the LinearLayout type
   * hold.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  /**
   * Imported from glue, unlike navigationBar below. Bind assigns each lookup result to this
   * declared type, so the layout must place these exact classes at these ids.
   */
  @NonNull
  public final GlueAppBar appbar;

  /**
   * Taken from the glue2 scaffold package; changing the import would change the class bind expects
   * at this id.
   */
  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final LinearLayout panelLayout;

  /**
   * The five section fields share one type. A mix-up between them in the constructor call would
   * compile and quietly bind each field to another section.
   */
  @NonNull
  public final GlueNavigationSection panelSection1;

  @NonNull
  public final GlueNavigationSection panelSection2;

  @NonNull
  public final GlueNavigationSection panelSection3;

  @NonNull
  public final GlueNavigationSection panelSection4;

  @NonNull
  public final GlueNavigationSection panelSection5;

  @NonNull
  public final TextView panelText1;

  @NonNull
  public final TextView panelText2;

  @NonNull
  public final TextView panelText3;

  @NonNull
  public final TextView panelText4;

  /**
   * Private so instances come only from bind after every argument is null-checked. The parameter
   * order must match the call at the end of bind, because the five GlueNavigationSection and four
   * TextView parameters could be swapped without a compile error.
   */
  private NavigationPanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull GlueNavigationBar navigationBar,
      @NonNull LinearLayout panelLayout, @NonNull GlueNavigationSection panelSection1,
      @NonNull GlueNavigationSection panelSection2, @NonNull GlueNavigationSection panelSection3,
      @NonNull GlueNavigationSection panelSection4, @NonNull GlueNavigationSection panelSection5,
      @NonNull TextView panelText1, @NonNull TextView panelText2, @NonNull TextView panelText3,
      @NonNull TextView panelText4) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.navigationBar = navigationBar;
    this.panelLayout = panelLayout;
    this.panelSection1 = panelSection1;
    this.panelSection2 = panelSection2;
    this.panelSection3 = panelSection3;
    this.panelSection4 = panelSection4;
    this.panelSection5 = panelSection5;
    this.panelText1 = panelText1;
    this.panelText2 = panelText2;
    this.panelText3 = panelText3;
    this.panelText4 = panelText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and without
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here so the returned view is the layout root rather than the parent;
    // when attachToParent is true, addView runs on parent, which must then be non-null.
    View root = inflater.inflate(2131558558, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed check breaks out with id still set to the id just tried. Example: if the first
    // three sections are found but panelSection4 is not, id equals R.id.panelSection4 when control
    // reaches the error code.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      // The sections are checked in numeric order, so a layout missing both section 2 and section
      // 5 reports only section 2.
      id = R.id.panelSection1;
      GlueNavigationSection panelSection1 = ViewBindings.findChildViewById(rootView, id);
      if (panelSection1 == null) {
        break missingId;
      }

      id = R.id.panelSection2;
      GlueNavigationSection panelSection2 = ViewBindings.findChildViewById(rootView, id);
      if (panelSection2 == null) {
        break missingId;
      }

      id = R.id.panelSection3;
      GlueNavigationSection panelSection3 = ViewBindings.findChildViewById(rootView, id);
      if (panelSection3 == null) {
        break missingId;
      }

      id = R.id.panelSection4;
      GlueNavigationSection panelSection4 = ViewBindings.findChildViewById(rootView, id);
      if (panelSection4 == null) {
        break missingId;
      }

      id = R.id.panelSection5;
      GlueNavigationSection panelSection5 = ViewBindings.findChildViewById(rootView, id);
      if (panelSection5 == null) {
        break missingId;
      }

      id = R.id.panelText1;
      TextView panelText1 = ViewBindings.findChildViewById(rootView, id);
      if (panelText1 == null) {
        break missingId;
      }

      id = R.id.panelText2;
      TextView panelText2 = ViewBindings.findChildViewById(rootView, id);
      if (panelText2 == null) {
        break missingId;
      }

      id = R.id.panelText3;
      TextView panelText3 = ViewBindings.findChildViewById(rootView, id);
      if (panelText3 == null) {
        break missingId;
      }

      id = R.id.panelText4;
      TextView panelText4 = ViewBindings.findChildViewById(rootView, id);
      if (panelText4 == null) {
        break missingId;
      }

      // Reached only after all thirteen children are non-null; the root cast then throws
      // ClassCastException if the root is not a LinearLayout.
      return new NavigationPanelBinding((LinearLayout) rootView, actionBtn, appbar, navigationBar,
          panelLayout, panelSection1, panelSection2, panelSection3, panelSection4, panelSection5,
          panelText1, panelText2, panelText3, panelText4);
    }
    // The numeric id becomes its package:type/entry name here; an id these resources do not know
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
