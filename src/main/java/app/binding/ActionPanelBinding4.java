/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout: two
 * action buttons, three edit fields, four text views, four more buttons and four nested linear
 * layouts. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated root to bind, and every path ends in bind. bind looks up each child by id and
 * builds the instance. Each field points at a view inside the tree returned by getRoot, so changes
 * made through a field act on that tree.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, since the constructor is private, and every public field is
 * non-null afterwards because bind gives up at the first lookup that returns null.
 */
public final class ActionPanelBinding4 implements ViewBinding {
  /**
   * The inflated tree's top view; bind casts the passed root to LinearLayout, so a root of any
   * other class fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * Each public field is final and fixed for the life of this binding; binding a different tree
   * means calling bind again and using the new instance.
   */
  public final Button actionBtn1;

  public final Button actionBtn2;

  public final EditText panel1Edit2;

  public final EditText panel1Edit3;

  public final EditText panel1Edit4;

  public final LinearLayout panel1Layout1;

  public final TextView panel1Text1;

  public final TextView panel1Text4;

  public final Button panel2Btn11;

  public final Button panel2Btn12;

  public final Button panel2Btn21;

  public final Button panel2Btn22;

  public final LinearLayout panel2Layout2;

  public final LinearLayout panel2Layout3;

  public final LinearLayout panel2Layout4;

  public final TextView panel2Text3;

  public final TextView panel2Text4;

  private ActionPanelBinding4(LinearLayout rootView, Button actionBtn1,
      Button actionBtn2, EditText panel1Edit2, EditText panel1Edit3,
      EditText panel1Edit4, LinearLayout panel1Layout1,
      TextView panel1Text1, TextView panel1Text4, Button panel2Btn11,
      Button panel2Btn12, Button panel2Btn21, Button panel2Btn22,
      LinearLayout panel2Layout2, LinearLayout panel2Layout3,
      LinearLayout panel2Layout4, TextView panel2Text3,
      TextView panel2Text4) {
    // Only stores references and performs no checks of its own, so the non-null guarantee for
    // every field rests entirely on bind.
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.panel1Edit2 = panel1Edit2;
    this.panel1Edit3 = panel1Edit3;
    this.panel1Edit4 = panel1Edit4;
    this.panel1Layout1 = panel1Layout1;
    this.panel1Text1 = panel1Text1;
    this.panel1Text4 = panel1Text4;
    this.panel2Btn11 = panel2Btn11;
    this.panel2Btn12 = panel2Btn12;
    this.panel2Btn21 = panel2Btn21;
    this.panel2Btn22 = panel2Btn22;
    this.panel2Layout2 = panel2Layout2;
    this.panel2Layout3 = panel2Layout3;
    this.panel2Layout4 = panel2Layout4;
    this.panel2Text3 = panel2Text3;
    this.panel2Text4 = panel2Text4;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent to build layout
   * parameters from and the root is not attached anywhere; the caller must add getRoot to a
   * hierarchy itself.
   */
  public static ActionPanelBinding4 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionPanelBinding4 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachToRoot, so the inflater uses parent only to build
    // the root's layout parameters and returns the inflated view itself rather than the parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(2131558676, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionPanelBinding4 bind(View rootView) {
    int id;
    // The labelled block gives one failure exit: each step writes its id into id before searching,
    // so when a break leaves the block, id still holds the view that was not found. Lookups run in
    // this order and stop at the first miss; for example, if actionBtn1 is found but actionBtn2 is
    // absent, the break after the second lookup leaves id equal to R.id.actionBtn2 and the error
    // names that view.
    missingId: {
      id = R.id.actionBtn1;
      // A view that exists under this id but has another class fails the cast with
      // ClassCastException instead of taking the missing-view path.
      Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.panel1Edit2;
      EditText panel1Edit2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel1Edit2 == null) {
        break missingId;
      }

      id = R.id.panel1Edit3;
      EditText panel1Edit3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel1Edit3 == null) {
        break missingId;
      }

      id = R.id.panel1Edit4;
      EditText panel1Edit4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel1Edit4 == null) {
        break missingId;
      }

      id = R.id.panel1Layout1;
      LinearLayout panel1Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout1 == null) {
        break missingId;
      }

      id = R.id.panel1Text1;
      TextView panel1Text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text1 == null) {
        break missingId;
      }

      id = R.id.panel1Text4;
      TextView panel1Text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text4 == null) {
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

      id = R.id.panel2Btn21;
      Button panel2Btn21 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel2Btn21 == null) {
        break missingId;
      }

      id = R.id.panel2Btn22;
      Button panel2Btn22 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel2Btn22 == null) {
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

      id = R.id.panel2Layout4;
      LinearLayout panel2Layout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout4 == null) {
        break missingId;
      }

      id = R.id.panel2Text3;
      TextView panel2Text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text3 == null) {
        break missingId;
      }

      id = R.id.panel2Text4;
      TextView panel2Text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text4 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new ActionPanelBinding4((LinearLayout) rootView, actionBtn1, actionBtn2, panel1Edit2,
          panel1Edit3, panel1Edit4, panel1Layout1, panel1Text1, panel1Text4, panel2Btn11,
          panel2Btn12, panel2Btn21, panel2Btn22, panel2Layout2, panel2Layout3, panel2Layout4,
          panel2Text3, panel2Text4);
    }
    // Turns the failed id into its full resource name for the message; this runs only after a
    // break, so id always refers to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
