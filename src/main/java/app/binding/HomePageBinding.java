/*
 * Collects ten required views of a layout whose root is a FrameLayout into public final fields, so
 * callers reach them without repeated id lookups. Each inflate overload produces a root and
 * forwards it to bind, and bind can also be used on a view that already exists. bind resolves each
 * child in declaration order and stops at the first absent one, throwing a NullPointerException
 * that carries its resource name. A constructed binding therefore has every field set, and after
 * construction it holds no state that changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.library.glue.scaffold.tablayout.GlueTabLayout;
import com.library.glue2.scaffold.toolbar.GlueToolBar;
import com.velromex.heybang.framework.component.CustomViewPager;
import com.velromex.heybang.framework.component2.CustomHeadLayout1;
import com.velromex.heybang.framework.component2.CustomRefreshLayout;
import com.velromex.heybang.framework.component2.CustomToolBar1;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomePageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CustomToolBar1 appbar;

    @NonNull
    public final CustomHeadLayout1 headLayout;

    @NonNull
    public final ImageView homePageBackdrop;

    @NonNull
    public final CustomRefreshLayout refreshLayoutX;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final GlueTabLayout slidingTabLayout;

    @NonNull
    public final GlueToolBar toolbar;

    @NonNull
    public final NestedScrollView viewLayout;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Private, so instances come only from bind, after every child has been checked for null.
     */
    private HomePageBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull CustomToolBar1 appbar, @NonNull CustomHeadLayout1 headLayout,
            @NonNull ImageView homePageBackdrop, @NonNull CustomRefreshLayout refreshLayoutX,
            @NonNull ImageView searchIcon, @NonNull GlueTabLayout slidingTabLayout,
            @NonNull GlueToolBar toolbar, @NonNull NestedScrollView viewLayout,
            @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.appbar = appbar;
        this.headLayout = headLayout;
        this.homePageBackdrop = homePageBackdrop;
        this.refreshLayoutX = refreshLayoutX;
        this.searchIcon = searchIcon;
        this.slidingTabLayout = slidingTabLayout;
        this.toolbar = toolbar;
        this.viewLayout = viewLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the root's own
        // layout attributes are not applied until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout's own root instead of parent,
        // which is the view bind has to receive.
        View root = inflater.inflate(2131558689, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation and before binding, and on this branch parent must
            // be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePageBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first required view that is missing.
        int id;
        // For example, if the first five lookups succeed and the search icon is absent, the last
        // assignment to id before the break is the search icon's id, so the message names that
        // resource and not one of the five already found.
        missingId: {
            id = 2131361984;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = 2131361990;
            CustomToolBar1 appbar = (CustomToolBar1) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            id = 2131362413;
            CustomHeadLayout1 headLayout = (CustomHeadLayout1) ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }
            id = 2131362443;
            ImageView homePageBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (homePageBackdrop == null) {
                break missingId;
            }
            id = 2131363497;
            CustomRefreshLayout refreshLayoutX = (CustomRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayoutX == null) {
                break missingId;
            }
            id = 2131363532;
            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }
            id = 2131363618;
            GlueTabLayout slidingTabLayout = (GlueTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (slidingTabLayout == null) {
                break missingId;
            }
            id = 2131363754;
            GlueToolBar toolbar = (GlueToolBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = 2131363820;
            NestedScrollView viewLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (viewLayout == null) {
                break missingId;
            }
            id = 2131363821;
            CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only when all ten lookups returned non-null. The cast requires the root to
            // be a FrameLayout, and a root of another type fails with ClassCastException.
            return new HomePageBinding((FrameLayout) rootView, appBarLayout, appbar, headLayout,
                    homePageBackdrop, refreshLayoutX, searchIcon, slidingTabLayout, toolbar,
                    viewLayout, viewPager);
        }
        // The resource name is looked up only after a failed lookup, so a successful bind never
        // touches Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
