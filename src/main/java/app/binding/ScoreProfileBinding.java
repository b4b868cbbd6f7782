/*
 * Binds a LinearLayout-rooted profile layout: a collapsing toolbar, a header with title, score and
 * grade text, five CustomProgressBar rows, a LinearLayout with five star ImageViews, a
 * NestedScrollView and a CustomViewPager. inflate produces the root and hands it to bind, which
 * fetches all eighteen children one after another and passes them, with the root, to the private
 * constructor. If any child is missing, bind stops at it and throws a NullPointerException with
 * its resource name, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velromex.heybang.framework.component.CustomProgressBar;
import com.velromex.heybang.framework.component.CustomViewPager;

public final class ScoreProfileBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final TextView headGrade;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final CustomProgressBar headProgressBar1;

  @NonNull
  public final CustomProgressBar headProgressBar2;

  @NonNull
  public final CustomProgressBar headProgressBar3;

  @NonNull
  public final CustomProgressBar headProgressBar4;

  @NonNull
  public final CustomProgressBar headProgressBar5;

  @NonNull
  public final TextView headScore;

  /**
   * headStar is the container LinearLayout, while headStar1 to headStar5 are the individual star
   * images, each looked up separately.
   */
  @NonNull
  public final LinearLayout headStar;

  @NonNull
  public final ImageView headStar1;

  @NonNull
  public final ImageView headStar2;

  @NonNull
  public final ImageView headStar3;

  @NonNull
  public final ImageView headStar4;

  @NonNull
  public final ImageView headStar5;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final NestedScrollView viewLayout;

  @NonNull
  public final CustomViewPager viewPager2;

  /**
   * Takes the root first, then the children in the same order bind looks them up; swapping two
   * arguments of the same type would still compile but would bind the wrong views to these fields.
   */
  private ScoreProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull TextView headGrade,
      @NonNull LinearLayout headLayout, @NonNull CustomProgressBar headProgressBar1,
      @NonNull CustomProgressBar headProgressBar2, @NonNull CustomProgressBar headProgressBar3,
      @NonNull CustomProgressBar headProgressBar4, @NonNull CustomProgressBar headProgressBar5,
      @NonNull TextView headScore, @NonNull LinearLayout headStar, @NonNull ImageView headStar1,
      @NonNull ImageView headStar2, @NonNull ImageView headStar3, @NonNull ImageView headStar4,
      @NonNull ImageView headStar5, @NonNull TextView headTitle,
      @NonNull NestedScrollView viewLayout, @NonNull CustomViewPager viewPager2) {
    this.rootView = rootView;
    this.collapsingLayout = collapsingLayout;
    this.headGrade = headGrade;
    this.headLayout = headLayout;
    this.headProgressBar1 = headProgressBar1;
    this.headProgressBar2 = headProgressBar2;
    this.headProgressBar3 = headProgressBar3;
    this.headProgressBar4 = headProgressBar4;
    this.headProgressBar5 = headProgressBar5;
    this.headScore = headScore;
    this.headStar = headStar;
    this.headStar1 = headStar1;
    this.headStar2 = headStar2;
    this.headStar3 = headStar3;
    this.headStar4 = headStar4;
    this.headStar5 = headStar5;
    this.headTitle = headTitle;
    this.viewLayout = viewLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the profile view is returned detached, with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the inflated root; when a parent is given
    // it only supplies layout params here.
    View root = inflater.inflate(2131558712, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true, because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = 2131362156;
      // The cast fails with ClassCastException if the view with this id is not a Material
      // CollapsingToolbarLayout; that error differs from the missing-view error at the end.
      CollapsingToolbarLayout collapsingLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = 2131362409;
      TextView headGrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headGrade == null) {
        break missingId;
      }

      id = 2131362413;
      LinearLayout headLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = 2131362417;
      CustomProgressBar headProgressBar1 = (CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (headProgressBar1 == null) {
        break missingId;
      }

      id = 2131362418;
      CustomProgressBar headProgressBar2 = (CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (headProgressBar2 == null) {
        break missingId;
      }

      id = 2131362419;
      // Progress bars are checked one by one; if headProgressBar3 is missing, bars 1 and 2 are
      // found, the break happens at this check, and the error names the third bar's id.
      CustomProgressBar headProgressBar3 = (CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (headProgressBar3 == null) {
        break missingId;
      }

      id = 2131362420;
      CustomProgressBar headProgressBar4 = (CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (headProgressBar4 == null) {
        break missingId;
      }

      id = 2131362421;
      CustomProgressBar headProgressBar5 = (CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (headProgressBar5 == null) {
        break missingId;
      }

      id = 2131362422;
      TextView headScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headScore == null) {
        break missingId;
      }

      id = 2131362423;
      // headStar is resolved before its star images, but each star is still searched from
      // rootView, not from headStar.
      LinearLayout headStar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headStar == null) {
        break missingId;
      }

      id = 2131362424;
      ImageView headStar1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headStar1 == null) {
        break missingId;
      }

      id = 2131362425;
      ImageView headStar2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headStar2 == null) {
        break missingId;
      }

      id = 2131362426;
      ImageView headStar3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headStar3 == null) {
        break missingId;
      }

      id = 2131362427;
      ImageView headStar4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headStar4 == null) {
        break missingId;
      }

      id = 2131362428;
      ImageView headStar5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headStar5 == null) {
        break missingId;
      }

      id = 2131362432;
      TextView headTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = 2131363820;
      // viewLayout must be an AndroidX NestedScrollView; any other scroll container with this id
      // would fail the cast.
      NestedScrollView viewLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = 2131363822;
      // Last lookup: reaching it means the seventeen earlier views were all found.
      CustomViewPager viewPager2 = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, once every child exists.
      return new ScoreProfileBinding((LinearLayout) rootView, collapsingLayout, headGrade,
          headLayout, headProgressBar1, headProgressBar2, headProgressBar3, headProgressBar4,
          headProgressBar5, headScore, headStar, headStar1, headStar2, headStar3, headStar4,
          headStar5, headTitle, viewLayout, viewPager2);
    }
    // Reached only by a break; any of the eighteen lookups can supply the reported id, but only
    // the first failure is ever reported, even if several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
