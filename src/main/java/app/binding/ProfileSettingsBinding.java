/*
 * Inflates or wraps the profile_settings layout and exposes nineteen child views under a
 * LinearLayout root: an app bar, a content layout, five panel layouts, eleven navigation sections
 * named by panel, and one switch. inflate hands the inflated root to bind. bind resolves the app
 * bar and content layout first, then the panel views from panel 1 to panel 5, and stops at the
 * first missing one with a NullPointerException that names it. Any instance a caller holds
 * therefore has a live view in every public field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.component.changer.GlueSwitch;
import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileSettingsBinding implements ViewBinding {
    /**
     * rootView is private and reached through getRoot, while the child views are public final
     * fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GlueAppBar appbar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout panel1Layout;

    /**
     * The numbered fields follow one scheme, panelNLayout followed by panelNSectionM. Panel 3 has
     * five sections, panels 1 and 4 have two each, and panels 2 and 5 have one each.
     */
    @NonNull
    public final GlueNavigationSection panel1Section1;

    @NonNull
    public final GlueNavigationSection panel1Section2;

    @NonNull
    public final LinearLayout panel2Layout;

    @NonNull
    public final GlueNavigationSection panel2Section1;

    @NonNull
    public final LinearLayout panel3Layout;

    @NonNull
    public final GlueNavigationSection panel3Section1;

    @NonNull
    public final GlueNavigationSection panel3Section2;

    @NonNull
    public final GlueNavigationSection panel3Section3;

    @NonNull
    public final GlueNavigationSection panel3Section4;

    @NonNull
    public final GlueNavigationSection panel3Section5;

    @NonNull
    public final LinearLayout panel4Layout;

    @NonNull
    public final GlueNavigationSection panel4Section1;

    @NonNull
    public final GlueNavigationSection panel4Section2;

    /**
     * panel4Switch is the only GlueSwitch in the binding; bind looks it up after panel4Section2
     * and before panel5Layout.
     */
    @NonNull
    public final GlueSwitch panel4Switch;

    @NonNull
    public final LinearLayout panel5Layout;

    @NonNull
    public final GlueNavigationSection panel5Section1;

    /**
     * The parameter order matches bind's lookup order and the field order. Adding a view means
     * updating the fields, this signature, the assignments and bind together.
     */
    private ProfileSettingsBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout panel1Layout,
            @NonNull GlueNavigationSection panel1Section1,
            @NonNull GlueNavigationSection panel1Section2, @NonNull LinearLayout panel2Layout,
            @NonNull GlueNavigationSection panel2Section1, @NonNull LinearLayout panel3Layout,
            @NonNull GlueNavigationSection panel3Section1,
            @NonNull GlueNavigationSection panel3Section2,
            @NonNull GlueNavigationSection panel3Section3,
            @NonNull GlueNavigationSection panel3Section4,
            @NonNull GlueNavigationSection panel3Section5, @NonNull LinearLayout panel4Layout,
            @NonNull GlueNavigationSection panel4Section1,
            @NonNull GlueNavigationSection panel4Section2, @NonNull GlueSwitch panel4Switch,
            @NonNull LinearLayout panel5Layout,
            @NonNull GlueNavigationSection panel5Section1) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.contentLayout = contentLayout;
        this.panel1Layout = panel1Layout;
        this.panel1Section1 = panel1Section1;
        this.panel1Section2 = panel1Section2;
        this.panel2Layout = panel2Layout;
        this.panel2Section1 = panel2Section1;
        this.panel3Layout = panel3Layout;
        this.panel3Section1 = panel3Section1;
        this.panel3Section2 = panel3Section2;
        this.panel3Section3 = panel3Section3;
        this.panel3Section4 = panel3Section4;
        this.panel3Section5 = panel3Section5;
        this.panel4Layout = panel4Layout;
        this.panel4Section1 = panel4Section1;
        this.panel4Section2 = panel4Section2;
        this.panel4Switch = panel4Switch;
        this.panel5Layout = panel5Layout;
        this.panel5Section1 = panel5Section1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add getRoot to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, but with a non-null parent it still uses parent
        // to build layout parameters for the root. When attachToParent is true, addView adds the
        // root and requires parent to be non-null.
        View root = inflater.inflate(R.layout.profile_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each of the nineteen steps assigns id before its lookup and breaks out on null, so after
        // the block id holds the first missing ID. If panel3Section4 is absent, the first eleven
        // lookups succeed and the twelfth breaks, so panel3Section5 through panel5Section1 are
        // never searched.
        missingId: {
            id = R.id.appbar;
            GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.panel1Layout;
            LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.panel1Layout);
            if (panel1Layout == null) {
                break missingId;
            }

            id = R.id.panel1Section1;
            // The casts assume each ID is bound to the declared type. A view of another class
            // under that ID throws ClassCastException here rather than producing null.
            GlueNavigationSection panel1Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, R.id.panel1Section1);
            if (panel1Section1 == null) {
                break missingId;
            }

            id = R.id.panel1Section2;
            GlueNavigationSection panel1Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, R.id.panel1Section2);
            if (panel1Section2 == null) {
                break missingId;
            }

            id = R.id.panel2Layout;
            LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.panel2Layout);
            if (panel2Layout == null) {
                break missingId;
            }

            id = R.id.panel2Section1;
            GlueNavigationSection panel2Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, R.id.panel2Section1);
            if (panel2Section1 == null) {
                break missingId;
            }

            id = R.id.panel3Layout;
            LinearLayout panel3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.panel3Layout);
            if (panel3Layout == null) {
                break missingId;
            }

            id = R.id.panel3Section1;
            GlueNavigationSection panel3Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, R.id.panel3Section1);
            if (panel3Section1 == null) {
                break missingId;
            }

            id = R.id.panel3Section2;
            GlueNavigationSection panel3Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, R.id.panel3Section2);
            if (panel3Section2 == null) {
                break missingId;
            }

            id = R.id.panel3Section3;
            GlueNavigationSection panel3Section3 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, R.id.panel3Section3);
            if (panel3Section3 == null) {
                break missingId;
            }

            id = R.id.panel3Section4;
            GlueNavigationSection panel3Section4 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, R.id.panel3Section4);
            if (panel3Section4 == null) {
                break missingId;
            }

            id = R.id.panel3Section5;
            GlueNavigationSection panel3Section5 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, R.id.panel3Section5);
            if (panel3Section5 == null) {
                break missingId;
            }

            id = R.id.panel4Layout;
            LinearLayout panel4Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.panel4Layout);
            if (panel4Layout == null) {
                break missingId;
            }

            id = R.id.panel4Section1;
            GlueNavigationSection panel4Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, R.id.panel4Section1);
            if (panel4Section1 == null) {
                break missingId;
            }

            id = R.id.panel4Section2;
            GlueNavigationSection panel4Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, R.id.panel4Section2);
            if (panel4Section2 == null) {
                break missingId;
            }

            id = R.id.panel4Switch;
            GlueSwitch panel4Switch = (GlueSwitch) ViewBindings.findChildViewById(rootView, R.id.panel4Switch);
            if (panel4Switch == null) {
                break missingId;
            }

            id = R.id.panel5Layout;
            LinearLayout panel5Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.panel5Layout);
            if (panel5Layout == null) {
                break missingId;
            }

            id = R.id.panel5Section1;
            GlueNavigationSection panel5Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, R.id.panel5Section1);
            if (panel5Section1 == null) {
                break missingId;
            }

            // Only reachable when none of the nineteen lookups broke out; the root must itself be
            // a LinearLayout or this cast throws ClassCastException.
            return new ProfileSettingsBinding((LinearLayout) rootView, appbar, contentLayout,
                    panel1Layout, panel1Section1, panel1Section2, panel2Layout, panel2Section1,
                    panel3Layout, panel3Section1, panel3Section2, panel3Section3, panel3Section4,
                    panel3Section5, panel4Layout, panel4Section1, panel4Section2, panel4Switch,
                    panel5Layout, panel5Section1);
        }
        // Runs only after a break, so id here is always the ID of the lookup that returned null,
        // and the message carries its resource name instead of the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
