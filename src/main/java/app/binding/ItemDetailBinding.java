/*
 * Inflates or wraps the item_detail layout and holds typed references to its app bar, card, item
 * cover, title, price and symbol, its logistics block, and three icon/title/text groups. Both
 * inflate overloads end in bind, which resolves twenty-five child ids in a fixed order. bind
 * builds the binding only when every one is found; otherwise it throws with the resource name of
 * the first missing id. Views are then reached through the public final fields, and the tree
 * through getRoot.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.shape.ShapeLinearLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;

public final class ItemDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout; it is the very view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout actionType1;

  @NonNull
  public final RelativeLayout actionType2;

  @NonNull
  public final RelativeLayout actionType3;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemPrice;

  /**
   * A RelativeLayout looked up by id below the root; it is separate from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final TextView itemSymbol;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemWares;

  @NonNull
  public final ShapeLinearLayout logisticLayout;

  @NonNull
  public final TextView logisticMessage;

  @NonNull
  public final TextView logisticStatus;

  @NonNull
  public final ImageView panel2Icon1;

  @NonNull
  public final ImageView panel2Icon2;

  @NonNull
  public final ImageView panel2Icon3;

  @NonNull
  public final TextView panel2Text1;

  @NonNull
  public final TextView panel2Text2;

  @NonNull
  public final TextView panel2Text3;

  @NonNull
  public final TextView panel2Title1;

  @NonNull
  public final TextView panel2Title2;

  @NonNull
  public final TextView panel2Title3;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded. Several
   * parameters share the TextView, ImageView and RelativeLayout types, so the argument order in
   * bind must follow this list exactly or views land in the wrong fields without a compile error.
   */
  private ItemDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull RelativeLayout actionType1, @NonNull RelativeLayout actionType2,
      @NonNull RelativeLayout actionType3, @NonNull GlueAppBar appbar, @NonNull CardView cardView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView itemCover,
      @NonNull TextView itemPrice, @NonNull RelativeLayout itemRoot,
      @NonNull TextView itemSymbol, @NonNull TextView itemTitle, @NonNull TextView itemWares,
      @NonNull ShapeLinearLayout logisticLayout, @NonNull TextView logisticMessage,
      @NonNull TextView logisticStatus, @NonNull ImageView panel2Icon1,
      @NonNull ImageView panel2Icon2, @NonNull ImageView panel2Icon3, @NonNull TextView panel2Text1,
      @NonNull TextView panel2Text2, @NonNull TextView panel2Text3, @NonNull TextView panel2Title1,
      @NonNull TextView panel2Title2, @NonNull TextView panel2Title3) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionType1 = actionType1;
    this.actionType2 = actionType2;
    this.actionType3 = actionType3;
    this.appbar = appbar;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.itemCover = itemCover;
    this.itemPrice = itemPrice;
    this.itemRoot = itemRoot;
    this.itemSymbol = itemSymbol;
    this.itemTitle = itemTitle;
    this.itemWares = itemWares;
    this.logisticLayout = logisticLayout;
    this.logisticMessage = logisticMessage;
    this.logisticStatus = logisticStatus;
    this.panel2Icon1 = panel2Icon1;
    this.panel2Icon2 = panel2Icon2;
    this.panel2Icon3 = panel2Icon3;
    this.panel2Text1 = panel2Text1;
    this.panel2Text2 = panel2Text2;
    this.panel2Text3 = panel2Text3;
    this.panel2Title1 = panel2Title1;
    this.panel2Title2 = panel2Title2;
    this.panel2Title3 = panel2Title3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the parent only supplies layout params; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from actionLayout down to panel2Title3, and the first null ends the block. If
    // both cardView and panel2Icon2 are missing, the break happens at cardView, so only cardView
    // is reported.
    missingId: {
      id = R.id.actionLayout;
      // findChildViewById returns null when no view below rootView has this id. A view of another
      // type with this id fails the assignment with a ClassCastException instead.
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionType1;
      RelativeLayout actionType1 = ViewBindings.findChildViewById(rootView, id);
      if (actionType1 == null) {
        break missingId;
      }

      id = R.id.actionType2;
      RelativeLayout actionType2 = ViewBindings.findChildViewById(rootView, id);
      if (actionType2 == null) {
        break missingId;
      }

      id = R.id.actionType3;
      RelativeLayout actionType3 = ViewBindings.findChildViewById(rootView, id);
      if (actionType3 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.itemCover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemRoot;
      RelativeLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.itemSymbol;
      TextView itemSymbol = ViewBindings.findChildViewById(rootView, id);
      if (itemSymbol == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemWares;
      TextView itemWares = ViewBindings.findChildViewById(rootView, id);
      if (itemWares == null) {
        break missingId;
      }

      id = R.id.logisticLayout;
      // The view with this id must be a ShapeLinearLayout, not just any LinearLayout, for this
      // assignment to succeed.
      ShapeLinearLayout logisticLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticLayout == null) {
        break missingId;
      }

      id = R.id.logisticMessage;
      TextView logisticMessage = ViewBindings.findChildViewById(rootView, id);
      if (logisticMessage == null) {
        break missingId;
      }

      id = R.id.logisticStatus;
      TextView logisticStatus = ViewBindings.findChildViewById(rootView, id);
      if (logisticStatus == null) {
        break missingId;
      }

      id = R.id.panel2Icon1;
      ImageView panel2Icon1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon1 == null) {
        break missingId;
      }

      id = R.id.panel2Icon2;
      ImageView panel2Icon2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon2 == null) {
        break missingId;
      }

      id = R.id.panel2Icon3;
      ImageView panel2Icon3 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon3 == null) {
        break missingId;
      }

      id = R.id.panel2Text1;
      TextView panel2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text1 == null) {
        break missingId;
      }

      id = R.id.panel2Text2;
      TextView panel2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text2 == null) {
        break missingId;
      }

      id = R.id.panel2Text3;
      TextView panel2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text3 == null) {
        break missingId;
      }

      id = R.id.panel2Title1;
      TextView panel2Title1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title1 == null) {
        break missingId;
      }

      id = R.id.panel2Title2;
      TextView panel2Title2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title2 == null) {
        break missingId;
      }

      id = R.id.panel2Title3;
      TextView panel2Title3 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title3 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view; the cast requires the layout
      // root to be a LinearLayout.
      return new ItemDetailBinding((LinearLayout) rootView, actionLayout, actionType1, actionType2,
          actionType3, appbar, cardView, contentLayout, itemCover, itemPrice, itemRoot, itemSymbol,
          itemTitle, itemWares, logisticLayout, logisticMessage, logisticStatus, panel2Icon1,
          panel2Icon2, panel2Icon3, panel2Text1, panel2Text2, panel2Text3, panel2Title1,
          panel2Title2, panel2Title3);
    }
    // id holds the value set just before the failed lookup. For example, when itemWares is absent,
    // getResourceName turns R.id.itemWares into its full package:type/entry name, which ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
