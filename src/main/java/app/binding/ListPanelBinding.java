/*
 * Gives typed access to the views of the list_panel layout: an app bar, two navigation bars, a
 * recycler view, a state view, seven text views, a button and three containers. The inflate
 * overloads create the tree and defer to bind. bind looks up fifteen children by ID in a fixed
 * order and builds the binding only when every one of them is found. Otherwise it throws, naming
 * the first missing ID. The root LinearLayout is exposed twice, through getRoot() and through the
 * rootLayout field.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 列表布局
 */
public final class ListPanelBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field here, it is final and set once in the constructor, so it refers to
     * the same view for the whole life of the binding.
     */
    @NonNull
    public final Button actionBtn;

    @NonNull
    public final GlueAppBar appbar;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final GlueNavigationBar navigationBar;

    /**
     * Bound from its own ID, R.id.navigationBar2, so it is a different view from navigationBar.
     * Both must be present for bind to succeed.
     */
    @NonNull
    public final GlueNavigationBar navigationBar2;

    /**
     * The seven panel1Text fields are plain TextViews bound from R.id.panel1Text1 through
     * R.id.panel1Text7. This class only holds them and never sets their content.
     */
    @NonNull
    public final TextView panel1Text1;

    @NonNull
    public final TextView panel1Text2;

    @NonNull
    public final TextView panel1Text3;

    @NonNull
    public final TextView panel1Text4;

    @NonNull
    public final TextView panel1Text5;

    @NonNull
    public final TextView panel1Text6;

    @NonNull
    public final TextView panel1Text7;

    /**
     * Looked up as a GlueRecyclerView. If a view of another type carries this ID, the cast in bind
     * throws ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final GlueRecyclerView recyclerView;

    /**
     * This is the same object as rootView. bind assigns it from the root cast, not from a lookup,
     * so it never needs its own ID in the layout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final StateView stateView;

    /**
     * The constructor is private and only bind calls it, after all fifteen lookups have succeeded,
     * so no field of an instance is ever null.
     */
    private ListPanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
                             @NonNull GlueAppBar appbar, @NonNull RelativeLayout bottomLayout,
                             @NonNull FrameLayout contentLayout, @NonNull GlueNavigationBar navigationBar,
                             @NonNull GlueNavigationBar navigationBar2, @NonNull TextView panel1Text1,
                             @NonNull TextView panel1Text2, @NonNull TextView panel1Text3,
                             @NonNull TextView panel1Text4, @NonNull TextView panel1Text5,
                             @NonNull TextView panel1Text6, @NonNull TextView panel1Text7,
                             @NonNull GlueRecyclerView recyclerView, @NonNull LinearLayout rootLayout,
                             @NonNull StateView stateView) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.appbar = appbar;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.panel1Text1 = panel1Text1;
        this.panel1Text2 = panel1Text2;
        this.panel1Text3 = panel1Text3;
        this.panel1Text4 = panel1Text4;
        this.panel1Text5 = panel1Text5;
        this.panel1Text6 = panel1Text6;
        this.panel1Text7 = panel1Text7;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This returns the root of the inflated tree, the view to hand to setContentView or to
        // return from a fragment's view creation.
        return rootView;
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The parent is used only so the inflater can build layout params for the root. The root
        // is never attached here, so attachment stays under the control of the flag below.
        View root = inflater.inflate(R.layout.list_panel, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so callers that
        // attach must pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPanelBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in the exception below.
        int id;
        // id always holds the ID of the lookup in progress, so a break leaves it at the first
        // absent view. For example, if the two navigation bars and panel1Text1 to panel1Text3 are
        // found but panel1Text4 is not, the message names panel1Text4, and panel1Text5 through
        // stateView are never searched.
        missingId:
        {
            id = R.id.actionBtn;
            Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionBtn != null) {
                id = R.id.appbar;
                GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
                if (appbar != null) {
                    id = R.id.bottomLayout;
                    RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (bottomLayout != null) {
                        id = R.id.contentLayout;
                        FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (contentLayout != null) {
                            id = R.id.navigationBar;
                            GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
                            if (navigationBar != null) {
                                id = R.id.navigationBar2;
                                GlueNavigationBar navigationBar2 = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
                                if (navigationBar2 != null) {
                                    // The seven text views are checked in numeric order, so when
                                    // several are missing, the lowest-numbered one is reported.
                                    id = R.id.panel1Text1;
                                    TextView panel1Text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (panel1Text1 != null) {
                                        id = R.id.panel1Text2;
                                        TextView panel1Text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (panel1Text2 != null) {
                                            id = R.id.panel1Text3;
                                            TextView panel1Text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (panel1Text3 != null) {
                                                id = R.id.panel1Text4;
                                                TextView panel1Text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (panel1Text4 != null) {
                                                    id = R.id.panel1Text5;
                                                    TextView panel1Text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (panel1Text5 != null) {
                                                        id = R.id.panel1Text6;
                                                        TextView panel1Text6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (panel1Text6 != null) {
                                                            id = R.id.panel1Text7;
                                                            TextView panel1Text7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (panel1Text7 != null) {
                                                                id = R.id.recyclerView;
                                                                GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (recyclerView != null) {
                                                                    // This needs no lookup and no update to id. If the
                                                                    // root is not a LinearLayout, the cast throws
                                                                    // ClassCastException here, before stateView is
                                                                    // searched.
                                                                    LinearLayout rootLayout = (LinearLayout) rootView;
                                                                    id = R.id.stateView;
                                                                    StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (stateView != null) {
                                                                        // rootView and rootLayout both receive the same root
                                                                        // object, and the second cast on that root repeats
                                                                        // the one made for rootLayout.
                                                                        return new ListPanelBinding((LinearLayout) rootView, actionBtn, appbar,
                                                                                bottomLayout, contentLayout, navigationBar, navigationBar2, panel1Text1,
                                                                                panel1Text2, panel1Text3, panel1Text4, panel1Text5, panel1Text6, panel1Text7,
                                                                                recyclerView, rootLayout, stateView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control gets here only after a lookup returned null, because success returns from
            // the innermost if.
            break missingId;
        }
        // getResourceName turns the numeric ID into the qualified "package:id/name" string used in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not as a resource error, with the
        // resolved name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
