/*
 * Binds the check_item layout, whose LinearLayout root holds a CheckBox and a padded text view.
 * bind looks up the check box and then the text, reuses the root itself as itemLayout, and throws
 * naming the first ID it could not find.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.text.GluePaddingTextView;

public final class CheckItemBinding implements ViewBinding {
    public final CheckBox itemCheckBox;
    public final LinearLayout itemLayout;
    public final GluePaddingTextView itemText;
    private final LinearLayout rootView;

    private CheckItemBinding(LinearLayout rootView, CheckBox itemCheckBox, LinearLayout itemLayout, GluePaddingTextView itemText) {
        this.rootView = rootView;
        this.itemCheckBox = itemCheckBox;
        this.itemLayout = itemLayout;
        this.itemText = itemText;
    }

    public static CheckItemBinding bind(View view) {
        int id = R.id.itemCheckBox;
        CheckBox itemCheckBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.itemCheckBox);
        if (itemCheckBox != null) {
            // itemLayout is the root view, not a looked-up child, so it needs no null check and id
            // is not changed for it.
            LinearLayout itemLayout = (LinearLayout) view;
            GluePaddingTextView itemText = (GluePaddingTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.itemText);
            if (itemText != null) {
                // The root is passed twice, as rootView and as itemLayout, so getRoot() and
                // itemLayout are the same view.
                return new CheckItemBinding(itemLayout, itemCheckBox, itemLayout, itemText);
            }
            // Unlike the other lookups, id moves to itemText only after that lookup fails. If
            // itemCheckBox is missing, this line is skipped and the message names itemCheckBox.
            id = R.id.itemText;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CheckItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CheckItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.check_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
