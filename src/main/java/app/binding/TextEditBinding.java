/*
 * Binds a layout whose root is a LinearLayout to typed references for three views in it: an app
 * bar, a TextView and an EditText. inflate passes the inflated tree to bind, which returns a
 * binding only when all three are found and otherwise throws NullPointerException naming the first
 * missing id.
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

public final class TextEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAppBar2 appbar;

  @NonNull
  public final TextView editIndicate;

  @NonNull
  public final EditText editText;

  /**
   * Private, so only bind creates instances, each with all three views present.
   */
  private TextEditBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar2 appbar,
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
  public static TextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The integer literal is the layout resource id; the inflater never attaches here, and
    // attaching happens on the following lines when the flag is true.
    View root = inflater.inflate(2131558501, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEditBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Checks run appbar, editIndicate, editText; if editIndicate and editText were both missing,
    // only editIndicate would be named.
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

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only after all three children were found.
      return new TextEditBinding((LinearLayout) rootView, appbar, editIndicate, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
