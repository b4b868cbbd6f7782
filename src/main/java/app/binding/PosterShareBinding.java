/*
 * Binds the activity_poster_share layout, whose LinearLayout root holds an app bar, navigation
 * bar, tab strip, view pager, state view and several content groups. inflate builds the tree and
 * passes the root to bind. bind looks up twenty-four children in a fixed order, throws at the
 * first id it cannot find, and otherwise passes them all to the private constructor. The resulting
 * instance is immutable, and each field refers to a view inside the tree that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.scaffold.tablayout.GlueTabLayout;
import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.component.CustomViewPager;
import com.velromex.heybang.R;

public final class PosterShareBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout's top element must keep that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Plain View, so only base View operations such as visibility or listeners apply without a cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final GlueNavigationBar navigationBar;

  /**
   * Four layouts, four texts and four titles are held as separate numbered fields rather than
   * arrays, so code that loops over them must list each one.
   */
  @NonNull
  public final LinearLayout panel1Layout1;

  @NonNull
  public final LinearLayout panel1Layout2;

  @NonNull
  public final LinearLayout panel1Layout3;

  @NonNull
  public final LinearLayout panel1Layout4;

  @NonNull
  public final TextView panel1Text1;

  @NonNull
  public final TextView panel1Text2;

  @NonNull
  public final TextView panel1Text3;

  @NonNull
  public final TextView panel1Text4;

  @NonNull
  public final TextView panel1Title1;

  @NonNull
  public final TextView panel1Title2;

  @NonNull
  public final TextView panel1Title3;

  @NonNull
  public final TextView panel1Title4;

  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final ImageView promotionCode;

  @NonNull
  public final ImageView promotionGuide;

  @NonNull
  public final TextView promotionText;

  /**
   * A standard Button, reached directly so callers can attach click handling without searching the
   * tree.
   */
  @NonNull
  public final Button shareBtn;

  @NonNull
  public final GlueTabLayout slidingTabLayout;

  @NonNull
  public final StateView stateView;

  /**
   * The pager here is the app's CustomViewPager, a different class from the pager in other
   * bindings that use the same id.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Twenty-five parameters, several of them of the same class. Swapping two TextView arguments in
   * bind would still compile and would silently bind the wrong views, so the argument order there
   * must match this signature.
   */
  private PosterShareBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull FrameLayout contentLayout, @NonNull View maskView,
      @NonNull GlueNavigationBar navigationBar, @NonNull LinearLayout panel1Layout1,
      @NonNull LinearLayout panel1Layout2, @NonNull LinearLayout panel1Layout3,
      @NonNull LinearLayout panel1Layout4, @NonNull TextView panel1Text1,
      @NonNull TextView panel1Text2, @NonNull TextView panel1Text3, @NonNull TextView panel1Text4,
      @NonNull TextView panel1Title1, @NonNull TextView panel1Title2,
      @NonNull TextView panel1Title3, @NonNull TextView panel1Title4,
      @NonNull LinearLayout posterLayout, @NonNull ImageView promotionCode,
      @NonNull ImageView promotionGuide, @NonNull TextView promotionText, @NonNull Button shareBtn,
      @NonNull GlueTabLayout slidingTabLayout, @NonNull StateView stateView,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.maskView = maskView;
    this.navigationBar = navigationBar;
    this.panel1Layout1 = panel1Layout1;
    this.panel1Layout2 = panel1Layout2;
    this.panel1Layout3 = panel1Layout3;
    this.panel1Layout4 = panel1Layout4;
    this.panel1Text1 = panel1Text1;
    this.panel1Text2 = panel1Text2;
    this.panel1Text3 = panel1Text3;
    this.panel1Text4 = panel1Text4;
    this.panel1Title1 = panel1Title1;
    this.panel1Title2 = panel1Title2;
    this.panel1Title3 = panel1Title3;
    this.panel1Title4 = panel1Title4;
    this.posterLayout = posterLayout;
    this.promotionCode = promotionCode;
    this.promotionGuide = promotionGuide;
    this.promotionText = promotionText;
    this.shareBtn = shareBtn;
    this.slidingTabLayout = slidingTabLayout;
    this.stateView = stateView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent, leaving the caller to attach getRoot and supply layout
   * params.
   */
  @NonNull
  public static PosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added by hand only when attachToParent is true, which requires parent to be
   * non-null; otherwise addView throws NullPointerException. Passing parent to the inflater lets
   * it derive layout params without attaching.
   */
  @NonNull
  public static PosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches descendants of rootView only, and assigns each result to a typed local. A view found
   * under the right id but of another class therefore throws ClassCastException rather than being
   * reported as missing.
   */
  @NonNull
  public static PosterShareBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id naming that view. For example, if promotionGuide is
    // absent, the fifteen lookups before it have succeeded, and the message names promotionGuide,
    // not the views after it.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, R.id.maskView);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, R.id.navigationBar);
      if (navigationBar == null) {
        break missingId;
      }

      // The numbered layout, text and title groups are checked in the same order as their fields,
      // so a missing group member is reported in that order too.
      id = R.id.panel1Layout1;
      LinearLayout panel1Layout1 = ViewBindings.findChildViewById(rootView, R.id.panel1Layout1);
      if (panel1Layout1 == null) {
        break missingId;
      }

      id = R.id.panel1Layout2;
      LinearLayout panel1Layout2 = ViewBindings.findChildViewById(rootView, R.id.panel1Layout2);
      if (panel1Layout2 == null) {
        break missingId;
      }

      id = R.id.panel1Layout3;
      LinearLayout panel1Layout3 = ViewBindings.findChildViewById(rootView, R.id.panel1Layout3);
      if (panel1Layout3 == null) {
        break missingId;
      }

      id = R.id.panel1Layout4;
      LinearLayout panel1Layout4 = ViewBindings.findChildViewById(rootView, R.id.panel1Layout4);
      if (panel1Layout4 == null) {
        break missingId;
      }

      id = R.id.panel1Text1;
      TextView panel1Text1 = ViewBindings.findChildViewById(rootView, R.id.panel1Text1);
      if (panel1Text1 == null) {
        break missingId;
      }

      id = R.id.panel1Text2;
      TextView panel1Text2 = ViewBindings.findChildViewById(rootView, R.id.panel1Text2);
      if (panel1Text2 == null) {
        break missingId;
      }

      id = R.id.panel1Text3;
      TextView panel1Text3 = ViewBindings.findChildViewById(rootView, R.id.panel1Text3);
      if (panel1Text3 == null) {
        break missingId;
      }

      id = R.id.panel1Text4;
      TextView panel1Text4 = ViewBindings.findChildViewById(rootView, R.id.panel1Text4);
      if (panel1Text4 == null) {
        break missingId;
      }

      id = R.id.panel1Title1;
      TextView panel1Title1 = ViewBindings.findChildViewById(rootView, R.id.panel1Title1);
      if (panel1Title1 == null) {
        break missingId;
      }

      id = R.id.panel1Title2;
      TextView panel1Title2 = ViewBindings.findChildViewById(rootView, R.id.panel1Title2);
      if (panel1Title2 == null) {
        break missingId;
      }

      id = R.id.panel1Title3;
      TextView panel1Title3 = ViewBindings.findChildViewById(rootView, R.id.panel1Title3);
      if (panel1Title3 == null) {
        break missingId;
      }

      id = R.id.panel1Title4;
      TextView panel1Title4 = ViewBindings.findChildViewById(rootView, R.id.panel1Title4);
      if (panel1Title4 == null) {
        break missingId;
      }

      id = R.id.posterLayout;
      LinearLayout posterLayout = ViewBindings.findChildViewById(rootView, R.id.posterLayout);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.promotionCode;
      ImageView promotionCode = ViewBindings.findChildViewById(rootView, R.id.promotionCode);
      if (promotionCode == null) {
        break missingId;
      }

      id = R.id.promotionGuide;
      ImageView promotionGuide = ViewBindings.findChildViewById(rootView, R.id.promotionGuide);
      if (promotionGuide == null) {
        break missingId;
      }

      id = R.id.promotionText;
      TextView promotionText = ViewBindings.findChildViewById(rootView, R.id.promotionText);
      if (promotionText == null) {
        break missingId;
      }

      // The button is checked only after every content view above it has been found.
      id = R.id.shareBtn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, R.id.shareBtn);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      GlueTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, R.id.slidingTabLayout);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, R.id.stateView);
      if (stateView == null) {
        break missingId;
      }

      // This is the last lookup; reaching past it means all twenty-four children exist.
      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The final cast of rootView can still fail if the root is not a LinearLayout, even though
      // every child lookup succeeded.
      return new PosterShareBinding((LinearLayout) rootView, appbar, contentLayout, maskView,
          navigationBar, panel1Layout1, panel1Layout2, panel1Layout3, panel1Layout4, panel1Text1,
          panel1Text2, panel1Text3, panel1Text4, panel1Title1, panel1Title2, panel1Title3,
          panel1Title4, posterLayout, promotionCode, promotionGuide, promotionText, shareBtn,
          slidingTabLayout, stateView, viewPager);
    }
    // Turns the integer id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException even though no null reference was dereferenced, and only
    // the first missing id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
