/*
 * Keeps typed references to 40 child views of the detail_page layout and to its LinearLayout root,
 * so screen code reaches buttons, panels, app bar, navigation bar and list through fields instead
 * of repeated ID lookups. Instances come from inflate, which inflates R.layout.detail_page and may
 * attach it to a parent, or from bind when the view tree already exists; every path ends in bind.
 * bind resolves the IDs one by one in a fixed order and builds the object only when all 40 are
 * present. Otherwise it throws a NullPointerException naming the first missing ID. All fields are
 * final and set once by the private constructor, so one instance always describes one view tree.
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
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.scaffold.toolbar.GlueToolBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomHeadLayout3;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances can only be made through bind, since the constructor is private; getRoot meets the
 * ViewBinding contract by handing back the root that bind was given.
 */
public final class DetailPageBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the incoming view to LinearLayout before storing it, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are never reassigned and are non-null whenever an instance exists,
   * because bind constructs the object only after every lookup has succeeded.
   */
  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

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

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final NestedScrollView viewLayout;

  /**
   * Parameters are positional and several neighbours share a type, for example the six panel1Text
   * TextViews, so the argument order in bind must match this list exactly; a swap would compile
   * yet wire the wrong view to a field.
   */
  private DetailPageBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull AppBarLayout appBarLayout, @NonNull GlueToolBar appbar,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout contentLayout,
      @NonNull CustomHeadLayout3 headLayout, @NonNull GlueNavigationBar navigationBar,
      @NonNull TextView panel1Count, @NonNull ImageView panel1Cover, @NonNull View panel1Divider1,
      @NonNull View panel1Divider2, @NonNull ImageView panel1Icon1, @NonNull ImageView panel1Icon2,
      @NonNull ImageView panel1Icon3, @NonNull LinearLayout panel1Layout,
      @NonNull LinearLayout panel1Layout1, @NonNull LinearLayout panel1Layout2,
      @NonNull LinearLayout panel1Layout3, @NonNull LinearLayout panel1Layout4,
      @NonNull LinearLayout panel1Layout5, @NonNull LinearLayout panel1Layout6,
      @NonNull RelativeLayout panel1Layout7, @NonNull TextView panel1Text1,
      @NonNull TextView panel1Text2, @NonNull TextView panel1Text3, @NonNull TextView panel1Text4,
      @NonNull TextView panel1Text5, @NonNull TextView panel1Text6, @NonNull TextView panel1Title,
      @NonNull ImageView panel2Head, @NonNull LinearLayout panel2Layout,
      @NonNull LinearLayout panel2Layout2, @NonNull TextView panel2Name,
      @NonNull TextView panel2Text1, @NonNull TextView panel2Text2, @NonNull TextView panel2Text3,
      @NonNull LinearLayout panelLayout, @NonNull GlueRecyclerView recyclerView,
      @NonNull NestedScrollView viewLayout) {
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
    this.panel2Layout2 = panel2Layout2;
    this.panel2Name = panel2Name;
    this.panel2Text1 = panel2Text1;
    this.panel2Text2 = panel2Text2;
    this.panel2Text3 = panel2Text3;
    this.panelLayout = panelLayout;
    this.recyclerView = recyclerView;
    this.viewLayout = viewLayout;
  }

  /**
   * Returns the exact view passed to bind, narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root's XML layout parameters are not resolved against any container
   * and the view is left detached, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.detail_page against an optional parent and binds the result; attachToParent
   * true requires a non-null parent, because parent.addView is then called directly.
   */
  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own top view rather
    // than the parent; with a non-null parent the root's layout parameters are still created from
    // it.
    View root = inflater.inflate(R.layout.detail_page, parent, false);
    // Attaching separately after inflation keeps root pointing at the layout's top view, which is
    // what bind expects to cast to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an ID is missing the exception is thrown while root is
    // already inside parent's hierarchy.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayout holding the 40 IDs; calling it
   * twice on the same tree yields two instances that refer to the same views.
   */
  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block is a shared failure exit: any break leaves id holding the ID that was not
    // found and falls through to the error report below, while a full pass returns from inside and
    // never reaches it.
    missingId: {
      // IDs are checked in field order, so when several are missing only the earliest is reported;
      // if both panel1Cover and recyclerView are absent, the message names panel1Cover.
      id = R.id.actionBtn1;
      // findChildViewById takes its return type from the variable, so a view with this ID but of
      // an unrelated class throws ClassCastException at this assignment instead of the
      // NullPointerException used for absent views.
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
      // Declared as plain View, so this lookup accepts any view class and can fail only by the ID
      // being absent.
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

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Last required lookup; once past it all 40 locals are non-null, which is what lets the
      // constructor's @NonNull fields hold.
      id = R.id.viewLayout;
      NestedScrollView viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new DetailPageBinding((LinearLayout) rootView, actionBtn1, actionBtn2, appBarLayout,
          appbar, bottomLayout, contentLayout, headLayout, navigationBar, panel1Count, panel1Cover,
          panel1Divider1, panel1Divider2, panel1Icon1, panel1Icon2, panel1Icon3, panel1Layout,
          panel1Layout1, panel1Layout2, panel1Layout3, panel1Layout4, panel1Layout5, panel1Layout6,
          panel1Layout7, panel1Text1, panel1Text2, panel1Text3, panel1Text4, panel1Text5,
          panel1Text6, panel1Title, panel2Head, panel2Layout, panel2Layout2, panel2Name,
          panel2Text1, panel2Text2, panel2Text3, panelLayout, recyclerView, viewLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message identifies the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
