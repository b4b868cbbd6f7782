/*
 * Wraps a LinearLayout-rooted layout that holds an app bar, a list with its refresh container, and
 * a state area made of a layout and a text. inflate loads the layout and hands the root to bind.
 * bind resolves the five required children by id in a fixed order and either returns a binding
 * with every field set or throws a NullPointerException naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.velromex.heybang.framework.component.CustomAppBar2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListStateBinding4 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAppBar2 appbar;

    @NonNull
    public final GlueRecyclerView recyclerView;

    @NonNull
    public final GlueRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout stateLayout;

    @NonNull
    public final TextView stateText;

    /**
     * Private, so the only way to get an instance is through bind, after its null checks.
     */
    private ListStateBinding4(@NonNull LinearLayout rootView, @NonNull CustomAppBar2 appbar,
            @NonNull GlueRecyclerView recyclerView,
            @NonNull GlueRefreshLayout refreshLayout, @NonNull LinearLayout stateLayout,
            @NonNull TextView stateText) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.stateText = stateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListStateBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and has
        // no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListStateBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated root and not parent.
        // Attaching, when asked for, is done separately just below.
        View root = inflater.inflate(2131558453, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListStateBinding4 bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first required view that is missing.
        int id;
        // For example, when the app bar and the recycler view exist but the refresh layout does
        // not, the third assignment is the last to run before the break, so the thrown message
        // names the refresh layout's resource.
        missingId: {
            id = 2131361990;
            CustomAppBar2 appbar = (CustomAppBar2) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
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
            id = 2131363652;
            LinearLayout stateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = 2131363655;
            TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }
            // All five fields are non-null here. The root must be a LinearLayout for the cast to
            // succeed, and any other type throws ClassCastException rather than the missing-view
            // message.
            return new ListStateBinding4((LinearLayout) rootView, appbar, recyclerView,
                    refreshLayout, stateLayout, stateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName maps the numeric id kept in id to its resource name for the exception
        // text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
