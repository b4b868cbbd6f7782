/*
 * Binds the views of the view_pager_page layout to typed fields: an app bar, a navigation bar, a
 * page frame, an inner linear layout and a pager. inflate builds the layout and hands its root to
 * bind. bind checks each required child in turn and either returns a filled instance or throws a
 * NullPointerException naming the first one absent.
 */
package app.binding;

import com.velromex.heybang.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.library.glue.scaffold.viewpager.GlueViewPager;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import androidx.viewbinding.ViewBindings;

public final class ViewPagerPageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final GlueAppBar appbar;

    public final GlueNavigationBar navigationBar;

    public final FrameLayout pageLayout;

    /**
     * Same object as rootView: bind passes the cast root twice.
     */
    public final LinearLayout rootLayout;

    public final LinearLayout viewLayout;

    public final GlueViewPager viewPager;

    private ViewPagerPageBinding(LinearLayout linearLayout, GlueAppBar glueAppBar,
            GlueNavigationBar glueNavigationBar, FrameLayout frameLayout, LinearLayout linearLayout2,
            LinearLayout linearLayout3, GlueViewPager glueViewPager) {
        this.rootView = linearLayout;
        this.appbar = glueAppBar;
        this.navigationBar = glueNavigationBar;
        this.pageLayout = frameLayout;
        this.rootLayout = linearLayout2;
        this.viewLayout = linearLayout3;
        this.viewPager = glueViewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewPagerPageBinding bind(View view) {
        // Each step sets i before its lookup, so the throw below names the missing view. For
        // example, a layout lacking pageLayout fails with the name of R.id.pageLayout even if
        // viewPager is also absent.
        int i = R.id.appbar;
        GlueAppBar glueAppBar = (GlueAppBar) ViewBindings.findChildViewById(view, R.id.appbar);
        if (glueAppBar != null) {
            i = R.id.navigationBar;
            GlueNavigationBar glueNavigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(view, R.id.navigationBar);
            if (glueNavigationBar != null) {
                i = R.id.pageLayout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pageLayout);
                if (frameLayout != null) {
                    // Casting here means a root of another type throws ClassCastException before
                    // viewLayout and viewPager are checked.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.viewLayout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.viewLayout);
                    if (linearLayout2 != null) {
                        i = R.id.viewPager;
                        GlueViewPager glueViewPager = (GlueViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                        if (glueViewPager != null) {
                            return new ViewPagerPageBinding(linearLayout, glueAppBar, glueNavigationBar, frameLayout, linearLayout,
                                    linearLayout2, glueViewPager);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewPagerPageBinding inflate(LayoutInflater layoutInflater) {
        // Shortcut for a detached root with no parent; the caller must add getRoot() to a
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    public static ViewPagerPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent, when given, only supplies layout parameters. Attachment happens below when z
        // is true, and bind always receives the new root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.view_pager_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
