/*
 * Wraps one inflated layout whose root is a RelativeLayout and gives callers a typed, non-null
 * field for each view with an id the class knows about. Callers either use inflate, which inflates
 * the layout and passes the new root to bind, or call bind themselves on a root they already hold.
 * bind looks up every id in a fixed order inside one labeled block. The first id not found ends
 * the block and turns into a NullPointerException that names that id. Only when every lookup
 * succeeds does bind call the private constructor, which copies each view into a public final
 * field.
 */
package app.binding;

import com.velromex.heybang.R;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.shape.ShapeTextView;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.component.UnconstrainedLayout;
import com.velromex.heybang.framework.component2.CustomDragLayout;
import com.velromex.heybang.framework.core.BaseWebView;

/**
 * Each instance holds views found under a single root and never changes after construction. A new
 * instance is built on every bind call, so binding the same root twice yields two objects that
 * point at the same views.
 */
public final class PanelBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. Its static type is RelativeLayout because
   * bind casts the root it was given to that class before calling the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All the public fields are final and annotated non-null. bind fails rather than pass a null, so
   * code that reads these fields after a successful bind or inflate needs no null checks.
   */
  @NonNull
  public final LinearLayout actionLayout;

  /**
   * actionText, actionText2 and panelType use the ShapeTextView class. bind casts the looked-up
   * view to that class, so the layout must declare a ShapeTextView or a subclass under these ids,
   * or the cast throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView actionText;

  @NonNull
  public final ShapeTextView actionText2;

  /**
   * appbar and navigationBar are cast in bind to GlueAppBar and GlueNavigationBar. Changing the
   * view class in the layout therefore needs a matching change to the field, the constructor
   * parameter and the cast.
   */
  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final RelativeLayout appbar2;

  @NonNull
  public final ImageView appbar2Icon;

  @NonNull
  public final ImageView appbar2RIcon;

  /**
   * backgroundView, maskView and topView are typed as plain View. bind stores whatever view it
   * finds under these ids without a cast, so any view class in the layout satisfies them.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout dragGuide;

  @NonNull
  public final RelativeLayout dragIcon;

  /**
   * dragLayout and dragView are typed UnconstrainedLayout and CustomDragLayout. The cast in bind
   * ties each of these ids to that exact class or a subclass of it.
   */
  @NonNull
  public final UnconstrainedLayout dragLayout;

  @NonNull
  public final TextView dragText;

  @NonNull
  public final CustomDragLayout dragView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView measureText;

  @NonNull
  public final GlueNavigationBar navigationBar;

  /**
   * The fields with the panel1 prefix sit next to each other in bind's lookup order. If several of
   * them are missing, only the first one in that order is reported.
   */
  @NonNull
  public final LinearLayout panel1Action1;

  @NonNull
  public final LinearLayout panel1Action2;

  @NonNull
  public final LinearLayout panel1Action3;

  @NonNull
  public final ImageView panel1Icon1;

  @NonNull
  public final ImageView panel1Icon2;

  @NonNull
  public final ImageView panel1Icon3;

  @NonNull
  public final LinearLayout panel1Layout;

  @NonNull
  public final TextView panel1Text1;

  @NonNull
  public final TextView panel1Text2;

  @NonNull
  public final TextView panel1Text3;

  @NonNull
  public final TextView panel1Title;

  /**
   * The panel2 fields mix TextView, ImageView and LinearLayout types. Each type is checked only by
   * the cast at its own lookup in bind, not by any shared check.
   */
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
  public final LinearLayout panel2Layout;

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
  public final LinearLayout panel2Layout7;

  @NonNull
  public final TextView panel2Name;

  @NonNull
  public final TextView panel2OriginalPrice;

  @NonNull
  public final TextView panel2Packet;

  @NonNull
  public final TextView panel2Price;

  @NonNull
  public final TextView panel2Symbol;

  @NonNull
  public final TextView panel2Tv;

  /**
   * The panel3 fields follow the panel2 fields in the lookup order and the constructor. Each is
   * cast to LinearLayout or TextView as its declaration shows.
   */
  @NonNull
  public final LinearLayout panel3Layout;

  @NonNull
  public final LinearLayout panel3Layout1;

  @NonNull
  public final LinearLayout panel3Layout2;

  @NonNull
  public final LinearLayout panel3Layout3;

  @NonNull
  public final TextView panel3Text1;

  @NonNull
  public final TextView panel3Text2;

  @NonNull
  public final TextView panel3Text3;

  @NonNull
  public final TextView panel3Text4;

  @NonNull
  public final TextView panel3Text5;

  @NonNull
  public final TextView panel3Text6;

  @NonNull
  public final TextView panel3Text7;

  @NonNull
  public final TextView panel3Title2;

  /**
   * The panelAction, panelIcon and panelText fields are looked up one after another in bind, in
   * ascending numeric suffix.
   */
  @NonNull
  public final LinearLayout panelAction1;

  @NonNull
  public final LinearLayout panelAction2;

  @NonNull
  public final LinearLayout panelAction3;

  @NonNull
  public final LinearLayout panelAction4;

  @NonNull
  public final TextView panelCode;

  @NonNull
  public final ImageView panelIcon1;

  @NonNull
  public final ImageView panelIcon2;

  @NonNull
  public final ImageView panelIcon3;

  @NonNull
  public final ImageView panelIcon4;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final TextView panelText;

  @NonNull
  public final TextView panelText1;

  @NonNull
  public final TextView panelText2;

  @NonNull
  public final TextView panelText3;

  @NonNull
  public final TextView panelText4;

  @NonNull
  public final TextView panelTime;

  @NonNull
  public final TextView panelTitle;

  @NonNull
  public final ShapeTextView panelType;

  /**
   * prizeCover and prizeText are both cast to ImageView in bind, and prizeName is cast to
   * TextView. The declared type, not the name, decides which cast is applied.
   */
  @NonNull
  public final ImageView prizeCover;

  @NonNull
  public final TextView prizeName;

  @NonNull
  public final ImageView prizeText;

  /**
   * scrollView is cast to NestedScrollView. A layout that puts a plain ScrollView under this id
   * would fail that cast with ClassCastException, because the two are separate classes.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * stateLayout is typed as FrameLayout. A view under this id of any FrameLayout subclass passes
   * the cast in bind.
   */
  @NonNull
  public final FrameLayout stateLayout;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView topPrompt;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final View topView;

  /**
   * webView is the last field in both the lookup order and the constructor argument list. A
   * missing id here is reported only after every earlier id has been found.
   */
  @NonNull
  public final BaseWebView webView;

  /**
   * Only bind calls this constructor, and its parameters are positional. Many of them share a
   * type, for example dozens of TextView parameters. Swapping two arguments in bind's call would
   * still compile but would put the wrong views into fields, so the parameter order and the call
   * order must be changed together.
   */
  private PanelBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull ShapeTextView actionText, @NonNull ShapeTextView actionText2,
      @NonNull GlueAppBar appbar, @NonNull RelativeLayout appbar2, @NonNull ImageView appbar2Icon,
      @NonNull ImageView appbar2RIcon, @NonNull View backgroundView,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout dragGuide,
      @NonNull RelativeLayout dragIcon, @NonNull UnconstrainedLayout dragLayout,
      @NonNull TextView dragText, @NonNull CustomDragLayout dragView,
      @NonNull RelativeLayout headLayout, @NonNull View maskView, @NonNull TextView measureText,
      @NonNull GlueNavigationBar navigationBar, @NonNull LinearLayout panel1Action1,
      @NonNull LinearLayout panel1Action2, @NonNull LinearLayout panel1Action3,
      @NonNull ImageView panel1Icon1, @NonNull ImageView panel1Icon2, @NonNull ImageView panel1Icon3,
      @NonNull LinearLayout panel1Layout, @NonNull TextView panel1Text1,
      @NonNull TextView panel1Text2, @NonNull TextView panel1Text3, @NonNull TextView panel1Title,
      @NonNull TextView panel2Amount, @NonNull TextView panel2Coupon,
      @NonNull TextView panel2Discount, @NonNull ImageView panel2Icon, @NonNull ImageView panel2Iv,
      @NonNull LinearLayout panel2Layout, @NonNull LinearLayout panel2Layout1,
      @NonNull LinearLayout panel2Layout2, @NonNull LinearLayout panel2Layout3,
      @NonNull LinearLayout panel2Layout4, @NonNull LinearLayout panel2Layout5,
      @NonNull LinearLayout panel2Layout6, @NonNull LinearLayout panel2Layout7,
      @NonNull TextView panel2Name, @NonNull TextView panel2OriginalPrice,
      @NonNull TextView panel2Packet, @NonNull TextView panel2Price, @NonNull TextView panel2Symbol,
      @NonNull TextView panel2Tv, @NonNull LinearLayout panel3Layout,
      @NonNull LinearLayout panel3Layout1, @NonNull LinearLayout panel3Layout2,
      @NonNull LinearLayout panel3Layout3, @NonNull TextView panel3Text1,
      @NonNull TextView panel3Text2, @NonNull TextView panel3Text3, @NonNull TextView panel3Text4,
      @NonNull TextView panel3Text5, @NonNull TextView panel3Text6, @NonNull TextView panel3Text7,
      @NonNull TextView panel3Title2, @NonNull LinearLayout panelAction1,
      @NonNull LinearLayout panelAction2, @NonNull LinearLayout panelAction3,
      @NonNull LinearLayout panelAction4, @NonNull TextView panelCode, @NonNull ImageView panelIcon1,
      @NonNull ImageView panelIcon2, @NonNull ImageView panelIcon3, @NonNull ImageView panelIcon4,
      @NonNull RelativeLayout panelLayout, @NonNull TextView panelText,
      @NonNull TextView panelText1, @NonNull TextView panelText2, @NonNull TextView panelText3,
      @NonNull TextView panelText4, @NonNull TextView panelTime, @NonNull TextView panelTitle,
      @NonNull ShapeTextView panelType, @NonNull ImageView prizeCover,
      @NonNull TextView prizeName, @NonNull ImageView prizeText,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout stateLayout,
      @NonNull ImageView topIcon, @NonNull LinearLayout topLayout, @NonNull TextView topPrompt,
      @NonNull TextView topTitle, @NonNull View topView, @NonNull BaseWebView webView) {
    // None of these assignments reads another field, so their order has no effect. Every field is
    // set before the constructor returns, which keeps the final fields definitely assigned.
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.actionText2 = actionText2;
    this.appbar = appbar;
    this.appbar2 = appbar2;
    this.appbar2Icon = appbar2Icon;
    this.appbar2RIcon = appbar2RIcon;
    this.backgroundView = backgroundView;
    this.contentLayout = contentLayout;
    this.dragGuide = dragGuide;
    this.dragIcon = dragIcon;
    this.dragLayout = dragLayout;
    this.dragText = dragText;
    this.dragView = dragView;
    this.headLayout = headLayout;
    this.maskView = maskView;
    this.measureText = measureText;
    this.navigationBar = navigationBar;
    this.panel1Action1 = panel1Action1;
    this.panel1Action2 = panel1Action2;
    this.panel1Action3 = panel1Action3;
    this.panel1Icon1 = panel1Icon1;
    this.panel1Icon2 = panel1Icon2;
    this.panel1Icon3 = panel1Icon3;
    this.panel1Layout = panel1Layout;
    this.panel1Text1 = panel1Text1;
    this.panel1Text2 = panel1Text2;
    this.panel1Text3 = panel1Text3;
    this.panel1Title = panel1Title;
    this.panel2Amount = panel2Amount;
    this.panel2Coupon = panel2Coupon;
    this.panel2Discount = panel2Discount;
    this.panel2Icon = panel2Icon;
    this.panel2Iv = panel2Iv;
    this.panel2Layout = panel2Layout;
    this.panel2Layout1 = panel2Layout1;
    this.panel2Layout2 = panel2Layout2;
    this.panel2Layout3 = panel2Layout3;
    this.panel2Layout4 = panel2Layout4;
    this.panel2Layout5 = panel2Layout5;
    this.panel2Layout6 = panel2Layout6;
    this.panel2Layout7 = panel2Layout7;
    this.panel2Name = panel2Name;
    this.panel2OriginalPrice = panel2OriginalPrice;
    this.panel2Packet = panel2Packet;
    this.panel2Price = panel2Price;
    this.panel2Symbol = panel2Symbol;
    this.panel2Tv = panel2Tv;
    this.panel3Layout = panel3Layout;
    this.panel3Layout1 = panel3Layout1;
    this.panel3Layout2 = panel3Layout2;
    this.panel3Layout3 = panel3Layout3;
    this.panel3Text1 = panel3Text1;
    this.panel3Text2 = panel3Text2;
    this.panel3Text3 = panel3Text3;
    this.panel3Text4 = panel3Text4;
    this.panel3Text5 = panel3Text5;
    this.panel3Text6 = panel3Text6;
    this.panel3Text7 = panel3Text7;
    this.panel3Title2 = panel3Title2;
    this.panelAction1 = panelAction1;
    this.panelAction2 = panelAction2;
    this.panelAction3 = panelAction3;
    this.panelAction4 = panelAction4;
    this.panelCode = panelCode;
    this.panelIcon1 = panelIcon1;
    this.panelIcon2 = panelIcon2;
    this.panelIcon3 = panelIcon3;
    this.panelIcon4 = panelIcon4;
    this.panelLayout = panelLayout;
    this.panelText = panelText;
    this.panelText1 = panelText1;
    this.panelText2 = panelText2;
    this.panelText3 = panelText3;
    this.panelText4 = panelText4;
    this.panelTime = panelTime;
    this.panelTitle = panelTitle;
    this.panelType = panelType;
    this.prizeCover = prizeCover;
    this.prizeName = prizeName;
    this.prizeText = prizeText;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.topIcon = topIcon;
    this.topLayout = topLayout;
    this.topPrompt = topPrompt;
    this.topTitle = topTitle;
    this.topView = topView;
    this.webView = webView;
  }

  /**
   * Returns the same root view object that was passed to bind. Callers hand it to the host, for
   * example as an activity's content view or as the view a fragment returns.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // rootView is never null here, because bind casts the non-null root it received and passes it
    // straight through.
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent. It inflates with a null parent and no
   * attachment, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false means the inflater has no parent from which to build layout params
    // for the root. The root's layout width and height are resolved only when it is later added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. If attachToParent is true, parent must not be
   * null, because the method calls addView on it directly.
   */
  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Calls the inflater with attach set to false even when the caller asked for attachment. A
    // non-null parent is still used to build the root's layout params. With attach false, the
    // inflater returns the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(2131558460, parent, false);
    // Attachment is done by hand after inflation, so the returned binding always wraps the new
    // root. It never wraps the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw NullPointerException for a missing id or ClassCastException for a wrong view
    // type. Either way the root may already have been added to parent when attachToParent was
    // true.
    return bind(root);
  }

  /**
   * Builds a binding over an existing root by looking up every known id beneath it. The root must
   * be a RelativeLayout for the final cast to succeed. Each lookup returns null when no matching
   * view is found, and that null is what triggers the missing-id path.
   */
  @NonNull
  public static PanelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed. The code after the block reads it from there to build the error message.
    int id;
    // A labeled block is used instead of nested ifs. Any missing view jumps straight past the
    // constructor call to the throw that follows the block, and reaching the end of the block
    // means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup, not after. That way a break reports the id that was
      // just tried. For example, if actionLayout is found but actionText is not, id holds
      // R.id.actionText when the block exits.
      id = R.id.actionLayout;
      // The cast runs only when a view is found, since casting null succeeds in Java. So a missing
      // view reaches the null check, while a view of the wrong class throws ClassCastException at
      // this line.
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionText;
      ShapeTextView actionText = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.actionText2;
      ShapeTextView actionText2 = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar2;
      RelativeLayout appbar2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar2 == null) {
        break missingId;
      }

      id = R.id.appbar2Icon;
      ImageView appbar2Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appbar2Icon == null) {
        break missingId;
      }

      id = R.id.appbar2RIcon;
      ImageView appbar2RIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appbar2RIcon == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      // No cast is needed, because backgroundView is declared as View. Only the null check
      // applies.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dragGuide;
      LinearLayout dragGuide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragGuide == null) {
        break missingId;
      }

      id = R.id.dragIcon;
      RelativeLayout dragIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = R.id.dragLayout;
      // Casts to an app-specific layout class. A view with this id of any other class throws here,
      // before the later lookups run.
      UnconstrainedLayout dragLayout = (UnconstrainedLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.dragText;
      TextView dragText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dragText == null) {
        break missingId;
      }

      id = R.id.dragView;
      CustomDragLayout dragView = (CustomDragLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.measureText;
      TextView measureText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (measureText == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // Same pattern for the navigation bar. If both navigationBar and a later id such as topTitle
      // are missing, only navigationBar is reported, because the block exits at the first failure.
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panel1Action1;
      LinearLayout panel1Action1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Action1 == null) {
        break missingId;
      }

      id = R.id.panel1Action2;
      LinearLayout panel1Action2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Action2 == null) {
        break missingId;
      }

      id = R.id.panel1Action3;
      LinearLayout panel1Action3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Action3 == null) {
        break missingId;
      }

      id = R.id.panel1Icon1;
      ImageView panel1Icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Icon1 == null) {
        break missingId;
      }

      id = R.id.panel1Icon2;
      ImageView panel1Icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Icon2 == null) {
        break missingId;
      }

      id = R.id.panel1Icon3;
      ImageView panel1Icon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Icon3 == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel1Text1;
      TextView panel1Text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text1 == null) {
        break missingId;
      }

      id = R.id.panel1Text2;
      TextView panel1Text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text2 == null) {
        break missingId;
      }

      id = R.id.panel1Text3;
      TextView panel1Text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text3 == null) {
        break missingId;
      }

      id = R.id.panel1Title;
      TextView panel1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title == null) {
        break missingId;
      }

      // Trace for a layout missing only panel2Coupon: every lookup through panel2Amount succeeds,
      // id becomes R.id.panel2Coupon, the lookup returns null, and the break skips the remaining
      // lookups and the constructor.
      id = R.id.panel2Amount;
      TextView panel2Amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Amount == null) {
        break missingId;
      }

      id = R.id.panel2Coupon;
      TextView panel2Coupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Coupon == null) {
        break missingId;
      }

      id = R.id.panel2Discount;
      TextView panel2Discount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Discount == null) {
        break missingId;
      }

      id = R.id.panel2Icon;
      ImageView panel2Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon == null) {
        break missingId;
      }

      id = R.id.panel2Iv;
      ImageView panel2Iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Iv == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Layout1;
      LinearLayout panel2Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout1 == null) {
        break missingId;
      }

      id = R.id.panel2Layout2;
      LinearLayout panel2Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout2 == null) {
        break missingId;
      }

      id = R.id.panel2Layout3;
      LinearLayout panel2Layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout3 == null) {
        break missingId;
      }

      id = R.id.panel2Layout4;
      LinearLayout panel2Layout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout4 == null) {
        break missingId;
      }

      id = R.id.panel2Layout5;
      LinearLayout panel2Layout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout5 == null) {
        break missingId;
      }

      id = R.id.panel2Layout6;
      LinearLayout panel2Layout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout6 == null) {
        break missingId;
      }

      id = R.id.panel2Layout7;
      LinearLayout panel2Layout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout7 == null) {
        break missingId;
      }

      id = R.id.panel2Name;
      TextView panel2Name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Name == null) {
        break missingId;
      }

      id = R.id.panel2OriginalPrice;
      TextView panel2OriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2OriginalPrice == null) {
        break missingId;
      }

      id = R.id.panel2Packet;
      TextView panel2Packet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Packet == null) {
        break missingId;
      }

      id = R.id.panel2Price;
      TextView panel2Price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Price == null) {
        break missingId;
      }

      id = R.id.panel2Symbol;
      TextView panel2Symbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Symbol == null) {
        break missingId;
      }

      id = R.id.panel2Tv;
      TextView panel2Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Tv == null) {
        break missingId;
      }

      id = R.id.panel3Layout;
      // Lookups continue in the same order as the constructor parameters. Keeping both lists in
      // the same order makes it easier to check that every found view reaches the right argument.
      LinearLayout panel3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

      id = R.id.panel3Layout1;
      LinearLayout panel3Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout1 == null) {
        break missingId;
      }

      id = R.id.panel3Layout2;
      LinearLayout panel3Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout2 == null) {
        break missingId;
      }

      id = R.id.panel3Layout3;
      LinearLayout panel3Layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout3 == null) {
        break missingId;
      }

      id = R.id.panel3Text1;
      TextView panel3Text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Text1 == null) {
        break missingId;
      }

      id = R.id.panel3Text2;
      TextView panel3Text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Text2 == null) {
        break missingId;
      }

      id = R.id.panel3Text3;
      TextView panel3Text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Text3 == null) {
        break missingId;
      }

      id = R.id.panel3Text4;
      TextView panel3Text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Text4 == null) {
        break missingId;
      }

      id = R.id.panel3Text5;
      TextView panel3Text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Text5 == null) {
        break missingId;
      }

      id = R.id.panel3Text6;
      TextView panel3Text6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Text6 == null) {
        break missingId;
      }

      id = R.id.panel3Text7;
      TextView panel3Text7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Text7 == null) {
        break missingId;
      }

      id = R.id.panel3Title2;
      TextView panel3Title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Title2 == null) {
        break missingId;
      }

      id = R.id.panelAction1;
      LinearLayout panelAction1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAction1 == null) {
        break missingId;
      }

      id = R.id.panelAction2;
      LinearLayout panelAction2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAction2 == null) {
        break missingId;
      }

      id = R.id.panelAction3;
      LinearLayout panelAction3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAction3 == null) {
        break missingId;
      }

      id = R.id.panelAction4;
      LinearLayout panelAction4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAction4 == null) {
        break missingId;
      }

      id = R.id.panelCode;
      TextView panelCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelCode == null) {
        break missingId;
      }

      id = R.id.panelIcon1;
      ImageView panelIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panelIcon1 == null) {
        break missingId;
      }

      id = R.id.panelIcon2;
      ImageView panelIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panelIcon2 == null) {
        break missingId;
      }

      id = R.id.panelIcon3;
      ImageView panelIcon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panelIcon3 == null) {
        break missingId;
      }

      id = R.id.panelIcon4;
      ImageView panelIcon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panelIcon4 == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      RelativeLayout panelLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.panelText;
      TextView panelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText == null) {
        break missingId;
      }

      id = R.id.panelText1;
      TextView panelText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText1 == null) {
        break missingId;
      }

      id = R.id.panelText2;
      TextView panelText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText2 == null) {
        break missingId;
      }

      id = R.id.panelText3;
      TextView panelText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText3 == null) {
        break missingId;
      }

      id = R.id.panelText4;
      TextView panelText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText4 == null) {
        break missingId;
      }

      id = R.id.panelTime;
      TextView panelTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelTime == null) {
        break missingId;
      }

      id = R.id.panelTitle;
      TextView panelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.panelType;
      ShapeTextView panelType = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (panelType == null) {
        break missingId;
      }

      id = R.id.prizeCover;
      ImageView prizeCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prizeCover == null) {
        break missingId;
      }

      id = R.id.prizeName;
      TextView prizeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prizeName == null) {
        break missingId;
      }

      id = R.id.prizeText;
      // prizeText is cast to ImageView, as its field declares. A TextView under this id would
      // throw ClassCastException here.
      ImageView prizeText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      FrameLayout stateLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.topIcon;
      ImageView topIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topPrompt;
      TextView topPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topPrompt == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.topView;
      // topView, like backgroundView and maskView, is stored without a cast, so only its absence
      // can fail this step.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.webView;
      // Last lookup in the block. If it succeeds, control falls through to the constructor call.
      // If it fails, id holds R.id.webView for the error message.
      BaseWebView webView = (BaseWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root itself is cast to
      // RelativeLayout here, so a root of another class throws ClassCastException even though all
      // of its children were found.
      return new PanelBinding((RelativeLayout) rootView, actionLayout, actionText, actionText2,
          appbar, appbar2, appbar2Icon, appbar2RIcon, backgroundView, contentLayout, dragGuide,
          dragIcon, dragLayout, dragText, dragView, headLayout, maskView, measureText, navigationBar,
          panel1Action1, panel1Action2, panel1Action3, panel1Icon1, panel1Icon2, panel1Icon3,
          panel1Layout, panel1Text1, panel1Text2, panel1Text3, panel1Title, panel2Amount,
          panel2Coupon, panel2Discount, panel2Icon, panel2Iv, panel2Layout, panel2Layout1,
          panel2Layout2, panel2Layout3, panel2Layout4, panel2Layout5, panel2Layout6, panel2Layout7,
          panel2Name, panel2OriginalPrice, panel2Packet, panel2Price, panel2Symbol, panel2Tv,
          panel3Layout, panel3Layout1, panel3Layout2, panel3Layout3, panel3Text1, panel3Text2,
          panel3Text3, panel3Text4, panel3Text5, panel3Text6, panel3Text7, panel3Title2, panelAction1,
          panelAction2, panelAction3, panelAction4, panelCode, panelIcon1, panelIcon2, panelIcon3,
          panelIcon4, panelLayout, panelText, panelText1, panelText2, panelText3, panelText4,
          panelTime, panelTitle, panelType, prizeCover, prizeName, prizeText, scrollView, stateLayout,
          topIcon, topLayout, topPrompt, topTitle, topView, webView);
    }
    // Runs only after a break, with id set to the failed lookup. getResourceName turns the int
    // into a readable name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Continuing the panel2Coupon trace, the message ends with the resource's full name, for
    // example something ending in id/panel2Coupon. NullPointerException is what the method throws
    // for a missing view, and nothing in this method catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
