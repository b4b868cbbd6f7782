/*
 * Wraps one list-item layout with a RelativeLayout root, exposing its cover image, head layout and
 * six text views (amount, name, price, quota, text, time) as final fields. inflate builds the view
 * and bind resolves each child by id, in alphabetical order of the field names. The private
 * constructor then stores them. The first id that cannot be found is reported in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding3 implements androidx.viewbinding.ViewBinding {
  /**
   * Typed RelativeLayout, matching the cast bind applies to the root it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final LinearLayout itemHeadLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemQuota;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTime;

  private ListItemBinding3(@NonNull RelativeLayout rootView, @NonNull TextView itemAmount,
      @NonNull ImageView itemCover, @NonNull LinearLayout itemHeadLayout,
      @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull TextView itemQuota,
      @NonNull TextView itemText, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemCover = itemCover;
    this.itemHeadLayout = itemHeadLayout;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemQuota = itemQuota;
    this.itemText = itemText;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, for callers that place the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout params from it, while bind
    // still receives the item root itself.
    View root = inflater.inflate(2131559033, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding3 bind(@NonNull View rootView) {
    int id;
    // A break here leaves id at the failing lookup and skips the constructor.
    missingId: {
      id = R.id.itemAmount;
      TextView itemAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      // Cast to ImageView; a view of another class under this id makes bind fail with
      // ClassCastException instead of the missing-view message.
      id = R.id.itemCover;
      ImageView itemCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.itemHeadLayout;
      LinearLayout itemHeadLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemHeadLayout == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemQuota;
      TextView itemQuota = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemQuota == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast to RelativeLayout comes
      // last.
      return new ListItemBinding3((RelativeLayout) rootView, itemAmount, itemCover, itemHeadLayout,
          itemName, itemPrice, itemQuota, itemText, itemTime);
    }
    // For example, with itemQuota absent, id is R.id.itemQuota here and its full resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
