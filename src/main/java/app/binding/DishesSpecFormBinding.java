/*
 * Binds the dishes_spec_form layout to typed fields. inflate creates the tree from that resource
 * and passes its root to bind. bind looks up thirteen children by id and builds the binding only
 * when all of them are present and of the expected class. Callers keep the instance and reach the
 * views through its public final fields. getRoot gives the LinearLayout to place on screen or to
 * attach elsewhere.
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

import com.library.glue.component.FlowLayout;
import com.velromex.heybang.framework.component2.CustomUploadView;
import com.velromex.heybang.framework.component2.CustomUploadView2;
import com.velromex.heybang.framework.component2.view.DishesSpecItem;

import com.velromex.heybang.R;
import androidx.viewbinding.ViewBindings;
import com.velromex.heybang.R;

public final class DishesSpecFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final FlowLayout panel1Layout1;

  @NonNull
  public final LinearLayout panel1Layout3;

  /**
   * This field is typed as CustomUploadView, while panel1UploadView2 and panel1UploadView3 are
   * CustomUploadView2. The layout must use the matching class at each id, or the cast in bind
   * fails.
   */
  @NonNull
  public final CustomUploadView panel1UploadView1;

  @NonNull
  public final CustomUploadView2 panel1UploadView2;

  @NonNull
  public final CustomUploadView2 panel1UploadView3;

  @NonNull
  public final Button panel2Btn11;

  @NonNull
  public final Button panel2Btn12;

  /**
   * bind casts this view to DishesSpecItem, so the element with id panel2Item1 must be that class
   * or a subclass of it.
   */
  @NonNull
  public final DishesSpecItem panel2Item1;

  @NonNull
  public final LinearLayout panel2Layout2;

  @NonNull
  public final LinearLayout panel2Layout3;

  @NonNull
  public final TextView panel2Title;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check.
   * The argument order must match the order used in bind's return statement, since several
   * parameters share the same type.
   */
  private DishesSpecFormBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull FlowLayout panel1Layout1,
      @NonNull LinearLayout panel1Layout3, @NonNull CustomUploadView panel1UploadView1,
      @NonNull CustomUploadView2 panel1UploadView2, @NonNull CustomUploadView2 panel1UploadView3,
      @NonNull Button panel2Btn11, @NonNull Button panel2Btn12,
      @NonNull DishesSpecItem panel2Item1, @NonNull LinearLayout panel2Layout2,
      @NonNull LinearLayout panel2Layout3, @NonNull TextView panel2Title) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.panel1Layout1 = panel1Layout1;
    this.panel1Layout3 = panel1Layout3;
    this.panel1UploadView1 = panel1UploadView1;
    this.panel1UploadView2 = panel1UploadView2;
    this.panel1UploadView3 = panel1UploadView3;
    this.panel2Btn11 = panel2Btn11;
    this.panel2Btn12 = panel2Btn12;
    this.panel2Item1 = panel2Item1;
    this.panel2Layout2 = panel2Layout2;
    this.panel2Layout3 = panel2Layout3;
    this.panel2Title = panel2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishesSpecFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishesSpecFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind needs.
    // The parent still supplies layout params, and attaching is done separately.
    View root = inflater.inflate(R.layout.dishes_spec_form, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishesSpecFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the error code
    // after the block. The success path leaves through the return and never reaches the throw.
    missingId: {
      id = R.id.actionBtn1;
      // Each cast throws ClassCastException when a view exists under the id but has another class.
      // That case does not produce the missing-view message.
      Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.panel1Layout1;
      FlowLayout panel1Layout1 = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout1 == null) {
        break missingId;
      }

      id = R.id.panel1Layout3;
      LinearLayout panel1Layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout3 == null) {
        break missingId;
      }

      id = R.id.panel1UploadView1;
      CustomUploadView panel1UploadView1 = (CustomUploadView) ViewBindings.findChildViewById(rootView, id);
      if (panel1UploadView1 == null) {
        break missingId;
      }

      id = R.id.panel1UploadView2;
      CustomUploadView2 panel1UploadView2 = (CustomUploadView2) ViewBindings.findChildViewById(rootView, id);
      if (panel1UploadView2 == null) {
        break missingId;
      }

      id = R.id.panel1UploadView3;
      CustomUploadView2 panel1UploadView3 = (CustomUploadView2) ViewBindings.findChildViewById(rootView, id);
      if (panel1UploadView3 == null) {
        break missingId;
      }

      id = R.id.panel2Btn11;
      Button panel2Btn11 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel2Btn11 == null) {
        break missingId;
      }

      id = R.id.panel2Btn12;
      Button panel2Btn12 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel2Btn12 == null) {
        break missingId;
      }

      id = R.id.panel2Item1;
      DishesSpecItem panel2Item1 = (DishesSpecItem) ViewBindings.findChildViewById(rootView, id);
      if (panel2Item1 == null) {
        break missingId;
      }

      id = R.id.panel2Layout2;
      LinearLayout panel2Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout2 == null) {
        break missingId;
      }

      id = R.id.panel2Layout3;
      LinearLayout panel2Layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout3 == null) {
        break missingId;
      }

      id = R.id.panel2Title;
      TextView panel2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all thirteen children have been found.
      // So a wrong root type shows up only when every child is present.
      return new DishesSpecFormBinding((LinearLayout) rootView, actionBtn1, actionBtn2,
          panel1Layout1, panel1Layout3, panel1UploadView1, panel1UploadView2, panel1UploadView3,
          panel2Btn11, panel2Btn12, panel2Item1, panel2Layout2, panel2Layout3, panel2Title);
    }
    // Worked case: panel1Layout3 and panel2Title are both absent. id was last set to panel1Layout3
    // before the break, so the message names only that one. Fixing it and binding again would then
    // report panel2Title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
