/*
 * Holds typed references to the named views of the order_detail layout, so screen code can reach
 * its CustomToolBar2, icon cells, buttons, panel views, BaseWebView and NestedScrollView through
 * fields instead of lookups. Control flows one way: either inflate overload inflates the layout,
 * attaches it if asked, and passes the root to bind. bind resolves each id under that root in turn
 * and throws with the resource name of the first id it cannot find. Otherwise it hands every view
 * to the private constructor. The resulting object is immutable and shares its views with the
 * inflated hierarchy, so changes made through a field show in that hierarchy.
 */
package app.binding;

import com.velromex.heybang.R;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.cell.GlueIconCell;
import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.component.CustomHeadLayout2;
import com.velromex.heybang.framework.component.CustomPriceText;
import com.velromex.heybang.framework.component.CustomToolBar2;
import com.velromex.heybang.framework.core.BaseWebView;

/**
 * Each instance belongs to the one root it was bound to. Calling bind on another root yields a
 * separate instance whose fields point to that root's views, and the two share no state.
 */
public final class OrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar2 appbar;

  @NonNull
  public final GlueIconCell bottomAction1;

  @NonNull
  public final GlueIconCell bottomAction2;

  @NonNull
  public final GlueIconCell bottomAction3;

  /**
   * Looked up under its own id rather than reached through bottomAction3, so this field refers
   * directly to whatever view carries the bottomAction3Badge id.
   */
  @NonNull
  public final TextView bottomAction3Badge;

  @NonNull
  public final Button bottomActionBtn1;

  @NonNull
  public final Button bottomActionBtn2;

  @NonNull
  public final CustomHeadLayout2 headLayout;

  /**
   * Declared as plain View, so bind accepts any view class under this id. Without a cast, only the
   * generic View methods are available through the field.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final GlueNavigationBar navigationBar;

  /**
   * The numeric prefix groups the panel fields only by name. bind looks each one up independently
   * under the root, so any nesting between them in the layout is not reflected here.
   */
  @NonNull
  public final LinearLayout panel1Layout;

  /**
   * Its type is GlueNavigationSection. The implicit cast in bind checks the inflated view against
   * this declared type, not against the field's name.
   */
  @NonNull
  public final GlueNavigationSection panel1Layout2;

  @NonNull
  public final CustomPriceText panel1Price;

  @NonNull
  public final TextView panel1Record;

  @NonNull
  public final TextView panel1Title;

  @NonNull
  public final LinearLayout panel2Content;

  @NonNull
  public final TextView panel2Delivery;

  @NonNull
  public final FrameLayout panel2Layout;

  @NonNull
  public final GlueNavigationSection panel2Section1;

  @NonNull
  public final GlueNavigationSection panel2Section2;

  @NonNull
  public final GlueNavigationSection panel2Section3;

  @NonNull
  public final TextView panel2SelectedWares;

  @NonNull
  public final LinearLayout panel3Evaluate;

  @NonNull
  public final LinearLayout panel3Layout;

  @NonNull
  public final LinearLayout panel3Layout2;

  @NonNull
  public final LinearLayout panel3Note;

  /**
   * Like maskView, this is a plain View, so any element with this id satisfies the lookup.
   */
  @NonNull
  public final View panel3Occupy1;

  @NonNull
  public final TextView panel3Score;

  @NonNull
  public final GlueNavigationSection panel3Title1;

  @NonNull
  public final GlueNavigationSection panel3Title2;

  @NonNull
  public final Button panel4Btn;

  @NonNull
  public final TextView panel4Count1;

  @NonNull
  public final TextView panel4Count2;

  @NonNull
  public final ImageView panel4Head;

  @NonNull
  public final RelativeLayout panel4Layout;

  @NonNull
  public final LinearLayout panel4Layout2;

  @NonNull
  public final TextView panel4Name;

  @NonNull
  public final TextView panel4Score;

  @NonNull
  public final LinearLayout panel4Wares;

  @NonNull
  public final TextView panel5Count;

  @NonNull
  public final TextView panel5Count1;

  @NonNull
  public final TextView panel5Count2;

  @NonNull
  public final ImageView panel5Cover;

  @NonNull
  public final ImageView panel5Head;

  @NonNull
  public final ImageView panel5Icon;

  @NonNull
  public final RelativeLayout panel5Layout;

  @NonNull
  public final TextView panel5Name;

  @NonNull
  public final TextView panel5Text;

  @NonNull
  public final GlueNavigationSection panel5Title;

  @NonNull
  public final CardView panel5View;

  /**
   * Typed as BaseWebView, so bind requires the element under this id to be that class or a
   * subclass. Any other class makes the assignment fail with ClassCastException.
   */
  @NonNull
  public final BaseWebView panel6Content;

  @NonNull
  public final LinearLayout panel6Layout;

  @NonNull
  public final LinearLayout panel6Layout2;

  @NonNull
  public final GlueNavigationSection panel6Notice;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Looked up last, so a missing viewLayout is reported only when every earlier lookup has
   * succeeded.
   */
  @NonNull
  public final NestedScrollView viewLayout;

  /**
   * Takes the views positionally, in the same alphabetical order as the field names. Several
   * neighbours share a type, such as panel4Count1 and panel4Count2, which are both TextView.
   * Swapping two such arguments in the call from bind still compiles but binds the wrong views.
   */
  private OrderDetailBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar2 appbar,
      @NonNull GlueIconCell bottomAction1, @NonNull GlueIconCell bottomAction2,
      @NonNull GlueIconCell bottomAction3, @NonNull TextView bottomAction3Badge,
      @NonNull Button bottomActionBtn1, @NonNull Button bottomActionBtn2,
      @NonNull CustomHeadLayout2 headLayout, @NonNull View maskView,
      @NonNull GlueNavigationBar navigationBar, @NonNull LinearLayout panel1Layout,
      @NonNull GlueNavigationSection panel1Layout2, @NonNull CustomPriceText panel1Price,
      @NonNull TextView panel1Record, @NonNull TextView panel1Title,
      @NonNull LinearLayout panel2Content, @NonNull TextView panel2Delivery,
      @NonNull FrameLayout panel2Layout, @NonNull GlueNavigationSection panel2Section1,
      @NonNull GlueNavigationSection panel2Section2, @NonNull GlueNavigationSection panel2Section3,
      @NonNull TextView panel2SelectedWares, @NonNull LinearLayout panel3Evaluate,
      @NonNull LinearLayout panel3Layout, @NonNull LinearLayout panel3Layout2,
      @NonNull LinearLayout panel3Note, @NonNull View panel3Occupy1, @NonNull TextView panel3Score,
      @NonNull GlueNavigationSection panel3Title1, @NonNull GlueNavigationSection panel3Title2,
      @NonNull Button panel4Btn, @NonNull TextView panel4Count1, @NonNull TextView panel4Count2,
      @NonNull ImageView panel4Head, @NonNull RelativeLayout panel4Layout,
      @NonNull LinearLayout panel4Layout2, @NonNull TextView panel4Name,
      @NonNull TextView panel4Score, @NonNull LinearLayout panel4Wares, @NonNull TextView panel5Count,
      @NonNull TextView panel5Count1, @NonNull TextView panel5Count2, @NonNull ImageView panel5Cover,
      @NonNull ImageView panel5Head, @NonNull ImageView panel5Icon,
      @NonNull RelativeLayout panel5Layout, @NonNull TextView panel5Name,
      @NonNull TextView panel5Text, @NonNull GlueNavigationSection panel5Title,
      @NonNull CardView panel5View, @NonNull BaseWebView panel6Content,
      @NonNull LinearLayout panel6Layout, @NonNull LinearLayout panel6Layout2,
      @NonNull GlueNavigationSection panel6Notice, @NonNull ImageView thumbnailView,
      @NonNull NestedScrollView viewLayout) {
    // There are no null checks here: the constructor is private, and its only caller in this class
    // is bind, which has already rejected every null.
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomAction1 = bottomAction1;
    this.bottomAction2 = bottomAction2;
    this.bottomAction3 = bottomAction3;
    this.bottomAction3Badge = bottomAction3Badge;
    this.bottomActionBtn1 = bottomActionBtn1;
    this.bottomActionBtn2 = bottomActionBtn2;
    this.headLayout = headLayout;
    this.maskView = maskView;
    this.navigationBar = navigationBar;
    this.panel1Layout = panel1Layout;
    this.panel1Layout2 = panel1Layout2;
    this.panel1Price = panel1Price;
    this.panel1Record = panel1Record;
    this.panel1Title = panel1Title;
    this.panel2Content = panel2Content;
    this.panel2Delivery = panel2Delivery;
    this.panel2Layout = panel2Layout;
    this.panel2Section1 = panel2Section1;
    this.panel2Section2 = panel2Section2;
    this.panel2Section3 = panel2Section3;
    this.panel2SelectedWares = panel2SelectedWares;
    this.panel3Evaluate = panel3Evaluate;
    this.panel3Layout = panel3Layout;
    this.panel3Layout2 = panel3Layout2;
    this.panel3Note = panel3Note;
    this.panel3Occupy1 = panel3Occupy1;
    this.panel3Score = panel3Score;
    this.panel3Title1 = panel3Title1;
    this.panel3Title2 = panel3Title2;
    this.panel4Btn = panel4Btn;
    this.panel4Count1 = panel4Count1;
    this.panel4Count2 = panel4Count2;
    this.panel4Head = panel4Head;
    this.panel4Layout = panel4Layout;
    this.panel4Layout2 = panel4Layout2;
    this.panel4Name = panel4Name;
    this.panel4Score = panel4Score;
    this.panel4Wares = panel4Wares;
    this.panel5Count = panel5Count;
    this.panel5Count1 = panel5Count1;
    this.panel5Count2 = panel5Count2;
    this.panel5Cover = panel5Cover;
    this.panel5Head = panel5Head;
    this.panel5Icon = panel5Icon;
    this.panel5Layout = panel5Layout;
    this.panel5Name = panel5Name;
    this.panel5Text = panel5Text;
    this.panel5Title = panel5Title;
    this.panel5View = panel5View;
    this.panel6Content = panel6Content;
    this.panel6Layout = panel6Layout;
    this.panel6Layout2 = panel6Layout2;
    this.panel6Notice = panel6Notice;
    this.thumbnailView = thumbnailView;
    this.viewLayout = viewLayout;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers get the root
   * without a cast. The value is the view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the layout's root element are not turned
   * into layout parameters. The caller must add the returned root to a container itself.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done below with addView. This keeps the
    // inflated root, not the parent, as the view that bind receives. parent must be non-null when
    // attachToParent is true, or addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that contains all the ids below and is a LinearLayout. The cast to
   * LinearLayout happens only after every lookup succeeds, so a wrong root class surfaces as
   * ClassCastException, not as the missing-view error.
   */
  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the failing id and skips the remaining
    // lookups. Only a complete pass reaches the return at the end of the block. Example: if
    // panel2Delivery and panel5Cover were both absent, the code would break at panel2Delivery,
    // never reach panel5Cover, and the message would name only panel2Delivery.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so the assignment to CustomToolBar2 is an unchecked cast. A
      // view of another class under this id fails here with ClassCastException rather than being
      // reported as missing.
      CustomToolBar2 appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomAction1;
      GlueIconCell bottomAction1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction1 == null) {
        break missingId;
      }

      id = R.id.bottomAction2;
      GlueIconCell bottomAction2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction2 == null) {
        break missingId;
      }

      id = R.id.bottomAction3;
      GlueIconCell bottomAction3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction3 == null) {
        break missingId;
      }

      id = R.id.bottomAction3Badge;
      TextView bottomAction3Badge = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction3Badge == null) {
        break missingId;
      }

      id = R.id.bottomActionBtn1;
      Button bottomActionBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBtn1 == null) {
        break missingId;
      }

      id = R.id.bottomActionBtn2;
      Button bottomActionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBtn2 == null) {
        break missingId;
      }

      id = R.id.headLayout;
      CustomHeadLayout2 headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.maskView;
      // Because the target type is View, this lookup can fail only when the id is absent, never
      // through a class mismatch.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      LinearLayout panel1Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel1Layout2;
      GlueNavigationSection panel1Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout2 == null) {
        break missingId;
      }

      id = R.id.panel1Price;
      CustomPriceText panel1Price = ViewBindings.findChildViewById(rootView, id);
      if (panel1Price == null) {
        break missingId;
      }

      id = R.id.panel1Record;
      TextView panel1Record = ViewBindings.findChildViewById(rootView, id);
      if (panel1Record == null) {
        break missingId;
      }

      id = R.id.panel1Title;
      TextView panel1Title = ViewBindings.findChildViewById(rootView, id);
      if (panel1Title == null) {
        break missingId;
      }

      id = R.id.panel2Content;
      LinearLayout panel2Content = ViewBindings.findChildViewById(rootView, id);
      if (panel2Content == null) {
        break missingId;
      }

      id = R.id.panel2Delivery;
      TextView panel2Delivery = ViewBindings.findChildViewById(rootView, id);
      if (panel2Delivery == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      FrameLayout panel2Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Section1;
      // The three panel2 sections share a type, so only their ids decide which view lands in which
      // field. Their order of appearance in the layout does not.
      GlueNavigationSection panel2Section1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Section1 == null) {
        break missingId;
      }

      id = R.id.panel2Section2;
      GlueNavigationSection panel2Section2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Section2 == null) {
        break missingId;
      }

      id = R.id.panel2Section3;
      GlueNavigationSection panel2Section3 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Section3 == null) {
        break missingId;
      }

      id = R.id.panel2SelectedWares;
      TextView panel2SelectedWares = ViewBindings.findChildViewById(rootView, id);
      if (panel2SelectedWares == null) {
        break missingId;
      }

      id = R.id.panel3Evaluate;
      LinearLayout panel3Evaluate = ViewBindings.findChildViewById(rootView, id);
      if (panel3Evaluate == null) {
        break missingId;
      }

      id = R.id.panel3Layout;
      LinearLayout panel3Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

      id = R.id.panel3Layout2;
      LinearLayout panel3Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout2 == null) {
        break missingId;
      }

      id = R.id.panel3Note;
      LinearLayout panel3Note = ViewBindings.findChildViewById(rootView, id);
      if (panel3Note == null) {
        break missingId;
      }

      id = R.id.panel3Occupy1;
      View panel3Occupy1 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Occupy1 == null) {
        break missingId;
      }

      id = R.id.panel3Score;
      TextView panel3Score = ViewBindings.findChildViewById(rootView, id);
      if (panel3Score == null) {
        break missingId;
      }

      id = R.id.panel3Title1;
      GlueNavigationSection panel3Title1 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Title1 == null) {
        break missingId;
      }

      id = R.id.panel3Title2;
      GlueNavigationSection panel3Title2 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Title2 == null) {
        break missingId;
      }

      id = R.id.panel4Btn;
      Button panel4Btn = ViewBindings.findChildViewById(rootView, id);
      if (panel4Btn == null) {
        break missingId;
      }

      id = R.id.panel4Count1;
      TextView panel4Count1 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Count1 == null) {
        break missingId;
      }

      id = R.id.panel4Count2;
      TextView panel4Count2 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Count2 == null) {
        break missingId;
      }

      id = R.id.panel4Head;
      ImageView panel4Head = ViewBindings.findChildViewById(rootView, id);
      if (panel4Head == null) {
        break missingId;
      }

      id = R.id.panel4Layout;
      // RelativeLayout here and again at panel5Layout. If the container type changes in the
      // layout, both the field and this local must change with it, or the implicit cast fails.
      RelativeLayout panel4Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout == null) {
        break missingId;
      }

      id = R.id.panel4Layout2;
      LinearLayout panel4Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout2 == null) {
        break missingId;
      }

      id = R.id.panel4Name;
      TextView panel4Name = ViewBindings.findChildViewById(rootView, id);
      if (panel4Name == null) {
        break missingId;
      }

      id = R.id.panel4Score;
      TextView panel4Score = ViewBindings.findChildViewById(rootView, id);
      if (panel4Score == null) {
        break missingId;
      }

      id = R.id.panel4Wares;
      LinearLayout panel4Wares = ViewBindings.findChildViewById(rootView, id);
      if (panel4Wares == null) {
        break missingId;
      }

      id = R.id.panel5Count;
      TextView panel5Count = ViewBindings.findChildViewById(rootView, id);
      if (panel5Count == null) {
        break missingId;
      }

      id = R.id.panel5Count1;
      TextView panel5Count1 = ViewBindings.findChildViewById(rootView, id);
      if (panel5Count1 == null) {
        break missingId;
      }

      id = R.id.panel5Count2;
      TextView panel5Count2 = ViewBindings.findChildViewById(rootView, id);
      if (panel5Count2 == null) {
        break missingId;
      }

      id = R.id.panel5Cover;
      ImageView panel5Cover = ViewBindings.findChildViewById(rootView, id);
      if (panel5Cover == null) {
        break missingId;
      }

      id = R.id.panel5Head;
      ImageView panel5Head = ViewBindings.findChildViewById(rootView, id);
      if (panel5Head == null) {
        break missingId;
      }

      id = R.id.panel5Icon;
      ImageView panel5Icon = ViewBindings.findChildViewById(rootView, id);
      if (panel5Icon == null) {
        break missingId;
      }

      id = R.id.panel5Layout;
      RelativeLayout panel5Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel5Layout == null) {
        break missingId;
      }

      id = R.id.panel5Name;
      TextView panel5Name = ViewBindings.findChildViewById(rootView, id);
      if (panel5Name == null) {
        break missingId;
      }

      id = R.id.panel5Text;
      TextView panel5Text = ViewBindings.findChildViewById(rootView, id);
      if (panel5Text == null) {
        break missingId;
      }

      id = R.id.panel5Title;
      GlueNavigationSection panel5Title = ViewBindings.findChildViewById(rootView, id);
      if (panel5Title == null) {
        break missingId;
      }

      id = R.id.panel5View;
      // CardView comes from androidx.cardview, so the element under this id must be that class or
      // extend it.
      CardView panel5View = ViewBindings.findChildViewById(rootView, id);
      if (panel5View == null) {
        break missingId;
      }

      id = R.id.panel6Content;
      // The web view is found like any other child. bind does not load or configure it, so filling
      // it is left to the caller.
      BaseWebView panel6Content = ViewBindings.findChildViewById(rootView, id);
      if (panel6Content == null) {
        break missingId;
      }

      id = R.id.panel6Layout;
      LinearLayout panel6Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel6Layout == null) {
        break missingId;
      }

      id = R.id.panel6Layout2;
      LinearLayout panel6Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (panel6Layout2 == null) {
        break missingId;
      }

      id = R.id.panel6Notice;
      GlueNavigationSection panel6Notice = ViewBindings.findChildViewById(rootView, id);
      if (panel6Notice == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.viewLayout;
      // This is the last lookup. Once it passes, every required view is known to be non-null, and
      // the constructor call can proceed.
      NestedScrollView viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups. The arguments follow the
      // constructor's alphabetical parameter order. The compiler catches only mismatched types,
      // not two TextViews passed in swapped places.
      return new OrderDetailBinding((LinearLayout) rootView, appbar, bottomAction1, bottomAction2,
          bottomAction3, bottomAction3Badge, bottomActionBtn1, bottomActionBtn2, headLayout,
          maskView, navigationBar, panel1Layout, panel1Layout2, panel1Price, panel1Record,
          panel1Title, panel2Content, panel2Delivery, panel2Layout, panel2Section1, panel2Section2,
          panel2Section3, panel2SelectedWares, panel3Evaluate, panel3Layout, panel3Layout2,
          panel3Note, panel3Occupy1, panel3Score, panel3Title1, panel3Title2, panel4Btn,
          panel4Count1, panel4Count2, panel4Head, panel4Layout, panel4Layout2, panel4Name,
          panel4Score, panel4Wares, panel5Count, panel5Count1, panel5Count2, panel5Cover,
          panel5Head, panel5Icon, panel5Layout, panel5Name, panel5Text, panel5Title, panel5View,
          panel6Content, panel6Layout, panel6Layout2, panel6Notice, thumbnailView, viewLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a failure at panel4Btn yields a message ending in id/panel4Btn.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here marks a required view that was absent. bind never returns a
    // partial result, so callers that want to tolerate absent views must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
