/*
 * Gives the supplier flow-list screen typed fields for its seven views: the header icon, filter
 * text, text panel, list, state view, pagination and bottom bar. Every route in goes through bind,
 * which casts the root and runs all lookups in the constructor, so the fields are fixed for the
 * binding's life. The library types (GlueRecyclerView, StateView, GlueTextPanel, CustomPagination)
 * are just the declared view classes here; the binding only stores them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.library.glue2.component.StateView;
import com.library.glue2.component.panel.GlueTextPanel;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.CustomPagination;

/**
 * Binding for R.layout.supplier_water_bill_list (the supplier's account flow list): the views its
 * screen looks up.
 */
public final class SupplierWaterBillListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView appbarRIcon;

  public final RelativeLayout bottomView;

  public final TextView filterText;

  public final CustomPagination paginationView;

  public final GlueRecyclerView recyclerView;

  public final StateView stateView;

  public final GlueTextPanel textPanel;

  private SupplierWaterBillListBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // Each lookup is done once; an id missing from the layout leaves its field null with no error
    // here. A view whose class differs from the field's type fails at the implicit cast.
    this.appbarRIcon = rootView.findViewById(R.id.appbarRIcon);
    this.bottomView = rootView.findViewById(R.id.bottomView);
    this.filterText = rootView.findViewById(R.id.filterText);
    this.paginationView = rootView.findViewById(R.id.paginationView);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
    this.stateView = rootView.findViewById(R.id.stateView);
    this.textPanel = rootView.findViewById(R.id.textPanel);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SupplierWaterBillListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SupplierWaterBillListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that root stays the inflated page rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.supplier_water_bill_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SupplierWaterBillListBinding bind(View rootView) {
    // The cast requires the layout's root to be a LinearLayout; getRoot returns that same object.
    return new SupplierWaterBillListBinding((LinearLayout) rootView);
  }
}
