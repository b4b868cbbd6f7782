/*
 * Gives typed, direct access to the views of one inflated layout, so callers read fields instead
 * of repeating ID lookups. Both inflate overloads build the view tree from the layout resource and
 * hand its root to bind. bind looks up 24 child views by ID in a fixed order and passes them to
 * the private constructor. Because only bind reaches that constructor, an instance exists only
 * when every lookup succeeded; otherwise bind throws a NullPointerException naming the first ID it
 * could not find. The root must be a LinearLayout, since bind casts it to one.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.R;

import com.google.android.material.appbar.AppBarLayout;
import com.library.glue.component.image.SelfAdaptionImageView;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.component.CommonHeadLayout;
import com.velromex.heybang.framework.component.CommonToolBar;
import com.velromex.heybang.framework.component.CustomLinearLayout;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot. The class is final and its constructor private, so bind is the only way to get an
 * instance.
 */
public final class EditPostBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot, and typed as LinearLayout because bind
     * casts the root view to that class before storing it.
     */
    private final LinearLayout rootView;

    /**
     * Each public view field is final and set once in the constructor. None can hold null, since
     * bind throws before construction if any lookup fails.
     */
    public final Button actionBtn;

    public final AppBarLayout appBarLayout;

    public final CommonToolBar appbar;

    public final RelativeLayout bottomLayout;

    public final FrameLayout contentLayout;

    public final TextView editTips;

    public final CommonHeadLayout headLayout;

    public final GlueNavigationBar navigationBar;

    public final LinearLayout panel1Layout;

    public final TextView panel1Title;

    public final LinearLayout panel2ItemLayout;

    public final LinearLayout panel2Layout;

    public final TextView panel2Title;

    public final LinearLayout panel3Layout;

    public final LinearLayout panel4Layout;

    public final TextView panelContent;

    public final SelfAdaptionImageView panelCover;

    public final ImageView panelHead;

    public final LinearLayout panelLayout;

    public final TextView panelName;

    public final TextView panelTime;

    public final TextView panelTitle;

    public final CustomLinearLayout scrollLayout;

    public final NestedScrollView viewLayout;

    /**
     * Only stores the references and checks nothing, relying on bind to have ruled out nulls.
     * Several parameters share a type, such as the LinearLayout and TextView ones. Swapping two of
     * them in the call from bind would still compile but would bind the wrong views, so argument
     * order must match parameter order exactly.
     */
    private EditPostBinding(LinearLayout rootView, Button actionBtn,
            AppBarLayout appBarLayout, CommonToolBar appbar,
            RelativeLayout bottomLayout, FrameLayout contentLayout,
            TextView editTips, CommonHeadLayout headLayout,
            GlueNavigationBar navigationBar, LinearLayout panel1Layout,
            TextView panel1Title, LinearLayout panel2ItemLayout,
            LinearLayout panel2Layout, TextView panel2Title,
            LinearLayout panel3Layout, LinearLayout panel4Layout,
            TextView panelContent, SelfAdaptionImageView panelCover,
            ImageView panelHead, LinearLayout panelLayout,
            TextView panelName, TextView panelTime, TextView panelTitle,
            CustomLinearLayout scrollLayout, NestedScrollView viewLayout) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.appBarLayout = appBarLayout;
        this.appbar = appbar;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.editTips = editTips;
        this.headLayout = headLayout;
        this.navigationBar = navigationBar;
        this.panel1Layout = panel1Layout;
        this.panel1Title = panel1Title;
        this.panel2ItemLayout = panel2ItemLayout;
        this.panel2Layout = panel2Layout;
        this.panel2Title = panel2Title;
        this.panel3Layout = panel3Layout;
        this.panel4Layout = panel4Layout;
        this.panelContent = panelContent;
        this.panelCover = panelCover;
        this.panelHead = panelHead;
        this.panelLayout = panelLayout;
        this.panelName = panelName;
        this.panelTime = panelTime;
        this.panelTitle = panelTitle;
        this.scrollLayout = scrollLayout;
        this.viewLayout = viewLayout;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
     * root's layout class without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent the inflater has nothing to
     * build layout params from, so the root's layout_ attributes from the XML are not applied
     * here.
     */
    public static EditPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException after the layout has already been inflated.
     */
    public static EditPostBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params for that
        // parent while still returning this layout's own root. Passing true would make inflate
        // return the parent, and bind would then be handed the parent instead.
        View root = inflater.inflate(2131558551, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so if a required view is missing the exception is thrown while
        // the new root is already a child of parent.
        return bind(root);
    }

    /**
     * Can also wrap a view tree inflated elsewhere, as long as its root is a LinearLayout holding
     * every required ID. Lookups run in field order, which fixes which ID is reported when several
     * are missing.
     */
    public static EditPostBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Every lookup first writes its ID into id, so at a break id names exactly the view that
        // failed. A break skips the return and falls through to the error path below the block.
        missingId: {
            id = R.id.actionBtn;
            // findChildViewById is generic, so the result is cast to Button at this assignment. A
            // view with this ID but another class throws ClassCastException here instead of the
            // missing-view exception.
            Button actionBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionBtn == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            // Example: if actionBtn is found but this lookup yields null, the block exits with id
            // still equal to R.id.appBarLayout, and the later lookups never run.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.appbar;
            CommonToolBar appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.editTips;
            TextView editTips = ViewBindings.findChildViewById(rootView, id);
            if (editTips == null) {
                break missingId;
            }

            id = R.id.headLayout;
            CommonHeadLayout headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.panel1Layout;
            LinearLayout panel1Layout = ViewBindings.findChildViewById(rootView, id);
            if (panel1Layout == null) {
                break missingId;
            }

            id = R.id.panel1Title;
            TextView panel1Title = ViewBindings.findChildViewById(rootView, id);
            if (panel1Title == null) {
                break missingId;
            }

            id = R.id.panel2ItemLayout;
            LinearLayout panel2ItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (panel2ItemLayout == null) {
                break missingId;
            }

            id = R.id.panel2Layout;
            LinearLayout panel2Layout = ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout == null) {
                break missingId;
            }

            id = R.id.panel2Title;
            TextView panel2Title = ViewBindings.findChildViewById(rootView, id);
            if (panel2Title == null) {
                break missingId;
            }

            id = R.id.panel3Layout;
            LinearLayout panel3Layout = ViewBindings.findChildViewById(rootView, id);
            if (panel3Layout == null) {
                break missingId;
            }

            id = R.id.panel4Layout;
            LinearLayout panel4Layout = ViewBindings.findChildViewById(rootView, id);
            if (panel4Layout == null) {
                break missingId;
            }

            id = R.id.panelContent;
            TextView panelContent = ViewBindings.findChildViewById(rootView, id);
            if (panelContent == null) {
                break missingId;
            }

            id = R.id.panelCover;
            SelfAdaptionImageView panelCover = ViewBindings.findChildViewById(rootView, id);
            if (panelCover == null) {
                break missingId;
            }

            id = R.id.panelHead;
            ImageView panelHead = ViewBindings.findChildViewById(rootView, id);
            if (panelHead == null) {
                break missingId;
            }

            id = R.id.panelLayout;
            LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }

            id = R.id.panelName;
            TextView panelName = ViewBindings.findChildViewById(rootView, id);
            if (panelName == null) {
                break missingId;
            }

            id = R.id.panelTime;
            TextView panelTime = ViewBindings.findChildViewById(rootView, id);
            if (panelTime == null) {
                break missingId;
            }

            id = R.id.panelTitle;
            TextView panelTitle = ViewBindings.findChildViewById(rootView, id);
            if (panelTitle == null) {
                break missingId;
            }

            id = R.id.scrollLayout;
            CustomLinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.viewLayout;
            NestedScrollView viewLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewLayout == null) {
                break missingId;
            }

            // Reached only when all 24 lookups returned non-null. The cast throws
            // ClassCastException if the root passed to bind is not a LinearLayout.
            return new EditPostBinding((LinearLayout) rootView, actionBtn, appBarLayout, appbar,
                    bottomLayout, contentLayout, editTips, headLayout, navigationBar, panel1Layout,
                    panel1Title, panel2ItemLayout, panel2Layout, panel2Title, panel3Layout,
                    panel4Layout, panelContent, panelCover, panelHead, panelLayout, panelName,
                    panelTime, panelTitle, scrollLayout, viewLayout);
        }
        // Turns the numeric ID into its full resource name, in package:type/entry form, for a
        // readable message. getResourceName throws Resources.NotFoundException if the ID is not
        // among the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates out of bind and out of both inflate overloads, so no partially
        // filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
