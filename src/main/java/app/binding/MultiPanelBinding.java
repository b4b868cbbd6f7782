/*
 * Collects seventeen required views of a FrameLayout-rooted layout into public final fields,
 * covering action controls, an app bar, panel containers, two scroll containers and a state view.
 * Both inflate overloads produce a root and hand it to bind, which can also be called directly on
 * an existing view. bind fetches the children by id in field declaration order and stops at the
 * first one that is absent, throwing a NullPointerException that carries its resource name, so
 * every constructed instance has all fields set. Instances hold no state that changes after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiPanelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout actionBadge;

    @NonNull
    public final Button actionBtn;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final GlueAppBar appbar;

    @NonNull
    public final FrameLayout contentLayout;

    /**
     * A FrameLayout child looked up by its own id, separate from contentLayout, which has the same
     * type.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RelativeLayout panel1Layout;

    @NonNull
    public final RelativeLayout panel1Layout2;

    @NonNull
    public final RelativeLayout panel2Content;

    @NonNull
    public final LinearLayout panel2Layout;

    @NonNull
    public final LinearLayout panel2Layout1;

    /**
     * Held as a plain View, so callers that need a subclass must cast it themselves.
     */
    @NonNull
    public final View panel2Supply;

    @NonNull
    public final TextView panelText;

    @NonNull
    public final HorizontalScrollView scrollLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final StateView stateView;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Private: only bind creates instances, and only after all seventeen lookups have succeeded.
     */
    private MultiPanelBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout actionBadge,
            @NonNull Button actionBtn, @NonNull TextView actionText,
            @NonNull GlueAppBar appbar, @NonNull FrameLayout contentLayout,
            @NonNull FrameLayout frameLayout, @NonNull RelativeLayout panel1Layout,
            @NonNull RelativeLayout panel1Layout2, @NonNull RelativeLayout panel2Content,
            @NonNull LinearLayout panel2Layout, @NonNull LinearLayout panel2Layout1,
            @NonNull View panel2Supply, @NonNull TextView panelText,
            @NonNull HorizontalScrollView scrollLayout, @NonNull NestedScrollView scrollView,
            @NonNull StateView stateView, @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.actionBadge = actionBadge;
        this.actionBtn = actionBtn;
        this.actionText = actionText;
        this.appbar = appbar;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.panel1Layout = panel1Layout;
        this.panel1Layout2 = panel1Layout2;
        this.panel2Content = panel2Content;
        this.panel2Layout = panel2Layout;
        this.panel2Layout1 = panel2Layout1;
        this.panel2Supply = panel2Supply;
        this.panelText = panelText;
        this.scrollLayout = scrollLayout;
        this.scrollView = scrollView;
        this.stateView = stateView;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
        // rather than parent.
        View root = inflater.inflate(2131558503, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. The view is added only
            // after inflation finishes.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiPanelBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first required view that is missing.
        int id;
        // For example, a layout missing only the top layout passes all sixteen earlier checks and
        // breaks with id holding the last value, so the message names the top layout even though
        // everything before it was found.
        missingId: {
            id = 2131361855;
            RelativeLayout actionBadge = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionBadge == null) {
                break missingId;
            }
            id = 2131361858;
            Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionBtn == null) {
                break missingId;
            }
            id = 2131361924;
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = 2131361990;
            GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            id = 2131362167;
            FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131362334;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = 2131362966;
            RelativeLayout panel1Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel1Layout == null) {
                break missingId;
            }
            id = 2131362975;
            RelativeLayout panel1Layout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel1Layout2 == null) {
                break missingId;
            }
            id = 2131363071;
            RelativeLayout panel2Content = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Content == null) {
                break missingId;
            }
            id = 2131363100;
            LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout == null) {
                break missingId;
            }
            id = 2131363101;
            LinearLayout panel2Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout1 == null) {
                break missingId;
            }
            id = 2131363140;
            // No cast, unlike the other lookups, so any view class carrying this id is accepted.
            View panel2Supply = ViewBindings.findChildViewById(rootView, id);
            if (panel2Supply == null) {
                break missingId;
            }
            id = 2131363405;
            TextView panelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panelText == null) {
                break missingId;
            }
            id = 2131363522;
            HorizontalScrollView scrollLayout = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }
            id = 2131363524;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = 2131363658;
            StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }
            id = 2131363757;
            RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order. Several neighbours share a type
            // (three RelativeLayouts in a row, then two LinearLayouts), so the compiler would not
            // catch a swap between them.
            return new MultiPanelBinding((FrameLayout) rootView, actionBadge, actionBtn,
                    actionText, appbar, contentLayout, frameLayout, panel1Layout, panel1Layout2,
                    panel2Content, panel2Layout, panel2Layout1, panel2Supply, panelText,
                    scrollLayout, scrollView, stateView, topLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName converts the id from the failed lookup into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
