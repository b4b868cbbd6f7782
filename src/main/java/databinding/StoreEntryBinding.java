/*
 * Wraps the older settle-in screen's root LinearLayout and finds its app bar and page pager by id,
 * once, when bound. inflate builds the layout, and bind accepts one already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

/**
 * Binding for R.layout.store_entry (the older four-page settle-in screen (mine/StoreEntryActivity): its app bar and the pager of its pages): the views its screen looks up.
 */
public final class StoreEntryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GlueAppBar appbar;

  public final ViewPager viewPager;

  private StoreEntryBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // These lookups are unchecked: either field is null if the layout has no view with that id.
    this.appbar = rootView.findViewById(R.id.appbar);
    this.viewPager = rootView.findViewById(R.id.viewPager);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StoreEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreEntryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens below, only when
    // asked.
    View root = inflater.inflate(R.layout.store_entry, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; the one-argument inflate never reaches it because it passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoreEntryBinding bind(View rootView) {
    // A root of another type throws ClassCastException.
    return new StoreEntryBinding((LinearLayout) rootView);
  }
}
