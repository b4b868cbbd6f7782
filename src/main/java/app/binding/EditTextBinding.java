/*
 * Wraps a LinearLayout-rooted layout so callers get typed access to a CustomAppBar2, an indicator
 * TextView and an EditText. inflate creates the view tree and hands it to bind. bind resolves the
 * three children by ID in a fixed order and either builds the binding or throws, naming the first
 * ID it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomAppBar2;

import androidx.viewbinding.ViewBindings;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAppBar2 appbar;

  @NonNull
  public final TextView editIndicate;

  @NonNull
  public final EditText editText;

  private EditTextBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar2 appbar,
      @NonNull TextView editIndicate, @NonNull EditText editText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editIndicate = editIndicate;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind receives the
    // inflated root itself. With attachToRoot true and a parent, inflate would return the parent
    // instead.
    View root = inflater.inflate(2131558502, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw below with id still set. The checks run appbar,
    // editIndicate, then editText, so that is the order in which missing views are reported.
    missingId: {
      id = R.id.appbar;
      CustomAppBar2 appbar = (CustomAppBar2) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.editIndicate;
      TextView editIndicate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editIndicate == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new EditTextBinding((LinearLayout) rootView, appbar, editIndicate, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
