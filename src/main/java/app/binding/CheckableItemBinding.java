/*
 * Wraps the views of the checkable_item layout so callers reach its check box and its text view
 * through typed fields instead of repeated lookups. Both inflate overloads inflate that layout and
 * pass the root to bind. bind finds the children, checks that each one exists, and builds the
 * immutable holder. bind can also be called directly on a view that was inflated elsewhere.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.text.GluePaddingTextView;

public final class CheckableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemCheckBox;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final GluePaddingTextView itemText;

  private CheckableItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox itemCheckBox,
      @NonNull LinearLayout itemLayout, @NonNull GluePaddingTextView itemText) {
    this.rootView = rootView;
    this.itemCheckBox = itemCheckBox;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing parent still lets it build layout
    // parameters that suit that parent. The addView below attaches only when asked, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.checkable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemCheckBox;
      CheckBox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      // itemLayout is the root view itself, not a separate child, so it needs no lookup and can
      // never trigger the missing-view error. The cast assumes the layout's root is a
      // LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.itemText;
      GluePaddingTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new CheckableItemBinding((LinearLayout) rootView, itemCheckBox, itemLayout, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
