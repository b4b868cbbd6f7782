/*
 * Gives typed access to three required views of a layout whose root is a LinearLayout. Both
 * inflate overloads load the layout and pass its root to bind, and bind can also be called on a
 * root that was inflated elsewhere. bind checks each child in a fixed order and builds the binding
 * only when all three are found, so a returned instance never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GlueAppBar appbar;

    @NonNull
    public final TextView guideText;

    @NonNull
    public final GlueNavigationBar navigationBar;

    private GuideBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
            @NonNull TextView guideText, @NonNull GlueNavigationBar navigationBar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.guideText = guideText;
        this.navigationBar = navigationBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view that was passed to bind, so it is the ancestor that every public field
        // was found under.
        return rootView;
    }

    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root, and
        // attaching is left to the branch below. With false here the inflater returns the layout's
        // own root rather than parent, and bind needs that root.
        View root = inflater.inflate(2131558609, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first required view that is missing.
        int id;
        missingId: {
            id = 2131361990;
            GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            id = 2131362398;
            TextView guideText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideText == null) {
                break missingId;
            }
            id = 2131362830;
            GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }
            // The cast requires the root itself to be a LinearLayout, so a root of another type
            // fails with ClassCastException instead of the missing-view message.
            return new GuideBinding((LinearLayout) rootView, appbar, guideText, navigationBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the stored numeric id into its package-qualified resource name, so
        // the message names the view rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
