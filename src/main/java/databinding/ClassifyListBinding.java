/*
 * Gives typed handles to the views of the older settle-in flow's last page. inflate builds the
 * layout and bind wraps a root that already exists. The constructor looks up each field once, by
 * id, under that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.library.glue.component.form.GlueEditView;
import com.velromex.heybang.R;

/**
 * Binding for R.layout.store_entry_classify_list (the last page of the older settle-in flow (mine/StoreEntryFragment3): region and address fields, the store classes and its two buttons): the views its screen looks up.
 */
public final class ClassifyListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GlueEditView editText3;

  public final GlueEditView editText4;

  public final LinearLayout itemLayout;

  public final Button actionBtn1;

  public final Button actionBtn2;

  private ClassifyListBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // These lookups are unchecked: findViewById gives null for an id the layout lacks, so any
    // field can be null and nothing fails at bind time.
    this.editText3 = rootView.findViewById(R.id.edit_text_3);
    this.editText4 = rootView.findViewById(R.id.edit_text_4);
    this.itemLayout = rootView.findViewById(R.id.itemLayout);
    this.actionBtn1 = rootView.findViewById(R.id.actionBtn1);
    this.actionBtn2 = rootView.findViewById(R.id.actionBtn2);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClassifyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassifyListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflated layout itself comes back for bind; the parent only lends its layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.store_entry_classify_list, parent, false);
    if (attachToParent) {
      // This is reached only with attachToParent true, which needs a non-null parent; the
      // one-argument inflate passes false with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassifyListBinding bind(View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any lookup runs.
    return new ClassifyListBinding((LinearLayout) rootView);
  }
}
