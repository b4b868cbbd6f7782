/*
 * Inflates or wraps the list_item layout and gives typed access to its thirteen child views under
 * a RelativeLayout root: seven text views for the amounts, name, price, text and time, two images
 * for cover and icon, and four linear layouts for the detail, head and item areas. A binding is
 * made either by inflate, which passes the new root to bind, or by calling bind directly on an
 * existing view. bind checks each ID in turn and throws a NullPointerException naming the first
 * one missing, so no binding is built from a partial layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {
    /**
     * Unlike the other bindings in this package, the root here is a RelativeLayout, and getRoot
     * returns it with that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * itemAmount, itemAmount1 and itemAmount2 are three separate TextViews bound to three distinct
     * IDs, and bind resolves them in that order.
     */
    @NonNull
    public final TextView itemAmount;

    @NonNull
    public final TextView itemAmount1;

    @NonNull
    public final TextView itemAmount2;

    @NonNull
    public final ImageView itemCover;

    @NonNull
    public final LinearLayout itemDetail;

    @NonNull
    public final LinearLayout itemHeadLayout;

    @NonNull
    public final LinearLayout itemHeadLayout2;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView itemText;

    @NonNull
    public final TextView itemTime;

    /**
     * Takes the root plus the thirteen views in the same order that bind finds them; only bind
     * calls this.
     */
    private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAmount,
            @NonNull TextView itemAmount1, @NonNull TextView itemAmount2,
            @NonNull ImageView itemCover, @NonNull LinearLayout itemDetail,
            @NonNull LinearLayout itemHeadLayout, @NonNull LinearLayout itemHeadLayout2,
            @NonNull ImageView itemIcon, @NonNull LinearLayout itemLayout,
            @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull TextView itemText,
            @NonNull TextView itemTime) {
        this.rootView = rootView;
        this.itemAmount = itemAmount;
        this.itemAmount1 = itemAmount1;
        this.itemAmount2 = itemAmount2;
        this.itemCover = itemCover;
        this.itemDetail = itemDetail;
        this.itemHeadLayout = itemHeadLayout;
        this.itemHeadLayout2 = itemHeadLayout2;
        this.itemIcon = itemIcon;
        this.itemLayout = itemLayout;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemText = itemText;
        this.itemTime = itemTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes from the XML are not turned
        // into layout parameters, and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false regardless of the flag, so inflate returns the list_item root
        // itself rather than parent, which is the view bind expects. attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is a single exit for every failed lookup: each step records its ID
        // first, so after a break id names the view that was null. If only itemHeadLayout2 is
        // missing, the first six lookups succeed, id becomes R.id.itemHeadLayout2, and the
        // remaining six are never attempted.
        missingId: {
            id = R.id.itemAmount;
            TextView itemAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemAmount);
            if (itemAmount == null) {
                break missingId;
            }

            id = R.id.itemAmount1;
            TextView itemAmount1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemAmount1);
            if (itemAmount1 == null) {
                break missingId;
            }

            id = R.id.itemAmount2;
            TextView itemAmount2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemAmount2);
            if (itemAmount2 == null) {
                break missingId;
            }

            id = R.id.itemCover;
            ImageView itemCover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.itemCover);
            if (itemCover == null) {
                break missingId;
            }

            id = R.id.itemDetail;
            LinearLayout itemDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.itemDetail);
            if (itemDetail == null) {
                break missingId;
            }

            id = R.id.itemHeadLayout;
            LinearLayout itemHeadLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.itemHeadLayout);
            if (itemHeadLayout == null) {
                break missingId;
            }

            id = R.id.itemHeadLayout2;
            LinearLayout itemHeadLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.itemHeadLayout2);
            if (itemHeadLayout2 == null) {
                break missingId;
            }

            id = R.id.itemIcon;
            ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.itemIcon);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.itemLayout;
            LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.itemLayout);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.itemName;
            TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemName);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.itemPrice;
            TextView itemPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemPrice);
            if (itemPrice == null) {
                break missingId;
            }

            id = R.id.itemText;
            TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemText);
            if (itemText == null) {
                break missingId;
            }

            id = R.id.itemTime;
            TextView itemTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemTime);
            if (itemTime == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null. The cast to RelativeLayout
            // throws ClassCastException if the inflated root is of another type.
            return new ListItemBinding((RelativeLayout) rootView, itemAmount, itemAmount1,
                    itemAmount2, itemCover, itemDetail, itemHeadLayout, itemHeadLayout2, itemIcon,
                    itemLayout, itemName, itemPrice, itemText, itemTime);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message ends in
        // a readable entry such as id/itemTime rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
