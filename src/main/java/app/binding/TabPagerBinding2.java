/*
 * Binds the tab_pager layout, a LinearLayout root with an app bar, a tab layout and a view pager.
 * bind fetches the three children in that order and tracks the current ID, so the exception names
 * the first one missing. The inflate overloads inflate the layout and pass it to bind.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue.scaffold.tablayout.GlueTabLayout;
import com.library.glue.scaffold.viewpager.GlueViewPager;

public final class TabPagerBinding2 implements ViewBinding {
    /**
     * This GlueAppBar comes from the com.library.glue package, not glue2 as in the other bindings
     * here. The appbar view in tab_pager must be of this type for the cast in bind to succeed.
     */
    public final GlueAppBar appbar;
    private final LinearLayout rootView;
    public final GlueTabLayout tabLayout;
    public final GlueViewPager viewPager;

    private TabPagerBinding2(LinearLayout rootView, GlueAppBar appbar, GlueTabLayout tabLayout, GlueViewPager viewPager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static TabPagerBinding2 bind(View view) {
        int id = R.id.appbar;
        GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            id = R.id.tabLayout;
            GlueTabLayout tabLayout = (GlueTabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabLayout != null) {
                id = R.id.viewPager;
                GlueViewPager viewPager = (GlueViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                if (viewPager != null) {
                    // The root must be a LinearLayout. The cast runs only after all three children
                    // have been found.
                    return new TabPagerBinding2((LinearLayout) view, appbar, tabLayout, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TabPagerBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TabPagerBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.tab_pager, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
