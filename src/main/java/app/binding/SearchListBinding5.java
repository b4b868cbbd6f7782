/*
 * Binds seven required views of a LinearLayout-rooted layout: a title, a search bar, a list inside
 * a refresh container, and a state area with an icon, a layout and a text. Each inflate overload
 * produces a root and hands it to bind, which can also take a view inflated elsewhere. bind
 * resolves the children by id in a fixed order. It returns a fully populated binding, or it throws
 * a NullPointerException naming the first child that is absent, so no public field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue.scaffold.searchbar.GlueSearchBar2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchListBinding5 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView panelTitle;

    @NonNull
    public final GlueRecyclerView recyclerView;

    @NonNull
    public final GlueRefreshLayout refreshLayout;

    @NonNull
    public final GlueSearchBar2 searchBar;

    @NonNull
    public final ImageView stateIcon;

    /**
     * Typed as RelativeLayout, while the list-state binding in the same package types a field of
     * the same name as LinearLayout. The lookup id is the same in both, so each cast must match
     * the view class in its own layout.
     */
    @NonNull
    public final RelativeLayout stateLayout;

    @NonNull
    public final TextView stateText;

    /**
     * Private, so the only source of instances is bind, after all seven null checks.
     */
    private SearchListBinding5(@NonNull LinearLayout rootView, @NonNull TextView panelTitle,
            @NonNull GlueRecyclerView recyclerView,
            @NonNull GlueRefreshLayout refreshLayout, @NonNull GlueSearchBar2 searchBar,
            @NonNull ImageView stateIcon, @NonNull RelativeLayout stateLayout,
            @NonNull TextView stateText) {
        this.rootView = rootView;
        this.panelTitle = panelTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchBar = searchBar;
        this.stateIcon = stateIcon;
        this.stateLayout = stateLayout;
        this.stateText = stateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchListBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding5 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root, which bind
        // needs, rather than parent.
        View root = inflater.inflate(2131558691, parent, false);
        if (attachToParent) {
            // parent must be non-null on this branch. The root is added before binding, so the
            // fields are the same either way.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListBinding5 bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first required view that is missing.
        int id;
        // For example, if the title, list and refresh layout are found but the search bar is not,
        // id holds the fourth value when the block exits, and the message names the search bar's
        // resource.
        missingId: {
            id = 2131363416;
            TextView panelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panelTitle == null) {
                break missingId;
            }
            id = 2131363493;
            GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131363495;
            GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = 2131363526;
            GlueSearchBar2 searchBar = (GlueSearchBar2) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = 2131363650;
            ImageView stateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stateIcon == null) {
                break missingId;
            }
            id = 2131363652;
            RelativeLayout stateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = 2131363655;
            TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed. The root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new SearchListBinding5((LinearLayout) rootView, panelTitle, recyclerView,
                    refreshLayout, searchBar, stateIcon, stateLayout, stateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName converts the stored numeric id into a readable resource name for the
        // exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
