/*
 * Binds the list_item_2 layout's icon, three text views and three LinearLayouts to typed fields
 * over a LinearLayout root. The inflate overloads create the view tree from the layout resource
 * and pass it to bind. bind can also be called directly on a tree that already exists, and then
 * the fields refer to that tree's views instead of new ones. Construction happens only inside
 * bind, after every lookup has succeeded.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds list_item_2. It holds seven child views plus the root, and all must be present.
 */
public final class ListItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAction;

  @NonNull
  public final LinearLayout itemDetail;

  @NonNull
  public final LinearLayout itemDishes;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemId;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  private ListItemBinding2(@NonNull LinearLayout rootView, @NonNull TextView itemAction,
      @NonNull LinearLayout itemDetail, @NonNull LinearLayout itemDishes,
      @NonNull ImageView itemIcon, @NonNull TextView itemId, @NonNull LinearLayout itemLayout,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemAction = itemAction;
    this.itemDetail = itemDetail;
    this.itemDishes = itemDishes;
    this.itemIcon = itemIcon;
    this.itemId = itemId;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view object bind received, so on the inflate path it is the freshly
    // inflated root.
    return rootView;
  }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row, and a null parent means the root's layout_ attributes get no layout
    // params until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always saying attach=false lets the root take layout params from
    // parent. The addView below attaches only when asked, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding2 bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order of the fields, and id is reassigned before each one. If
    // several views are absent, only the first one met is reported.
    missingId: {
      id = R.id.itemAction;
      TextView itemAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAction == null) {
        break missingId;
      }

      id = R.id.itemDetail;
      LinearLayout itemDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemDetail == null) {
        break missingId;
      }

      id = R.id.itemDishes;
      LinearLayout itemDishes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemDishes == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemId;
      TextView itemId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The root cast succeeds only when list_item_2's top-level view is a LinearLayout.
      return new ListItemBinding2((LinearLayout) rootView, itemAction, itemDetail, itemDishes,
          itemIcon, itemId, itemLayout, itemName);
    }
    // id is the ID whose lookup returned null, and getResourceName gives its full name in the
    // package:type/entry form. A missing itemIcon, for example, yields a message ending in
    // ":id/itemIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
