/*
 * Gives typed access to twenty-nine named views inside one inflated layout whose root is a
 * LinearLayout. inflate turns the layout resource into a view tree without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each child by id in a
 * fixed order, stops at the first one not found, and throws a NullPointerException carrying that
 * id's resource name. When all are found, it hands them to the private constructor. After that
 * every public field is final and non-null, and getRoot returns the same root bind was given.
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
import androidx.viewbinding.ViewBinding;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomBottomBar2;
import com.velromex.heybang.framework.component.CustomPriceText2;

import androidx.viewbinding.ViewBindings;

public final class OrderDetailBinding4 implements ViewBinding {
  /**
   * The layout root, kept private; each public field below holds a descendant that bind found
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  /**
   * Typed as CustomBottomBar2; if the view with this id has another type, bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CustomBottomBar2 bottomActionBar;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Each panel1 field from here through panel1PhoneNumber is bound by its own id and stored as the
   * widget type bind casts it to.
   */
  @NonNull
  public final TextView panel1Address;

  @NonNull
  public final TextView panel1Consignee;

  @NonNull
  public final TextView panel1Emblem;

  /**
   * The only ImageView in this binding; bind checks it after the three panel1 text views.
   */
  @NonNull
  public final ImageView panel1Icon;

  @NonNull
  public final RelativeLayout panel1Layout;

  @NonNull
  public final LinearLayout panel1Layout2;

  @NonNull
  public final RelativeLayout panel1Layout3;

  @NonNull
  public final LinearLayout panel1Layout4;

  @NonNull
  public final TextView panel1PhoneNumber;

  /**
   * Bound as a FrameLayout, so the view with this id in the layout must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout panel2Layout;

  @NonNull
  public final LinearLayout panel3Layout;

  /**
   * Cast straight to CustomPriceText2 in bind, so the layout must declare this id on that
   * component type.
   */
  @NonNull
  public final CustomPriceText2 panel3Price;

  @NonNull
  public final GlueNavigationSection panel3Section1;

  /**
   * A separate view with its own id, checked after panel3Section1 and before panel3Section2; all
   * must exist for bind to succeed.
   */
  @NonNull
  public final GlueNavigationSection panel3Section1A;

  @NonNull
  public final GlueNavigationSection panel3Section2;

  @NonNull
  public final GlueNavigationSection panel3Section3;

  @NonNull
  public final TextView panel3TopTip;

  @NonNull
  public final LinearLayout panel4Layout;

  /**
   * panel4Section1 through panel4Section5 are five distinct GlueNavigationSection views, each with
   * its own id and its own null check in bind.
   */
  @NonNull
  public final GlueNavigationSection panel4Section1;

  @NonNull
  public final GlueNavigationSection panel4Section2;

  @NonNull
  public final GlueNavigationSection panel4Section3;

  @NonNull
  public final GlueNavigationSection panel4Section4;

  @NonNull
  public final GlueNavigationSection panel4Section5;

  @NonNull
  public final LinearLayout panel5Layout;

  @NonNull
  public final GlueNavigationSection panel5Section1;

  /**
   * Looked up last in bind, so its id is reported only when every earlier view is present.
   */
  @NonNull
  public final GlueRecyclerView recyclerView;

  /**
   * Private, so only bind calls it, after all thirty arguments have been checked as non-null. The
   * argument order must match the call in bind: many arguments share a type, so the compiler would
   * not catch a swap.
   */
  private OrderDetailBinding4(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull CustomBottomBar2 bottomActionBar, @NonNull LinearLayout contentLayout,
      @NonNull TextView panel1Address, @NonNull TextView panel1Consignee,
      @NonNull TextView panel1Emblem, @NonNull ImageView panel1Icon,
      @NonNull RelativeLayout panel1Layout, @NonNull LinearLayout panel1Layout2,
      @NonNull RelativeLayout panel1Layout3, @NonNull LinearLayout panel1Layout4,
      @NonNull TextView panel1PhoneNumber, @NonNull FrameLayout panel2Layout,
      @NonNull LinearLayout panel3Layout, @NonNull CustomPriceText2 panel3Price,
      @NonNull GlueNavigationSection panel3Section1,
      @NonNull GlueNavigationSection panel3Section1A,
      @NonNull GlueNavigationSection panel3Section2,
      @NonNull GlueNavigationSection panel3Section3, @NonNull TextView panel3TopTip,
      @NonNull LinearLayout panel4Layout, @NonNull GlueNavigationSection panel4Section1,
      @NonNull GlueNavigationSection panel4Section2,
      @NonNull GlueNavigationSection panel4Section3,
      @NonNull GlueNavigationSection panel4Section4,
      @NonNull GlueNavigationSection panel4Section5, @NonNull LinearLayout panel5Layout,
      @NonNull GlueNavigationSection panel5Section1, @NonNull GlueRecyclerView recyclerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomActionBar = bottomActionBar;
    this.contentLayout = contentLayout;
    this.panel1Address = panel1Address;
    this.panel1Consignee = panel1Consignee;
    this.panel1Emblem = panel1Emblem;
    this.panel1Icon = panel1Icon;
    this.panel1Layout = panel1Layout;
    this.panel1Layout2 = panel1Layout2;
    this.panel1Layout3 = panel1Layout3;
    this.panel1Layout4 = panel1Layout4;
    this.panel1PhoneNumber = panel1PhoneNumber;
    this.panel2Layout = panel2Layout;
    this.panel3Layout = panel3Layout;
    this.panel3Price = panel3Price;
    this.panel3Section1 = panel3Section1;
    this.panel3Section1A = panel3Section1A;
    this.panel3Section2 = panel3Section2;
    this.panel3Section3 = panel3Section3;
    this.panel3TopTip = panel3TopTip;
    this.panel4Layout = panel4Layout;
    this.panel4Section1 = panel4Section1;
    this.panel4Section2 = panel4Section2;
    this.panel4Section3 = panel4Section3;
    this.panel4Section4 = panel4Section4;
    this.panel4Section5 = panel4Section5;
    this.panel5Layout = panel5Layout;
    this.panel5Section1 = panel5Section1;
    this.recyclerView = recyclerView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and takes no layout params from a parent.
   */
  @NonNull
  public static OrderDetailBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because with true LayoutInflater returns the
    // parent rather than the layout root, and bind must receive the root. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.order_detail_4, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding4 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every break exits this block, skips the return, and reaches the throw; id is reassigned
    // before each lookup, so it always names the view that failed.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns a plain View, and this cast fixes its type; a mismatch throws
      // ClassCastException.
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomActionBar;
      CustomBottomBar2 bottomActionBar = (CustomBottomBar2) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing. For
      // example, if both panel1Address and recyclerView are absent, only panel1Address is named,
      // because the block exits at the first null.
      id = R.id.panel1Address;
      TextView panel1Address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Address == null) {
        break missingId;
      }

      id = R.id.panel1Consignee;
      TextView panel1Consignee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Consignee == null) {
        break missingId;
      }

      id = R.id.panel1Emblem;
      TextView panel1Emblem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Emblem == null) {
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

      id = R.id.panel1Layout2;
      LinearLayout panel1Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout2 == null) {
        break missingId;
      }

      id = R.id.panel1Layout3;
      RelativeLayout panel1Layout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout3 == null) {
        break missingId;
      }

      id = R.id.panel1Layout4;
      LinearLayout panel1Layout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout4 == null) {
        break missingId;
      }

      id = R.id.panel1PhoneNumber;
      TextView panel1PhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1PhoneNumber == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      FrameLayout panel2Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel3Layout;
      LinearLayout panel3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

      id = R.id.panel3Price;
      CustomPriceText2 panel3Price = (CustomPriceText2) ViewBindings.findChildViewById(rootView, id);
      if (panel3Price == null) {
        break missingId;
      }

      id = R.id.panel3Section1;
      GlueNavigationSection panel3Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel3Section1 == null) {
        break missingId;
      }

      // Uses R.id.panel3Section1A, an id distinct from panel3Section1, so the two lookups return
      // different views.
      id = R.id.panel3Section1A;
      GlueNavigationSection panel3Section1A = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel3Section1A == null) {
        break missingId;
      }

      id = R.id.panel3Section2;
      GlueNavigationSection panel3Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel3Section2 == null) {
        break missingId;
      }

      id = R.id.panel3Section3;
      GlueNavigationSection panel3Section3 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel3Section3 == null) {
        break missingId;
      }

      id = R.id.panel3TopTip;
      TextView panel3TopTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3TopTip == null) {
        break missingId;
      }

      id = R.id.panel4Layout;
      LinearLayout panel4Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout == null) {
        break missingId;
      }

      id = R.id.panel4Section1;
      GlueNavigationSection panel4Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel4Section1 == null) {
        break missingId;
      }

      id = R.id.panel4Section2;
      GlueNavigationSection panel4Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel4Section2 == null) {
        break missingId;
      }

      id = R.id.panel4Section3;
      GlueNavigationSection panel4Section3 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel4Section3 == null) {
        break missingId;
      }

      id = R.id.panel4Section4;
      GlueNavigationSection panel4Section4 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel4Section4 == null) {
        break missingId;
      }

      id = R.id.panel4Section5;
      GlueNavigationSection panel4Section5 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel4Section5 == null) {
        break missingId;
      }

      id = R.id.panel5Layout;
      LinearLayout panel5Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel5Layout == null) {
        break missingId;
      }

      id = R.id.panel5Section1;
      GlueNavigationSection panel5Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel5Section1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All twenty-nine children are known to be non-null here. The root cast assumes the layout's
      // root is a LinearLayout, and throws ClassCastException otherwise.
      return new OrderDetailBinding4((LinearLayout) rootView, appbar, bottomActionBar, contentLayout,
          panel1Address, panel1Consignee, panel1Emblem, panel1Icon, panel1Layout, panel1Layout2,
          panel1Layout3, panel1Layout4, panel1PhoneNumber, panel2Layout, panel3Layout, panel3Price,
          panel3Section1, panel3Section1A, panel3Section2, panel3Section3, panel3TopTip, panel4Layout,
          panel4Section1, panel4Section2, panel4Section3, panel4Section4, panel4Section5, panel5Layout,
          panel5Section1, recyclerView);
    }
    // id holds the last id tried, which is the one whose lookup returned null. getResourceName
    // turns it into package:type/entry form, such as "<package>:id/panel4Section3".
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended with concat. bind succeeds only if the layout defines every id
    // checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
