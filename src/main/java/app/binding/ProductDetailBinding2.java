/*
 * Wraps a layout whose root is a LinearLayout and exposes its children as typed final fields: an
 * app bar, a navigation bar, a card, a state view, two buttons and a group of panel layouts,
 * images and texts. inflate inflates the layout resource and forwards the root to bind, or a
 * caller binds an existing root directly. bind resolves the children in ascending id order and
 * builds the instance only if each lookup returns a view; the first absent one is reported by name
 * in a NullPointerException. Nothing is stored besides these references, and they are not
 * reassigned after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

import androidx.viewbinding.ViewBindings;

public final class ProductDetailBinding2 implements ViewBinding {
  @SuppressWarnings("NullableProblems")
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  /**
   * Uses the same id constant that the other bindings cast to CustomAppBar2; here the cast is to
   * GlueAppBar, so the class under that id depends on the layout being bound.
   */
  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  /**
   * Typed FrameLayout here although AutofillDemoBinding reads the same id constant as a
   * LinearLayout; the field type must match the class this layout declares, or bind's cast throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final ImageView panel1Cover;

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

  /**
   * The only RelativeLayout among the panel1 layouts; its cast in bind fails if the layout
   * declares another class under that id.
   */
  @NonNull
  public final RelativeLayout panel1Layout6;

  @NonNull
  public final TextView panel1Name;

  @NonNull
  public final TextView panel1Number;

  @NonNull
  public final TextView panel1Price;

  @NonNull
  public final TextView panel1Recommend;

  @NonNull
  public final TextView panel1Text;

  @NonNull
  public final TextView panel1Text2;

  @NonNull
  public final ImageView panel1Video;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final StateView stateView;

  /**
   * Private, so instances come only from bind after every reference has been checked for null.
   */
  private ProductDetailBinding2(
      @NonNull LinearLayout rootView,
      @NonNull Button actionBtn1,
      @NonNull Button actionBtn2,
      @NonNull GlueAppBar appbar,
      @NonNull LinearLayout bottomLayout,
      @NonNull CardView cardView,
      @NonNull FrameLayout contentLayout,
      @NonNull GlueNavigationBar navigationBar,
      @NonNull ImageView panel1Cover,
      @NonNull LinearLayout panel1Layout1,
      @NonNull LinearLayout panel1Layout2,
      @NonNull LinearLayout panel1Layout3,
      @NonNull LinearLayout panel1Layout4,
      @NonNull LinearLayout panel1Layout5,
      @NonNull RelativeLayout panel1Layout6,
      @NonNull TextView panel1Name,
      @NonNull TextView panel1Number,
      @NonNull TextView panel1Price,
      @NonNull TextView panel1Recommend,
      @NonNull TextView panel1Text,
      @NonNull TextView panel1Text2,
      @NonNull ImageView panel1Video,
      @NonNull LinearLayout panel2Layout,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.panel1Cover = panel1Cover;
    this.panel1Layout1 = panel1Layout1;
    this.panel1Layout2 = panel1Layout2;
    this.panel1Layout3 = panel1Layout3;
    this.panel1Layout4 = panel1Layout4;
    this.panel1Layout5 = panel1Layout5;
    this.panel1Layout6 = panel1Layout6;
    this.panel1Name = panel1Name;
    this.panel1Number = panel1Number;
    this.panel1Price = panel1Price;
    this.panel1Recommend = panel1Recommend;
    this.panel1Text = panel1Text;
    this.panel1Text2 = panel1Text2;
    this.panel1Video = panel1Video;
    this.panel2Layout = panel2Layout;
    this.stateView = stateView;
  }

  /**
   * Returns the root view bind received, which callers add to a hierarchy or set as content.
   */
  @Override
  @SuppressWarnings("NullableProblems")
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; attaching, when
    // requested, is done by the explicit addView that follows.
    View root = inflater.inflate(2131558617, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any check skips the constructor call; id has been set before each lookup, so
    // after the block it identifies the view that was missing.
    missingId: {
      id = 2131361859;
      Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = 2131361860;
      Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = 2131361990;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362073;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362123;
      // CardView comes from the androidx cardview library; a view of another class under this id
      // throws ClassCastException here.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362167;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362830;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = 2131362930;
      ImageView panel1Cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Cover == null) {
        break missingId;
      }

      // The ids of panel1Layout1 to panel1Layout6 are not consecutive, but lookups still go in
      // ascending id order, which decides which view is reported when several are missing; if
      // panel1Cover and stateView are both absent, the message names panel1Cover.
      id = 2131362967;
      LinearLayout panel1Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout1 == null) {
        break missingId;
      }

      id = 2131362975;
      LinearLayout panel1Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout2 == null) {
        break missingId;
      }

      id = 2131362980;
      LinearLayout panel1Layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout3 == null) {
        break missingId;
      }

      id = 2131362984;
      LinearLayout panel1Layout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout4 == null) {
        break missingId;
      }

      id = 2131362985;
      LinearLayout panel1Layout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout5 == null) {
        break missingId;
      }

      id = 2131362986;
      RelativeLayout panel1Layout6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout6 == null) {
        break missingId;
      }

      id = 2131362991;
      TextView panel1Name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Name == null) {
        break missingId;
      }

      id = 2131362993;
      TextView panel1Number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Number == null) {
        break missingId;
      }

      id = 2131362996;
      TextView panel1Price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Price == null) {
        break missingId;
      }

      id = 2131362998;
      TextView panel1Recommend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Recommend == null) {
        break missingId;
      }

      id = 2131363012;
      TextView panel1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text == null) {
        break missingId;
      }

      id = 2131363014;
      TextView panel1Text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text2 == null) {
        break missingId;
      }

      id = 2131363039;
      ImageView panel1Video = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Video == null) {
        break missingId;
      }

      id = 2131363100;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = 2131363658;
      // Same id constant AutofillDemoBinding uses for its StateView; each search stays beneath
      // this binding's own root.
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children were found, so a root of another
      // type fails here with ClassCastException.
      return new ProductDetailBinding2((LinearLayout) rootView, actionBtn1, actionBtn2, appbar,
          bottomLayout, cardView, contentLayout, navigationBar, panel1Cover, panel1Layout1,
          panel1Layout2, panel1Layout3, panel1Layout4, panel1Layout5, panel1Layout6, panel1Name,
          panel1Number, panel1Price, panel1Recommend, panel1Text, panel1Text2, panel1Video,
          panel2Layout, stateView);
    }
    // getResourceName expands the id left by the failed lookup into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
