/*
 * Holds typed references to the views of a layout whose root is a RelativeLayout, including
 * several custom view types from component libraries. Either inflate overload inflates the layout
 * resource and hands its root to bind. bind resolves each required child by id, casts it, and only
 * when all are present calls the private constructor. A missing child ends the lookups at once and
 * becomes a NullPointerException carrying that id's resource name, so no field of a returned
 * binding is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.component.UnconstrainedLayout;
import com.velromex.heybang.framework.component2.CustomDragLayout;

/**
 * Fields are final and set once, so a binding cannot be pointed at another tree; bind a new
 * instance for each inflated layout.
 */
public final class PrizeResultBinding implements ViewBinding {
  /**
   * Private root reference, returned by getRoot and cast to RelativeLayout inside bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout dragGuide;

  @NonNull
  public final RelativeLayout dragIcon;

  /**
   * UnconstrainedLayout and CustomDragLayout come from the app's framework packages; bind's casts
   * require the layout to declare exactly these classes or subclasses at their ids.
   */
  @NonNull
  public final UnconstrainedLayout dragLayout;

  @NonNull
  public final TextView dragText;

  @NonNull
  public final CustomDragLayout dragView;

  @NonNull
  public final TextView measureText;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final Button panel4Btn;

  @NonNull
  public final TextView panel4Count1;

  @NonNull
  public final TextView panel4Count2;

  @NonNull
  public final ImageView panel4Head;

  @NonNull
  public final LinearLayout panel4Layout;

  @NonNull
  public final TextView panel4Name;

  @NonNull
  public final TextView panel4Score;

  @NonNull
  public final ImageView prizeCover;

  @NonNull
  public final TextView prizeName;

  @NonNull
  public final ImageView prizeText;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TextView recommendText;

  /**
   * recyclerView and refreshLayout are both required here, so the layout cannot drop either one
   * without bind throwing.
   */
  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final RelativeLayout storeLayout;

  /**
   * Private so bind is the only caller, and it passes non-null arguments only. The long argument
   * list is matched by position; several Buttons, TextViews and ImageViews sit next to each other,
   * so reordering the parameters without the call in bind would silently swap fields.
   */
  private PrizeResultBinding(@NonNull RelativeLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull GlueAppBar appbar, @NonNull LinearLayout dragGuide,
      @NonNull RelativeLayout dragIcon, @NonNull UnconstrainedLayout dragLayout,
      @NonNull TextView dragText, @NonNull CustomDragLayout dragView, @NonNull TextView measureText,
      @NonNull GlueNavigationBar navigationBar, @NonNull Button panel4Btn,
      @NonNull TextView panel4Count1, @NonNull TextView panel4Count2, @NonNull ImageView panel4Head,
      @NonNull LinearLayout panel4Layout, @NonNull TextView panel4Name,
      @NonNull TextView panel4Score, @NonNull ImageView prizeCover, @NonNull TextView prizeName,
      @NonNull ImageView prizeText, @NonNull LinearLayout recommendLayout,
      @NonNull TextView recommendText, @NonNull GlueRecyclerView recyclerView,
      @NonNull GlueRefreshLayout refreshLayout, @NonNull ImageView resultIcon,
      @NonNull LinearLayout resultLayout, @NonNull TextView resultText,
      @NonNull RelativeLayout storeLayout) {
    // Stores references only; the views themselves are not touched.
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.appbar = appbar;
    this.dragGuide = dragGuide;
    this.dragIcon = dragIcon;
    this.dragLayout = dragLayout;
    this.dragText = dragText;
    this.dragView = dragView;
    this.measureText = measureText;
    this.navigationBar = navigationBar;
    this.panel4Btn = panel4Btn;
    this.panel4Count1 = panel4Count1;
    this.panel4Count2 = panel4Count2;
    this.panel4Head = panel4Head;
    this.panel4Layout = panel4Layout;
    this.panel4Name = panel4Name;
    this.panel4Score = panel4Score;
    this.prizeCover = prizeCover;
    this.prizeName = prizeName;
    this.prizeText = prizeText;
    this.recommendLayout = recommendLayout;
    this.recommendText = recommendText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.resultIcon = resultIcon;
    this.resultLayout = resultLayout;
    this.resultText = resultText;
    this.storeLayout = storeLayout;
  }

