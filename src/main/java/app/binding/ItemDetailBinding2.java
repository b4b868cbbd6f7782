/*
 * Wraps an inflated item detail view tree so callers reach its named child views through typed
 * final fields instead of repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods or hand an existing root to bind. Both paths end in bind, which looks up
 * every child by id in field order and stops at the first one that is missing. Otherwise bind
 * passes all the children to the private constructor. Because only bind builds an instance, and
 * only once every lookup has succeeded, each field of a returned binding is non-null. getRoot
 * hands back the LinearLayout the whole tree hangs from.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.text.GluePaddingTextView;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.framework.component.CustomFlowLayout;

/**
 * Holds the child views of the item detail layout, looked up by id.
 */
public final class ItemDetailBinding2 implements ViewBinding {
  /**
   * The root of the tree itself, kept private and exposed only through getRoot. bind casts
   * whatever view it is given to LinearLayout, so a root of any other class fails with
   * ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id value as actionBtn1 in ListPanelBinding2, so each binding finds its own
   * button under one shared resource id within its own tree.
   */
  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  /**
   * Looked up with the same id value as the appbar field of NavigationMenuBinding.
   */
  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  /**
   * Shares its id value with contentLayout in NavigationMenuBinding.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomFlowLayout flowLayout;

  @NonNull
  public final CustomFlowLayout flowLayout2;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final TextView itemSymbol;

  @NonNull
  public final TextView itemTitle;

  /**
   * Panel 1 rows are held as pairs, one LinearLayout and one TextView per row, for rows 1 through
   * 8. bind requires all sixteen of these views to be present.
   */
  @NonNull
  public final LinearLayout panel1Item1Layout;

  @NonNull
  public final TextView panel1Item1Text;

  @NonNull
  public final LinearLayout panel1Item2Layout;

  @NonNull
  public final TextView panel1Item2Text;

  @NonNull
  public final LinearLayout panel1Item3Layout;

  @NonNull
  public final TextView panel1Item3Text;

  @NonNull
  public final LinearLayout panel1Item4Layout;

  @NonNull
  public final TextView panel1Item4Text;

  @NonNull
  public final LinearLayout panel1Item5Layout;

  @NonNull
  public final TextView panel1Item5Text;

  @NonNull
  public final LinearLayout panel1Item6Layout;

  @NonNull
  public final TextView panel1Item6Text;

  @NonNull
  public final LinearLayout panel1Item7Layout;

  @NonNull
  public final TextView panel1Item7Text;

  @NonNull
  public final LinearLayout panel1Item8Layout;

  @NonNull
  public final TextView panel1Item8Text;

  /**
   * Same id value as panel1Layout in both ListPanelBinding2 and NavigationMenuBinding.
   */
  @NonNull
  public final LinearLayout panel1Layout;

  @NonNull
  public final TextView panel2Content;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final LinearLayout panel2Layout1;

  @NonNull
  public final LinearLayout panel2Layout2;

  @NonNull
  public final TextView panel3Content;

  @NonNull
  public final LinearLayout panel3Layout;

  @NonNull
  public final LinearLayout panel3Layout1;

  @NonNull
  public final LinearLayout panel3Layout2;

  @NonNull
  public final ImageView panel4Icon;

  @NonNull
  public final TextView panel4Info;

  @NonNull
  public final LinearLayout panel4Layout;

  @NonNull
  public final LinearLayout panel4Layout2;

  @NonNull
  public final GluePaddingTextView panel4Name;

  @NonNull
  public final View panel4Route;

  @NonNull
  public final GluePaddingTextView panel4Time;

