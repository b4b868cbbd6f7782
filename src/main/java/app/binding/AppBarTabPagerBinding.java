/*
 * Inflates or wraps the app_bar_tab_pager layout and holds typed references to its app bar, tab
 * layout and view pager under a LinearLayout root. Both inflate overloads end in bind. bind looks
 * up the three views by ID in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue.scaffold.tablayout.GlueTabLayout;
import com.library.glue.scaffold.viewpager.GlueViewPager;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class AppBarTabPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GlueAppBar appbar;

    @NonNull
    public final GlueTabLayout tabLayout;

    @NonNull
    public final GlueViewPager viewPager;

    private AppBarTabPagerBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
            @NonNull GlueTabLayout tabLayout, @NonNull GlueViewPager viewPager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarTabPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout parameters and
        // the returned view is the layout's own root, which bind casts. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.app_bar_tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarTabPagerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break out of this block it still holds the missing
        // ID. For example, if appbar and tabLayout resolve but viewPager does not, the exception
        // names viewPager.
        missingId: {
            id = R.id.appbar;
            GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, R.id.appbar);
            if (appbar == null) {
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

            return new AppBarTabPagerBinding((LinearLayout) rootView, appbar, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
