/*
 * Wraps the inflated second page and looks its two buttons up once, so the page reads them as
 * fields instead of searching the view tree itself. Both inflate overloads end in bind, which
 * casts the root and runs the lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.velromex.heybang.R;

/**
 * Binding for R.layout.store_entry_page2 (page 2 of the older settle-in flow (mine/StoreEntryFragment2): the previous and next buttons): the views its screen looks up.
 */
public final class StoreEntryFragment2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button prevButton;

  public final Button nextButton;

  private StoreEntryFragment2Binding(LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById gives null when the layout lacks the id, and nothing checks it, so a missing
    // button shows up later as a NullPointerException at its first use.
    this.prevButton = rootView.findViewById(R.id.prev_button);
    this.nextButton = rootView.findViewById(R.id.next_button);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StoreEntryFragment2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreEntryFragment2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and added by hand, so root is the page itself, not the
    // parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.store_entry_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoreEntryFragment2Binding bind(View rootView) {
    return new StoreEntryFragment2Binding((LinearLayout) rootView);
  }
}
