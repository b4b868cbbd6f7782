/*
 * Presents a RefreshListBinding6 as a WaresEvaluateListBinding: each factory inflates or binds the
 * inner binding, and the private constructor copies its root and its five views into final fields,
 * after which the inner binding is not kept.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.binding.RefreshListBinding6;
import com.library.glue.component.panel.GlueTextPanel;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;

/**
 * View binding of a goods review list (WaresEvaluateListFragment) under the name that the page
 * loader (PageLoadTask) casts it to: the views of RefreshListBinding6's layout.
 */
public final class WaresEvaluateListBinding implements ViewBinding {
    /**
     * Stored at construction from the inner binding's getRoot, and returned as is by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final GlueRecyclerView recyclerView;

    @NonNull
    public final GlueRefreshLayout refreshLayout;

    @NonNull
    public final GlueTextPanel textPanel;

    /**
     * Copies references only: these fields and the inner binding point at the same widgets.
     */
    private WaresEvaluateListBinding(@NonNull RefreshListBinding6 views) {
        this.rootView = views.getRoot();
        this.actionLayout = views.actionLayout;
        this.actionText = views.actionText;
        this.recyclerView = views.recyclerView;
        this.refreshLayout = views.refreshLayout;
        this.textPanel = views.textPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WaresEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
        // Attachment is left to RefreshListBinding6.inflate(inflater).
        return new WaresEvaluateListBinding(RefreshListBinding6.inflate(inflater));
    }

    @NonNull
    public static WaresEvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent may be null; attachToParent is passed on unchanged.
        return new WaresEvaluateListBinding(RefreshListBinding6.inflate(inflater, parent, attachToParent));
    }

    @NonNull
    public static WaresEvaluateListBinding bind(@NonNull View rootView) {
        // Finding each view in rootView is left to RefreshListBinding6.bind.
        return new WaresEvaluateListBinding(RefreshListBinding6.bind(rootView));
    }
}
