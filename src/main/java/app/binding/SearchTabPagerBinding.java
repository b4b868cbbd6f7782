/*
 * Inflates or wraps the search_tab_pager layout and holds its search bar, tab layout and view
 * pager under a LinearLayout root. inflate feeds the root to bind, which finds the three IDs in
 * order and throws a NullPointerException with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.scaffold.tablayout.GlueTabLayout;
import com.library.glue.scaffold.viewpager.GlueViewPager;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomSearchBar2;

import androidx.viewbinding.ViewBindings;

public final class SearchTabPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * searchBar is the app's CustomSearchBar2, so the layout's view with this ID must be that
     * class for bind's cast to succeed.
     */
    @NonNull
    public final CustomSearchBar2 searchBar;

    @NonNull
    public final GlueTabLayout tabLayout;

    @NonNull
    public final GlueViewPager viewPager;

    private SearchTabPagerBinding(@NonNull LinearLayout rootView,
            @NonNull CustomSearchBar2 searchBar, @NonNull GlueTabLayout tabLayout,
            @NonNull GlueViewPager viewPager) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchTabPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself. Attachment happens
        // through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.search_tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchTabPagerBinding bind(@NonNull View rootView) {
        int id;
        // With searchBar present but tabLayout missing, id is R.id.tabLayout at the break,
        // viewPager is never looked up, and the message names tabLayout.
        missingId: {
            id = R.id.searchBar;
            CustomSearchBar2 searchBar = (CustomSearchBar2) ViewBindings.findChildViewById(rootView, R.id.searchBar);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            GlueTabLayout tabLayout = (GlueTabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            GlueViewPager viewPager = (GlueViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            return new SearchTabPagerBinding((LinearLayout) rootView, searchBar, tabLayout,
                    viewPager);
        }
        // Reached only through a break, so id here is the ID of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
