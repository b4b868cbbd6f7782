/*
 * Inflates or wraps the tag_list layout and holds typed references to its app bar and its
 * CustomFlowLayout. Both inflate overloads end in bind. bind looks up the app bar first and then
 * the flow layout, and either builds the binding or throws with the first missing id's resource
 * name.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.framework.component.CustomFlowLayout;

public final class TagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final CustomFlowLayout flowLayout;

  private TagListBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull CustomFlowLayout flowLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the parent only supplies layout params; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      CustomFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; the cast requires the layout root to be a
      // LinearLayout.
      return new TagListBinding((LinearLayout) rootView, appbar, flowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
