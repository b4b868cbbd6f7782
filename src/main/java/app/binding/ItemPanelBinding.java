/*
 * Wraps an inflated item_panel layout so callers reach its child views through typed final fields
 * instead of repeated id lookups. Either inflate overload creates the view tree and hands it to
 * bind, and bind is also the entry point for a tree inflated elsewhere. bind resolves every
 * required id under the root in a fixed order and stops at the first one not found, reporting it
 * by resource name in a NullPointerException. Only when all are found does it call the private
 * constructor. The finished object holds no other state, and because every field is final, each
 * keeps pointing at the same view for the object's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.R;

import com.library.glue.component.text.GluePaddingTextView;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.framework.component.CustomFlowLayout;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. Every field is final and is filled once by the private constructor, which only bind
 * reaches, so a constructed instance never has a null field.
 */
public final class ItemPanelBinding implements ViewBinding {
  /**
   * Holds the same object bind received, already cast to LinearLayout. It is private, so getRoot
   * is the only way out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Declared as the app's own flow layout class, so the lookup in bind casts to it. If the layout
   * file gives this id a different view class, bind throws ClassCastException instead of reporting
   * a missing id.
   */
  @NonNull
  public final CustomFlowLayout flowLayout;

  @NonNull
  public final TextView itemCount;

  /**
   * Typed RelativeLayout while itemLayout2 is a LinearLayout. Changing the view class in the
   * layout file means changing this field, the constructor parameter and the local in bind
   * together; otherwise the cast in bind fails at run time.
   */
  @NonNull
  public final RelativeLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final RelativeLayout itemMask;

  @NonNull
  public final GluePaddingTextView itemOneAmount;

  @NonNull
  public final GluePaddingTextView itemOneCount;

  @NonNull
  public final ImageView itemOneCover;

  @NonNull
  public final ImageView itemOneIcon;

  @NonNull
  public final FrameLayout itemOneLayout;

  @NonNull
  public final LinearLayout itemOneLayout2;

  @NonNull
  public final GluePaddingTextView itemOneOriginalPrice;

  @NonNull
  public final GluePaddingTextView itemOnePrice;

  @NonNull
  public final GluePaddingTextView itemOneText;

  @NonNull
  public final GluePaddingTextView itemOneTitle;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final RelativeLayout panel1Layout;

  /**
   * Each panel3ItemN container has a matching panel3ItemNText field. Both are looked up
   * independently from the root, so nothing here requires the text view to sit inside its
   * container.
   */
  @NonNull
  public final LinearLayout panel3Item1;

