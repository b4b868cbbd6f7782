/*
 * Binds a search panel layout of a search bar, an edit field, seven buttons and a plain view to
 * typed fields. inflate creates the tree from a fixed layout resource and hands its root to bind.
 * bind looks up ten children in a fixed order and throws on the first missing one. Only after all
 * succeed does it call the private constructor, so a returned binding never has a null field.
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

import com.library.glue2.scaffold.searchbar.GlueSearchBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SearchPanelBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  /**
   * Declared as plain View, so any view type under this id is accepted; bind fails only if it is
   * absent.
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

  /**
   * GlueSearchBar here is the glue2 scaffold class; the layout must use that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GlueSearchBar searchBar;

  /**
   * Parameters, field assignments, bind's lookups and its constructor call all follow one order,
   * so a new view must be added at the same position in each.
   */
  private SearchPanelBinding2(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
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
  public static SearchPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(2131558584, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPanelBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionBtn1;
      // The generic lookup result is cast to Button on assignment, so a view of another type under
      // this id throws ClassCastException and not the missing-view error.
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
      // The target type is View, so no cast can fail on this lookup; only a missing id stops bind.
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

      // Reached only when all ten lookups found a view; the root cast to LinearLayout happens
      // after them, so a missing child is reported before a wrong root type.
      return new SearchPanelBinding2((LinearLayout) rootView, actionBtn1, actionBtn2, outsideArea,
          panel1Edit, panel2Btn1, panel2Btn2, panel3Btn1, panel3Btn2, panel3Btn3, searchBar);
    }
    // id holds the last id tried: with panel2Btn2 and panel3Btn1 both missing, panel2Btn2 is
    // checked first, so the message names panel2Btn2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