  /**
   * The last child bind looks up, so it is reported as missing only when every earlier child was
   * found.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument arrives null. The
   * argument order must match the order bind passes them in: many neighbouring parameters share a
   * type, so a swap would still compile but would wire the wrong views.
   */
  private ItemDetailBinding2(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull GlueAppBar appbar, @NonNull RelativeLayout bottomLayout,
      @NonNull CardView cardView, @NonNull LinearLayout contentLayout,
      @NonNull CustomFlowLayout flowLayout, @NonNull CustomFlowLayout flowLayout2,
      @NonNull TextView itemCount, @NonNull ImageView itemCover, @NonNull TextView itemPrice,
      @NonNull RelativeLayout itemRoot, @NonNull TextView itemSymbol, @NonNull TextView itemTitle,
      @NonNull LinearLayout panel1Item1Layout, @NonNull TextView panel1Item1Text,
      @NonNull LinearLayout panel1Item2Layout, @NonNull TextView panel1Item2Text,
      @NonNull LinearLayout panel1Item3Layout, @NonNull TextView panel1Item3Text,
      @NonNull LinearLayout panel1Item4Layout, @NonNull TextView panel1Item4Text,
      @NonNull LinearLayout panel1Item5Layout, @NonNull TextView panel1Item5Text,
      @NonNull LinearLayout panel1Item6Layout, @NonNull TextView panel1Item6Text,
      @NonNull LinearLayout panel1Item7Layout, @NonNull TextView panel1Item7Text,
      @NonNull LinearLayout panel1Item8Layout, @NonNull TextView panel1Item8Text,
      @NonNull LinearLayout panel1Layout, @NonNull TextView panel2Content,
      @NonNull LinearLayout panel2Layout, @NonNull LinearLayout panel2Layout1,
      @NonNull LinearLayout panel2Layout2, @NonNull TextView panel3Content,
      @NonNull LinearLayout panel3Layout, @NonNull LinearLayout panel3Layout1,
      @NonNull LinearLayout panel3Layout2, @NonNull ImageView panel4Icon,
      @NonNull TextView panel4Info, @NonNull LinearLayout panel4Layout,
      @NonNull LinearLayout panel4Layout2, @NonNull GluePaddingTextView panel4Name,
      @NonNull View panel4Route, @NonNull GluePaddingTextView panel4Time,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.flowLayout = flowLayout;
    this.flowLayout2 = flowLayout2;
    this.itemCount = itemCount;
    this.itemCover = itemCover;
    this.itemPrice = itemPrice;
    this.itemRoot = itemRoot;
    this.itemSymbol = itemSymbol;
    this.itemTitle = itemTitle;
    this.panel1Item1Layout = panel1Item1Layout;
    this.panel1Item1Text = panel1Item1Text;
    this.panel1Item2Layout = panel1Item2Layout;
    this.panel1Item2Text = panel1Item2Text;
    this.panel1Item3Layout = panel1Item3Layout;
    this.panel1Item3Text = panel1Item3Text;
    this.panel1Item4Layout = panel1Item4Layout;
    this.panel1Item4Text = panel1Item4Text;
    this.panel1Item5Layout = panel1Item5Layout;
    this.panel1Item5Text = panel1Item5Text;
    this.panel1Item6Layout = panel1Item6Layout;
    this.panel1Item6Text = panel1Item6Text;
    this.panel1Item7Layout = panel1Item7Layout;
    this.panel1Item7Text = panel1Item7Text;
    this.panel1Item8Layout = panel1Item8Layout;
    this.panel1Item8Text = panel1Item8Text;
    this.panel1Layout = panel1Layout;
    this.panel2Content = panel2Content;
    this.panel2Layout = panel2Layout;
    this.panel2Layout1 = panel2Layout1;
    this.panel2Layout2 = panel2Layout2;
    this.panel3Content = panel3Content;
    this.panel3Layout = panel3Layout;
    this.panel3Layout1 = panel3Layout1;
    this.panel3Layout2 = panel3Layout2;
    this.panel4Icon = panel4Icon;
    this.panel4Info = panel4Info;
    this.panel4Layout = panel4Layout;
    this.panel4Layout2 = panel4Layout2;
    this.panel4Name = panel4Name;
    this.panel4Route = panel4Route;
    this.panel4Time = panel4Time;
    this.scrollView = scrollView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the root
   * with its concrete type and need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout params from the layout are not resolved against any
   * container, and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ItemDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, LayoutInflater would return
    // parent rather than the inflated view, and bind needs the inflated root. Passing parent still
    // lets the root's layout params be generated from it.
    View root = inflater.inflate(2131558543, parent, false);
    // Attaching happens here, before bind runs. If a child turns out to be missing, the exception
    // is thrown with the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup shares the single id variable declared below, and the lookups run in field order.
   * For example, if both bottomLayout and itemTitle are absent, bind breaks at bottomLayout and
   * never reaches itemTitle, so only bottomLayout appears in the message.
   */
  @NonNull
  public static ItemDetailBinding2 bind(@NonNull View rootView) {
    // The first child view that cannot be found is reported by its resource name.
    int id;
    // Control leaves this labeled block either by a break on a null lookup or by the return at its
    // end. Code after the block therefore runs only for a missing view.
    missingId: {
      // id is assigned before its lookup rather than after. At any break, id holds exactly the
      // value whose lookup returned null.
      id = 2131361859;
      // The result of the lookup is cast straight to the field's class. A view found under this id
      // but of another class throws ClassCastException here instead of taking the missing-view
      // path.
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
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362123;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362167;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362320;
      CustomFlowLayout flowLayout = (CustomFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = 2131362322;
      CustomFlowLayout flowLayout2 = (CustomFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout2 == null) {
        break missingId;
      }

      id = 2131362534;
      TextView itemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = 2131362537;
      ImageView itemCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = 2131362627;
      TextView itemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = 2131362642;
      RelativeLayout itemRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = 2131362662;
      TextView itemSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSymbol == null) {
        break missingId;
      }

      id = 2131362684;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The panel 1 rows follow, each row's LinearLayout before its TextView. Any one of them
      // missing aborts the whole bind, even when later rows are present.
      id = 2131362949;
      LinearLayout panel1Item1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item1Layout == null) {
        break missingId;
      }

      id = 2131362950;
      TextView panel1Item1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item1Text == null) {
        break missingId;
      }

      id = 2131362951;
      LinearLayout panel1Item2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item2Layout == null) {
        break missingId;
      }

