/*
 * Gives typed, non-null access to the thirteen named child views of the promotion_poster layout,
 * among them three icon cells, an icon panel, the poster container and two promotion images. Both
 * inflate overloads go through bind. bind finds each view by id in a fixed order and returns a
 * binding only if all are present; otherwise it throws, naming the first id it did not find. The
 * root view is kept as a LinearLayout and returned by getRoot.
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
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;
import com.library.glue2.component.cell.GlueIconCell;
import com.library.glue2.component.panel.GlueIconPanel;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

public final class PromotionPosterBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is set once from a lookup that bind has already checked for
   * null, so it can be read without null checks.
   */
  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GlueIconCell iconCell1;

  @NonNull
  public final GlueIconCell iconCell2;

  @NonNull
  public final GlueIconCell iconCell3;

  @NonNull
  public final GlueIconPanel iconPanel;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final ImageView promotionCode;

  @NonNull
  public final ImageView promotionGuide;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final StateView stateView;

  /**
   * Assigns the arguments without validation; bind is its only caller and has already checked each
   * one for null, in the same parameter order.
   */
  private PromotionPosterBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout contentLayout,
      @NonNull GlueIconCell iconCell1, @NonNull GlueIconCell iconCell2,
      @NonNull GlueIconCell iconCell3, @NonNull GlueIconPanel iconPanel,
      @NonNull GlueNavigationBar navigationBar, @NonNull LinearLayout posterLayout,
      @NonNull ImageView promotionCode, @NonNull ImageView promotionGuide,
      @NonNull TextView promotionText, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.iconCell1 = iconCell1;
    this.iconCell2 = iconCell2;
    this.iconCell3 = iconCell3;
    this.iconPanel = iconPanel;
    this.navigationBar = navigationBar;
    this.posterLayout = posterLayout;
    this.promotionCode = promotionCode;
    this.promotionGuide = promotionGuide;
    this.promotionText = promotionText;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout_* attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the inflated root; parent only supplies
    // LayoutParams, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.promotion_poster, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionPosterBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it still names the id that failed.
    int id;
    // The first null lookup leaves the block; for example, a layout missing both iconCell2 and
    // promotionText reports iconCell2, because its check comes earlier.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // Here bottomLayout and contentLayout are cast to LinearLayout, unlike form_page; if the
      // layout changes their type, the cast throws ClassCastException rather than reporting a
      // missing id.
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iconCell1;
      GlueIconCell iconCell1 = (GlueIconCell) ViewBindings.findChildViewById(rootView, id);
      if (iconCell1 == null) {
        break missingId;
      }

      id = R.id.iconCell2;
      GlueIconCell iconCell2 = (GlueIconCell) ViewBindings.findChildViewById(rootView, id);
      if (iconCell2 == null) {
        break missingId;
      }

      id = R.id.iconCell3;
      GlueIconCell iconCell3 = (GlueIconCell) ViewBindings.findChildViewById(rootView, id);
      if (iconCell3 == null) {
        break missingId;
      }

      id = R.id.iconPanel;
      GlueIconPanel iconPanel = (GlueIconPanel) ViewBindings.findChildViewById(rootView, id);
      if (iconPanel == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.posterLayout;
      LinearLayout posterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.promotionCode;
      ImageView promotionCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (promotionCode == null) {
        break missingId;
      }

      id = R.id.promotionGuide;
      ImageView promotionGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (promotionGuide == null) {
        break missingId;
      }

      id = R.id.promotionText;
      TextView promotionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups have succeeded; the root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new PromotionPosterBinding((LinearLayout) rootView, appbar, bottomLayout, contentLayout,
          iconCell1, iconCell2, iconCell3, iconPanel, navigationBar, posterLayout, promotionCode,
          promotionGuide, promotionText, stateView);
    }
    // Reached only through a break; it resolves the failed id to its resource name so the
    // exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
