/*
 * Wraps a SearchPanelBinding and copies its root and nine views into final fields; each static
 * factory lets SearchPanelBinding inflate or bind the layout and hands the result to the private
 * constructor. Its list, refresh, navigation and search views come from the glue2 component
 * packages, not the glue ones CouponHistoryBinding uses.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.binding.SearchPanelBinding;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.component.refreshlayout.GlueRefreshLayout;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.library.glue2.scaffold.searchbar.GlueSearchBar;
import com.velromex.heybang.framework.component.CustomFlowLayout;

/**
 * View binding of the mall goods search page (MallSearchHelpActivity) under the name that the page
 * loader (PageLoadTask) casts it to: the views of SearchPanelBinding's layout.
 */
public final class MallSearchHelpBinding implements ViewBinding {
    /**
     * The root SearchPanelBinding.getRoot gave; the wrapped binding is dropped after construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView actionDelete;

    @NonNull
    public final RelativeLayout actionExpand;

    @NonNull
    public final CustomFlowLayout flowLayout;

    @NonNull
    public final GlueNavigationBar navigationBar;

    /**
     * panel1Layout and panel2Layout are two separate containers in the layout; this binding does
     * not switch between them.
     */
    @NonNull
    public final LinearLayout panel1Layout;

    @NonNull
    public final LinearLayout panel2Layout;

    @NonNull
    public final GlueRecyclerView recyclerView;

    @NonNull
    public final GlueRefreshLayout refreshLayout;

    @NonNull
    public final GlueSearchBar searchBar;

    /**
     * Copies references only, so these fields and SearchPanelBinding's fields point at the same
     * view objects.
     */
    private MallSearchHelpBinding(@NonNull SearchPanelBinding views) {
        this.rootView = views.getRoot();
        this.actionDelete = views.actionDelete;
        this.actionExpand = views.actionExpand;
        this.flowLayout = views.flowLayout;
        this.navigationBar = views.navigationBar;
        this.panel1Layout = views.panel1Layout;
        this.panel2Layout = views.panel2Layout;
        this.recyclerView = views.recyclerView;
        this.refreshLayout = views.refreshLayout;
        this.searchBar = views.searchBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallSearchHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return new MallSearchHelpBinding(SearchPanelBinding.inflate(inflater));
    }

    /**
     * Parent and attachToParent pass unchanged to SearchPanelBinding, which decides whether the
     * root joins parent.
     */
    @NonNull
    public static MallSearchHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return new MallSearchHelpBinding(SearchPanelBinding.inflate(inflater, parent, attachToParent));
    }

    /**
     * Binds to an existing root without inflating; rootView must hold the views
     * SearchPanelBinding.bind looks up.
     */
    @NonNull
    public static MallSearchHelpBinding bind(@NonNull View rootView) {
        return new MallSearchHelpBinding(SearchPanelBinding.bind(rootView));
    }
}
