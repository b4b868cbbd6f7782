/*
 * Wraps the edit_panel2 layout: two buttons, an editable text field and a title text under a
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind finds the four
 * children by id and either returns a fully populated instance or throws naming the first id it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.velromex.heybang.R;

public final class EditPanelBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  /**
   * Typed as EditText, so the view under this id must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText panel1Edit1;

  @NonNull
  public final TextView panel1Title;

  private EditPanelBinding2(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull EditText panel1Edit1, @NonNull TextView panel1Title) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.panel1Edit1 = panel1Edit1;
    this.panel1Title = panel1Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only shapes the root's layout params, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.edit_panel2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPanelBinding2 bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the first absent child, and the
    // lookups after it are skipped.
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

      id = R.id.panel1Edit1;
      EditText panel1Edit1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Edit1 == null) {
        break missingId;
      }

      id = R.id.panel1Title;
      TextView panel1Title = ViewBindings.findChildViewById(rootView, id);
      if (panel1Title == null) {
        break missingId;
      }

      return new EditPanelBinding2((LinearLayout) rootView, actionBtn1, actionBtn2, panel1Edit1,
          panel1Title);
    }
    // Converts the id to its full resource name, such as one ending in :id/panel1Title, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
