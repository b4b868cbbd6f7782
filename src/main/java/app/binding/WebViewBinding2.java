/*
 * Holds typed references to five required views of a LinearLayout-rooted layout that pairs a web
 * view with an app bar, a navigation bar, a state view and a content container. The inflate
 * methods load the layout and forward its root to bind. bind finds each child by id in a fixed
 * order and either builds the binding with every field set or throws a NullPointerException naming
 * the first child that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.core.BaseWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GlueAppBar appbar;

    /**
     * A LinearLayout here, while the multi-panel binding in the same package types its
     * contentLayout field as FrameLayout under the same lookup id. Each cast follows the view
     * class of its own layout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final GlueNavigationBar navigationBar;

    @NonNull
    public final StateView stateView;

    @NonNull
    public final BaseWebView webView;

    /**
     * Private: instances are built only by bind once every child has been found.
     */
    private WebViewBinding2(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
            @NonNull LinearLayout contentLayout, @NonNull GlueNavigationBar navigationBar,
            @NonNull StateView stateView, @NonNull BaseWebView webView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.contentLayout = contentLayout;
        this.navigationBar = navigationBar;
        this.stateView = stateView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater hands back the inflated root rather than parent,
        // and that root is what bind must receive.
        View root = inflater.inflate(2131558557, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding2 bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first required view that is missing.
        int id;
        // For example, if the app bar, the content container and the navigation bar exist but the
        // state view does not, the fourth assignment is the last to run, so the message names the
        // state view's resource.
        missingId: {
            id = 2131361990;
            GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            id = 2131362167;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131362830;
            GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }
            id = 2131363658;
            StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }
            id = 2131363837;
            BaseWebView webView = (BaseWebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // All five fields are non-null at this point. A root that is not a LinearLayout fails
            // the cast with ClassCastException.
            return new WebViewBinding2((LinearLayout) rootView, appbar, contentLayout, navigationBar, stateView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is resolved only on failure, from the id the last lookup used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
