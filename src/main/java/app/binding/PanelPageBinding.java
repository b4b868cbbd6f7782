/*
 * Wraps an inflated panel_page tree rooted in a LinearLayout and exposes nine of its child views
 * as final fields, each filled once at construction. Callers get an instance from inflate, which
 * inflates and then delegates to bind, or from bind on a tree they already hold.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.library.glue2.component.StateView;
import com.velromex.heybang.R;

/**
 * Binding for R.layout.panel_page (the dishes-grouping edit page): the views its screen and
 * callbacks look up.
 */
public final class PanelPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button actionBtn;

  public final TextView actionText;

  public final RelativeLayout bottomLayout;

  public final LinearLayout contentLayout;

  public final LinearLayout itemLayout;

  public final EditText panelEdit1;

  public final EditText panelEdit2;

  public final LinearLayout stateLayout;

  public final StateView stateView;

  /**
   * Each lookup runs only here, so later reads of the fields do no searching and keep pointing at
   * these view objects for the life of the binding.
   */
  private PanelPageBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.actionBtn = rootView.findViewById(R.id.actionBtn);
    this.actionText = rootView.findViewById(R.id.actionText);
    this.bottomLayout = rootView.findViewById(R.id.bottomLayout);
    this.contentLayout = rootView.findViewById(R.id.contentLayout);
    this.itemLayout = rootView.findViewById(R.id.itemLayout);
    this.panelEdit1 = rootView.findViewById(R.id.panelEdit1);
    this.panelEdit2 = rootView.findViewById(R.id.panelEdit2);
    this.stateLayout = rootView.findViewById(R.id.stateLayout);
    this.stateView = rootView.findViewById(R.id.stateView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PanelPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PanelPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast throws ClassCastException if the given view is not a LinearLayout, so bind must be
   * given a root such as the one panel_page inflates to.
   */
  public static PanelPageBinding bind(View rootView) {
    return new PanelPageBinding((LinearLayout) rootView);
  }
}
