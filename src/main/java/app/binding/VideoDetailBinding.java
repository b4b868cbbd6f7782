/*
 * Binds a layout whose root is a RelativeLayout, giving typed fields for 18 child views, among
 * them a BaseWebView, a CustomDragVideoView and two GlueNavigationBar instances. inflate creates
 * the view tree from the layout resource and hands its root to bind. bind looks up each child by
 * ID in field order and passes them all to the private constructor. The first lookup that returns
 * null stops the search, and bind throws a NullPointerException naming that ID instead of
 * returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.R;

import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.component.CustomPriceText;
import com.velromex.heybang.framework.component.UnconstrainedLayout;
import com.velromex.heybang.framework.component2.CustomDragVideoView;
import com.velromex.heybang.framework.component2.CustomHeadLayout2;
import com.velromex.heybang.framework.core.BaseWebView;

/**
 * The root here is a RelativeLayout, unlike the LinearLayout roots of the other bindings, so both
 * getRoot's return type and the cast in bind use that class.
 */
public final class VideoDetailBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final GlueAppBar appbar;

    public final UnconstrainedLayout dragLayout;

    public final CustomDragVideoView dragView;

    public final CustomHeadLayout2 headLayout;

    public final GlueNavigationBar navigationBar;

    /**
     * Same class as navigationBar but bound from its own ID, so the two fields refer to two
     * different views.
     */
    public final GlueNavigationBar navigationBar2;

    public final LinearLayout panel1Layout;

    public final CustomPriceText panel1Price;

    public final TextView panel1Record;

    public final TextView panel1Title;

    public final BaseWebView panel6Content;

    public final ImageView panel6Image;

    public final LinearLayout panel6Layout;

    public final LinearLayout panel6Layout2;

    public final GlueNavigationSection panel6Notice;

    public final LinearLayout statusBar;

    public final TextView statusText;

    public final NestedScrollView viewLayout;

    /**
     * Stores references only. Parameters of equal type sit side by side, for instance
     * navigationBar and navigationBar2, or the LinearLayout group, so a reordered argument in bind
     * would still compile yet wire the wrong view to a field.
     */
    private VideoDetailBinding(RelativeLayout rootView, GlueAppBar appbar,
            UnconstrainedLayout dragLayout, CustomDragVideoView dragView,
            CustomHeadLayout2 headLayout, GlueNavigationBar navigationBar,
            GlueNavigationBar navigationBar2, LinearLayout panel1Layout,
            CustomPriceText panel1Price, TextView panel1Record,
            TextView panel1Title, BaseWebView panel6Content,
            ImageView panel6Image, LinearLayout panel6Layout,
            LinearLayout panel6Layout2, GlueNavigationSection panel6Notice,
            LinearLayout statusBar, TextView statusText,
            NestedScrollView viewLayout) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.dragLayout = dragLayout;
        this.dragView = dragView;
        this.headLayout = headLayout;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.panel1Layout = panel1Layout;
        this.panel1Price = panel1Price;
        this.panel1Record = panel1Record;
        this.panel1Title = panel1Title;
        this.panel6Content = panel6Content;
        this.panel6Image = panel6Image;
        this.panel6Layout = panel6Layout;
        this.panel6Layout2 = panel6Layout2;
        this.panel6Notice = panel6Notice;
        this.statusBar = statusBar;
        this.statusText = statusText;
        this.viewLayout = viewLayout;
    }

    /**
     * Returns the RelativeLayout root that bind cast and stored, so callers need no cast to use
     * RelativeLayout methods.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout_ attributes are not turned into layout params at
     * inflate time, and the view is not attached.
     */
    public static VideoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes parent with attachToParent false: the parent informs the layout params, and the
        // return value stays this layout's root rather than the parent.
        View root = inflater.inflate(2131558498, parent, false);
        if (attachToParent) {
            // Added before bind runs, so a missing view throws after the root is already in
            // parent. A true flag with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a RelativeLayout containing all 18 IDs. The order of the
     * lookups below decides which ID appears in the error when more than one is missing.
     */
    public static VideoDetailBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.appbar;
            // The generic lookup casts at this assignment, so a view with this ID but a different
            // class throws ClassCastException rather than taking the missing-view path.
            GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.dragLayout;
            UnconstrainedLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
            if (dragLayout == null) {
                break missingId;
            }

            id = R.id.dragView;
            CustomDragVideoView dragView = ViewBindings.findChildViewById(rootView, id);
            if (dragView == null) {
                break missingId;
            }

            id = R.id.headLayout;
            CustomHeadLayout2 headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.navigationBar2;
            // Example: if the first five lookups succeed and this one returns null, id holds
            // R.id.navigationBar2 when the block exits, and the error message names that resource.
            GlueNavigationBar navigationBar2 = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar2 == null) {
                break missingId;
            }

            id = R.id.panel1Layout;
            LinearLayout panel1Layout = ViewBindings.findChildViewById(rootView, id);
            if (panel1Layout == null) {
                break missingId;
            }

            id = R.id.panel1Price;
            CustomPriceText panel1Price = ViewBindings.findChildViewById(rootView, id);
            if (panel1Price == null) {
                break missingId;
            }

            id = R.id.panel1Record;
            TextView panel1Record = ViewBindings.findChildViewById(rootView, id);
            if (panel1Record == null) {
                break missingId;
            }

            id = R.id.panel1Title;
            TextView panel1Title = ViewBindings.findChildViewById(rootView, id);
            if (panel1Title == null) {
                break missingId;
            }

            id = R.id.panel6Content;
            BaseWebView panel6Content = ViewBindings.findChildViewById(rootView, id);
            if (panel6Content == null) {
                break missingId;
            }

            id = R.id.panel6Image;
            ImageView panel6Image = ViewBindings.findChildViewById(rootView, id);
            if (panel6Image == null) {
                break missingId;
            }

            id = R.id.panel6Layout;
            LinearLayout panel6Layout = ViewBindings.findChildViewById(rootView, id);
            if (panel6Layout == null) {
                break missingId;
            }

            id = R.id.panel6Layout2;
            LinearLayout panel6Layout2 = ViewBindings.findChildViewById(rootView, id);
            if (panel6Layout2 == null) {
                break missingId;
            }

            id = R.id.panel6Notice;
            GlueNavigationSection panel6Notice = ViewBindings.findChildViewById(rootView, id);
            if (panel6Notice == null) {
                break missingId;
            }

            id = R.id.statusBar;
            LinearLayout statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.viewLayout;
            NestedScrollView viewLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewLayout == null) {
                break missingId;
            }

            // Reached only when all 18 lookups returned views. The RelativeLayout cast throws
            // ClassCastException for any other root class.
            return new VideoDetailBinding((RelativeLayout) rootView, appbar, dragLayout, dragView,
                    headLayout, navigationBar, navigationBar2, panel1Layout, panel1Price,
                    panel1Record, panel1Title, panel6Content, panel6Image, panel6Layout,
                    panel6Layout2, panel6Notice, statusBar, statusText, viewLayout);
        }
        // Runs only after a break, with id set to the failed lookup's ID. getResourceName gives
        // its package:type/entry name and throws Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