  @NonNull
  public final TextView panel3Item1Text;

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
   * Takes its arguments in the same order as the fields are declared. Many neighbours share a
   * type, such as the runs of LinearLayout and TextView parameters, so swapping two of them in the
   * call from bind would still compile yet attach the wrong view to a field.
   */
  private ItemPanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout contentLayout, @NonNull CustomFlowLayout flowLayout,
      @NonNull TextView itemCount, @NonNull RelativeLayout itemLayout1,
      @NonNull LinearLayout itemLayout2, @NonNull RelativeLayout itemMask,
      @NonNull GluePaddingTextView itemOneAmount, @NonNull GluePaddingTextView itemOneCount,
      @NonNull ImageView itemOneCover, @NonNull ImageView itemOneIcon,
      @NonNull FrameLayout itemOneLayout, @NonNull LinearLayout itemOneLayout2,
      @NonNull GluePaddingTextView itemOneOriginalPrice,
      @NonNull GluePaddingTextView itemOnePrice, @NonNull GluePaddingTextView itemOneText,
      @NonNull GluePaddingTextView itemOneTitle, @NonNull TextView itemPrice,
      @NonNull RelativeLayout panel1Layout, @NonNull LinearLayout panel3Item1,
      @NonNull TextView panel3Item1Text, @NonNull LinearLayout panel3Item3,
      @NonNull TextView panel3Item3Text, @NonNull LinearLayout panel3Item4,
      @NonNull TextView panel3Item4Text, @NonNull LinearLayout panel3Item5,
      @NonNull TextView panel3Item5Text, @NonNull LinearLayout panel3Item6,
      @NonNull TextView panel3Item6Text, @NonNull LinearLayout panel3Item7,
      @NonNull TextView panel3Item7Text, @NonNull LinearLayout panel3Item8,
      @NonNull TextView panel3Item8Text, @NonNull LinearLayout panel3Item9,
      @NonNull TextView panel3Item9Text, @NonNull LinearLayout panel3Layout,
      @NonNull LinearLayout panel6Layout, @NonNull LinearLayout panel6Layout1,
      @NonNull LinearLayout panel6Layout2, @NonNull LinearLayout panel6Layout3,
      @NonNull TextView panel6Supple2, @NonNull TextView panel6Supple3) {
    // Stores references only. The views stay owned by the tree under rootView, and this object
    // neither detaches nor rebuilds them.
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.flowLayout = flowLayout;
    this.itemCount = itemCount;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemMask = itemMask;
    this.itemOneAmount = itemOneAmount;
    this.itemOneCount = itemOneCount;
    this.itemOneCover = itemOneCover;
    this.itemOneIcon = itemOneIcon;
    this.itemOneLayout = itemOneLayout;
    this.itemOneLayout2 = itemOneLayout2;
    this.itemOneOriginalPrice = itemOneOriginalPrice;
    this.itemOnePrice = itemOnePrice;
    this.itemOneText = itemOneText;
    this.itemOneTitle = itemOneTitle;
    this.itemPrice = itemPrice;
    this.panel1Layout = panel1Layout;
    this.panel3Item1 = panel3Item1;
    this.panel3Item1Text = panel3Item1Text;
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
    this.panel6Layout = panel6Layout;
    this.panel6Layout1 = panel6Layout1;
    this.panel6Layout2 = panel6Layout2;
    this.panel6Layout3 = panel6Layout3;
    this.panel6Supple2 = panel6Supple2;
    this.panel6Supple3 = panel6Supple3;
  }

  /**
   * Narrows the return type to LinearLayout, which is allowed because ViewBinding declares getRoot
   * as returning View. Callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the inflater cannot build layout
   * params from the root's layout attributes, so the root has none until something adds it to a
   * parent. Use the three-argument overload when the parent is known.
   */
  @NonNull
  public static ItemPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately. If a parent is given, the inflater still builds
    // layout params for the root from it. Because attachToRoot is false, inflate returns the
    // layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_panel, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from item_panel, not only one made by inflate. rootView must be a
   * LinearLayout and must contain each id below as a descendant.
   */
  @NonNull
  public static ItemPanelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Each id must be assigned before its lookup. If an assignment moved below its null check, a
    // break would report the previous view's name instead. ViewBindings.findChildViewById searches
    // only the children of rootView and their descendants, never rootView itself. When an id
    // occurs more than once, it returns the first match in child order.
    missingId: {
      id = R.id.actionBtn;
      // The generic result is cast to the declared local type at this assignment. An id that is
      // present but belongs to a different view class therefore throws ClassCastException here
      // rather than breaking out.
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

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

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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

      id = R.id.itemLayout1;
      RelativeLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.itemLayout2;
      LinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.itemMask;
      RelativeLayout itemMask = ViewBindings.findChildViewById(rootView, id);
      if (itemMask == null) {
        break missingId;
      }

      id = R.id.itemOneAmount;
      GluePaddingTextView itemOneAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemOneAmount == null) {
        break missingId;
      }

      id = R.id.itemOneCount;
      GluePaddingTextView itemOneCount = ViewBindings.findChildViewById(rootView, id);
      if (itemOneCount == null) {
        break missingId;
      }

      id = R.id.itemOneCover;
      ImageView itemOneCover = ViewBindings.findChildViewById(rootView, id);
      if (itemOneCover == null) {
        break missingId;
      }

      id = R.id.itemOneIcon;
      ImageView itemOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemOneIcon == null) {
        break missingId;
      }

      id = R.id.itemOneLayout;
      FrameLayout itemOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemOneLayout == null) {
        break missingId;
      }

      id = R.id.itemOneLayout2;
      LinearLayout itemOneLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemOneLayout2 == null) {
        break missingId;
      }

      id = R.id.itemOneOriginalPrice;
      GluePaddingTextView itemOneOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOneOriginalPrice == null) {
        break missingId;
      }

      id = R.id.itemOnePrice;
      GluePaddingTextView itemOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOnePrice == null) {
        break missingId;
      }

      id = R.id.itemOneText;
      GluePaddingTextView itemOneText = ViewBindings.findChildViewById(rootView, id);
      if (itemOneText == null) {
        break missingId;
      }

      id = R.id.itemOneTitle;
      GluePaddingTextView itemOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOneTitle == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      RelativeLayout panel1Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      // The order of these checks only decides which id is reported when several are missing. For
      // example, with both panel3Item1 and panel3Item9 absent, the message names panel3Item1,
      // because its check runs first and the block is left there.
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

      id = R.id.panel3Layout;
      LinearLayout panel3Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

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

      id = R.id.panel6Supple3;
      TextView panel6Supple3 = ViewBindings.findChildViewById(rootView, id);
      if (panel6Supple3 == null) {
        break missingId;
      }

      // The root cast comes last, after every lookup has succeeded. A root that is not a ViewGroup
      // yields null from the first lookup and is reported as a missing actionBtn. A root that is
      // some other ViewGroup holding all the ids throws ClassCastException here.
      return new ItemPanelBinding((LinearLayout) rootView, actionBtn, appbar, bottomLayout,
          contentLayout, flowLayout, itemCount, itemLayout1, itemLayout2, itemMask, itemOneAmount,
          itemOneCount, itemOneCover, itemOneIcon, itemOneLayout, itemOneLayout2, itemOneOriginalPrice,
          itemOnePrice, itemOneText, itemOneTitle, itemPrice, panel1Layout, panel3Item1,
          panel3Item1Text, panel3Item3, panel3Item3Text, panel3Item4, panel3Item4Text, panel3Item5,
          panel3Item5Text, panel3Item6, panel3Item6Text, panel3Item7, panel3Item7Text, panel3Item8,
          panel3Item8Text, panel3Item9, panel3Item9Text, panel3Layout, panel6Layout, panel6Layout1,
          panel6Layout2, panel6Layout3, panel6Supple2, panel6Supple3);
    }
    // Reached only through a break. getResourceName turns the int into a package:type/entry name,
    // so a missing appbar produces a message ending in :id/appbar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so it propagates out of bind and out of both
    // inflate overloads that call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
