/*
 * Binds the search_panel layout's search bar, two action buttons, two edit fields, four panel
 * buttons and an outside area to typed fields under a LinearLayout root. The inflate overloads
 * inflate the resource and pass the tree to bind. bind checks the ten children one after another
 * and constructs the binding only when all are present. If any is absent, it throws a
 * NullPointerException with that ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.scaffold.searchbar.GlueSearchBar;
import com.velromex.heybang.R;

public final class SearchPanelBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  /**
   * Held as a plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View outsideArea;

  @NonNull
  public final EditText panel1Edit;

  @NonNull
  public final EditText panel2Edit;

  @NonNull
  public final Button panel3Btn1;

  @NonNull
  public final Button panel3Btn2;

  @NonNull
  public final Button panel3Btn3;

  @NonNull
  public final Button panel3Btn4;

  @NonNull
  public final GlueSearchBar searchBar;

  /**
   * Private, so the only route to an instance is through bind with all ten children found.
   */
  private SearchPanelBinding3(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull View outsideArea, @NonNull EditText panel1Edit,
      @NonNull EditText panel2Edit, @NonNull Button panel3Btn1, @NonNull Button panel3Btn2,
      @NonNull Button panel3Btn3, @NonNull Button panel3Btn4, @NonNull GlueSearchBar searchBar) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.outsideArea = outsideArea;
    this.panel1Edit = panel1Edit;
    this.panel2Edit = panel2Edit;
    this.panel3Btn1 = panel3Btn1;
    this.panel3Btn2 = panel3Btn2;
    this.panel3Btn3 = panel3Btn3;
    this.panel3Btn4 = panel3Btn4;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPanelBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPanelBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only gives the root its layout params, and with
    // attachToParent true the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.search_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPanelBinding3 bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id first. If actionBtn2 is absent, for example,
    // the break leaves id at R.id.actionBtn2, and the later panel and search bar views are never
    // searched.
    missingId: {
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

      id = R.id.outsideArea;
      // No cast here, so this lookup can fail only by returning null, never with
      // ClassCastException.
      View outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      id = R.id.panel1Edit;
      EditText panel1Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel1Edit == null) {
        break missingId;
      }

      id = R.id.panel2Edit;
      EditText panel2Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel2Edit == null) {
        break missingId;
      }

      id = R.id.panel3Btn1;
      Button panel3Btn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel3Btn1 == null) {
        break missingId;
      }

      id = R.id.panel3Btn2;
      Button panel3Btn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel3Btn2 == null) {
        break missingId;
      }

      id = R.id.panel3Btn3;
      Button panel3Btn3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel3Btn3 == null) {
        break missingId;
      }

      id = R.id.panel3Btn4;
      Button panel3Btn4 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel3Btn4 == null) {
        break missingId;
      }

      id = R.id.searchBar;
      // GlueSearchBar is from the glue2 scaffold package, and the view under searchBar must be of
      // that class.
      GlueSearchBar searchBar = (GlueSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new SearchPanelBinding3((LinearLayout) rootView, actionBtn1, actionBtn2, outsideArea,
          panel1Edit, panel2Edit, panel3Btn1, panel3Btn2, panel3Btn3, panel3Btn4, searchBar);
    }
    // Turns the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
