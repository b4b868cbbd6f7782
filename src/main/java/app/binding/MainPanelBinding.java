/*
 * Keeps direct references to the views of the main panel screen, a LinearLayout root holding an
 * app bar, scrolling content, a bottom area and two panel groups whose children are named panel1
 * and panel2. Instances come only from bind, either called on an existing view tree or reached
 * through inflate, which first builds the tree from the activity_main_panel layout. bind looks up
 * forty child views by id in one fixed order and either returns an object with all of them set or
 * throws naming the first id it could not find. The fields are final and public, so after
 * construction callers read views straight from the binding and the set of views never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.library.glue.scaffold.toolbar.GlueToolBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomHeadLayout3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the LinearLayout that bind received, so callers pass getRoot to setContentView
 * or add it to a container themselves when they did not ask inflate to attach it.
 */
public final class MainPanelBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object passed to bind, narrowed to
   * LinearLayout by the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  /**
   * Distinct from appbar below: appBarLayout is the Material AppBarLayout, while appbar holds the
   * GlueToolBar found under its own id.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final GlueToolBar appbar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomHeadLayout3 headLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final TextView panel1Count;

  @NonNull
  public final ImageView panel1Cover;

  /**
   * Both dividers are stored as plain View, so bind accepts any view class under these ids and
   * callers get only View methods on them.
   */
  @NonNull
  public final View panel1Divider1;

  @NonNull
  public final View panel1Divider2;

  @NonNull
  public final ImageView panel1Icon1;

  @NonNull
  public final ImageView panel1Icon2;

  @NonNull
  public final ImageView panel1Icon3;

  /**
   * panel1Layout has no number suffix and is a separate id from panel1Layout1 through
   * panel1Layout7; the seven numbered ones are each looked up on their own.
   */
  @NonNull
  public final LinearLayout panel1Layout;

  @NonNull
  public final LinearLayout panel1Layout1;

  @NonNull
  public final LinearLayout panel1Layout2;

  @NonNull
  public final LinearLayout panel1Layout3;

  @NonNull
  public final LinearLayout panel1Layout4;

  @NonNull
  public final LinearLayout panel1Layout5;

  @NonNull
  public final LinearLayout panel1Layout6;

  /**
   * The only numbered panel1 layout typed as RelativeLayout; the other six are LinearLayout, so
   * changing its class in the layout also needs this field's type changed.
   */
  @NonNull
  public final RelativeLayout panel1Layout7;

  @NonNull
  public final TextView panel1Text1;

  @NonNull
  public final TextView panel1Text2;

  @NonNull
  public final TextView panel1Text3;

  @NonNull
  public final TextView panel1Text4;

  @NonNull
  public final TextView panel1Text5;

  @NonNull
  public final TextView panel1Text6;

  @NonNull
  public final TextView panel1Title;

  @NonNull
  public final ImageView panel2Head;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final LinearLayout panel2Layout1;

  @NonNull
  public final LinearLayout panel2Layout2;

  @NonNull
  public final TextView panel2Name;

  @NonNull
  public final TextView panel2Text1;

  @NonNull
  public final TextView panel2Text2;

  @NonNull
  public final TextView panel2Text3;

  @NonNull
  public final LinearLayout panelLayout;

  /**
   * Typed as NestedScrollView; any view under this id must be that class or a subclass, or the
   * lookup in bind throws.
   */
  @NonNull
  public final NestedScrollView viewLayout;

  /**
   * Takes the root plus forty child views, in the order the fields are declared. Many parameters
   * share a type, so swapping two of them, for example panel1Text1 and panel1Text2, still compiles
   * but binds the wrong view to each field; private, so the only call is the one in bind.
   */
  private MainPanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull AppBarLayout appBarLayout,
      @NonNull GlueToolBar appbar, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout contentLayout, @NonNull CustomHeadLayout3 headLayout,
      @NonNull GlueNavigationBar navigationBar, @NonNull TextView panel1Count,
      @NonNull ImageView panel1Cover, @NonNull View panel1Divider1, @NonNull View panel1Divider2,
      @NonNull ImageView panel1Icon1, @NonNull ImageView panel1Icon2, @NonNull ImageView panel1Icon3,
      @NonNull LinearLayout panel1Layout, @NonNull LinearLayout panel1Layout1,
      @NonNull LinearLayout panel1Layout2, @NonNull LinearLayout panel1Layout3,
      @NonNull LinearLayout panel1Layout4, @NonNull LinearLayout panel1Layout5,
      @NonNull LinearLayout panel1Layout6, @NonNull RelativeLayout panel1Layout7,
      @NonNull TextView panel1Text1, @NonNull TextView panel1Text2, @NonNull TextView panel1Text3,
      @NonNull TextView panel1Text4, @NonNull TextView panel1Text5, @NonNull TextView panel1Text6,
      @NonNull TextView panel1Title, @NonNull ImageView panel2Head,
      @NonNull LinearLayout panel2Layout, @NonNull LinearLayout panel2Layout1,
      @NonNull LinearLayout panel2Layout2, @NonNull TextView panel2Name,
      @NonNull TextView panel2Text1, @NonNull TextView panel2Text2, @NonNull TextView panel2Text3,
      @NonNull LinearLayout panelLayout, @NonNull NestedScrollView viewLayout) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.appBarLayout = appBarLayout;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.headLayout = headLayout;
    this.navigationBar = navigationBar;
    this.panel1Count = panel1Count;
    this.panel1Cover = panel1Cover;
    this.panel1Divider1 = panel1Divider1;
    this.panel1Divider2 = panel1Divider2;
    this.panel1Icon1 = panel1Icon1;
    this.panel1Icon2 = panel1Icon2;
    this.panel1Icon3 = panel1Icon3;
    this.panel1Layout = panel1Layout;
    this.panel1Layout1 = panel1Layout1;
    this.panel1Layout2 = panel1Layout2;
    this.panel1Layout3 = panel1Layout3;
    this.panel1Layout4 = panel1Layout4;
    this.panel1Layout5 = panel1Layout5;
    this.panel1Layout6 = panel1Layout6;
    this.panel1Layout7 = panel1Layout7;
    this.panel1Text1 = panel1Text1;
    this.panel1Text2 = panel1Text2;
    this.panel1Text3 = panel1Text3;
    this.panel1Text4 = panel1Text4;
    this.panel1Text5 = panel1Text5;
    this.panel1Text6 = panel1Text6;
    this.panel1Title = panel1Title;
    this.panel2Head = panel2Head;
    this.panel2Layout = panel2Layout;
    this.panel2Layout1 = panel2Layout1;
    this.panel2Layout2 = panel2Layout2;
    this.panel2Name = panel2Name;
    this.panel2Text1 = panel2Text1;
    this.panel2Text2 = panel2Text2;
    this.panel2Text3 = panel2Text3;
    this.panelLayout = panelLayout;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root without container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root; with true it would return
    // the parent, and bind would then search under the wrong view.
    View root = inflater.inflate(R.layout.activity_main_panel, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow alphabetical order of id name, so if both panel1Text3 and panel2Name were
    // absent the exception would name panel1Text3 and panel2Name would never be checked.
    missingId: {
      id = R.id.actionBtn1;
      // findChildViewById searches only the views under rootView and returns null when none has
      // the id, which is the only case that reaches the break.
      Button actionBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueToolBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headLayout;
      // The variable's type decides the cast: a view under headLayout's id that is not a
      // CustomHeadLayout3 throws ClassCastException here rather than being reported as missing.
      CustomHeadLayout3 headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panel1Count;
      TextView panel1Count = ViewBindings.findChildViewById(rootView, id);
      if (panel1Count == null) {
        break missingId;
      }

      id = R.id.panel1Cover;
      ImageView panel1Cover = ViewBindings.findChildViewById(rootView, id);
      if (panel1Cover == null) {
        break missingId;
      }

      id = R.id.panel1Divider1;
      // Declared as View, so this lookup fails only when no view has the id, never because of its
      // class.
      View panel1Divider1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Divider1 == null) {
        break missingId;
      }

      id = R.id.panel1Divider2;
      View panel1Divider2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Divider2 == null) {
        break missingId;
      }

      id = R.id.panel1Icon1;
      ImageView panel1Icon1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Icon1 == null) {
        break missingId;
      }

      id = R.id.panel1Icon2;
      ImageView panel1Icon2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Icon2 == null) {
        break missingId;
      }

      id = R.id.panel1Icon3;
      ImageView panel1Icon3 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Icon3 == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      LinearLayout panel1Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel1Layout1;
      LinearLayout panel1Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout1 == null) {
        break missingId;
      }

      id = R.id.panel1Layout2;
      LinearLayout panel1Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout2 == null) {
        break missingId;
      }

      id = R.id.panel1Layout3;
      LinearLayout panel1Layout3 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout3 == null) {
        break missingId;
      }

      id = R.id.panel1Layout4;
      LinearLayout panel1Layout4 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout4 == null) {
        break missingId;
      }

      id = R.id.panel1Layout5;
      LinearLayout panel1Layout5 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout5 == null) {
        break missingId;
      }

      id = R.id.panel1Layout6;
      LinearLayout panel1Layout6 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout6 == null) {
        break missingId;
      }

      id = R.id.panel1Layout7;
      // Must be a RelativeLayout, unlike panel1Layout1 through panel1Layout6 above, which are read
      // as LinearLayout.
      RelativeLayout panel1Layout7 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout7 == null) {
        break missingId;
      }

      id = R.id.panel1Text1;
      TextView panel1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text1 == null) {
        break missingId;
      }

      id = R.id.panel1Text2;
      TextView panel1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text2 == null) {
        break missingId;
      }

      id = R.id.panel1Text3;
      TextView panel1Text3 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text3 == null) {
        break missingId;
      }

      id = R.id.panel1Text4;
      TextView panel1Text4 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text4 == null) {
        break missingId;
      }

      id = R.id.panel1Text5;
      TextView panel1Text5 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text5 == null) {
        break missingId;
      }

      id = R.id.panel1Text6;
      TextView panel1Text6 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text6 == null) {
        break missingId;
      }

      id = R.id.panel1Title;
      TextView panel1Title = ViewBindings.findChildViewById(rootView, id);
      if (panel1Title == null) {
        break missingId;
      }

      id = R.id.panel2Head;
      ImageView panel2Head = ViewBindings.findChildViewById(rootView, id);
      if (panel2Head == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Layout1;
      LinearLayout panel2Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout1 == null) {
        break missingId;
      }

      id = R.id.panel2Layout2;
      LinearLayout panel2Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout2 == null) {
        break missingId;
      }

      id = R.id.panel2Name;
      TextView panel2Name = ViewBindings.findChildViewById(rootView, id);
      if (panel2Name == null) {
        break missingId;
      }

      id = R.id.panel2Text1;
      TextView panel2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text1 == null) {
        break missingId;
      }

      id = R.id.panel2Text2;
      TextView panel2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text2 == null) {
        break missingId;
      }

      id = R.id.panel2Text3;
      TextView panel2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text3 == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.viewLayout;
      // The last of the forty lookups; reaching the constructor call below means every one of them
      // returned a non-null view.
      NestedScrollView viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; it runs only after all forty
      // lookups succeed, so an absent child is always reported before a wrong root class.
      return new MainPanelBinding((LinearLayout) rootView, actionBtn1, actionBtn2, appBarLayout,
          appbar, bottomLayout, contentLayout, headLayout, navigationBar, panel1Count, panel1Cover,
          panel1Divider1, panel1Divider2, panel1Icon1, panel1Icon2, panel1Icon3, panel1Layout,
          panel1Layout1, panel1Layout2, panel1Layout3, panel1Layout4, panel1Layout5, panel1Layout6,
          panel1Layout7, panel1Text1, panel1Text2, panel1Text3, panel1Text4, panel1Text5, panel1Text6,
          panel1Title, panel2Head, panel2Layout, panel2Layout1, panel2Layout2, panel2Name,
          panel2Text1, panel2Text2, panel2Text3, panelLayout, viewLayout);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // gives a full name of the form package:id/entry, for example ending in id/viewLayout when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
