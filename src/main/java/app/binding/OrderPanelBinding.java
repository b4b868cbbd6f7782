/*
 * Builds or wraps one layout's view tree and resolves 79 required child views by ID into final
 * public fields, so callers can use each view without looking it up themselves. Both inflate
 * overloads lead into bind: inflate builds the tree from R.layout.dishes_grouping_presenter, adds
 * it to a parent if asked, and hands the root to bind. bind looks up each ID under that root in a
 * fixed order and stops at the first one that is absent, throwing NullPointerException with its
 * resource name. Only when every lookup succeeds does it call the private constructor, which just
 * stores the references. An instance holds no other state, and its fields never change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.shape.ShapeButton;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

/**
 * Implements ViewBinding, whose contract is the getRoot method. The class is final and its
 * constructor private, so the static inflate and bind methods are the only ways to get an
 * instance.
 */
public final class OrderPanelBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind. A tree whose top view has another class
   * makes bind throw ClassCastException instead of returning a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeButton, so the view found under R.id.actionBtn must be that class or a subclass.
   * The same holds for every field: a class mismatch throws ClassCastException at the matching
   * assignment in bind.
   */
  @NonNull
  public final ShapeButton actionBtn;

  @NonNull
  public final TextView actionText1;

  @NonNull
  public final TextView actionText2;

  @NonNull
  public final GlueAppBar appbar;

  /**
   * Typed as a RelativeLayout container, not an ImageView. bottomIconBadge is a separate TextView
   * field with its own ID and lookup.
   */
  @NonNull
  public final RelativeLayout bottomIcon;

  @NonNull
  public final TextView bottomIconBadge;

  @NonNull
  public final TextView bottomTextPrice;

  @NonNull
  public final TextView bottomTextPrompt;

  @NonNull
  public final TextView bottomTextSymbol;

  /**
   * The androidx CardView class, not a framework widget. The layout must declare R.id.cardView
   * with that class or a subclass.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverBg;

  /**
   * Declared as plain View, so any view class under R.id.maskView passes bind. Only View methods
   * are usable without a cast.
   */
  @NonNull
  public final View maskView;

  /**
   * GlueNavigationBar comes from a different package than GlueAppBar. Each is required
   * independently, and a missing one fails bind on its own ID.
   */
  @NonNull
  public final GlueNavigationBar navigationBar;

  /**
   * First of the panel1-prefixed fields, which run through panel1Title3. Lookups search the whole
   * subtree under the root, so a view can move to another container in the layout with no change
   * here, as long as its ID and class stay the same.
   */
  @NonNull
  public final TextView panel1Address;

  @NonNull
  public final TextView panel1Address2;

  @NonNull
  public final TextView panel1Code;

  @NonNull
  public final TextView panel1Contacts;

  @NonNull
  public final TextView panel1Contacts2;

  @NonNull
  public final ImageView panel1Head;

  @NonNull
  public final ImageView panel1Icon2;

  @NonNull
  public final ImageView panel1Icon3;

  @NonNull
  public final LinearLayout panel1Layout1;

  @NonNull
  public final RelativeLayout panel1Layout11;

  @NonNull
  public final RelativeLayout panel1Layout111;

  @NonNull
  public final RelativeLayout panel1Layout12;

  @NonNull
  public final RelativeLayout panel1Layout13;

  @NonNull
  public final LinearLayout panel1Layout14;

  @NonNull
  public final RelativeLayout panel1Layout15;

  @NonNull
  public final RelativeLayout panel1Layout16;

  /**
   * A FrameLayout, unlike the LinearLayout and RelativeLayout fields whose names share its stem.
   * Changing its class in the layout requires changing the type here, in the constructor and in
   * bind together.
   */
  @NonNull
  public final FrameLayout panel1Layout2;

  @NonNull
  public final LinearLayout panel1Layout20;

  @NonNull
  public final LinearLayout panel1Layout21;

  @NonNull
  public final LinearLayout panel1Layout22;

  @NonNull
  public final LinearLayout panel1Layout23;

  @NonNull
  public final LinearLayout panel1Layout3;

  @NonNull
  public final TextView panel1Location;

  /**
   * A RelativeLayout, although panel1Location is a TextView. The two are distinct IDs and distinct
   * views.
   */
  @NonNull
  public final RelativeLayout panel1Location2;

  @NonNull
  public final TextView panel1Phone;

  @NonNull
  public final ImageView panel1Sign1;

  @NonNull
  public final ImageView panel1Sign2;

  @NonNull
  public final ImageView panel1Sign3;

  @NonNull
  public final TextView panel1Table;

  @NonNull
  public final TextView panel1Text1;

  @NonNull
  public final TextView panel1Text2;

  @NonNull
  public final TextView panel1Time;

  @NonNull
  public final TextView panel1Time1;

  @NonNull
  public final TextView panel1Time2;

  @NonNull
  public final TextView panel1Time3;

  @NonNull
  public final TextView panel1Title1;

  @NonNull
  public final TextView panel1Title2;

  @NonNull
  public final TextView panel1Title3;

  @NonNull
  public final TextView panel2Amount;

  @NonNull
  public final TextView panel2Coupon;

  @NonNull
  public final TextView panel2Discount;

  @NonNull
  public final ImageView panel2Icon;

  @NonNull
  public final ImageView panel2Iv;

  @NonNull
  public final LinearLayout panel2Layout1;

  @NonNull
  public final LinearLayout panel2Layout2;

  @NonNull
  public final LinearLayout panel2Layout3;

  @NonNull
  public final LinearLayout panel2Layout4;

  @NonNull
  public final LinearLayout panel2Layout5;

  @NonNull
  public final LinearLayout panel2Layout6;

  @NonNull
  public final TextView panel2Name;

  @NonNull
  public final TextView panel2OriginalPrice;

  @NonNull
  public final TextView panel2Packet;

  @NonNull
  public final TextView panel2Price;

  @NonNull
  public final TextView panel2Tv;

  @NonNull
  public final LinearLayout panel3Layout1;

  @NonNull
  public final LinearLayout panel3Layout2;

  @NonNull
  public final TextView panel3Remark;

  @NonNull
  public final TextView panel3Tableware;

  @NonNull
  public final TextView panel4Invoice;

  @NonNull
  public final LinearLayout panel4Layout1;

  @NonNull
  public final LinearLayout panel4Layout2;

  @NonNull
  public final LinearLayout panel4Layout3;

  @NonNull
  public final TextView panel4PayType;

  @NonNull
  public final TextView panel4Repay;

  /**
   * The androidx.core NestedScrollView class. The layout must use that class or a subclass under
   * R.id.scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Last field, and also the last lookup in bind. A view added to the layout becomes reachable
   * here only after it gets a field, a constructor parameter, an assignment and a lookup.
   */
  @NonNull
  public final LinearLayout selectTableLayout;

  /**
   * Private and called only from bind after every lookup has succeeded, so each argument is
   * non-null. Many parameters share a type (TextView, LinearLayout, RelativeLayout), so a
   * misordered argument in bind's call would still compile yet wire a field to the wrong view. The
   * parameter order must stay aligned position by position with that call.
   */
  private OrderPanelBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton actionBtn,
      @NonNull TextView actionText1, @NonNull TextView actionText2, @NonNull GlueAppBar appbar,
      @NonNull RelativeLayout bottomIcon, @NonNull TextView bottomIconBadge,
      @NonNull TextView bottomTextPrice, @NonNull TextView bottomTextPrompt,
      @NonNull TextView bottomTextSymbol, @NonNull CardView cardView, @NonNull ImageView coverBg,
      @NonNull View maskView, @NonNull GlueNavigationBar navigationBar,
      @NonNull TextView panel1Address, @NonNull TextView panel1Address2,
      @NonNull TextView panel1Code, @NonNull TextView panel1Contacts,
      @NonNull TextView panel1Contacts2, @NonNull ImageView panel1Head,
      @NonNull ImageView panel1Icon2, @NonNull ImageView panel1Icon3,
      @NonNull LinearLayout panel1Layout1, @NonNull RelativeLayout panel1Layout11,
      @NonNull RelativeLayout panel1Layout111, @NonNull RelativeLayout panel1Layout12,
      @NonNull RelativeLayout panel1Layout13, @NonNull LinearLayout panel1Layout14,
      @NonNull RelativeLayout panel1Layout15, @NonNull RelativeLayout panel1Layout16,
      @NonNull FrameLayout panel1Layout2, @NonNull LinearLayout panel1Layout20,
      @NonNull LinearLayout panel1Layout21, @NonNull LinearLayout panel1Layout22,
      @NonNull LinearLayout panel1Layout23, @NonNull LinearLayout panel1Layout3,
      @NonNull TextView panel1Location, @NonNull RelativeLayout panel1Location2,
      @NonNull TextView panel1Phone, @NonNull ImageView panel1Sign1,
      @NonNull ImageView panel1Sign2, @NonNull ImageView panel1Sign3,
      @NonNull TextView panel1Table, @NonNull TextView panel1Text1, @NonNull TextView panel1Text2,
      @NonNull TextView panel1Time, @NonNull TextView panel1Time1, @NonNull TextView panel1Time2,
      @NonNull TextView panel1Time3, @NonNull TextView panel1Title1, @NonNull TextView panel1Title2,
      @NonNull TextView panel1Title3, @NonNull TextView panel2Amount,
      @NonNull TextView panel2Coupon, @NonNull TextView panel2Discount,
      @NonNull ImageView panel2Icon, @NonNull ImageView panel2Iv, @NonNull LinearLayout panel2Layout1,
      @NonNull LinearLayout panel2Layout2, @NonNull LinearLayout panel2Layout3,
      @NonNull LinearLayout panel2Layout4, @NonNull LinearLayout panel2Layout5,
      @NonNull LinearLayout panel2Layout6, @NonNull TextView panel2Name,
      @NonNull TextView panel2OriginalPrice, @NonNull TextView panel2Packet,
      @NonNull TextView panel2Price, @NonNull TextView panel2Tv, @NonNull LinearLayout panel3Layout1,
      @NonNull LinearLayout panel3Layout2, @NonNull TextView panel3Remark,
      @NonNull TextView panel3Tableware, @NonNull TextView panel4Invoice,
      @NonNull LinearLayout panel4Layout1, @NonNull LinearLayout panel4Layout2,
      @NonNull LinearLayout panel4Layout3, @NonNull TextView panel4PayType,
      @NonNull TextView panel4Repay, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout selectTableLayout) {
    // Plain stores with no validation. The fields point at the live views of the tree, not
    // snapshots, so later changes to a view are seen through its field.
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionText1 = actionText1;
    this.actionText2 = actionText2;
    this.appbar = appbar;
    this.bottomIcon = bottomIcon;
    this.bottomIconBadge = bottomIconBadge;
    this.bottomTextPrice = bottomTextPrice;
    this.bottomTextPrompt = bottomTextPrompt;
    this.bottomTextSymbol = bottomTextSymbol;
    this.cardView = cardView;
    this.coverBg = coverBg;
    this.maskView = maskView;
    this.navigationBar = navigationBar;
    this.panel1Address = panel1Address;
    this.panel1Address2 = panel1Address2;
    this.panel1Code = panel1Code;
    this.panel1Contacts = panel1Contacts;
    this.panel1Contacts2 = panel1Contacts2;
    this.panel1Head = panel1Head;
    this.panel1Icon2 = panel1Icon2;
    this.panel1Icon3 = panel1Icon3;
    this.panel1Layout1 = panel1Layout1;
    this.panel1Layout11 = panel1Layout11;
    this.panel1Layout111 = panel1Layout111;
    this.panel1Layout12 = panel1Layout12;
    this.panel1Layout13 = panel1Layout13;
    this.panel1Layout14 = panel1Layout14;
    this.panel1Layout15 = panel1Layout15;
    this.panel1Layout16 = panel1Layout16;
    this.panel1Layout2 = panel1Layout2;
    this.panel1Layout20 = panel1Layout20;
    this.panel1Layout21 = panel1Layout21;
    this.panel1Layout22 = panel1Layout22;
    this.panel1Layout23 = panel1Layout23;
    this.panel1Layout3 = panel1Layout3;
    this.panel1Location = panel1Location;
    this.panel1Location2 = panel1Location2;
    this.panel1Phone = panel1Phone;
    this.panel1Sign1 = panel1Sign1;
    this.panel1Sign2 = panel1Sign2;
    this.panel1Sign3 = panel1Sign3;
    this.panel1Table = panel1Table;
    this.panel1Text1 = panel1Text1;
    this.panel1Text2 = panel1Text2;
    this.panel1Time = panel1Time;
    this.panel1Time1 = panel1Time1;
    this.panel1Time2 = panel1Time2;
    this.panel1Time3 = panel1Time3;
    this.panel1Title1 = panel1Title1;
    this.panel1Title2 = panel1Title2;
    this.panel1Title3 = panel1Title3;
    this.panel2Amount = panel2Amount;
    this.panel2Coupon = panel2Coupon;
    this.panel2Discount = panel2Discount;
    this.panel2Icon = panel2Icon;
    this.panel2Iv = panel2Iv;
    this.panel2Layout1 = panel2Layout1;
    this.panel2Layout2 = panel2Layout2;
    this.panel2Layout3 = panel2Layout3;
    this.panel2Layout4 = panel2Layout4;
    this.panel2Layout5 = panel2Layout5;
    this.panel2Layout6 = panel2Layout6;
    this.panel2Name = panel2Name;
    this.panel2OriginalPrice = panel2OriginalPrice;
    this.panel2Packet = panel2Packet;
    this.panel2Price = panel2Price;
    this.panel2Tv = panel2Tv;
    this.panel3Layout1 = panel3Layout1;
    this.panel3Layout2 = panel3Layout2;
    this.panel3Remark = panel3Remark;
    this.panel3Tableware = panel3Tableware;
    this.panel4Invoice = panel4Invoice;
    this.panel4Layout1 = panel4Layout1;
    this.panel4Layout2 = panel4Layout2;
    this.panel4Layout3 = panel4Layout3;
    this.panel4PayType = panel4PayType;
    this.panel4Repay = panel4Repay;
    this.scrollView = scrollView;
    // Each child field is assigned once here. Because the fields are final, none can be rebound,
    // so a new tree needs a new bind call.
    this.selectTableLayout = selectTableLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very object passed to bind; no lookup happens here.
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. The root is built standalone, so LayoutInflater
   * does not apply its layout_ attributes until it gets a parent, and the caller must add
   * binding.getRoot() somewhere itself.
   */
  @NonNull
  public static OrderPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the attach branch in the overload below is never taken
    // from this path.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView runs on that branch
   * and a null parent throws NullPointerException there.
   */
  @NonNull
  public static OrderPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, even when the caller asked to attach. With
    // true it would return the parent instead of the layout's own top view, and bind needs that
    // top view. Passing parent still lets the inflater create layout params for the root that suit
    // the parent's type.
    View root = inflater.inflate(R.layout.dishes_grouping_presenter, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same tree as attaching during inflation, while root
      // still refers to the layout's top view rather than the parent.
      parent.addView(root);
    }
    // Runs after any attachment, so if bind throws for a missing ID, the root is already inside
    // parent and no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any already built tree, for example one inflated elsewhere, as long as rootView is
   * this layout's LinearLayout top view. ViewBindings.findChildViewById searches rootView's
   * descendants and returns through a generic type. A view of the wrong class therefore throws
   * ClassCastException at its typed local, while an absent ID leads to the NullPointerException
   * below.
   */
  @NonNull
  public static OrderPanelBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one aborts binding with its ID.
    int id;
    // Each failed check breaks out of this labeled block to the code after it, while full success
    // returns from inside it. The throw below is therefore reached only when a view is missing. id
    // is overwritten just before each lookup, so at the break it holds exactly the ID that failed.
    missingId: {
      id = R.id.actionBtn;
      ShapeButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionText1;
      TextView actionText1 = ViewBindings.findChildViewById(rootView, id);
      if (actionText1 == null) {
        break missingId;
      }

      // Example: if only R.id.actionText2 is absent, the lookups for actionBtn and actionText1
      // succeed, id becomes R.id.actionText2, the lookup returns null, and the message names
      // actionText2. No later ID is checked, so a second missing view shows up only after this one
      // is present.
      id = R.id.actionText2;
      TextView actionText2 = ViewBindings.findChildViewById(rootView, id);
      if (actionText2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomIcon;
      RelativeLayout bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.bottomIconBadge;
      TextView bottomIconBadge = ViewBindings.findChildViewById(rootView, id);
      if (bottomIconBadge == null) {
        break missingId;
      }

      id = R.id.bottomTextPrice;
      TextView bottomTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextPrice == null) {
        break missingId;
      }

      id = R.id.bottomTextPrompt;
      TextView bottomTextPrompt = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextPrompt == null) {
        break missingId;
      }

      id = R.id.bottomTextSymbol;
      TextView bottomTextSymbol = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextSymbol == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coverBg;
      ImageView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      // The local is typed View, so only a missing R.id.maskView can fail here, never a class
      // mismatch.
      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panel1Address;
      TextView panel1Address = ViewBindings.findChildViewById(rootView, id);
      if (panel1Address == null) {
        break missingId;
      }

      id = R.id.panel1Address2;
      TextView panel1Address2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Address2 == null) {
        break missingId;
      }

      id = R.id.panel1Code;
      TextView panel1Code = ViewBindings.findChildViewById(rootView, id);
      if (panel1Code == null) {
        break missingId;
      }

      id = R.id.panel1Contacts;
      TextView panel1Contacts = ViewBindings.findChildViewById(rootView, id);
      if (panel1Contacts == null) {
        break missingId;
      }

      id = R.id.panel1Contacts2;
      TextView panel1Contacts2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Contacts2 == null) {
        break missingId;
      }

      id = R.id.panel1Head;
      ImageView panel1Head = ViewBindings.findChildViewById(rootView, id);
      if (panel1Head == null) {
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

      id = R.id.panel1Layout1;
      LinearLayout panel1Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout1 == null) {
        break missingId;
      }

      id = R.id.panel1Layout11;
      RelativeLayout panel1Layout11 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout11 == null) {
        break missingId;
      }

      id = R.id.panel1Layout111;
      RelativeLayout panel1Layout111 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout111 == null) {
        break missingId;
      }

      id = R.id.panel1Layout12;
      RelativeLayout panel1Layout12 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout12 == null) {
        break missingId;
      }

      id = R.id.panel1Layout13;
      RelativeLayout panel1Layout13 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout13 == null) {
        break missingId;
      }

      id = R.id.panel1Layout14;
      LinearLayout panel1Layout14 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout14 == null) {
        break missingId;
      }

      id = R.id.panel1Layout15;
      RelativeLayout panel1Layout15 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout15 == null) {
        break missingId;
      }

      id = R.id.panel1Layout16;
      RelativeLayout panel1Layout16 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout16 == null) {
        break missingId;
      }

      // Must resolve to a FrameLayout; a LinearLayout under this ID throws ClassCastException
      // here, not NullPointerException.
      id = R.id.panel1Layout2;
      FrameLayout panel1Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout2 == null) {
        break missingId;
      }

      id = R.id.panel1Layout20;
      LinearLayout panel1Layout20 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout20 == null) {
        break missingId;
      }

      id = R.id.panel1Layout21;
      LinearLayout panel1Layout21 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout21 == null) {
        break missingId;
      }

      id = R.id.panel1Layout22;
      LinearLayout panel1Layout22 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout22 == null) {
        break missingId;
      }

      id = R.id.panel1Layout23;
      LinearLayout panel1Layout23 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout23 == null) {
        break missingId;
      }

      id = R.id.panel1Layout3;
      LinearLayout panel1Layout3 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout3 == null) {
        break missingId;
      }

      id = R.id.panel1Location;
      TextView panel1Location = ViewBindings.findChildViewById(rootView, id);
      if (panel1Location == null) {
        break missingId;
      }

      // Resolves to a RelativeLayout, unlike the panel1Location lookup just above, which expects a
      // TextView.
      id = R.id.panel1Location2;
      RelativeLayout panel1Location2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Location2 == null) {
        break missingId;
      }

      id = R.id.panel1Phone;
      TextView panel1Phone = ViewBindings.findChildViewById(rootView, id);
      if (panel1Phone == null) {
        break missingId;
      }

      id = R.id.panel1Sign1;
      ImageView panel1Sign1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Sign1 == null) {
        break missingId;
      }

      id = R.id.panel1Sign2;
      ImageView panel1Sign2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Sign2 == null) {
        break missingId;
      }

      id = R.id.panel1Sign3;
      ImageView panel1Sign3 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Sign3 == null) {
        break missingId;
      }

      id = R.id.panel1Table;
      TextView panel1Table = ViewBindings.findChildViewById(rootView, id);
      if (panel1Table == null) {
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

      id = R.id.panel1Time;
      TextView panel1Time = ViewBindings.findChildViewById(rootView, id);
      if (panel1Time == null) {
        break missingId;
      }

      id = R.id.panel1Time1;
      TextView panel1Time1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Time1 == null) {
        break missingId;
      }

      id = R.id.panel1Time2;
      TextView panel1Time2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Time2 == null) {
        break missingId;
      }

      id = R.id.panel1Time3;
      TextView panel1Time3 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Time3 == null) {
        break missingId;
      }

      id = R.id.panel1Title1;
      TextView panel1Title1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Title1 == null) {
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

      id = R.id.panel2Amount;
      TextView panel2Amount = ViewBindings.findChildViewById(rootView, id);
      if (panel2Amount == null) {
        break missingId;
      }

      id = R.id.panel2Coupon;
      TextView panel2Coupon = ViewBindings.findChildViewById(rootView, id);
      if (panel2Coupon == null) {
        break missingId;
      }

      id = R.id.panel2Discount;
      TextView panel2Discount = ViewBindings.findChildViewById(rootView, id);
      if (panel2Discount == null) {
        break missingId;
      }

      id = R.id.panel2Icon;
      ImageView panel2Icon = ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon == null) {
        break missingId;
      }

      id = R.id.panel2Iv;
      ImageView panel2Iv = ViewBindings.findChildViewById(rootView, id);
      if (panel2Iv == null) {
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

      id = R.id.panel2Layout3;
      LinearLayout panel2Layout3 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout3 == null) {
        break missingId;
      }

      id = R.id.panel2Layout4;
      LinearLayout panel2Layout4 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout4 == null) {
        break missingId;
      }

      id = R.id.panel2Layout5;
      LinearLayout panel2Layout5 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout5 == null) {
        break missingId;
      }

      id = R.id.panel2Layout6;
      LinearLayout panel2Layout6 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout6 == null) {
        break missingId;
      }

      id = R.id.panel2Name;
      TextView panel2Name = ViewBindings.findChildViewById(rootView, id);
      if (panel2Name == null) {
        break missingId;
      }

      id = R.id.panel2OriginalPrice;
      TextView panel2OriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (panel2OriginalPrice == null) {
        break missingId;
      }

      id = R.id.panel2Packet;
      TextView panel2Packet = ViewBindings.findChildViewById(rootView, id);
      if (panel2Packet == null) {
        break missingId;
      }

      id = R.id.panel2Price;
      TextView panel2Price = ViewBindings.findChildViewById(rootView, id);
      if (panel2Price == null) {
        break missingId;
      }

      id = R.id.panel2Tv;
      TextView panel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (panel2Tv == null) {
        break missingId;
      }

      id = R.id.panel3Layout1;
      LinearLayout panel3Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout1 == null) {
        break missingId;
      }

      id = R.id.panel3Layout2;
      LinearLayout panel3Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout2 == null) {
        break missingId;
      }

      id = R.id.panel3Remark;
      TextView panel3Remark = ViewBindings.findChildViewById(rootView, id);
      if (panel3Remark == null) {
        break missingId;
      }

      id = R.id.panel3Tableware;
      TextView panel3Tableware = ViewBindings.findChildViewById(rootView, id);
      if (panel3Tableware == null) {
        break missingId;
      }

      id = R.id.panel4Invoice;
      TextView panel4Invoice = ViewBindings.findChildViewById(rootView, id);
      if (panel4Invoice == null) {
        break missingId;
      }

      id = R.id.panel4Layout1;
      LinearLayout panel4Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout1 == null) {
        break missingId;
      }

      id = R.id.panel4Layout2;
      LinearLayout panel4Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout2 == null) {
        break missingId;
      }

      id = R.id.panel4Layout3;
      LinearLayout panel4Layout3 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout3 == null) {
        break missingId;
      }

      id = R.id.panel4PayType;
      TextView panel4PayType = ViewBindings.findChildViewById(rootView, id);
      if (panel4PayType == null) {
        break missingId;
      }

      id = R.id.panel4Repay;
      TextView panel4Repay = ViewBindings.findChildViewById(rootView, id);
      if (panel4Repay == null) {
        break missingId;
      }

      // If a layout declares R.id.scrollView with a plain ScrollView, this assignment throws
      // ClassCastException, because the local requires NestedScrollView.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Last check. Getting past it means every one of the 79 lookups returned a non-null view of
      // the expected class.
      id = R.id.selectTableLayout;
      LinearLayout selectTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTableLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found. A missing child is therefore
      // reported before a wrong root class is. The argument order must match the constructor's
      // parameter list exactly.
      return new OrderPanelBinding((LinearLayout) rootView, actionBtn, actionText1,
          actionText2, appbar, bottomIcon, bottomIconBadge, bottomTextPrice, bottomTextPrompt,
          bottomTextSymbol, cardView, coverBg, maskView, navigationBar, panel1Address,
          panel1Address2, panel1Code, panel1Contacts, panel1Contacts2, panel1Head, panel1Icon2,
          panel1Icon3, panel1Layout1, panel1Layout11, panel1Layout111, panel1Layout12,
          panel1Layout13, panel1Layout14, panel1Layout15, panel1Layout16, panel1Layout2,
          panel1Layout20, panel1Layout21, panel1Layout22, panel1Layout23, panel1Layout3,
          panel1Location, panel1Location2, panel1Phone, panel1Sign1, panel1Sign2, panel1Sign3,
          panel1Table, panel1Text1, panel1Text2, panel1Time, panel1Time1, panel1Time2, panel1Time3,
          panel1Title1, panel1Title2, panel1Title3, panel2Amount, panel2Coupon, panel2Discount,
          panel2Icon, panel2Iv, panel2Layout1, panel2Layout2, panel2Layout3, panel2Layout4,
          panel2Layout5, panel2Layout6, panel2Name, panel2OriginalPrice, panel2Packet, panel2Price,
          panel2Tv, panel3Layout1, panel3Layout2, panel3Remark, panel3Tableware, panel4Invoice,
          panel4Layout1, panel4Layout2, panel4Layout3, panel4PayType, panel4Repay, scrollView,
          selectTableLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the failing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads. Callers see a missing layout view as this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
