/*
 * Holds the views of page zero of the settle-in flow, found once when the binding is built.
 * Callers inflate through one of the two inflate overloads or wrap an existing view with bind, and
 * every path ends in the private constructor's lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.velromex.heybang.R;

/**
 * Binding for R.layout.store_entry_page0 (page 0 of the older settle-in flow (mine/StoreEntryFragment): the merchant-site prompt and the start button): the views its screen looks up.
 */
public final class StoreEntryFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView editText1;

  public final Button actionBtn1;

  private StoreEntryFragmentBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // editText1 is typed as TextView, so callers get the text calls only; it still holds whatever
    // view carries that id.
    this.editText1 = rootView.findViewById(R.id.editText1);
    this.actionBtn1 = rootView.findViewById(R.id.actionBtn1);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StoreEntryFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreEntryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps root as the page's own view; the manual addView then
    // attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.store_entry_page0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoreEntryFragmentBinding bind(View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new StoreEntryFragmentBinding((LinearLayout) rootView);
  }
}
