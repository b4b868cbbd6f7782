/*
 * Inflates or wraps the checkable_item2 layout and exposes its action button, app bar, bottom
 * layout, check box, check layout and panel icon as typed fields on a LinearLayout root. The
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the six IDs one
 * after another and throws a NullPointerException naming the first one absent, so a binding exists
 * only when all six were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class CheckableItemBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionBtn;

    @NonNull
    public final GlueAppBar appbar;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout checkLayout;

    @NonNull
    public final ImageView panelIcon;

    /**
     * Private, so only bind calls it, and only after every argument has been checked against null.
     */
    private CheckableItemBinding2(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
            @NonNull GlueAppBar appbar, @NonNull RelativeLayout bottomLayout,
            @NonNull CheckBox checkBox, @NonNull LinearLayout checkLayout,
            @NonNull ImageView panelIcon) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.appbar = appbar;
        this.bottomLayout = bottomLayout;
        this.checkBox = checkBox;
        this.checkLayout = checkLayout;
        this.panelIcon = panelIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckableItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckableItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout
        // parameters from parent without adding it; the manual addView then attaches it when
        // asked. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.checkable_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckableItemBinding2 bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order actionBtn, appbar, bottomLayout, checkBox, checkLayout,
        // panelIcon. A missing actionBtn stops the search before the rest are tried. Each cast
        // throws ClassCastException if the view under that ID has another type.
        missingId: {
            id = R.id.actionBtn;
            Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.actionBtn);
            if (actionBtn == null) {
                break missingId;
            }

            id = R.id.appbar;
            GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkBox);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.checkLayout;
            LinearLayout checkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.checkLayout);
            if (checkLayout == null) {
                break missingId;
            }

            id = R.id.panelIcon;
            ImageView panelIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.panelIcon);
            if (panelIcon == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout; any other root
            // type makes this throw ClassCastException.
            return new CheckableItemBinding2((LinearLayout) rootView, actionBtn, appbar,
                    bottomLayout, checkBox, checkLayout, panelIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
