/*
 * Binds the view_glueedit layout, whose RelativeLayout root holds an image, two text views and an
 * editable text field. inflate creates the tree and hands the root to bind. bind finds the four
 * children in a fixed order, throws at the first one that is missing, and otherwise builds an
 * instance whose final fields reference them for the caller's lifetime of that tree.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GlueEditBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so changing the layout's top element to another class
   * breaks binding with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView glueEditIcon;

  @NonNull
  public final TextView glueEditRcaption;

  @NonNull
  public final EditText glueEditText;

  @NonNull
  public final TextView glueEditTitle;

  private GlueEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView glueEditIcon,
      @NonNull TextView glueEditRcaption, @NonNull EditText glueEditText,
      @NonNull TextView glueEditTitle) {
    this.rootView = rootView;
    this.glueEditIcon = glueEditIcon;
    this.glueEditRcaption = glueEditRcaption;
    this.glueEditText = glueEditText;
    this.glueEditTitle = glueEditTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root is created without container layout params and is left
   * unattached.
   */
  @NonNull
  public static GlueEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; addView does that only when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static GlueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_glueedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched, and a view whose class differs from the field type
   * throws ClassCastException on assignment instead of being treated as missing.
   */
  @NonNull
  public static GlueEditBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The order of the four lookups decides which id the error names when several are missing;
    // only the first absent one is reported.
    missingId: {
      id = R.id.glue_edit_icon;
      ImageView glueEditIcon = ViewBindings.findChildViewById(rootView, R.id.glue_edit_icon);
      if (glueEditIcon == null) {
        break missingId;
      }

      id = R.id.glue_edit_rcaption;
      TextView glueEditRcaption = ViewBindings.findChildViewById(rootView, R.id.glue_edit_rcaption);
      if (glueEditRcaption == null) {
        break missingId;
      }

      id = R.id.glue_edit_text;
      EditText glueEditText = ViewBindings.findChildViewById(rootView, R.id.glue_edit_text);
      if (glueEditText == null) {
        break missingId;
      }

      id = R.id.glue_edit_title;
      TextView glueEditTitle = ViewBindings.findChildViewById(rootView, R.id.glue_edit_title);
      if (glueEditTitle == null) {
        break missingId;
      }

      // All four children were found, so every field of the new instance is non-null.
      return new GlueEditBinding((RelativeLayout) rootView, glueEditIcon, glueEditRcaption,
          glueEditText, glueEditTitle);
    }
    // Resolves the id that failed into its resource name before the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
