/*
 * Binds the record_list layout: inflate builds the view tree, then bind looks up ten child views
 * by ID in a fixed order. It throws on the first view that is absent and otherwise hands all ten
 * to the private constructor. The resulting object exposes each view as a public final field and
 * the top-level LinearLayout through getRoot, so callers fetch the views once instead of searching
 * the tree every time they are needed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RecordListBinding implements ViewBinding {
  /**
   * Non-null for the life of the object, like every other public field, since the constructor is
   * called only after each lookup in bind has found its view.
   */
  public final GlueAppBar appbar;

  public final TextView panel1Action;

  public final ImageView panel1Icon;

  public final TextView panel1Location;

  public final TextView panel1Title;

  public final TextView panel2Action;

  public final TextView panel2Title;

  public final GlueRecyclerView recyclerView;

  public final LinearLayout stateLayout;

  public final TextView stateText;

  /**
   * Private so that instances come only from bind; its parameter order must match the argument
   * order in bind's call, because several parameters share the TextView type and a swapped pair
   * would still compile.
   */
  private RecordListBinding(LinearLayout rootView, GlueAppBar appbar,
      TextView panel1Action, ImageView panel1Icon,
      TextView panel1Location, TextView panel1Title,
      TextView panel2Action, TextView panel2Title,
      GlueRecyclerView recyclerView, LinearLayout stateLayout,
      TextView stateText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.panel1Action = panel1Action;
    this.panel1Icon = panel1Icon;
    this.panel1Location = panel1Location;
    this.panel1Title = panel1Title;
    this.panel2Action = panel2Action;
    this.panel2Title = panel2Title;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Declared after getRoot, which Java allows because a field's position does not limit its use in
   * methods; the constructor still assigns it first.
   */
  private final LinearLayout rootView;

  public static RecordListBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static RecordListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // needs; passing parent only lets its layout params be generated.
    View root = inflater.inflate(R.layout.record_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecordListBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Java requires id to be definitely assigned at the throw below; that holds because every
    // break in this block comes right after an assignment to id.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.panel1Action;
      TextView panel1Action = ViewBindings.findChildViewById(rootView, R.id.panel1Action);
      if (panel1Action == null) {
        break missingId;
      }

      id = R.id.panel1Icon;
      ImageView panel1Icon = ViewBindings.findChildViewById(rootView, R.id.panel1Icon);
      if (panel1Icon == null) {
        break missingId;
      }

      id = R.id.panel1Location;
      TextView panel1Location = ViewBindings.findChildViewById(rootView, R.id.panel1Location);
      if (panel1Location == null) {
        break missingId;
      }

      id = R.id.panel1Title;
      TextView panel1Title = ViewBindings.findChildViewById(rootView, R.id.panel1Title);
      if (panel1Title == null) {
        break missingId;
      }

      id = R.id.panel2Action;
      TextView panel2Action = ViewBindings.findChildViewById(rootView, R.id.panel2Action);
      if (panel2Action == null) {
        break missingId;
      }

      id = R.id.panel2Title;
      TextView panel2Title = ViewBindings.findChildViewById(rootView, R.id.panel2Title);
      if (panel2Title == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, R.id.stateLayout);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, R.id.stateText);
      if (stateText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree whose root is another type throws
      // ClassCastException even when all ten children were found.
      return new RecordListBinding((LinearLayout) rootView, appbar, panel1Action, panel1Icon,
          panel1Location, panel1Title, panel2Action, panel2Title, recyclerView, stateLayout,
          stateText);
    }
    // Callers that must cope with a layout lacking one of these views have to catch
    // NullPointerException, which is the type thrown here, and read the resource name from its
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
