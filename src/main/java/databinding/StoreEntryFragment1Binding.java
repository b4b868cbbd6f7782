/*
 * Binds page 1 of the older settle-in flow. The constructor finds the three edit fields, the
 * region text and the next button by id under the page's LinearLayout root. inflate creates that
 * root, and bind wraps an existing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.library.glue.component.form.GlueEditView;
import com.velromex.heybang.R;

/**
 * Binding for R.layout.store_entry_page1 (page 1 of the older settle-in flow (mine/StoreEntryFragment1): its fields, the region and next buttons): the views its screen looks up.
 */
public final class StoreEntryFragment1Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final GlueEditView editText2;

  public final GlueEditView editText4;

  public final GlueEditView editText6;

  public final TextView ssx;

  public final Button nextButton;

  private StoreEntryFragment1Binding(LinearLayout rootView) {
    this.rootView = rootView;
    // The field names follow the layout's ids as they stand. Each lookup yields null when the
    // layout lacks that id, since nothing here checks it.
    this.editText2 = rootView.findViewById(R.id.edit_text_2);
    this.editText4 = rootView.findViewById(R.id.edit_text_4);
    this.editText6 = rootView.findViewById(R.id.edit_text_6);
    this.ssx = rootView.findViewById(R.id.ssx);
    this.nextButton = rootView.findViewById(R.id.next_button);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StoreEntryFragment1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreEntryFragment1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflated page is returned rather than the parent; a parent only lends layout params.
    View root = inflater.inflate(R.layout.store_entry_page1, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoreEntryFragment1Binding bind(View rootView) {
    // The cast throws ClassCastException if the page's root is not a LinearLayout.
    return new StoreEntryFragment1Binding((LinearLayout) rootView);
  }
}
