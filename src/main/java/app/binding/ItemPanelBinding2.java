/*
 * Holds typed references to 70 views found by id in the item_panel layout, plus that layout's
 * LinearLayout root, so callers can reach them without repeated lookups. A binding comes either
 * from inflate, which inflates R.layout.item_panel and passes the root to bind, or from bind alone
 * when the tree was inflated elsewhere. bind looks up every child view by id in a fixed order. It
 * throws a NullPointerException naming the first id it cannot find, and otherwise hands the root
 * and all views to the private constructor. After that an instance only stores the references in
 * final fields and gives back the root through getRoot.
 */
package app.binding;

import com.velromex.heybang.R;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.framework.component.CustomFlowLayout;

/**
 * Implements ViewBinding so any code that takes a generic binding can call getRoot. Every field is
 * final and set only in the constructor, so the references never change after creation, but the
 * views they point to remain ordinary mutable views belonging to the one inflated tree.
 */
public final class ItemPanelBinding2 implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the view it receives to that class.
   * Callers reach it only through getRoot, which returns this exact view and is what they attach
   * to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null once an instance exists, because bind calls the
   * constructor only after every lookup has returned a view, so callers can use these fields
   * without null checks.
   */
  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Several views come in pairs whose names differ only by a trailing 2, such as cardView and
   * cardView2 or itemCount and itemCount2. Each member of a pair is looked up by its own id and
   * stored in its own field, so an update applied through one field does not reach the other.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as CustomFlowLayout, so the view under this id must be that class or a subclass. Any
   * other class makes the assignment in bind throw ClassCastException instead of the missing-id
   * error.
   */
  @NonNull
  public final CustomFlowLayout flowLayout;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemCount2;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final ImageView itemCover2;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemPrice2;

  @NonNull
  public final TextView itemRight1;

  @NonNull
  public final TextView itemRight12;

  @NonNull
  public final TextView itemRight2;

  @NonNull
  public final TextView itemRight22;

  @NonNull
  public final TextView itemRight3;

  @NonNull
  public final TextView itemRight32;

  @NonNull
  public final TextView itemSymbol;

  @NonNull
  public final TextView itemSymbol2;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final TextView itemWares;

  @NonNull
  public final TextView itemWares2;

  /**
   * panel1Layout and panel2Layout are RelativeLayouts, while the later panel containers are
   * LinearLayouts. Code that sets layout params on their children must use the LayoutParams class
   * that matches each parent.
   */
  @NonNull
  public final RelativeLayout panel1Layout;

  @NonNull
  public final ImageView panel2Icon;

  @NonNull
  public final RelativeLayout panel2Layout;

  /**
   * panel3 holds nine container/text pairs, panel3Item1 with panel3Item1Text through panel3Item9
   * with panel3Item9Text, followed by panel3Layout. Each field of a pair is bound to an id with
   * the same name as the field.
   */
  @NonNull
  public final LinearLayout panel3Item1;

  @NonNull
  public final TextView panel3Item1Text;

  @NonNull
  public final LinearLayout panel3Item2;

  @NonNull
  public final TextView panel3Item2Text;

  @NonNull
  public final LinearLayout panel3Item3;

  @NonNull
  public final TextView panel3Item3Text;

  @NonNull
  public final LinearLayout panel3Item4;

  @NonNull
  public final TextView panel3Item4Text;

  @NonNull
  public final LinearLayout panel3Item5;

  @NonNull
  public final TextView panel3Item5Text;

  @NonNull
  public final LinearLayout panel3Item6;

  @NonNull
  public final TextView panel3Item6Text;

  @NonNull
  public final LinearLayout panel3Item7;

  @NonNull
  public final TextView panel3Item7Text;

  @NonNull
  public final LinearLayout panel3Item8;

  @NonNull
  public final TextView panel3Item8Text;

  @NonNull
  public final LinearLayout panel3Item9;

  @NonNull
  public final TextView panel3Item9Text;

  @NonNull
  public final LinearLayout panel3Layout;

  /**
   * panel4 repeats the container/text pairing with three entries and then its own layout field.
   * panel5 below follows the same shape with three entries.
   */
  @NonNull
  public final LinearLayout panel4Item1;

  @NonNull
  public final TextView panel4Item1Text;

  @NonNull
  public final LinearLayout panel4Item2;

  @NonNull
  public final TextView panel4Item2Text;

  @NonNull
  public final LinearLayout panel4Item3;

  @NonNull
  public final TextView panel4Item3Text;

  @NonNull
  public final LinearLayout panel4Layout;

  @NonNull
  public final LinearLayout panel5Item1;

  @NonNull
  public final TextView panel5Item1Text;

  @NonNull
  public final LinearLayout panel5Item2;

  @NonNull
  public final TextView panel5Item2Text;

  @NonNull
  public final LinearLayout panel5Item3;

  @NonNull
  public final TextView panel5Item3Text;

  @NonNull
  public final LinearLayout panel5Layout;

  /**
   * panel6 has a container, three numbered layouts and two TextViews, panel6Supple2 and
   * panel6Supple3. Each is bound to an id with the same name as the field.
   */
  @NonNull
  public final LinearLayout panel6Layout;

  @NonNull
  public final LinearLayout panel6Layout1;

  @NonNull
  public final LinearLayout panel6Layout2;

  @NonNull
  public final LinearLayout panel6Layout3;

  @NonNull
  public final TextView panel6Supple2;

  @NonNull
  public final TextView panel6Supple3;

  /**
   * Private, so only bind creates instances, and every argument has therefore been checked for
   * null first. The parameter order must match the argument order in bind's return statement one
   * for one. Many neighbouring parameters share a type, so a swap would still compile but store
   * the wrong view in a field.
   */
  private ItemPanelBinding2(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull GlueAppBar appbar, @NonNull LinearLayout bottomLayout,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull LinearLayout contentLayout,
      @NonNull CustomFlowLayout flowLayout, @NonNull TextView itemCount,
      @NonNull TextView itemCount2, @NonNull ImageView itemCover, @NonNull ImageView itemCover2,
      @NonNull TextView itemPrice, @NonNull TextView itemPrice2, @NonNull TextView itemRight1,
      @NonNull TextView itemRight12, @NonNull TextView itemRight2, @NonNull TextView itemRight22,
      @NonNull TextView itemRight3, @NonNull TextView itemRight32, @NonNull TextView itemSymbol,
      @NonNull TextView itemSymbol2, @NonNull TextView itemText, @NonNull TextView itemText2,
      @NonNull TextView itemTitle, @NonNull TextView itemTitle2, @NonNull TextView itemWares,
      @NonNull TextView itemWares2, @NonNull RelativeLayout panel1Layout,
      @NonNull ImageView panel2Icon, @NonNull RelativeLayout panel2Layout,
      @NonNull LinearLayout panel3Item1, @NonNull TextView panel3Item1Text,
      @NonNull LinearLayout panel3Item2, @NonNull TextView panel3Item2Text,
      @NonNull LinearLayout panel3Item3, @NonNull TextView panel3Item3Text,
      @NonNull LinearLayout panel3Item4, @NonNull TextView panel3Item4Text,
      @NonNull LinearLayout panel3Item5, @NonNull TextView panel3Item5Text,
      @NonNull LinearLayout panel3Item6, @NonNull TextView panel3Item6Text,
      @NonNull LinearLayout panel3Item7, @NonNull TextView panel3Item7Text,
      @NonNull LinearLayout panel3Item8, @NonNull TextView panel3Item8Text,
      @NonNull LinearLayout panel3Item9, @NonNull TextView panel3Item9Text,
      @NonNull LinearLayout panel3Layout, @NonNull LinearLayout panel4Item1,
      @NonNull TextView panel4Item1Text, @NonNull LinearLayout panel4Item2,
      @NonNull TextView panel4Item2Text, @NonNull LinearLayout panel4Item3,
      @NonNull TextView panel4Item3Text, @NonNull LinearLayout panel4Layout,
      @NonNull LinearLayout panel5Item1, @NonNull TextView panel5Item1Text,
      @NonNull LinearLayout panel5Item2, @NonNull TextView panel5Item2Text,
      @NonNull LinearLayout panel5Item3, @NonNull TextView panel5Item3Text,
      @NonNull LinearLayout panel5Layout, @NonNull LinearLayout panel6Layout,
      @NonNull LinearLayout panel6Layout1, @NonNull LinearLayout panel6Layout2,
      @NonNull LinearLayout panel6Layout3, @NonNull TextView panel6Supple2,
      @NonNull TextView panel6Supple3) {
    // Only references are copied here; no view is inspected, measured or changed, so constructing
    // a binding has no effect on the tree.
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.contentLayout = contentLayout;
    this.flowLayout = flowLayout;
    this.itemCount = itemCount;
    this.itemCount2 = itemCount2;
    this.itemCover = itemCover;
    this.itemCover2 = itemCover2;
    this.itemPrice = itemPrice;
    this.itemPrice2 = itemPrice2;
    this.itemRight1 = itemRight1;
    this.itemRight12 = itemRight12;
    this.itemRight2 = itemRight2;
    this.itemRight22 = itemRight22;
    this.itemRight3 = itemRight3;
    this.itemRight32 = itemRight32;
    this.itemSymbol = itemSymbol;
    this.itemSymbol2 = itemSymbol2;
    this.itemText = itemText;
    this.itemText2 = itemText2;
    this.itemTitle = itemTitle;
    this.itemTitle2 = itemTitle2;
    this.itemWares = itemWares;
    this.itemWares2 = itemWares2;
    this.panel1Layout = panel1Layout;
    this.panel2Icon = panel2Icon;
    this.panel2Layout = panel2Layout;
    this.panel3Item1 = panel3Item1;
    this.panel3Item1Text = panel3Item1Text;
    this.panel3Item2 = panel3Item2;
    this.panel3Item2Text = panel3Item2Text;
    this.panel3Item3 = panel3Item3;
    this.panel3Item3Text = panel3Item3Text;
    this.panel3Item4 = panel3Item4;
    this.panel3Item4Text = panel3Item4Text;
    this.panel3Item5 = panel3Item5;
    this.panel3Item5Text = panel3Item5Text;
    this.panel3Item6 = panel3Item6;
    this.panel3Item6Text = panel3Item6Text;
    this.panel3Item7 = panel3Item7;
    this.panel3Item7Text = panel3Item7Text;
    this.panel3Item8 = panel3Item8;
    this.panel3Item8Text = panel3Item8Text;
    this.panel3Item9 = panel3Item9;
    this.panel3Item9Text = panel3Item9Text;
    this.panel3Layout = panel3Layout;
    this.panel4Item1 = panel4Item1;
    this.panel4Item1Text = panel4Item1Text;
    this.panel4Item2 = panel4Item2;
    this.panel4Item2Text = panel4Item2Text;
    this.panel4Item3 = panel4Item3;
    this.panel4Item3Text = panel4Item3Text;
    this.panel4Layout = panel4Layout;
    this.panel5Item1 = panel5Item1;
    this.panel5Item1Text = panel5Item1Text;
    this.panel5Item2 = panel5Item2;
    this.panel5Item2Text = panel5Item2Text;
    this.panel5Item3 = panel5Item3;
    this.panel5Item3Text = panel5Item3Text;
    this.panel5Layout = panel5Layout;
    this.panel6Layout = panel6Layout;
    this.panel6Layout1 = panel6Layout1;
    this.panel6Layout2 = panel6Layout2;
    this.panel6Layout3 = panel6Layout3;
    this.panel6Supple2 = panel6Supple2;
    this.panel6Supple3 = panel6Supple3;
  }

  /**
   * Returns the same object that bind received, narrowed from View to LinearLayout so callers can
   * use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's own
   * layout parameters from the XML are not applied. Use the three-argument form when the eventual
   * container is known.
   */
  @NonNull
  public static ItemPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView without a check and would throw NullPointerException.
   */
  @NonNull
  public static ItemPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only to build the root's LayoutParams and
    // returns the layout's root itself. With true it would return parent instead, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_panel, parent, false);
    // Attaching is done by hand so that root stays the layout's own top view. The view is added
    // before bind runs, so if bind then throws, the inflated tree remains inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from a layout that has all 70 ids below. rootView must
   * itself be a LinearLayout; otherwise the cast at the end throws ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static ItemPanelBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that is reported.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks straight to the error path
    // after the block and skips the constructor call, so no partly filled binding can ever be
    // returned.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the value left in id after the
      // break is exactly the id that was not found.
      id = R.id.actionBtn1;
      // findChildViewById searches within rootView's tree by id only. The result is converted to
      // this local's declared type at the assignment, so a view of an unrelated class under this
      // id throws ClassCastException rather than being reported as missing.
      Button actionBtn1 = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view in the tree carries R.id.actionBtn1, and this first check fails
      // before any other lookup is tried.
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      // The view found under this id must be a GlueAppBar or a subclass of it, or the assignment
      // throws before the null check is reached.
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // cardView and cardView2 are looked up back to back, each by its own id, so if both are
      // absent only cardView is named in the error.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This lookup succeeds only if the id exists and its view is a CustomFlowLayout, matching
      // the field type declared above.
      id = R.id.flowLayout;
      CustomFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.itemCount2;
      TextView itemCount2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCount2 == null) {
        break missingId;
      }

      id = R.id.itemCover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.itemCover2;
      ImageView itemCover2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCover2 == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemPrice2;
      TextView itemPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice2 == null) {
        break missingId;
      }

      // The six itemRight lookups run in the order itemRight1, itemRight12, itemRight2,
      // itemRight22, itemRight3, itemRight32, which decides which id is reported when more than
      // one of them is missing.
      id = R.id.itemRight1;
      TextView itemRight1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRight1 == null) {
        break missingId;
      }

      id = R.id.itemRight12;
      TextView itemRight12 = ViewBindings.findChildViewById(rootView, id);
      if (itemRight12 == null) {
        break missingId;
      }

      id = R.id.itemRight2;
      TextView itemRight2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRight2 == null) {
        break missingId;
      }

      id = R.id.itemRight22;
      TextView itemRight22 = ViewBindings.findChildViewById(rootView, id);
      if (itemRight22 == null) {
        break missingId;
      }

      id = R.id.itemRight3;
      TextView itemRight3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRight3 == null) {
        break missingId;
      }

      id = R.id.itemRight32;
      TextView itemRight32 = ViewBindings.findChildViewById(rootView, id);
      if (itemRight32 == null) {
        break missingId;
      }

      id = R.id.itemSymbol;
      TextView itemSymbol = ViewBindings.findChildViewById(rootView, id);
      if (itemSymbol == null) {
        break missingId;
      }

      id = R.id.itemSymbol2;
      TextView itemSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSymbol2 == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.itemText2;
      TextView itemText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemText2 == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemTitle2;
      TextView itemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle2 == null) {
        break missingId;
      }

      id = R.id.itemWares;
      TextView itemWares = ViewBindings.findChildViewById(rootView, id);
      if (itemWares == null) {
        break missingId;
      }

      id = R.id.itemWares2;
      TextView itemWares2 = ViewBindings.findChildViewById(rootView, id);
      if (itemWares2 == null) {
        break missingId;
      }

      // If the layout is edited so that this container is no longer a RelativeLayout, the local
      // type here, the field and the constructor parameter must all change together, or bind
      // throws ClassCastException.
      id = R.id.panel1Layout;
      RelativeLayout panel1Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel2Icon;
      ImageView panel2Icon = ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      RelativeLayout panel2Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      // Each panel3 container is checked before its text view. With nine pairs, this stretch does
      // eighteen separate lookups, each a search of the tree.
      id = R.id.panel3Item1;
      LinearLayout panel3Item1 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item1 == null) {
        break missingId;
      }

      id = R.id.panel3Item1Text;
      TextView panel3Item1Text = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item1Text == null) {
        break missingId;
      }

      id = R.id.panel3Item2;
      LinearLayout panel3Item2 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item2 == null) {
        break missingId;
      }

      id = R.id.panel3Item2Text;
      TextView panel3Item2Text = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item2Text == null) {
        break missingId;
      }

      id = R.id.panel3Item3;
      LinearLayout panel3Item3 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item3 == null) {
        break missingId;
      }

      id = R.id.panel3Item3Text;
      TextView panel3Item3Text = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item3Text == null) {
        break missingId;
      }

      id = R.id.panel3Item4;
      LinearLayout panel3Item4 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item4 == null) {
        break missingId;
      }

      id = R.id.panel3Item4Text;
      TextView panel3Item4Text = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item4Text == null) {
        break missingId;
      }

      id = R.id.panel3Item5;
      LinearLayout panel3Item5 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item5 == null) {
        break missingId;
      }

      id = R.id.panel3Item5Text;
      TextView panel3Item5Text = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item5Text == null) {
        break missingId;
      }

      id = R.id.panel3Item6;
      LinearLayout panel3Item6 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item6 == null) {
        break missingId;
      }

      id = R.id.panel3Item6Text;
      TextView panel3Item6Text = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item6Text == null) {
        break missingId;
      }

      id = R.id.panel3Item7;
      LinearLayout panel3Item7 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item7 == null) {
        break missingId;
      }

      id = R.id.panel3Item7Text;
      TextView panel3Item7Text = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item7Text == null) {
        break missingId;
      }

      id = R.id.panel3Item8;
      LinearLayout panel3Item8 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item8 == null) {
        break missingId;
      }

      id = R.id.panel3Item8Text;
      TextView panel3Item8Text = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item8Text == null) {
        break missingId;
      }

      id = R.id.panel3Item9;
      LinearLayout panel3Item9 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item9 == null) {
        break missingId;
      }

      id = R.id.panel3Item9Text;
      TextView panel3Item9Text = ViewBindings.findChildViewById(rootView, id);
      if (panel3Item9Text == null) {
        break missingId;
      }

      // The panel container is looked up after all of its items, so if the container and one of
      // its items are both missing, the item's id is the one reported.
      id = R.id.panel3Layout;
      LinearLayout panel3Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

      // panel4 follows the same order as panel3: three container/text pairs first, then
      // panel4Layout, so a missing item is reported ahead of a missing container.
      id = R.id.panel4Item1;
      LinearLayout panel4Item1 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Item1 == null) {
        break missingId;
      }

      id = R.id.panel4Item1Text;
      TextView panel4Item1Text = ViewBindings.findChildViewById(rootView, id);
      if (panel4Item1Text == null) {
        break missingId;
      }

      id = R.id.panel4Item2;
      LinearLayout panel4Item2 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Item2 == null) {
        break missingId;
      }

      id = R.id.panel4Item2Text;
      TextView panel4Item2Text = ViewBindings.findChildViewById(rootView, id);
      if (panel4Item2Text == null) {
        break missingId;
      }

      id = R.id.panel4Item3;
      LinearLayout panel4Item3 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Item3 == null) {
        break missingId;
      }

      id = R.id.panel4Item3Text;
      TextView panel4Item3Text = ViewBindings.findChildViewById(rootView, id);
      if (panel4Item3Text == null) {
        break missingId;
      }

      id = R.id.panel4Layout;
      LinearLayout panel4Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout == null) {
        break missingId;
      }

      // panel5 uses the same three-pair pattern, ending with panel5Layout.
      id = R.id.panel5Item1;
      LinearLayout panel5Item1 = ViewBindings.findChildViewById(rootView, id);
      if (panel5Item1 == null) {
        break missingId;
      }

      id = R.id.panel5Item1Text;
      TextView panel5Item1Text = ViewBindings.findChildViewById(rootView, id);
      if (panel5Item1Text == null) {
        break missingId;
      }

      id = R.id.panel5Item2;
      LinearLayout panel5Item2 = ViewBindings.findChildViewById(rootView, id);
      if (panel5Item2 == null) {
        break missingId;
      }

      id = R.id.panel5Item2Text;
      TextView panel5Item2Text = ViewBindings.findChildViewById(rootView, id);
      if (panel5Item2Text == null) {
        break missingId;
      }

      id = R.id.panel5Item3;
      LinearLayout panel5Item3 = ViewBindings.findChildViewById(rootView, id);
      if (panel5Item3 == null) {
        break missingId;
      }

      id = R.id.panel5Item3Text;
      TextView panel5Item3Text = ViewBindings.findChildViewById(rootView, id);
      if (panel5Item3Text == null) {
        break missingId;
      }

      id = R.id.panel5Layout;
      LinearLayout panel5Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel5Layout == null) {
        break missingId;
      }

      // The panel6 lookups check the container first, then its three numbered layouts, then the
      // two TextViews.
      id = R.id.panel6Layout;
      LinearLayout panel6Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel6Layout == null) {
        break missingId;
      }

      id = R.id.panel6Layout1;
      LinearLayout panel6Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (panel6Layout1 == null) {
        break missingId;
      }

      id = R.id.panel6Layout2;
      LinearLayout panel6Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (panel6Layout2 == null) {
        break missingId;
      }

      id = R.id.panel6Layout3;
      LinearLayout panel6Layout3 = ViewBindings.findChildViewById(rootView, id);
      if (panel6Layout3 == null) {
        break missingId;
      }

      id = R.id.panel6Supple2;
      TextView panel6Supple2 = ViewBindings.findChildViewById(rootView, id);
      if (panel6Supple2 == null) {
        break missingId;
      }

      // Last lookup: getting past this check means all 70 child views were found under their ids
      // with compatible types.
      id = R.id.panel6Supple3;
      TextView panel6Supple3 = ViewBindings.findChildViewById(rootView, id);
      if (panel6Supple3 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every lookup has passed, so a missing child
      // is reported as a NullPointerException even when the root is not a LinearLayout. The
      // arguments must follow the constructor's parameter order exactly.
      return new ItemPanelBinding2((LinearLayout) rootView, actionBtn1, actionBtn2, appbar,
          bottomLayout, cardView, cardView2, contentLayout, flowLayout, itemCount, itemCount2,
          itemCover, itemCover2, itemPrice, itemPrice2, itemRight1, itemRight12, itemRight2,
          itemRight22, itemRight3, itemRight32, itemSymbol, itemSymbol2, itemText, itemText2,
          itemTitle, itemTitle2, itemWares, itemWares2, panel1Layout, panel2Icon, panel2Layout,
          panel3Item1, panel3Item1Text, panel3Item2, panel3Item2Text, panel3Item3, panel3Item3Text,
          panel3Item4, panel3Item4Text, panel3Item5, panel3Item5Text, panel3Item6, panel3Item6Text,
          panel3Item7, panel3Item7Text, panel3Item8, panel3Item8Text, panel3Item9, panel3Item9Text,
          panel3Layout, panel4Item1, panel4Item1Text, panel4Item2, panel4Item2Text, panel4Item3,
          panel4Item3Text, panel4Layout, panel5Item1, panel5Item1Text, panel5Item2,
          panel5Item2Text, panel5Item3, panel5Item3Text, panel5Layout, panel6Layout, panel6Layout1,
          panel6Layout2, panel6Layout3, panel6Supple2, panel6Supple3);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName
    // returns the full name in the form package:type/entry, so a missing cardView2 gives a name
    // ending in :id/cardView2. It throws Resources.NotFoundException if the id is not known to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull return
    // type true. Callers that need to cope with an incomplete layout must catch this exception
    // themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
