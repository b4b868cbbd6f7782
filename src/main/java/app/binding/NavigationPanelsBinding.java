/*
 * Binds a layout with a LinearLayout root, an app bar and GlueNavigationBar from the glue2
 * packages, and two panels. Each panel has a RelativeLayout, an icon, a title and a text, and
 * panel1 also has a LinearLayout named panel1Action. inflate produces the tree, bind looks up the
 * eleven children in a fixed order, and the private constructor stores them, so no field is null
 * on a built instance. The first child not found ends bind with a NullPointerException carrying
 * that id's resource name.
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
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import androidx.viewbinding.ViewBindings;
import com.velromex.heybang.R;

public final class NavigationPanelsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final GlueNavigationBar navigationBar;

  /**
   * Has no panel2 counterpart, yet bind requires it like every other child.
   */
  @NonNull
  public final LinearLayout panel1Action;

  @NonNull
  public final ImageView panel1Icon;

  @NonNull
  public final RelativeLayout panel1Layout;

  @NonNull
  public final TextView panel1Text;

  @NonNull
  public final TextView panel1Title;

  @NonNull
  public final ImageView panel2Icon;

  @NonNull
  public final RelativeLayout panel2Layout;

  @NonNull
  public final TextView panel2Text;

  @NonNull
  public final TextView panel2Title;

  /**
   * Private; bind is its only caller, and only after all eleven lookups succeed.
   */
  private NavigationPanelsBinding(@NonNull LinearLayout rootView,
      @NonNull GlueAppBar appbar,
      @NonNull GlueNavigationBar navigationBar, @NonNull LinearLayout panel1Action,
      @NonNull ImageView panel1Icon, @NonNull RelativeLayout panel1Layout,
      @NonNull TextView panel1Text, @NonNull TextView panel1Title,
      @NonNull ImageView panel2Icon, @NonNull RelativeLayout panel2Layout,
      @NonNull TextView panel2Text, @NonNull TextView panel2Title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.navigationBar = navigationBar;
    this.panel1Action = panel1Action;
    this.panel1Icon = panel1Icon;
    this.panel1Layout = panel1Layout;
    this.panel1Text = panel1Text;
    this.panel1Title = panel1Title;
    this.panel2Icon = panel2Icon;
    this.panel2Layout = panel2Layout;
    this.panel2Text = panel2Text;
    this.panel2Title = panel2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationPanelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent for layout params and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationPanelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which would otherwise return the parent. The
    // root is added below instead, so bind gets the root either way.
    View root = inflater.inflate(2131558483, parent, false);
    // A true attachToParent requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationPanelsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out with id set to the id just tried; no later lookups
    // run.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // Cast to LinearLayout, unlike the RelativeLayout panel containers; a different view class
      // here raises ClassCastException.
      id = R.id.panel1Action;
      LinearLayout panel1Action = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Action == null) {
        break missingId;
      }

      id = R.id.panel1Icon;
      ImageView panel1Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Icon == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      RelativeLayout panel1Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel1Text;
      TextView panel1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text == null) {
        break missingId;
      }

      id = R.id.panel1Title;
      TextView panel1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title == null) {
        break missingId;
      }

      id = R.id.panel2Icon;
      ImageView panel2Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon == null) {
        break missingId;
      }

      // For example, when the panel1 views and panel2Icon are all present but panel2Layout is not,
      // the break happens here and the message names R.id.panel2Layout.
      id = R.id.panel2Layout;
      RelativeLayout panel2Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Text;
      TextView panel2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text == null) {
        break missingId;
      }

      id = R.id.panel2Title;
      TextView panel2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title == null) {
        break missingId;
      }

      return new NavigationPanelsBinding((LinearLayout) rootView, appbar, navigationBar,
          panel1Action, panel1Icon, panel1Layout, panel1Text, panel1Title, panel2Icon, panel2Layout,
          panel2Text, panel2Title);
    }
    // Translates the failing int id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
