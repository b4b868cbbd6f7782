/*
 * Wraps an inflated pager_layout tree whose root is a LinearLayout, looking up its text panel and
 * its pager once in the constructor so that callers can read them as plain fields. Both inflate
 * overloads end in bind, which does the cast and the lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.library.glue.scaffold.viewpager.GlueViewPager;
import com.library.glue2.component.panel.GlueTextPanel;
import com.velromex.heybang.R;

/**
 * Binding for R.layout.pager_layout (a titled page of tabs over a pager, as the store's drinks
 * management shows): the views its screen looks up.
 */
public final class PagerLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GlueTextPanel textPanel;

  public final GlueViewPager viewPager;

  private PagerLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.textPanel = rootView.findViewById(R.id.textPanel);
    this.viewPager = rootView.findViewById(R.id.viewPager);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PagerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PagerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent, while attaching waits for the check below; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PagerLayoutBinding bind(View rootView) {
    return new PagerLayoutBinding((LinearLayout) rootView);
  }
}
