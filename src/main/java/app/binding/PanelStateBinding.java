/*
 * Gives typed access to the panel_state layout, whose root is a LinearLayout holding a button,
 * three text views for a panel's name, prompt and text, a state area with its own text, and two
 * containers. The inflate overloads inflate the layout and pass the tree to bind. bind checks
 * eight IDs in order and either builds the binding or throws, naming the first ID it cannot find.
 * The fields are final and set only by the private constructor.
 */
package app.binding;

import com.velromex.heybang.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike the other bindings here, this one carries no app bar or navigation bar. All of its views
 * are plain framework widgets.
 */
public final class PanelStateBinding implements ViewBinding {
    /**
     * Private, and exposed as a LinearLayout through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and non-null, so callers can use the views directly without null
     * checks.
     */
    @NonNull
    public final Button actionBtn;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView panelName;

    @NonNull
    public final TextView panelPrompt;

    @NonNull
    public final TextView panelText;

    /**
     * stateLayout and stateText come from separate IDs and are both required. A layout missing
     * either one fails in bind.
     */
    @NonNull
    public final RelativeLayout stateLayout;

    @NonNull
    public final TextView stateText;

    /**
     * The constructor is private, so every instance comes from bind after all eight lookups have
     * succeeded.
     */
    private PanelStateBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
                              @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout contentLayout,
                              @NonNull TextView panelName, @NonNull TextView panelPrompt,
                              @NonNull TextView panelText, @NonNull RelativeLayout stateLayout,
                              @NonNull TextView stateText) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.panelName = panelName;
        this.panelPrompt = panelPrompt;
        this.panelText = panelText;
        this.stateLayout = stateLayout;
        this.stateText = stateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This returns the inflated root that holds all eight bound views.
        return rootView;
    }

    @NonNull
    public static PanelStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is always false here, so the result is the new root. The parent only
        // supplies its layout params.
        View root = inflater.inflate(R.layout.panel_state, parent, false);
        // Attaching requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelStateBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in the exception below.
        int id;
        // id tracks the lookup in progress, so a failed lookup leaves the missing ID in it. For
        // example, if actionBtn through panelName are found but panelPrompt is not, the error
        // names panelPrompt and the last three views are never searched.
        missingId:
        {
            id = R.id.actionBtn;
            Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionBtn != null) {
                id = R.id.bottomLayout;
                RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (bottomLayout != null) {
                    id = R.id.contentLayout;
                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        // The three panel text views are checked in the order name, prompt, text.
                        // With several missing, the earliest in this order is reported.
                        id = R.id.panelName;
                        TextView panelName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (panelName != null) {
                            id = R.id.panelPrompt;
                            TextView panelPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (panelPrompt != null) {
                                id = R.id.panelText;
                                TextView panelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (panelText != null) {
                                    id = R.id.stateLayout;
                                    RelativeLayout stateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (stateLayout != null) {
                                        id = R.id.stateText;
                                        TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (stateText != null) {
                                            // The root is cast directly, so a root of another type
                                            // throws ClassCastException here rather than reporting
                                            // a missing view.
                                            return new PanelStateBinding((LinearLayout) rootView, actionBtn,
                                                    bottomLayout, contentLayout, panelName, panelPrompt, panelText,
                                                    stateLayout, stateText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup returned null, because success returns from the
            // innermost if.
            break missingId;
        }
        // The numeric ID is turned into its qualified "package:id/name" resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with that resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
