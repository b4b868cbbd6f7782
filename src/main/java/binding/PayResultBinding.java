/*
 * Presents a PanelResultBinding as a PayResultBinding. Each factory inflates or binds a
 * PanelResultBinding and passes it to the private constructor, which copies that binding's root
 * and every view this class exposes into final fields. After construction nothing refers back to
 * the wrapped binding, so the two objects share views but not state.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.binding.PanelResultBinding;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;

/**
 * View binding of the pay result page (PayResultActivity) under the name that the page
 * loader (PageLoadTask) casts it to: the views of PanelResultBinding's layout.
 */
public final class PayResultBinding implements ViewBinding {
    /**
     * Taken once from the wrapped binding's getRoot at construction; getRoot below returns this
     * stored reference.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionBtn1;

    @NonNull
    public final Button actionBtn2;

    @NonNull
    public final GlueAppBar appbar;

    @NonNull
    public final Button panel4Btn;

    @NonNull
    public final TextView panel4Count1;

    @NonNull
    public final TextView panel4Count2;

    @NonNull
    public final ImageView panel4Head;

    @NonNull
    public final LinearLayout panel4Layout;

    @NonNull
    public final TextView panel4Name;

    @NonNull
    public final TextView panel4Score;

    @NonNull
    public final LinearLayout recommendLayout;

    @NonNull
    public final TextView recommendText;

    @NonNull
    public final GlueRecyclerView recyclerView;

    @NonNull
    public final GlueRefreshLayout refreshLayout;

    @NonNull
    public final ImageView resultIcon;

    @NonNull
    public final LinearLayout resultLayout;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final RelativeLayout storeLayout;

    /**
     * Each assignment copies a reference, not a view: a text, listener or visibility set through a
     * field here changes the same widget the PanelResultBinding points at. A view of that layout
     * is reachable here only once a field and its assignment exist together.
     */
    private PayResultBinding(@NonNull PanelResultBinding views) {
        this.rootView = views.getRoot();
        this.actionBtn1 = views.actionBtn1;
        this.actionBtn2 = views.actionBtn2;
        this.appbar = views.appbar;
        this.panel4Btn = views.panel4Btn;
        this.panel4Count1 = views.panel4Count1;
        this.panel4Count2 = views.panel4Count2;
        this.panel4Head = views.panel4Head;
        this.panel4Layout = views.panel4Layout;
        this.panel4Name = views.panel4Name;
        this.panel4Score = views.panel4Score;
        this.recommendLayout = views.recommendLayout;
        this.recommendText = views.recommendText;
        this.recyclerView = views.recyclerView;
        this.refreshLayout = views.refreshLayout;
        this.resultIcon = views.resultIcon;
        this.resultLayout = views.resultLayout;
        this.resultText = views.resultText;
        this.storeLayout = views.storeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflater-only form leaves parent and attachment to
        // PanelResultBinding.inflate(inflater).
        return new PayResultBinding(PanelResultBinding.inflate(inflater));
    }

    @NonNull
    public static PayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent, which may be null, and attachToParent are handed through as given.
        return new PayResultBinding(PanelResultBinding.inflate(inflater, parent, attachToParent));
    }

    @NonNull
    public static PayResultBinding bind(@NonNull View rootView) {
        // Wraps a view tree that already exists; finding each view inside rootView is left to
        // PanelResultBinding.bind.
        return new PayResultBinding(PanelResultBinding.bind(rootView));
    }
}
