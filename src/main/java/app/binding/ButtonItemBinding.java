/*
 * Gives typed access to the views of the button_item layout, whose root is a LinearLayout, so
 * callers need no lookups of their own. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each of the four required children by ID and calls the private constructor only
 * when all of them are present. bind can also be called directly on a tree that was inflated
 * elsewhere, and the fields never change after construction.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionBtn;

    @NonNull
    public final GlueAppBar appbar;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final GlueNavigationBar navigationBar;

    /**
     * The constructor is private, so bind is the only way to get an instance, and it runs only
     * after every lookup has succeeded; no field of a live binding is null.
     */
    private ButtonItemBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
                              @NonNull GlueAppBar appbar, @NonNull LinearLayout itemLayout,
                              @NonNull GlueNavigationBar navigationBar) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.appbar = appbar;
        this.itemLayout = itemLayout;
        this.navigationBar = navigationBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
        // parent without adding the view. Attaching is done separately below, so inflate always
        // returns the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.button_item, parent, false);
        // If attachToParent is true, parent must be non-null, or this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in the exception below.
        int id;
        // id is reassigned before each lookup, so when the block is left it still holds the first
        // ID that was not found. For example, if actionBtn and appbar are found but itemLayout is
        // not, id is R.id.itemLayout and navigationBar is never looked up.
        missingId:
        {
            id = R.id.actionBtn;
            Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionBtn != null) {
                id = R.id.appbar;
                GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
                if (appbar != null) {
                    id = R.id.itemLayout;
                    LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (itemLayout != null) {
                        id = R.id.navigationBar;
                        GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
                        if (navigationBar != null) {
                            // The root is cast, not looked up, so a tree whose root is not a
                            // LinearLayout fails here with ClassCastException.
                            return new ButtonItemBinding((LinearLayout) rootView, actionBtn, appbar, itemLayout,
                                    navigationBar);
                        }
                    }
                }
            }
            // This is reached only when some lookup returned null, because a full match returns
            // from inside the nested ifs.
            break missingId;
        }
        // getResourceName yields the qualified "package:id/name" form, so the message names the
        // view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