  /**
   * Returns the root bind was given, typed as RelativeLayout by a covariant override of
   * ViewBinding's View return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller places getRoot() into a container
   * later.
   */
  @NonNull
  public static PrizeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so inflate returns the layout's root
    // rather than parent, which bind needs; parent is still used to create the root's layout
    // params.
    View root = inflater.inflate(2131558462, parent, false);
    // Manual attach after inflation; needs a non-null parent when attachToParent is true, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Usable for any tree that contains these ids. A wrong root type throws ClassCastException at
   * the final constructor call, and a child of the wrong class throws at its own cast.
   */
  @NonNull
  public static PrizeResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // After a break, id still holds the failing lookup's value. Example: with actionBtn1 and
    // actionBtn2 present but appbar absent, the break leaves id at appbar's value and the message
    // names it.
    missingId: {
      id = 2131361859;
      // findChildViewById searches the views below rootView for this id; null means none exists
      // there.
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
      // Custom view types are looked up and cast the same way as platform widgets.
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362226;
      LinearLayout dragGuide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragGuide == null) {
        break missingId;
      }

      id = 2131362227;
      RelativeLayout dragIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = 2131362228;
      UnconstrainedLayout dragLayout = (UnconstrainedLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = 2131362232;
      TextView dragText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dragText == null) {
        break missingId;
      }

      id = 2131362234;
      CustomDragLayout dragView = (CustomDragLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = 2131362779;
      TextView measureText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (measureText == null) {
        break missingId;
      }

      id = 2131362830;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // Lookups stay in this fixed order; when several children are missing, only the first one
      // here is reported.
      id = 2131363262;
      Button panel4Btn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel4Btn == null) {
        break missingId;
      }

      id = 2131363266;
      TextView panel4Count1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Count1 == null) {
        break missingId;
      }

      id = 2131363267;
      TextView panel4Count2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Count2 == null) {
        break missingId;
      }

      id = 2131363269;
      ImageView panel4Head = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Head == null) {
        break missingId;
      }

      id = 2131363279;
      LinearLayout panel4Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout == null) {
        break missingId;
      }

      id = 2131363283;
      TextView panel4Name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Name == null) {
        break missingId;
      }

      id = 2131363287;
      TextView panel4Score = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Score == null) {
        break missingId;
      }

      id = 2131363466;
      ImageView prizeCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prizeCover == null) {
        break missingId;
      }

      id = 2131363467;
      TextView prizeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prizeName == null) {
        break missingId;
      }

      id = 2131363468;
      ImageView prizeText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      id = 2131363489;
      LinearLayout recommendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = 2131363490;
      TextView recommendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = 2131363493;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363495;
      GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363499;
      ImageView resultIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = 2131363500;
      LinearLayout resultLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = 2131363501;
      TextView resultText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // Last lookup; passing it means every required child was found.
      id = 2131363668;
      RelativeLayout storeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      // Reached only when every local is non-null; this is where rootView is cast to
      // RelativeLayout.
      return new PrizeResultBinding((RelativeLayout) rootView, actionBtn1, actionBtn2, appbar,
          dragGuide, dragIcon, dragLayout, dragText, dragView, measureText, navigationBar, panel4Btn,
          panel4Count1, panel4Count2, panel4Head, panel4Layout, panel4Name, panel4Score, prizeCover,
          prizeName, prizeText, recommendLayout, recommendText, recyclerView, refreshLayout,
          resultIcon, resultLayout, resultText, storeLayout);
    }
    // Reached only by a break. getResourceName maps the id to its package:type/entry name and
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller either gets every view or an exception naming
    // the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
