/*
 * Inflates or wraps the button_panel layout and holds typed references to its two buttons, app bar
 * and info text. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. It either builds the binding through the private constructor or throws, naming the first
 * id it could not find. Callers then reach the views through the public final fields and the whole
 * tree through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

public final class ButtonPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final TextView info;

  private ButtonPanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull GlueAppBar appbar, @NonNull TextView info) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.appbar = appbar;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment forced off, so the parent only supplies layout params
    // and attachment is decided on the next line. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBtn1;
      Button actionBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Reached only after all four lookups returned a view, so every field is non-null. The cast
      // requires the layout's root to be a LinearLayout.
      return new ButtonPanelBinding((LinearLayout) rootView, actionBtn1, actionBtn2, appbar, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
