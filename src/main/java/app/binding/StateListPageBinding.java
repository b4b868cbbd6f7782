/*
 * Binds the views of the state_list_page layout to typed fields. inflate builds that layout and
 * passes its root to bind, which looks up each required child in a fixed order and, once all are
 * found, stores them in a new instance. Any miss ends in a NullPointerException naming that view.
 * Besides the list, the page holds an app bar with a right-side text, two panel texts, a state
 * view, a content frame and a navigation bar.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import androidx.viewbinding.ViewBindings;

public final class StateListPageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final GlueAppBar appbar;

    public final TextView appbarRText;

    public final FrameLayout contentLayout;

    public final GlueNavigationBar navigationBar;

    public final TextView panel1Text1;

    public final TextView panel1Text2;

    public final GlueRecyclerView recyclerView;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both and makes no
     * separate lookup for it.
     */
    public final LinearLayout rootLayout;

    public final StateView stateView;

    private StateListPageBinding(LinearLayout linearLayout, GlueAppBar glueAppBar, TextView textView,
            FrameLayout frameLayout, GlueNavigationBar glueNavigationBar, TextView textView2, TextView textView3,
            GlueRecyclerView glueRecyclerView, LinearLayout linearLayout2,
            StateView stateView2) {
        this.rootView = linearLayout;
        this.appbar = glueAppBar;
        this.appbarRText = textView;
        this.contentLayout = frameLayout;
        this.navigationBar = glueNavigationBar;
        this.panel1Text1 = textView2;
        this.panel1Text2 = textView3;
        this.recyclerView = glueRecyclerView;
        this.rootLayout = linearLayout2;
        this.stateView = stateView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static StateListPageBinding bind(View view) {
        // i is reassigned before each findChildViewById, so after the first null result it still
        // names that view. For example, it is R.id.panel1Text2 when both the app bar texts and
        // panel1Text1 exist but panel1Text2 is absent.
        int i = R.id.appbar;
        GlueAppBar glueAppBar = (GlueAppBar) ViewBindings.findChildViewById(view, R.id.appbar);
        if (glueAppBar != null) {
            i = R.id.appbarRText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.appbarRText);
            if (textView != null) {
                i = R.id.contentLayout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
                if (frameLayout != null) {
                    i = R.id.navigationBar;
                    GlueNavigationBar glueNavigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(view, R.id.navigationBar);
                    if (glueNavigationBar != null) {
                        i = R.id.panel1Text1;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.panel1Text1);
                        if (textView2 != null) {
                            i = R.id.panel1Text2;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.panel1Text2);
                            if (textView3 != null) {
                                i = R.id.recyclerView;
                                GlueRecyclerView glueRecyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                if (glueRecyclerView != null) {
                                    // The cast runs before the stateView lookup, so a root that is
                                    // not a LinearLayout throws ClassCastException even when
                                    // stateView would also be missing.
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    i = R.id.stateView;
                                    StateView stateView2 = (StateView) ViewBindings.findChildViewById(view, R.id.stateView);
                                    if (stateView2 != null) {
                                        return new StateListPageBinding(linearLayout, glueAppBar, textView, frameLayout,
                                                glueNavigationBar, textView2, textView3, glueRecyclerView, linearLayout,
                                                stateView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into its
        // package:type/entry name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StateListPageBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and attach false, the root is neither attached nor given parent-derived
        // layout parameters.
        return inflate(layoutInflater, null, false);
    }

    public static StateListPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // inflate is always called with attach false. The view is added by hand below when z is
        // true, which needs a non-null viewGroup, and bind then runs on the new root either way.
        View inflate = layoutInflater.inflate(R.layout.state_list_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
