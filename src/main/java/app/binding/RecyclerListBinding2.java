/*
 * Binds the recycler_list2 layout, whose root is a RelativeLayout, to an app bar, a navigation
 * bar, a refresh layout, a recycler view, a state view and two LinearLayouts used as action
 * buttons. The inflate overloads build the tree and call bind. bind looks up the seven IDs in
 * order and constructs the binding only if all are found; otherwise it throws, naming the first
 * missing one. The fields are final, so each binding refers to one fixed set of views.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.component.refreshlayout.GlueRefreshLayout;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 列表布局
 */
public final class RecyclerListBinding2 implements ViewBinding {
    /**
     * Private, and returned by getRoot typed as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a LinearLayout, not a Button, so callers attach listeners to the container. A view
     * of another type under R.id.actionBtn1 fails the cast in bind.
     */
    @NonNull
    public final LinearLayout actionBtn1;

    @NonNull
    public final LinearLayout actionBtn2;

    @NonNull
    public final GlueAppBar appbar;

    @NonNull
    public final GlueNavigationBar navigationBar;

    @NonNull
    public final GlueRecyclerView recyclerView;

    /**
     * refreshLayout and recyclerView are bound from separate IDs and held side by side. This class
     * does not connect them.
     */
    @NonNull
    public final GlueRefreshLayout refreshLayout;

    @NonNull
    public final StateView stateView;

    /**
     * The constructor is private, so instances exist only after bind has found all seven children,
     * and no field is null.
     */
    private RecyclerListBinding2(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionBtn1,
                                 @NonNull LinearLayout actionBtn2, @NonNull GlueAppBar appbar,
                                 @NonNull GlueNavigationBar navigationBar, @NonNull GlueRecyclerView recyclerView,
                                 @NonNull GlueRefreshLayout refreshLayout, @NonNull StateView stateView) {
        this.rootView = rootView;
        this.actionBtn1 = actionBtn1;
        this.actionBtn2 = actionBtn2;
        this.appbar = appbar;
        this.navigationBar = navigationBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This returns the root RelativeLayout that contains every bound view.
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // With attachToRoot false, the inflater returns the new root and uses the parent only to
        // build its layout params.
        View root = inflater.inflate(R.layout.recycler_list2, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding2 bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in the exception below.
        int id;
        // Each lookup first stores its ID in id, so a failure leaves that ID there. For example,
        // if actionBtn1, actionBtn2 and appbar are found but navigationBar is not, the message
        // names navigationBar and the last three views are skipped.
        missingId:
        {
            id = R.id.actionBtn1;
            LinearLayout actionBtn1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionBtn1 != null) {
                id = R.id.actionBtn2;
                LinearLayout actionBtn2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (actionBtn2 != null) {
                    id = R.id.appbar;
                    GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
                    if (appbar != null) {
                        id = R.id.navigationBar;
                        GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
                        if (navigationBar != null) {
                            id = R.id.recyclerView;
                            GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.refreshLayout;
                                GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                if (refreshLayout != null) {
                                    id = R.id.stateView;
                                    StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
                                    if (stateView != null) {
                                        // The root is cast instead of looked up, so a root that is
                                        // not a RelativeLayout throws ClassCastException here.
                                        return new RecyclerListBinding2((RelativeLayout) rootView, actionBtn1, actionBtn2,
                                                appbar, navigationBar, recyclerView, refreshLayout, stateView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control gets here only after a null lookup, because a full match returns earlier.
            break missingId;
        }
        // getResourceName converts the ID to its "package:id/name" form, which the message
        // reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
