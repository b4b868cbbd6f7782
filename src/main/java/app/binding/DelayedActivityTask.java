/*
 * Binds a LinearLayout root and four required descendants: a LinearLayout, a GlueAppBar, a
 * GlueTextPanel and a GlueViewPager. inflate builds the tree from a layout resource and optionally
 * attaches it to a parent before handing it to bind. bind resolves each child in a fixed order and
 * either returns a fully populated instance or throws NullPointerException naming the first id it
 * could not find.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.library.glue.component.panel.GlueTextPanel;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue.scaffold.viewpager.GlueViewPager;

public final class DelayedActivityTask implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final GlueAppBar appbar;

    @NonNull
    public final GlueTextPanel textPanel;

    @NonNull
    public final GlueViewPager viewPager;

    private DelayedActivityTask(@NonNull LinearLayout rootView, @NonNull LinearLayout actionLayout,
            @NonNull GlueAppBar appbar, @NonNull GlueTextPanel textPanel,
            @NonNull GlueViewPager viewPager) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.appbar = appbar;
        this.textPanel = textPanel;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DelayedActivityTask inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DelayedActivityTask inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by the addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(2131558497, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DelayedActivityTask bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.actionLayout;
            // The lookup's generic result is cast unchecked, so a view with this id that is not a
            // LinearLayout fails here with ClassCastException rather than with the missing-view
            // error.
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout != null) {
                id = R.id.appbar;
                GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
                if (appbar != null) {
                    id = R.id.textPanel;
                    GlueTextPanel textPanel = ViewBindings.findChildViewById(rootView, id);
                    if (textPanel != null) {
                        id = R.id.viewPager;
                        GlueViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            // The root cast runs only after all four children were found, so a
                            // wrong root type is reported only when nothing is missing.
                            return new DelayedActivityTask((LinearLayout) rootView, actionLayout,
                                    appbar, textPanel, viewPager);
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if actionLayout and appbar are found but textPanel is not, id holds
        // R.id.textPanel, and the message ends with id/textPanel.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
