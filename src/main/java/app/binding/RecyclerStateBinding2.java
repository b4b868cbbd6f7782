/*
 * Binds a layout whose root is a GlueRefreshLayout containing a GlueRecyclerView and three state
 * views: an ImageView, a RelativeLayout and a TextView. inflate builds the tree and delegates to
 * bind, which checks each required view in turn and throws NullPointerException naming the first
 * missing id. The root is exposed twice: privately through getRoot and publicly as refreshLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velromex.heybang.R;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;

public final class RecyclerStateBinding2 implements ViewBinding {
    @NonNull
    private final GlueRefreshLayout rootView;

    @NonNull
    public final GlueRecyclerView recyclerView;

    /**
     * Same object as rootView. bind takes it from the root by cast instead of by a child lookup,
     * so it is never reported as missing.
     */
    @NonNull
    public final GlueRefreshLayout refreshLayout;

    @NonNull
    public final ImageView stateIcon;

    @NonNull
    public final RelativeLayout stateLayout;

    @NonNull
    public final TextView stateText;

    private RecyclerStateBinding2(@NonNull GlueRefreshLayout rootView,
            @NonNull GlueRecyclerView recyclerView, @NonNull GlueRefreshLayout refreshLayout,
            @NonNull ImageView stateIcon, @NonNull RelativeLayout stateLayout,
            @NonNull TextView stateText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateIcon = stateIcon;
        this.stateLayout = stateLayout;
        this.stateText = stateText;
    }

    @Override
    @NonNull
    public GlueRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerStateBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerStateBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131558684, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerStateBinding2 bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.recyclerView;
            GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // Runs only after recyclerView is found. A missing recyclerView is therefore
                // reported as NullPointerException first, and a wrong root type surfaces here as
                // ClassCastException.
                GlueRefreshLayout refreshLayout = (GlueRefreshLayout) rootView;
                id = R.id.stateIcon;
                ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
                if (stateIcon != null) {
                    id = R.id.stateLayout;
                    RelativeLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
                    if (stateLayout != null) {
                        id = R.id.stateText;
                        TextView stateText = ViewBindings.findChildViewById(rootView, id);
                        if (stateText != null) {
                            // This second cast of the root repeats one that already succeeded
                            // above, so it cannot fail.
                            return new RecyclerStateBinding2((GlueRefreshLayout) rootView,
                                    recyclerView, refreshLayout, stateIcon, stateLayout,
                                    stateText);
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if recyclerView and stateIcon are found but stateLayout is not, id holds
        // R.id.stateLayout, and the message ends with id/stateLayout.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
