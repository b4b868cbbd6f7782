/*
 * Repackages the views of a RecyclerStateBinding2 under the MallWaresBinding type: both factories
 * get a RecyclerStateBinding2 first and hand it to the private constructor, which copies its five
 * view references.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.binding.RecyclerStateBinding2;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;

/**
 * View binding of a mall goods page (MallWaresFragment): the refreshable goods grid with its empty
 * state, on the same layout that RecyclerStateBinding2 binds.
 */
public final class MallWaresBinding implements ViewBinding {
    @NonNull
    public final GlueRecyclerView recyclerView;

    @NonNull
    public final GlueRefreshLayout refreshLayout;

    @NonNull
    public final ImageView stateIcon;

    @NonNull
    public final RelativeLayout stateLayout;

    @NonNull
    public final TextView stateText;

    /**
     * The fields share the wrapped binding's view instances, so anything set through either
     * binding shows on one screen; the wrapped binding itself is not kept.
     */
    private MallWaresBinding(@NonNull RecyclerStateBinding2 views) {
        this.recyclerView = views.recyclerView;
        this.refreshLayout = views.refreshLayout;
        this.stateIcon = views.stateIcon;
        this.stateLayout = views.stateLayout;
        this.stateText = views.stateText;
    }

    @Override
    @NonNull
    public GlueRefreshLayout getRoot() {
        // The refresh layout stands as root, read from this class's own field rather than from the
        // wrapped binding's getRoot.
        return refreshLayout;
    }

    @NonNull
    public static MallWaresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the three-argument form exists here; parent may be null and attachToParent is
        // passed on unchanged.
        return new MallWaresBinding(RecyclerStateBinding2.inflate(inflater, parent, attachToParent));
    }

    @NonNull
    public static MallWaresBinding bind(@NonNull View rootView) {
        return new MallWaresBinding(RecyclerStateBinding2.bind(rootView));
    }
}