      id = 2131362952;
      TextView panel1Item2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item2Text == null) {
        break missingId;
      }

      id = 2131362953;
      LinearLayout panel1Item3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item3Layout == null) {
        break missingId;
      }

      id = 2131362954;
      TextView panel1Item3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item3Text == null) {
        break missingId;
      }

      id = 2131362955;
      LinearLayout panel1Item4Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item4Layout == null) {
        break missingId;
      }

      id = 2131362956;
      TextView panel1Item4Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item4Text == null) {
        break missingId;
      }

      id = 2131362957;
      LinearLayout panel1Item5Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item5Layout == null) {
        break missingId;
      }

      id = 2131362958;
      TextView panel1Item5Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item5Text == null) {
        break missingId;
      }

      id = 2131362959;
      LinearLayout panel1Item6Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item6Layout == null) {
        break missingId;
      }

      id = 2131362960;
      TextView panel1Item6Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item6Text == null) {
        break missingId;
      }

      id = 2131362961;
      LinearLayout panel1Item7Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item7Layout == null) {
        break missingId;
      }

      id = 2131362962;
      TextView panel1Item7Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item7Text == null) {
        break missingId;
      }

      id = 2131362963;
      LinearLayout panel1Item8Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item8Layout == null) {
        break missingId;
      }

      id = 2131362964;
      TextView panel1Item8Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Item8Text == null) {
        break missingId;
      }

      // The panel 1 container is looked up after its rows, so a missing row is reported ahead of a
      // missing container.
      id = 2131362966;
      LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = 2131363071;
      TextView panel2Content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Content == null) {
        break missingId;
      }

      id = 2131363100;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = 2131363101;
      LinearLayout panel2Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout1 == null) {
        break missingId;
      }

      id = 2131363105;
      LinearLayout panel2Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout2 == null) {
        break missingId;
      }

      id = 2131363194;
      TextView panel3Content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Content == null) {
        break missingId;
      }

      id = 2131363218;
      LinearLayout panel3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

      id = 2131363219;
      LinearLayout panel3Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout1 == null) {
        break missingId;
      }

      id = 2131363220;
      LinearLayout panel3Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout2 == null) {
        break missingId;
      }

      id = 2131363270;
      ImageView panel4Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Icon == null) {
        break missingId;
      }

      id = 2131363271;
      TextView panel4Info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Info == null) {
        break missingId;
      }

      id = 2131363279;
      LinearLayout panel4Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout == null) {
        break missingId;
      }

      id = 2131363281;
      LinearLayout panel4Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout2 == null) {
        break missingId;
      }

      id = 2131363283;
      GluePaddingTextView panel4Name = (GluePaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Name == null) {
        break missingId;
      }

      id = 2131363286;
      // There is no cast here, because panel4Route is declared as plain View. Any view class found
      // under this id is accepted, unlike every other child.
      View panel4Route = ViewBindings.findChildViewById(rootView, id);
      if (panel4Route == null) {
        break missingId;
      }

      id = 2131363301;
      GluePaddingTextView panel4Time = (GluePaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Time == null) {
        break missingId;
      }

      id = 2131363524;
      // Reaching this lookup means every earlier child was found and had the expected class.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found. A root of
      // another class with every child present throws ClassCastException rather than the
      // missing-view exception.
      return new ItemDetailBinding2((LinearLayout) rootView, actionBtn1, actionBtn2, appbar,
          bottomLayout, cardView, contentLayout, flowLayout, flowLayout2, itemCount, itemCover,
          itemPrice, itemRoot, itemSymbol, itemTitle, panel1Item1Layout, panel1Item1Text,
          panel1Item2Layout, panel1Item2Text, panel1Item3Layout, panel1Item3Text, panel1Item4Layout,
          panel1Item4Text, panel1Item5Layout, panel1Item5Text, panel1Item6Layout, panel1Item6Text,
          panel1Item7Layout, panel1Item7Text, panel1Item8Layout, panel1Item8Text, panel1Layout,
          panel2Content, panel2Layout, panel2Layout1, panel2Layout2, panel3Content, panel3Layout,
          panel3Layout1, panel3Layout2, panel4Icon, panel4Info, panel4Layout, panel4Layout2,
          panel4Name, panel4Route, panel4Time, scrollView);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. The message
    // therefore identifies the missing view by name instead of by raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing child. Any others stay unreported until that one is
    // present and bind is run again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
