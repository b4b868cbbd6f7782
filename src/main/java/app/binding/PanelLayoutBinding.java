/*
 * Holds typed references to the views of one inflated panel layout, so callers can reach them
 * without repeated lookups. Callers go through inflate, which inflates the layout and may attach
 * it to a parent, or call bind directly when they already hold an inflated root; both paths end in
 * bind. bind looks up each required child by its R.id in a fixed order, stops at the first one
 * that is absent, and throws with that id's resource name. If every child is found, it hands them
 * all to the private constructor. The resulting object never changes: every public field is final
 * and refers to a view that was found, and getRoot returns the FrameLayout the binding was built
 * from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.changer.GlueSwitch;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

/**
 * Implements ViewBinding so that generic code can obtain the root through getRoot. The constructor
 * is private, so instances come only from bind. Because bind checks every lookup, no field of an
 * instance is ever null.
 */
public final class PanelLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
     * FrameLayout.
     */
    private final FrameLayout rootView;

    /**
     * Like every public field below, this refers to a view that bind found beneath the root.
     * Holding the binding keeps these views reachable for as long as the binding itself is
     * referenced.
     */
    public final FrameLayout contentLayout;

    public final TextView headAddress;

    public final TextView headBadge;

    public final ImageView headIcon;

    public final LinearLayout headLayout;

    public final TextView headPeriod;

    /**
     * Typed as GlueSwitch rather than a platform widget, so the view with R.id.headSwitch must be
     * of that class. A view of another class makes bind fail with a ClassCastException instead of
     * the missing-view error.
     */
    public final GlueSwitch headSwitch;

    public final TextView headText;

    public final TextView headTitle;

    /**
     * Like headSwitch, this uses a library type, and the same cast rule applies to the view found
     * under R.id.navigationBar.
     */
    public final GlueNavigationBar navigationBar;

    /**
     * The panel1 group is seven LinearLayouts and six TextViews. The two-digit suffixes 21, 22 and
     * 23 follow their single-digit neighbours only because the names sort that way.
     */
    public final LinearLayout panel1Layout;

    public final LinearLayout panel1Layout1;

    public final LinearLayout panel1Layout2;

    public final LinearLayout panel1Layout21;

    public final LinearLayout panel1Layout22;

    public final LinearLayout panel1Layout23;

    public final LinearLayout panel1Layout3;

    public final TextView panel1Text1;

    public final TextView panel1Text2;

    public final TextView panel1Text21;

    public final TextView panel1Text22;

    public final TextView panel1Text3;

    public final TextView panel1Title;

    /**
     * The twelve ImageViews numbered 1 to 12 are ordered by name, so 10, 11 and 12 come before 2.
     * The constructor parameters and the lookups in bind use the same order.
     */
    public final ImageView panel2Icon1;

    public final ImageView panel2Icon10;

    public final ImageView panel2Icon11;

    public final ImageView panel2Icon12;

    public final ImageView panel2Icon2;

    public final ImageView panel2Icon3;

    public final ImageView panel2Icon4;

    public final ImageView panel2Icon5;

    public final ImageView panel2Icon6;

    public final ImageView panel2Icon7;

    public final ImageView panel2Icon8;

    public final ImageView panel2Icon9;

    public final LinearLayout panel2Layout;

    public final RelativeLayout panel2Layout1;

    public final RelativeLayout panel2Layout10;

    public final RelativeLayout panel2Layout11;

    public final RelativeLayout panel2Layout12;

    public final RelativeLayout panel2Layout2;

    public final RelativeLayout panel2Layout3;

    public final RelativeLayout panel2Layout4;

    public final RelativeLayout panel2Layout5;

    public final RelativeLayout panel2Layout6;

    public final RelativeLayout panel2Layout7;

    public final RelativeLayout panel2Layout8;

    public final RelativeLayout panel2Layout9;

    public final TextView panel2Title;

    /**
     * stateLayout and stateText are the last two views bind checks. If one of them is missing
     * along with an earlier view, the error names the earlier view.
     */
    public final RelativeLayout stateLayout;

    public final TextView stateText;

    /**
     * Only stores its arguments. The argument order in bind must match this parameter list
     * exactly. Many neighbouring parameters share a type, such as the run of RelativeLayouts, so
     * swapping two of them would still compile but would bind views to the wrong fields.
     */
    private PanelLayoutBinding(FrameLayout rootView, FrameLayout contentLayout,
            TextView headAddress, TextView headBadge,
            ImageView headIcon, LinearLayout headLayout,
            TextView headPeriod, GlueSwitch headSwitch,
            TextView headText, TextView headTitle,
            GlueNavigationBar navigationBar, LinearLayout panel1Layout,
            LinearLayout panel1Layout1, LinearLayout panel1Layout2,
            LinearLayout panel1Layout21, LinearLayout panel1Layout22,
            LinearLayout panel1Layout23, LinearLayout panel1Layout3,
            TextView panel1Text1, TextView panel1Text2,
            TextView panel1Text21, TextView panel1Text22,
            TextView panel1Text3, TextView panel1Title,
            ImageView panel2Icon1, ImageView panel2Icon10,
            ImageView panel2Icon11, ImageView panel2Icon12,
            ImageView panel2Icon2, ImageView panel2Icon3,
            ImageView panel2Icon4, ImageView panel2Icon5,
            ImageView panel2Icon6, ImageView panel2Icon7,
            ImageView panel2Icon8, ImageView panel2Icon9,
            LinearLayout panel2Layout, RelativeLayout panel2Layout1,
            RelativeLayout panel2Layout10, RelativeLayout panel2Layout11,
            RelativeLayout panel2Layout12, RelativeLayout panel2Layout2,
            RelativeLayout panel2Layout3, RelativeLayout panel2Layout4,
            RelativeLayout panel2Layout5, RelativeLayout panel2Layout6,
            RelativeLayout panel2Layout7, RelativeLayout panel2Layout8,
            RelativeLayout panel2Layout9, TextView panel2Title,
            RelativeLayout stateLayout, TextView stateText) {
        // The assignments mirror the parameter list one for one. Nothing is validated here,
        // because bind has already rejected every null before calling this constructor.
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headAddress = headAddress;
        this.headBadge = headBadge;
        this.headIcon = headIcon;
        this.headLayout = headLayout;
        this.headPeriod = headPeriod;
        this.headSwitch = headSwitch;
        this.headText = headText;
        this.headTitle = headTitle;
        this.navigationBar = navigationBar;
        this.panel1Layout = panel1Layout;
        this.panel1Layout1 = panel1Layout1;
        this.panel1Layout2 = panel1Layout2;
        this.panel1Layout21 = panel1Layout21;
        this.panel1Layout22 = panel1Layout22;
        this.panel1Layout23 = panel1Layout23;
        this.panel1Layout3 = panel1Layout3;
        this.panel1Text1 = panel1Text1;
        this.panel1Text2 = panel1Text2;
        this.panel1Text21 = panel1Text21;
        this.panel1Text22 = panel1Text22;
        this.panel1Text3 = panel1Text3;
        this.panel1Title = panel1Title;
        this.panel2Icon1 = panel2Icon1;
        this.panel2Icon10 = panel2Icon10;
        this.panel2Icon11 = panel2Icon11;
        this.panel2Icon12 = panel2Icon12;
        this.panel2Icon2 = panel2Icon2;
        this.panel2Icon3 = panel2Icon3;
        this.panel2Icon4 = panel2Icon4;
        this.panel2Icon5 = panel2Icon5;
        this.panel2Icon6 = panel2Icon6;
        this.panel2Icon7 = panel2Icon7;
        this.panel2Icon8 = panel2Icon8;
        this.panel2Icon9 = panel2Icon9;
        this.panel2Layout = panel2Layout;
        this.panel2Layout1 = panel2Layout1;
        this.panel2Layout10 = panel2Layout10;
        this.panel2Layout11 = panel2Layout11;
        this.panel2Layout12 = panel2Layout12;
        this.panel2Layout2 = panel2Layout2;
        this.panel2Layout3 = panel2Layout3;
        this.panel2Layout4 = panel2Layout4;
        this.panel2Layout5 = panel2Layout5;
        this.panel2Layout6 = panel2Layout6;
        this.panel2Layout7 = panel2Layout7;
        this.panel2Layout8 = panel2Layout8;
        this.panel2Layout9 = panel2Layout9;
        this.panel2Title = panel2Title;
        this.stateLayout = stateLayout;
        this.stateText = stateText;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the root that was passed to bind, without a new lookup. After inflate with
        // attachToParent true, this is the child that was added to parent, not parent itself.
        return rootView;
    }

    /**
     * Overload for callers that have no parent yet.
     */
    public static PanelLayoutBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a parent and is
        // not attached. The caller must add it to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. When attachToParent is true, the inflated root is
     * added to parent before any child lookup is attempted.
     */
    public static PanelLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. When LayoutInflater
        // attaches, it returns the parent instead of the inflated view, and bind needs the
        // inflated root. Passing parent still lets the inflater build layout params that suit the
        // parent's type.
        View root = inflater.inflate(2131558706, parent, false);
        // Attaching happens after inflation and before bind. addView is reached only when
        // attachToParent is true, which calls for a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // If any child is missing, bind throws here, and by then the root may already have been
        // added to parent.
        return bind(root);
    }

    /**
     * Takes an already inflated root, such as the one produced by inflate. The root must be a
     * FrameLayout, and that cast happens only after every child lookup has succeeded.
     */
    public static PanelLayoutBinding bind(View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // The labeled block gives a single exit for failure. Each break skips the return at the
        // end and lands on the error path below, with id still holding the identifier that failed.
        missingId: {
            // id is assigned before each lookup, rather than passed inline, so that its last value
            // names the missing view. For example, if contentLayout and headAddress are found but
            // headBadge is not, the break at the headBadge check leaves id equal to
            // R.id.headBadge.
            id = R.id.contentLayout;
            // findChildViewById searches the views beneath rootView. The cast checks the found
            // view's type, so a view of another class with this id raises ClassCastException
            // rather than the missing-view error.
            FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.headAddress;
            TextView headAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headAddress == null) {
                break missingId;
            }

            id = R.id.headBadge;
            TextView headBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headBadge == null) {
                break missingId;
            }

            id = R.id.headIcon;
            ImageView headIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headIcon == null) {
                break missingId;
            }

            id = R.id.headLayout;
            LinearLayout headLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.headPeriod;
            TextView headPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headPeriod == null) {
                break missingId;
            }

            id = R.id.headSwitch;
            // GlueSwitch here and GlueNavigationBar below are the only library types looked up;
            // every other lookup uses a platform widget.
            GlueSwitch headSwitch = (GlueSwitch) ViewBindings.findChildViewById(rootView, id);
            if (headSwitch == null) {
                break missingId;
            }

            id = R.id.headText;
            TextView headText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headText == null) {
                break missingId;
            }

            id = R.id.headTitle;
            TextView headTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headTitle == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.panel1Layout;
            LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel1Layout == null) {
                break missingId;
            }

            id = R.id.panel1Layout1;
            LinearLayout panel1Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel1Layout1 == null) {
                break missingId;
            }

            id = R.id.panel1Layout2;
            LinearLayout panel1Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel1Layout2 == null) {
                break missingId;
            }

            id = R.id.panel1Layout21;
            LinearLayout panel1Layout21 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel1Layout21 == null) {
                break missingId;
            }

            id = R.id.panel1Layout22;
            LinearLayout panel1Layout22 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel1Layout22 == null) {
                break missingId;
            }

            id = R.id.panel1Layout23;
            LinearLayout panel1Layout23 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel1Layout23 == null) {
                break missingId;
            }

            id = R.id.panel1Layout3;
            LinearLayout panel1Layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel1Layout3 == null) {
                break missingId;
            }

            id = R.id.panel1Text1;
            TextView panel1Text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel1Text1 == null) {
                break missingId;
            }

            id = R.id.panel1Text2;
            TextView panel1Text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel1Text2 == null) {
                break missingId;
            }

            id = R.id.panel1Text21;
            TextView panel1Text21 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel1Text21 == null) {
                break missingId;
            }

            id = R.id.panel1Text22;
            TextView panel1Text22 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel1Text22 == null) {
                break missingId;
            }

            id = R.id.panel1Text3;
            TextView panel1Text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel1Text3 == null) {
                break missingId;
            }

            id = R.id.panel1Title;
            TextView panel1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel1Title == null) {
                break missingId;
            }

            // Lookups follow the same order as the fields, so panel2Icon10 through panel2Icon12
            // are checked before panel2Icon2. If both panel2Icon2 and panel2Icon11 are absent, the
            // error names panel2Icon11.
            id = R.id.panel2Icon1;
            ImageView panel2Icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Icon1 == null) {
                break missingId;
            }

            id = R.id.panel2Icon10;
            ImageView panel2Icon10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Icon10 == null) {
                break missingId;
            }

            id = R.id.panel2Icon11;
            ImageView panel2Icon11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Icon11 == null) {
                break missingId;
            }

            id = R.id.panel2Icon12;
            ImageView panel2Icon12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Icon12 == null) {
                break missingId;
            }

            id = R.id.panel2Icon2;
            ImageView panel2Icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Icon2 == null) {
                break missingId;
            }

            id = R.id.panel2Icon3;
            ImageView panel2Icon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Icon3 == null) {
                break missingId;
            }

            id = R.id.panel2Icon4;
            ImageView panel2Icon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Icon4 == null) {
                break missingId;
            }

            id = R.id.panel2Icon5;
            ImageView panel2Icon5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Icon5 == null) {
                break missingId;
            }

            id = R.id.panel2Icon6;
            ImageView panel2Icon6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Icon6 == null) {
                break missingId;
            }

            id = R.id.panel2Icon7;
            ImageView panel2Icon7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Icon7 == null) {
                break missingId;
            }

            id = R.id.panel2Icon8;
            ImageView panel2Icon8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Icon8 == null) {
                break missingId;
            }

            id = R.id.panel2Icon9;
            ImageView panel2Icon9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Icon9 == null) {
                break missingId;
            }

            // panel2Layout is a LinearLayout, while the twelve numbered panel2Layout views that
            // follow are RelativeLayouts. Each cast must match the actual class of the view in the
            // inflated layout.
            id = R.id.panel2Layout;
            LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout == null) {
                break missingId;
            }

            // As with the icons, the numbered layouts are checked in name order: 1, 10, 11, 12,
            // then 2 through 9.
            id = R.id.panel2Layout1;
            RelativeLayout panel2Layout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout1 == null) {
                break missingId;
            }

            id = R.id.panel2Layout10;
            RelativeLayout panel2Layout10 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout10 == null) {
                break missingId;
            }

            id = R.id.panel2Layout11;
            RelativeLayout panel2Layout11 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout11 == null) {
                break missingId;
            }

            id = R.id.panel2Layout12;
            RelativeLayout panel2Layout12 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout12 == null) {
                break missingId;
            }

            id = R.id.panel2Layout2;
            RelativeLayout panel2Layout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout2 == null) {
                break missingId;
            }

            id = R.id.panel2Layout3;
            RelativeLayout panel2Layout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout3 == null) {
                break missingId;
            }

            id = R.id.panel2Layout4;
            RelativeLayout panel2Layout4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout4 == null) {
                break missingId;
            }

            id = R.id.panel2Layout5;
            RelativeLayout panel2Layout5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout5 == null) {
                break missingId;
            }

            id = R.id.panel2Layout6;
            RelativeLayout panel2Layout6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout6 == null) {
                break missingId;
            }

            id = R.id.panel2Layout7;
            RelativeLayout panel2Layout7 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout7 == null) {
                break missingId;
            }

            id = R.id.panel2Layout8;
            RelativeLayout panel2Layout8 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout8 == null) {
                break missingId;
            }

            id = R.id.panel2Layout9;
            RelativeLayout panel2Layout9 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout9 == null) {
                break missingId;
            }

            id = R.id.panel2Title;
            TextView panel2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Title == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            RelativeLayout stateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            // This is the last check. Getting past it means all fifty-one children were found.
            id = R.id.stateText;
            TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The arguments follow the constructor's
            // parameter order, and the (FrameLayout) cast is the only check made on the root
            // itself.
            return new PanelLayoutBinding((FrameLayout) rootView, contentLayout, headAddress,
                    headBadge, headIcon, headLayout, headPeriod, headSwitch, headText, headTitle,
                    navigationBar, panel1Layout, panel1Layout1, panel1Layout2, panel1Layout21,
                    panel1Layout22, panel1Layout23, panel1Layout3, panel1Text1, panel1Text2,
                    panel1Text21, panel1Text22, panel1Text3, panel1Title, panel2Icon1, panel2Icon10,
                    panel2Icon11, panel2Icon12, panel2Icon2, panel2Icon3, panel2Icon4, panel2Icon5,
                    panel2Icon6, panel2Icon7, panel2Icon8, panel2Icon9, panel2Layout, panel2Layout1,
                    panel2Layout10, panel2Layout11, panel2Layout12, panel2Layout2, panel2Layout3,
                    panel2Layout4, panel2Layout5, panel2Layout6, panel2Layout7, panel2Layout8,
                    panel2Layout9, panel2Title, stateLayout, stateText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, for example one ending in id/headBadge, so the message names
        // the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object. The
        // message joins the fixed prefix with the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
