/*
 * Binds a layout rooted in a LinearLayout that contains three child views: a LinearLayout, a
 * GlueTextPanel and a CustomViewPager. Either inflate overload inflates the layout resource and
 * passes the root to bind. bind resolves the three children by ID in the order actionLayout,
 * textPanel, viewPager2. The first null lookup ends the search, and bind throws a
 * NullPointerException with that ID's resource name; otherwise the private constructor stores all
 * three.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.R;

import com.library.glue.component.panel.GlueTextPanel;
import com.velromex.heybang.framework.component.CustomViewPager;

public final class TextPanelPagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout actionLayout;

  public final GlueTextPanel textPanel;

  public final CustomViewPager viewPager2;

  private TextPanelPagerBinding(LinearLayout rootView, LinearLayout actionLayout,
      GlueTextPanel textPanel, CustomViewPager viewPager2) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.textPanel = textPanel;
    this.viewPager2 = viewPager2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TextPanelPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TextPanelPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the inflater returns this layout's root, which
    // bind needs. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(2131558685, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextPanelPagerBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.textPanel;
      GlueTextPanel textPanel = ViewBindings.findChildViewById(rootView, id);
      if (textPanel == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      CustomViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point. The cast fails with ClassCastException if
      // bind was given a root that is not a LinearLayout.
      return new TextPanelPagerBinding((LinearLayout) rootView, actionLayout, textPanel, viewPager2
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
