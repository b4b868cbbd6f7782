/*
 * Gives typed access to one inflated layout: a LinearLayout root and six required descendants,
 * namely a Button, a GlueAppBar, a RelativeLayout, a LinearLayout and two GlueEditView views. Both
 * inflate overloads build the tree from a layout resource and hand it to bind, which can also be
 * called on a tree inflated elsewhere. bind looks the children up in a fixed order and constructs
 * the object only if all six are present. Otherwise it throws NullPointerException naming the
 * first missing id.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.library.glue.component.form.GlueEditView;
import com.library.glue.scaffold.appbar.GlueAppBar;

public final class ConsumptionRecordViewModel implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionBtn;

    @NonNull
    public final GlueAppBar appbar;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final GlueEditView infoText1;

    @NonNull
    public final GlueEditView infoText2;

    /**
     * Private, so every instance comes from bind, which has already checked each argument here for
     * null.
     */
    private ConsumptionRecordViewModel(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
            @NonNull GlueAppBar appbar, @NonNull RelativeLayout bottomLayout,
            @NonNull LinearLayout contentLayout, @NonNull GlueEditView infoText1,
            @NonNull GlueEditView infoText2) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.appbar = appbar;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsumptionRecordViewModel inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's own
        // layout attributes from the layout are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsumptionRecordViewModel inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach: parent only supplies layout params, and attaching
        // is done by hand below. Passing true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(2131558446, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsumptionRecordViewModel bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.actionBtn;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // the first match in child order. A root that is not a ViewGroup yields null here, so
            // the error names actionBtn.
            Button actionBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionBtn != null) {
                id = R.id.appbar;
                GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
                if (appbar != null) {
                    id = R.id.bottomLayout;
                    RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
                    if (bottomLayout != null) {
                        id = R.id.contentLayout;
                        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                        if (contentLayout != null) {
                            id = R.id.infoText1;
                            GlueEditView infoText1 = ViewBindings.findChildViewById(rootView, id);
                            if (infoText1 != null) {
                                id = R.id.infoText2;
                                GlueEditView infoText2 = ViewBindings.findChildViewById(rootView, id);
                                if (infoText2 != null) {
                                    // Throws ClassCastException if the tree's root is not a
                                    // LinearLayout, even when all six children were found.
                                    return new ConsumptionRecordViewModel((LinearLayout) rootView,
                                            actionBtn, appbar, bottomLayout, contentLayout, infoText1,
                                            infoText2);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: with actionBtn and appbar found but bottomLayout absent, id still holds
        // R.id.bottomLayout, so the message ends with the package-qualified name id/bottomLayout.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
