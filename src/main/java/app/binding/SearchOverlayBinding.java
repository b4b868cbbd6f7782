/*
 * Binds a LinearLayout-rooted overlay with ten required children: a GlueSearchBar, one edit field,
 * seven buttons and a plain View named outsideArea. inflate creates the tree and passes the root
 * to bind. bind checks each id in a fixed order and either builds the object or throws for the
 * first missing one, so a returned binding never has a null field.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue2.scaffold.searchbar.GlueSearchBar;

import androidx.viewbinding.ViewBindings;

public final class SearchOverlayBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every public field is a view found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View outsideArea;

  @NonNull
  public final EditText panel1Edit;

  @NonNull
  public final Button panel2Btn1;

  @NonNull
  public final Button panel2Btn2;

  @NonNull
  public final Button panel3Btn1;

  @NonNull
  public final Button panel3Btn2;

  @NonNull
  public final Button panel3Btn3;

  @NonNull
  public final GlueSearchBar searchBar;

  /**
   * Called only by bind after all ten views were found non-null.
   */
  private SearchOverlayBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull View outsideArea, @NonNull EditText panel1Edit,
      @NonNull Button panel2Btn1, @NonNull Button panel2Btn2, @NonNull Button panel3Btn1,
      @NonNull Button panel3Btn2, @NonNull Button panel3Btn3, @NonNull GlueSearchBar searchBar) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.outsideArea = outsideArea;
    this.panel1Edit = panel1Edit;
    this.panel2Btn1 = panel2Btn1;
    this.panel2Btn2 = panel2Btn2;
    this.panel3Btn1 = panel3Btn1;
    this.panel3Btn2 = panel3Btn2;
    this.panel3Btn3 = panel3Btn3;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must put getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes inflate return the overlay's root rather than parent; parent only
    // supplies layout params until the optional addView.
    View root = inflater.inflate(2131558580, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchOverlayBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // id always holds the lookup in progress, so a break reports exactly that view. If panel2Btn2
    // is absent, the message names panel2Btn2 and the three panel3 buttons and searchBar are never
    // looked up.
    missingId: {
      id = R.id.actionBtn1;
      // findChildViewById returns a generic type, so a view with the right id but an incompatible
      // class fails with ClassCastException at this assignment, not with the missing-view message.
      Button actionBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      View outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      id = R.id.panel1Edit;
      EditText panel1Edit = ViewBindings.findChildViewById(rootView, id);
      if (panel1Edit == null) {
        break missingId;
      }

      id = R.id.panel2Btn1;
      Button panel2Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Btn1 == null) {
        break missingId;
      }

      id = R.id.panel2Btn2;
      Button panel2Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Btn2 == null) {
        break missingId;
      }

      id = R.id.panel3Btn1;
      Button panel3Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Btn1 == null) {
        break missingId;
      }

      id = R.id.panel3Btn2;
      Button panel3Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Btn2 == null) {
        break missingId;
      }

      id = R.id.panel3Btn3;
      Button panel3Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Btn3 == null) {
        break missingId;
      }

      id = R.id.searchBar;
      GlueSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new SearchOverlayBinding((LinearLayout) rootView, actionBtn1, actionBtn2, outsideArea,
          panel1Edit, panel2Btn1, panel2Btn2, panel3Btn1, panel3Btn2, panel3Btn3, searchBar);
    }
    // Executed only after a break; the message carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
