/*
 * Inflates the refresh_list_7 layout or wraps an existing one, then resolves its app bar, recycler
 * view, refresh layout, state layout and state text by ID through bind. Both inflate overloads
 * route into bind, which tries the five IDs in that fixed order and throws a NullPointerException
 * naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomAppBar2;

import androidx.viewbinding.ViewBindings;

/**
 * Binds the five views of refresh_list_7 to a LinearLayout root. An instance exists only if bind
 * found all of them, so every field is non-null.
 */
public final class RefreshListBinding7 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * appbar is typed as the app's own CustomAppBar2, so the view inflated under R.id.appbar must
     * be that class or bind's cast fails.
     */
    @NonNull
    public final CustomAppBar2 appbar;

    /**
     * recyclerView and refreshLayout are looked up independently by their own IDs; bind does not
     * derive one from the other.
     */
    @NonNull
    public final GlueRecyclerView recyclerView;

    @NonNull
    public final GlueRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout stateLayout;

    @NonNull
    public final TextView stateText;

    private RefreshListBinding7(@NonNull LinearLayout rootView, @NonNull CustomAppBar2 appbar,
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
    public static RefreshListBinding7 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no layout parameters from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding7 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind casts to
        // LinearLayout, not parent. Attaching is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.refresh_list_7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding7 bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If stateLayout is missing, id is R.id.stateLayout at
        // the break, stateText is never looked up, and the message names stateLayout.
        missingId: {
            id = R.id.appbar;
            CustomAppBar2 appbar = (CustomAppBar2) ViewBindings.findChildViewById(rootView, R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            LinearLayout stateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.stateLayout);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.stateText;
            TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.stateText);
            if (stateText == null) {
                break missingId;
            }

            return new RefreshListBinding7((LinearLayout) rootView, appbar, recyclerView,
                    refreshLayout, stateLayout, stateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
