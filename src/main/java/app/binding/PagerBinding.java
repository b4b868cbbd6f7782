/*
 * Binds the pager layout: an app bar, a navigation bar, a frame container, a linear container, a
 * state view and a view pager, all under a LinearLayout root. bind looks up the six children in a
 * fixed order and returns a binding only when every one is found. The root is cast once and stored
 * both as the private rootView and as the public rootLayout. The inflate overloads inflate the
 * layout and delegate to bind, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.scaffold.viewpager.GlueViewPager;
import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

public final class PagerBinding implements ViewBinding {
    public final GlueAppBar appbar;
    public final GlueNavigationBar navigationBar;
    public final FrameLayout pageLayout;
    /**
     * Refers to the same view as rootView, exposed as a public field alongside getRoot.
     */
    public final LinearLayout rootLayout;
    private final LinearLayout rootView;
    public final StateView stateView;
    public final LinearLayout viewLayout;
    public final GlueViewPager viewPager;

    private PagerBinding(LinearLayout rootView, GlueAppBar appbar, GlueNavigationBar navigationBar, FrameLayout pageLayout, LinearLayout rootLayout, StateView stateView, LinearLayout viewLayout, GlueViewPager viewPager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.navigationBar = navigationBar;
        this.pageLayout = pageLayout;
        this.rootLayout = rootLayout;
        this.stateView = stateView;
        this.viewLayout = viewLayout;
        this.viewPager = viewPager;
    }

    public static PagerBinding bind(View view) {
        int id = R.id.appbar;
        GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            id = R.id.navigationBar;
            GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(view, R.id.navigationBar);
            if (navigationBar != null) {
                id = R.id.pageLayout;
                FrameLayout pageLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pageLayout);
                if (pageLayout != null) {
                    // The cast does no search, so id is left at R.id.pageLayout until the next
                    // line. If the root is not a LinearLayout, a ClassCastException is thrown
                    // here, before stateView is looked up.
                    LinearLayout rootLayout = (LinearLayout) view;
                    id = R.id.stateView;
                    StateView stateView = (StateView) ViewBindings.findChildViewById(view, R.id.stateView);
                    if (stateView != null) {
                        id = R.id.viewLayout;
                        LinearLayout viewLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.viewLayout);
                        if (viewLayout != null) {
                            id = R.id.viewPager;
                            GlueViewPager viewPager = (GlueViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                            if (viewPager != null) {
                                // rootLayout fills both the rootView and rootLayout parameters, so
                                // getRoot() returns the same object as rootLayout.
                                return new PagerBinding(rootLayout, appbar, navigationBar, pageLayout, rootLayout, stateView, viewLayout, viewPager);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PagerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is passed only for layout params. With false, the inflater returns the pager
        // root, and addView below attaches it when attachToParent is true; that path needs a
        // non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.pager, viewGroup, false);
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
