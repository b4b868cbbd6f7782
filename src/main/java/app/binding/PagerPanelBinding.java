/*
 * Binds the two children of R.layout.pager_panel, a text panel and a custom view pager, to fields.
 * inflate builds the tree, bind finds both ids under the root and constructs the holder only if
 * both exist, otherwise throwing with the missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.panel.GlueTextPanel;
import com.velromex.heybang.framework.component.CustomViewPager;
import com.velromex.heybang.R;

public final class PagerPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueTextPanel textPanel;

  @NonNull
  public final CustomViewPager viewPager3;

  private PagerPanelBinding(@NonNull LinearLayout rootView, @NonNull GlueTextPanel textPanel,
      @NonNull CustomViewPager viewPager3) {
    this.rootView = rootView;
    this.textPanel = textPanel;
    this.viewPager3 = viewPager3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived LayoutParams; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pager_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // textPanel is checked first, so if both children are missing the exception names textPanel; a
    // break leaves id at the failing value for the name lookup below.
    missingId: {
      id = R.id.textPanel;
      GlueTextPanel textPanel = ViewBindings.findChildViewById(rootView, id);
      if (textPanel == null) {
        break missingId;
      }

      id = R.id.viewPager3;
      CustomViewPager viewPager3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PagerPanelBinding((LinearLayout) rootView, textPanel, viewPager3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
