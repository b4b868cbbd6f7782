/*
 * Binds a list layout with a LinearLayout root to its recycler view, refresh layout and text
 * panel. inflate creates the tree and passes it to bind. bind finds the three children by id in
 * order and returns the binding, or throws NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.library.glue.component.panel.GlueTextPanel;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding5 implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final GlueRecyclerView recyclerView;

  public final GlueRefreshLayout refreshLayout;

  public final GlueTextPanel textPanel;

  private RefreshListBinding5(LinearLayout rootView,
      GlueRecyclerView recyclerView, GlueRefreshLayout refreshLayout,
      GlueTextPanel textPanel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textPanel = textPanel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RefreshListBinding5 bind(View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Order matters only for the error: if both recyclerView and textPanel are missing, the
    // message names recyclerView, since it is checked first.
    missingId: {
      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textPanel;
      GlueTextPanel textPanel = (GlueTextPanel) ViewBindings.findChildViewById(rootView, id);
      if (textPanel == null) {
        break missingId;
      }

      // All three children are non-null here; the root must be a LinearLayout for this cast to
      // succeed.
      return new RefreshListBinding5((LinearLayout) rootView, recyclerView, refreshLayout, textPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RefreshListBinding5 inflate(LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static RefreshListBinding5 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but detached; the branch below attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(2131558710, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
