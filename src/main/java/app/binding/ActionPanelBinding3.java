/*
 * Holds typed references to the views of one layout whose LinearLayout root contains two action
 * buttons, an app bar, four panel1 buttons, two panel layouts with their texts, an edit field and
 * a plain View. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id and passes them all to the private constructor, so every
 * field of a built instance is set. A missing child stops bind with a NullPointerException that
 * names the first id not found.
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
import com.library.glue2.scaffold.appbar.GlueAppBar;
import androidx.viewbinding.ViewBindings;
import com.velromex.heybang.R;

public final class ActionPanelBinding3 implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final GlueAppBar appbar;

  /**
   * Held as a plain View because bind looks it up without a cast, so any view class with this id
   * is accepted.
   */
  @NonNull
  public final View outsideArea;

  @NonNull
  public final Button panel1Btn1;

  @NonNull
  public final Button panel1Btn2;

  @NonNull
  public final Button panel1Btn3;

  @NonNull
  public final Button panel1Btn4;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final TextView panel2Text;

  @NonNull
  public final LinearLayout panel3Layout;

  @NonNull
  public final TextView panel3Text;

  @NonNull
  public final EditText panel4Edit;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActionPanelBinding3(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull GlueAppBar appbar, @NonNull View outsideArea,
      @NonNull Button panel1Btn1, @NonNull Button panel1Btn2, @NonNull Button panel1Btn3,
      @NonNull Button panel1Btn4, @NonNull LinearLayout panel2Layout,
      @NonNull TextView panel2Text, @NonNull LinearLayout panel3Layout,
      @NonNull TextView panel3Text, @NonNull EditText panel4Edit) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.appbar = appbar;
    this.outsideArea = outsideArea;
    this.panel1Btn1 = panel1Btn1;
    this.panel1Btn2 = panel1Btn2;
    this.panel1Btn3 = panel1Btn3;
    this.panel1Btn4 = panel1Btn4;
    this.panel2Layout = panel2Layout;
    this.panel2Text = panel2Text;
    this.panel3Layout = panel3Layout;
    this.panel3Text = panel3Text;
    this.panel4Edit = panel4Edit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static ActionPanelBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPanelBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the new root. The parent is still passed so the root gets layout params that fit
    // it.
    View root = inflater.inflate(2131558587, parent, false);
    // A true flag needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPanelBinding3 bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with id still
    // holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is reported. For example,
      // if actionBtn1 is present but actionBtn2 is not, id holds R.id.actionBtn2 when the block is
      // left.
      id = R.id.actionBtn1;
      Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      View outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      id = R.id.panel1Btn1;
      Button panel1Btn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel1Btn1 == null) {
        break missingId;
      }

      id = R.id.panel1Btn2;
      Button panel1Btn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel1Btn2 == null) {
        break missingId;
      }

      id = R.id.panel1Btn3;
      Button panel1Btn3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel1Btn3 == null) {
        break missingId;
      }

      id = R.id.panel1Btn4;
      Button panel1Btn4 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel1Btn4 == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Text;
      TextView panel2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text == null) {
        break missingId;
      }

      id = R.id.panel3Layout;
      LinearLayout panel3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

      id = R.id.panel3Text;
      TextView panel3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Text == null) {
        break missingId;
      }

      id = R.id.panel4Edit;
      EditText panel4Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel4Edit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen children are found. A root of
      // another type fails here with ClassCastException rather than the missing-view error.
      return new ActionPanelBinding3((LinearLayout) rootView, actionBtn1, actionBtn2, appbar,
          outsideArea, panel1Btn1, panel1Btn2, panel1Btn3, panel1Btn4, panel2Layout, panel2Text,
          panel3Layout, panel3Text, panel4Edit);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
