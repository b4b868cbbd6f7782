/*
 * Holds typed references to the child views of one inflated layout, so callers reach them as
 * fields instead of looking each one up by id. Either inflate overload builds the view tree and
 * hands its root to bind. Bind looks up every required child in a fixed order and then passes them
 * all to the private constructor in one call. No binding object exists until every lookup
 * succeeds, so a layout that lacks a child fails at bind time rather than later at a field access.
 * The instance holds nothing beyond these final references and never reassigns them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the thirty-two required children of its layout; all public fields are non-null after
 * construction. GlueAppBar comes from the glue2 package, unlike the other
 * bindings, which import it from glue.
 */
public final class DetailPanelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it is given to
   * LinearLayout, which is why the field can carry that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once from the matching lookup in bind. The lookup result is
   * assigned to a variable of this declared type, so a child that has the right id but an
   * incompatible class fails in bind with a ClassCastException, not here.
   */
  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionText;

  /**
   * The import of this type decides the cast made in bind, so changing the import changes which
   * view class the layout must hold at the appbar id.
   */
  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Comes from the same glue2 package as the app bar in this class, so both lookups check against
   * glue2 classes.
   */
  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final LinearLayout panel1Layout1;

  @NonNull
  public final LinearLayout panel1Layout2;

  @NonNull
  public final TextView panel1Text2;

  @NonNull
  public final TextView panel1Text3;

  @NonNull
  public final TextView panel1Title2;

  @NonNull
  public final TextView panel1Title3;

  @NonNull
  public final LinearLayout panel2Layout6;

  @NonNull
  public final TextView panel2Text1;

  @NonNull
  public final TextView panel2Text2;

  @NonNull
  public final TextView panel2Text3;

  @NonNull
  public final TextView panel2Text4;

  @NonNull
  public final TextView panel2Text5;

  @NonNull
  public final TextView panel2Text6;

  @NonNull
  public final TextView panel2Text7;

  @NonNull
  public final TextView panel2Text8;

  @NonNull
  public final TextView panel2Title1;

  @NonNull
  public final TextView panel2Title2;

  @NonNull
  public final TextView panel2Title3;

  @NonNull
  public final TextView panel2Title4;

  @NonNull
  public final TextView panel2Title5;

  @NonNull
  public final TextView panel2Title6;

  @NonNull
  public final TextView panel2Title7;

  @NonNull
  public final TextView panel2Title8;

  /**
   * Declared from the glue2 component package; it is the last lookup in bind, so it is searched
   * only after all thirty-one earlier children were found.
   */
  @NonNull
  public final StateView stateView;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument. The argument order must match the call at the end of bind. Twenty-two parameters
   * share the type TextView, for example panel2Text1 and panel2Title1, so swapping two of them
   * would still compile and silently bind each field to the other view.
   */
  private DetailPanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull ImageView actionIcon, @NonNull LinearLayout actionLayout,
      @NonNull TextView actionText, @NonNull GlueAppBar appbar,
      @NonNull RelativeLayout bottomLayout, @NonNull FrameLayout contentLayout,
      @NonNull GlueNavigationBar navigationBar, @NonNull LinearLayout panel1Layout1,
      @NonNull LinearLayout panel1Layout2, @NonNull TextView panel1Text2,
      @NonNull TextView panel1Text3, @NonNull TextView panel1Title2, @NonNull TextView panel1Title3,
      @NonNull LinearLayout panel2Layout6, @NonNull TextView panel2Text1,
      @NonNull TextView panel2Text2, @NonNull TextView panel2Text3, @NonNull TextView panel2Text4,
      @NonNull TextView panel2Text5, @NonNull TextView panel2Text6, @NonNull TextView panel2Text7,
      @NonNull TextView panel2Text8, @NonNull TextView panel2Title1, @NonNull TextView panel2Title2,
      @NonNull TextView panel2Title3, @NonNull TextView panel2Title4, @NonNull TextView panel2Title5,
      @NonNull TextView panel2Title6, @NonNull TextView panel2Title7, @NonNull TextView panel2Title8,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionIcon = actionIcon;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.panel1Layout1 = panel1Layout1;
    this.panel1Layout2 = panel1Layout2;
    this.panel1Text2 = panel1Text2;
    this.panel1Text3 = panel1Text3;
    this.panel1Title2 = panel1Title2;
    this.panel1Title3 = panel1Title3;
    this.panel2Layout6 = panel2Layout6;
    this.panel2Text1 = panel2Text1;
    this.panel2Text2 = panel2Text2;
    this.panel2Text3 = panel2Text3;
    this.panel2Text4 = panel2Text4;
    this.panel2Text5 = panel2Text5;
    this.panel2Text6 = panel2Text6;
    this.panel2Text7 = panel2Text7;
    this.panel2Text8 = panel2Text8;
    this.panel2Title1 = panel2Title1;
    this.panel2Title2 = panel2Title2;
    this.panel2Title3 = panel2Title3;
    this.panel2Title4 = panel2Title4;
    this.panel2Title5 = panel2Title5;
    this.panel2Title6 = panel2Title6;
    this.panel2Title7 = panel2Title7;
    this.panel2Title8 = panel2Title8;
    this.stateView = stateView;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type; the value is the exact view
   * passed to bind, which for the inflate overloads is the freshly inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attach, so no LayoutParams
   * are generated for the root from a container and the view is left detached.
   */
  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params can be generated from it.
   * Attaching, if requested, is done afterwards by addView. Passing attachToParent as true needs a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here matters: with true, inflate would return the parent itself, and bind would
    // then search under the parent and cast the parent to LinearLayout.
    View root = inflater.inflate(2131558610, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent before bind runs, so it is already attached
      // if bind later throws for a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as the one from inflate. The root must be a
   * LinearLayout, and each required id must resolve under it to a view of the declared type.
   */
  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block stands in for one throw per lookup. Every failed check breaks out while id
    // still holds the id just tried, so control skips the constructor call and reaches the shared
    // error code below. Example: if actionBtn and actionIcon are found but actionLayout is not, id
    // equals R.id.actionLayout at the break, and that name goes into the message.
    missingId: {
      // The single id variable is reassigned before each lookup because the code after the block
      // reads only it. The lookups stop at the first null, so children later in this order are
      // never searched once one is missing.
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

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

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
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

      id = R.id.panel1Title2;
      TextView panel1Title2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Title2 == null) {
        break missingId;
      }

      id = R.id.panel1Title3;
      TextView panel1Title3 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Title3 == null) {
        break missingId;
      }

      id = R.id.panel2Layout6;
      LinearLayout panel2Layout6 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout6 == null) {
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

      id = R.id.panel2Text4;
      TextView panel2Text4 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text4 == null) {
        break missingId;
      }

      id = R.id.panel2Text5;
      TextView panel2Text5 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text5 == null) {
        break missingId;
      }

      id = R.id.panel2Text6;
      TextView panel2Text6 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text6 == null) {
        break missingId;
      }

      id = R.id.panel2Text7;
      TextView panel2Text7 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text7 == null) {
        break missingId;
      }

      id = R.id.panel2Text8;
      TextView panel2Text8 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text8 == null) {
        break missingId;
      }

      id = R.id.panel2Title1;
      TextView panel2Title1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title1 == null) {
        break missingId;
      }

      id = R.id.panel2Title2;
      TextView panel2Title2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title2 == null) {
        break missingId;
      }

      id = R.id.panel2Title3;
      TextView panel2Title3 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title3 == null) {
        break missingId;
      }

      id = R.id.panel2Title4;
      TextView panel2Title4 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title4 == null) {
        break missingId;
      }

      id = R.id.panel2Title5;
      TextView panel2Title5 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title5 == null) {
        break missingId;
      }

      id = R.id.panel2Title6;
      TextView panel2Title6 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title6 == null) {
        break missingId;
      }

      id = R.id.panel2Title7;
      TextView panel2Title7 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title7 == null) {
        break missingId;
      }

      id = R.id.panel2Title8;
      TextView panel2Title8 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title8 == null) {
        break missingId;
      }

      // Passing this check means all thirty-two locals are non-null, which is what lets every
      // field be marked NonNull.
      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. Since it runs only
      // after every child was found, a root of the wrong type that is also missing children is
      // reported as a missing child instead.
      return new DetailPanelBinding((LinearLayout) rootView, actionBtn, actionIcon, actionLayout,
          actionText, appbar, bottomLayout, contentLayout, navigationBar, panel1Layout1,
          panel1Layout2, panel1Text2, panel1Text3, panel1Title2, panel1Title3, panel2Layout6,
          panel2Text1, panel2Text2, panel2Text3, panel2Text4, panel2Text5, panel2Text6, panel2Text7,
          panel2Text8, panel2Title1, panel2Title2, panel2Title3, panel2Title4, panel2Title5,
          panel2Title6, panel2Title7, panel2Title8, stateView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; the resource name is the
    // only detail it carries.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
