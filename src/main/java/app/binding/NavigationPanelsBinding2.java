/*
 * Binds a LinearLayout root holding a GlueAppBar, a GlueNavigationBar and four panels, each a
 * LinearLayout paired with a TextView. inflate builds the tree from a layout resource, attaches it
 * to the parent when asked, and delegates to bind. bind checks each required view in turn, panel
 * by panel, and constructs the instance only when all ten are present. Otherwise it throws
 * NullPointerException with the resource name of the first missing one.
 */
package app.binding;

import com.velromex.heybang.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

public final class NavigationPanelsBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GlueAppBar appbar;

    /**
     * The view under this id must be the glue2 GlueNavigationBar or a subclass. Any other class
     * fails with ClassCastException in bind rather than with the missing-view error.
     */
    @NonNull
    public final GlueNavigationBar navigationBar;

    /**
     * Each panel pairs a LinearLayout with a TextView, and all pairs share these types. bind
     * therefore cannot detect a layout that swaps ids between panels.
     */
    @NonNull
    public final LinearLayout panel1Layout;

    @NonNull
    public final TextView panel1Text;

    @NonNull
    public final LinearLayout panel2Layout;

    @NonNull
    public final TextView panel2Text;

    @NonNull
    public final LinearLayout panel3Layout;

    @NonNull
    public final TextView panel3Text;

    @NonNull
    public final LinearLayout panel4Layout;

    @NonNull
    public final TextView panel4Text;

    /**
     * Parameters alternate layout and text for each panel. Same-typed arguments swapped by mistake
     * still compile, so keep this order in step with the call in bind.
     */
    private NavigationPanelsBinding2(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
            @NonNull GlueNavigationBar navigationBar, @NonNull LinearLayout panel1Layout,
            @NonNull TextView panel1Text, @NonNull LinearLayout panel2Layout,
            @NonNull TextView panel2Text, @NonNull LinearLayout panel3Layout,
            @NonNull TextView panel3Text, @NonNull LinearLayout panel4Layout,
            @NonNull TextView panel4Text) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.navigationBar = navigationBar;
        this.panel1Layout = panel1Layout;
        this.panel1Text = panel1Text;
        this.panel2Layout = panel2Layout;
        this.panel2Text = panel2Text;
        this.panel3Layout = panel3Layout;
        this.panel3Text = panel3Text;
        this.panel4Layout = panel4Layout;
        this.panel4Text = panel4Text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationPanelsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationPanelsBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent for layout params; the addView below attaches. A true
        // attachToParent with a null parent throws NullPointerException there.
        View root = inflater.inflate(2131558602, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationPanelsBinding2 bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.appbar;
            // The lookup searches the root's descendants. If the root is not a ViewGroup it
            // returns null, and the error names appbar.
            GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar != null) {
                id = R.id.navigationBar;
                GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
                if (navigationBar != null) {
                    id = R.id.panel1Layout;
                    LinearLayout panel1Layout = ViewBindings.findChildViewById(rootView, id);
                    if (panel1Layout != null) {
                        id = R.id.panel1Text;
                        TextView panel1Text = ViewBindings.findChildViewById(rootView, id);
                        if (panel1Text != null) {
                            id = R.id.panel2Layout;
                            // Lookups run layout before text for each panel. So when both
                            // panel2Layout and panel2Text are missing, the error names only
                            // panel2Layout.
                            LinearLayout panel2Layout = ViewBindings.findChildViewById(rootView, id);
                            if (panel2Layout != null) {
                                id = R.id.panel2Text;
                                TextView panel2Text = ViewBindings.findChildViewById(rootView, id);
                                if (panel2Text != null) {
                                    id = R.id.panel3Layout;
                                    LinearLayout panel3Layout = ViewBindings.findChildViewById(rootView, id);
                                    if (panel3Layout != null) {
                                        id = R.id.panel3Text;
                                        TextView panel3Text = ViewBindings.findChildViewById(rootView, id);
                                        if (panel3Text != null) {
                                            id = R.id.panel4Layout;
                                            LinearLayout panel4Layout = ViewBindings.findChildViewById(rootView, id);
                                            if (panel4Layout != null) {
                                                id = R.id.panel4Text;
                                                TextView panel4Text = ViewBindings.findChildViewById(rootView, id);
                                                if (panel4Text != null) {
                                                    // Reached only after all ten lookups succeed. The
                                                    // root cast then throws ClassCastException if the
                                                    // root is not a LinearLayout.
                                                    return new NavigationPanelsBinding2((LinearLayout) rootView,
                                                            appbar, navigationBar, panel1Layout, panel1Text, panel2Layout,
                                                            panel2Text, panel3Layout, panel3Text, panel4Layout, panel4Text);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: with everything through panel3Layout found but panel3Text missing, id holds
        // R.id.panel3Text, and the message ends with id/panel3Text.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
