/*
 * Wraps a StateListBinding and copies its root and six views into final fields of its own; each
 * static factory lets StateListBinding inflate or bind the layout and passes the result to the
 * private constructor.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.binding.StateListBinding;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;

/**
 * View binding of the coupon history page (CouponHistoryActivity) under the name that the page
 * loader (PageLoadTask) casts it to: the views of StateListBinding's layout.
 */
public final class CouponHistoryBinding implements ViewBinding {
    /**
     * The root that StateListBinding.getRoot gave; the wrapped binding itself is not kept after
     * construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GlueAppBar appbar;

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
     * Copies references only, so these fields and the wrapped binding share the same view objects.
     */
    private CouponHistoryBinding(@NonNull StateListBinding views) {
        this.rootView = views.getRoot();
        this.appbar = views.appbar;
        this.recyclerView = views.recyclerView;
        this.refreshLayout = views.refreshLayout;
        this.stateIcon = views.stateIcon;
        this.stateLayout = views.stateLayout;
        this.stateText = views.stateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return new CouponHistoryBinding(StateListBinding.inflate(inflater));
    }

    /**
     * Parent and attachToParent go unchanged to StateListBinding, which decides whether the root
     * is added to parent.
     */
    @NonNull
    public static CouponHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return new CouponHistoryBinding(StateListBinding.inflate(inflater, parent, attachToParent));
    }

    /**
     * Does not inflate: rootView must be a root of StateListBinding's layout holding the views its
     * bind looks up.
     */
    @NonNull
    public static CouponHistoryBinding bind(@NonNull View rootView) {
        return new CouponHistoryBinding(StateListBinding.bind(rootView));
    }
}
