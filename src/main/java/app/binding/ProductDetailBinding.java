/*
 * Turns the inflated product_detail layout into typed references to its views. The usual path is
 * inflate, which inflates R.layout.product_detail and may add it to a parent, then bind. bind
 * looks up each required child by resource id and stops at the first one it cannot find, throwing
 * a NullPointerException that names that id. Only when every lookup succeeds does it call the
 * private constructor, which stores each view in a public final field. getRoot then hands back the
 * root RelativeLayout. Callers read the fields directly and never look views up by id themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.FlowLayout;
import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.component.shape.ShapeTextView;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomHeadLayout2;
import com.velromex.heybang.framework.component.CustomPriceText;
import com.velromex.heybang.framework.component.CustomToolBar3;
import com.velromex.heybang.framework.component.UnconstrainedLayout;
import com.velromex.heybang.framework.component2.CustomDragLayout;
import com.velromex.heybang.framework.core.BaseWebView;

/**
 * Holds one reference per required view of a single inflated product_detail tree, plus that tree's
 * root. The only way to get an instance is through bind or inflate, because the constructor is
 * private. All fields are final, so an instance always refers to the same views. To show the
 * layout a second time, inflate or bind again rather than reuse an old instance.
 */
public final class ProductDetailBinding implements ViewBinding {

    /**
     * Set from the View passed to bind, after bind casts it to RelativeLayout. It is kept private
     * and exposed only through getRoot, so that getRoot's return type can be the concrete
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Every public field below is filled from a lookup that bind has already checked against null,
     * so none of them is null on a constructed instance. Each field's declared type matches the
     * cast its lookup in bind asks for.
     */
    public final TextView actionBadge;
    public final LinearLayout actionBottom;
    public final Button actionBtn;
    public final LinearLayout actionLayout;
    public final CustomToolBar3 appbar;
    public final RelativeLayout bottomIcon;
    public final TextView bottomIconBadge;
    public final LinearLayout bottomLayout;
    public final TextView bottomTextOriginalPrice;
    public final TextView bottomTextPrice;
    public final TextView bottomTextPrompt;
    public final TextView bottomTextSymbol;
    public final LinearLayout dragGuide;
    public final RelativeLayout dragIcon;
    public final UnconstrainedLayout dragLayout;
    public final TextView dragText;
    public final CustomDragLayout dragView;
    public final CustomHeadLayout2 headLayout;
    /**
     * Declared as plain View, so the lookup in bind accepts a view of any class under this id.
     * Using anything beyond View methods needs a cast at the call site.
     */
    public final View maskView;
    public final TextView measureText;
    public final GlueNavigationBar navigationBar;
    public final ImageButton panel1Add;
    public final TextView panel1Count;
    public final FlowLayout panel1Explain;
    public final FlowLayout panel1Label;
    public final TextView panel1Name;
    public final TextView panel1Num;
    public final CustomPriceText panel1Price;
    public final ImageButton panel1Sub;
    public final LinearLayout panel22Layout;
    public final LinearLayout panel22Layout1;
    public final LinearLayout panel22Layout2;
    public final LinearLayout panel23Layout;
    public final LinearLayout panel23Layout1;
    public final LinearLayout panel23Layout2;
    /**
     * The only field typed as BaseWebView. Whatever the layout puts under panel2Content must be
     * that class or a subclass, or bind fails at the assignment.
     */
    public final BaseWebView panel2Content;
    public final LinearLayout panel2Layout;
    public final LinearLayout panel2Layout1;
    public final LinearLayout panel2Layout2;
    public final LinearLayout panel2Layout3;
    public final TextView panel2Text1;
    public final TextView panel2Text2;
    public final TextView panel2Text3;
    public final TextView panel2Text4;
    public final TextView panel2Text5;
    public final TextView panel2Text6;
    public final TextView panel2Title1;
    public final TextView panel2Title2;
    public final TextView panel2Title3;
    public final TextView panel2Title4;
    public final TextView panel2Title5;
    public final TextView panel2Title6;
    public final LinearLayout panel3Evaluate;
    public final LinearLayout panel3Layout;
    public final TextView panel3Prompt;
    public final TextView panel3Score;
    public final GlueNavigationSection panel3Title1;
    public final ShapeTextView panelAction;
    public final ImageView prizeCover;
    public final TextView prizeName;
    public final ImageView prizeText;
    public final ImageView thumbnailView;
    public final NestedScrollView viewLayout;

    /**
     * Takes the root and each child in the same order as the fields are declared, and bind's call
     * at the end of its block passes them in that order. Many parameters share a type, such as the
     * run of TextView and LinearLayout arguments. Swapping two of them in either place would still
     * compile but would wire a field to the wrong view, so both lists must change together.
     */
    private ProductDetailBinding(
            RelativeLayout rootView,
            TextView actionBadge,
            LinearLayout actionBottom,
            Button actionBtn,
            LinearLayout actionLayout,
            CustomToolBar3 appbar,
            RelativeLayout bottomIcon,
            TextView bottomIconBadge,
            LinearLayout bottomLayout,
            TextView bottomTextOriginalPrice,
            TextView bottomTextPrice,
            TextView bottomTextPrompt,
            TextView bottomTextSymbol,
            LinearLayout dragGuide,
            RelativeLayout dragIcon,
            UnconstrainedLayout dragLayout,
            TextView dragText,
            CustomDragLayout dragView,
            CustomHeadLayout2 headLayout,
            View maskView,
            TextView measureText,
            GlueNavigationBar navigationBar,
            ImageButton panel1Add,
            TextView panel1Count,
            FlowLayout panel1Explain,
            FlowLayout panel1Label,
            TextView panel1Name,
            TextView panel1Num,
            CustomPriceText panel1Price,
            ImageButton panel1Sub,
            LinearLayout panel22Layout,
            LinearLayout panel22Layout1,
            LinearLayout panel22Layout2,
            LinearLayout panel23Layout,
            LinearLayout panel23Layout1,
            LinearLayout panel23Layout2,
            BaseWebView panel2Content,
            LinearLayout panel2Layout,
            LinearLayout panel2Layout1,
            LinearLayout panel2Layout2,
            LinearLayout panel2Layout3,
            TextView panel2Text1,
            TextView panel2Text2,
            TextView panel2Text3,
            TextView panel2Text4,
            TextView panel2Text5,
            TextView panel2Text6,
            TextView panel2Title1,
            TextView panel2Title2,
            TextView panel2Title3,
            TextView panel2Title4,
            TextView panel2Title5,
            TextView panel2Title6,
            LinearLayout panel3Evaluate,
            LinearLayout panel3Layout,
            TextView panel3Prompt,
            TextView panel3Score,
            GlueNavigationSection panel3Title1,
            ShapeTextView panelAction,
            ImageView prizeCover,
            TextView prizeName,
            ImageView prizeText,
            ImageView thumbnailView,
            NestedScrollView viewLayout) {
        // These are plain assignments with no checks of their own. The non-null guarantee for
        // every field comes from bind, which is the only caller.
        this.rootView = rootView;
        this.actionBadge = actionBadge;
        this.actionBottom = actionBottom;
        this.actionBtn = actionBtn;
        this.actionLayout = actionLayout;
        this.appbar = appbar;
        this.bottomIcon = bottomIcon;
        this.bottomIconBadge = bottomIconBadge;
        this.bottomLayout = bottomLayout;
        this.bottomTextOriginalPrice = bottomTextOriginalPrice;
        this.bottomTextPrice = bottomTextPrice;
        this.bottomTextPrompt = bottomTextPrompt;
        this.bottomTextSymbol = bottomTextSymbol;
        this.dragGuide = dragGuide;
        this.dragIcon = dragIcon;
        this.dragLayout = dragLayout;
        this.dragText = dragText;
        this.dragView = dragView;
        this.headLayout = headLayout;
        this.maskView = maskView;
        this.measureText = measureText;
        this.navigationBar = navigationBar;
        this.panel1Add = panel1Add;
        this.panel1Count = panel1Count;
        this.panel1Explain = panel1Explain;
        this.panel1Label = panel1Label;
        this.panel1Name = panel1Name;
        this.panel1Num = panel1Num;
        this.panel1Price = panel1Price;
        this.panel1Sub = panel1Sub;
        this.panel22Layout = panel22Layout;
        this.panel22Layout1 = panel22Layout1;
        this.panel22Layout2 = panel22Layout2;
        this.panel23Layout = panel23Layout;
        this.panel23Layout1 = panel23Layout1;
        this.panel23Layout2 = panel23Layout2;
        this.panel2Content = panel2Content;
        this.panel2Layout = panel2Layout;
        this.panel2Layout1 = panel2Layout1;
        this.panel2Layout2 = panel2Layout2;
        this.panel2Layout3 = panel2Layout3;
        this.panel2Text1 = panel2Text1;
        this.panel2Text2 = panel2Text2;
        this.panel2Text3 = panel2Text3;
        this.panel2Text4 = panel2Text4;
        this.panel2Text5 = panel2Text5;
        this.panel2Text6 = panel2Text6;
        this.panel2Title1 = panel2Title1;
        this.panel2Title2 = panel2Title2;
        this.panel2Title3 = panel2Title3;
        this.panel2Title4 = panel2Title4;
        this.panel2Title5 = panel2Title5;
        this.panel2Title6 = panel2Title6;
        this.panel3Evaluate = panel3Evaluate;
        this.panel3Layout = panel3Layout;
        this.panel3Prompt = panel3Prompt;
        this.panel3Score = panel3Score;
        this.panel3Title1 = panel3Title1;
        this.panelAction = panelAction;
        this.prizeCover = prizeCover;
        this.prizeName = prizeName;
        this.prizeText = prizeText;
        this.thumbnailView = thumbnailView;
        this.viewLayout = viewLayout;
    }

    /**
     * Satisfies ViewBinding by returning the root this binding was built from, narrowed from View
     * to RelativeLayout. Repeated calls return the same object.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child of rootView in a fixed order, then builds the binding once all
     * are present. The order matters for error reporting: when several ids are missing, only the
     * first one in this sequence is named. rootView must itself be a RelativeLayout. That cast
     * happens only at the constructor call, so a non-RelativeLayout root with all children present
     * ends in a ClassCastException, not the missing-view error.
     */
    public static ProductDetailBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        // Any failed lookup leaves this labeled block with break, skipping the return and landing
        // on the error code after it. The variable id still holds the id that failed. For example,
        // if actionBadge and actionBottom are found but actionBtn is not, id equals R.id.actionBtn
        // at the break, and the exception names that resource.
        missingId: {
            id = R.id.actionBadge;
            // findChildViewById's result is assigned to a TextView local, so Java inserts a cast
            // here. If a view exists under this id but is of another class, the call fails with a
            // ClassCastException instead of returning null. The same holds for every typed lookup
            // below.
            TextView actionBadge = ViewBindings.findChildViewById(rootView, id);
            if (actionBadge == null) {
                break missingId;
            }

            id = R.id.actionBottom;
            LinearLayout actionBottom = ViewBindings.findChildViewById(rootView, id);
            if (actionBottom == null) {
                break missingId;
            }

            id = R.id.actionBtn;
            Button actionBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionBtn == null) {
                break missingId;
            }

            id = R.id.actionLayout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            // The toolbar is looked up as CustomToolBar3, so the layout must declare that exact
            // class or a subclass under appbar.
            id = R.id.appbar;
            CustomToolBar3 appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bottomIcon;
            RelativeLayout bottomIcon = ViewBindings.findChildViewById(rootView, id);
            if (bottomIcon == null) {
                break missingId;
            }

            id = R.id.bottomIconBadge;
            TextView bottomIconBadge = ViewBindings.findChildViewById(rootView, id);
            if (bottomIconBadge == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.bottomTextOriginalPrice;
            TextView bottomTextOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (bottomTextOriginalPrice == null) {
                break missingId;
            }

            id = R.id.bottomTextPrice;
            TextView bottomTextPrice = ViewBindings.findChildViewById(rootView, id);
            if (bottomTextPrice == null) {
                break missingId;
            }

            id = R.id.bottomTextPrompt;
            TextView bottomTextPrompt = ViewBindings.findChildViewById(rootView, id);
            if (bottomTextPrompt == null) {
                break missingId;
            }

            id = R.id.bottomTextSymbol;
            TextView bottomTextSymbol = ViewBindings.findChildViewById(rootView, id);
            if (bottomTextSymbol == null) {
                break missingId;
            }

            id = R.id.dragGuide;
            LinearLayout dragGuide = ViewBindings.findChildViewById(rootView, id);
            if (dragGuide == null) {
                break missingId;
            }

            id = R.id.dragIcon;
            RelativeLayout dragIcon = ViewBindings.findChildViewById(rootView, id);
            if (dragIcon == null) {
                break missingId;
            }

            id = R.id.dragLayout;
            UnconstrainedLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
            if (dragLayout == null) {
                break missingId;
            }

            id = R.id.dragText;
            TextView dragText = ViewBindings.findChildViewById(rootView, id);
            if (dragText == null) {
                break missingId;
            }

            // dragView and dragLayout use two different custom classes, CustomDragLayout and
            // UnconstrainedLayout. Each is checked against its own declared type, not a shared
            // parent type.
            id = R.id.dragView;
            CustomDragLayout dragView = ViewBindings.findChildViewById(rootView, id);
            if (dragView == null) {
                break missingId;
            }

            id = R.id.headLayout;
            CustomHeadLayout2 headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.maskView;
            // The target type here is View, so this cast always succeeds for any non-null result.
            // The null check is the only way this lookup can fail.
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.measureText;
            TextView measureText = ViewBindings.findChildViewById(rootView, id);
            if (measureText == null) {
                break missingId;
            }

            // navigationBar comes from a separate library package from the app's own components.
            // It is still required: its absence stops binding just like the app's views do.
            id = R.id.navigationBar;
            GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.panel1Add;
            ImageButton panel1Add = ViewBindings.findChildViewById(rootView, id);
            if (panel1Add == null) {
                break missingId;
            }

            id = R.id.panel1Count;
            TextView panel1Count = ViewBindings.findChildViewById(rootView, id);
            if (panel1Count == null) {
                break missingId;
            }

            id = R.id.panel1Explain;
            FlowLayout panel1Explain = ViewBindings.findChildViewById(rootView, id);
            if (panel1Explain == null) {
                break missingId;
            }

            id = R.id.panel1Label;
            FlowLayout panel1Label = ViewBindings.findChildViewById(rootView, id);
            if (panel1Label == null) {
                break missingId;
            }

            id = R.id.panel1Name;
            TextView panel1Name = ViewBindings.findChildViewById(rootView, id);
            if (panel1Name == null) {
                break missingId;
            }

            id = R.id.panel1Num;
            TextView panel1Num = ViewBindings.findChildViewById(rootView, id);
            if (panel1Num == null) {
                break missingId;
            }

            // panel1Price is the only view bound as CustomPriceText. panel1Add and panel1Sub,
            // bound as ImageButton, are looked up on either side of it.
            id = R.id.panel1Price;
            CustomPriceText panel1Price = ViewBindings.findChildViewById(rootView, id);
            if (panel1Price == null) {
                break missingId;
            }

            id = R.id.panel1Sub;
            ImageButton panel1Sub = ViewBindings.findChildViewById(rootView, id);
            if (panel1Sub == null) {
                break missingId;
            }

            // The panel22 and panel23 groups each bind a container plus two numbered children. All
            // six are required, even though the panel2 group alongside them binds three numbered
            // children.
            id = R.id.panel22Layout;
            LinearLayout panel22Layout = ViewBindings.findChildViewById(rootView, id);
            if (panel22Layout == null) {
                break missingId;
            }

            id = R.id.panel22Layout1;
            LinearLayout panel22Layout1 = ViewBindings.findChildViewById(rootView, id);
            if (panel22Layout1 == null) {
                break missingId;
            }

            id = R.id.panel22Layout2;
            LinearLayout panel22Layout2 = ViewBindings.findChildViewById(rootView, id);
            if (panel22Layout2 == null) {
                break missingId;
            }

            id = R.id.panel23Layout;
            LinearLayout panel23Layout = ViewBindings.findChildViewById(rootView, id);
            if (panel23Layout == null) {
                break missingId;
            }

            id = R.id.panel23Layout1;
            LinearLayout panel23Layout1 = ViewBindings.findChildViewById(rootView, id);
            if (panel23Layout1 == null) {
                break missingId;
            }

            id = R.id.panel23Layout2;
            LinearLayout panel23Layout2 = ViewBindings.findChildViewById(rootView, id);
            if (panel23Layout2 == null) {
                break missingId;
            }

            // panel2Content is bound as BaseWebView. Its absence is reported like any other view,
            // naming R.id.panel2Content.
            id = R.id.panel2Content;
            BaseWebView panel2Content = ViewBindings.findChildViewById(rootView, id);
            if (panel2Content == null) {
                break missingId;
            }

            id = R.id.panel2Layout;
            LinearLayout panel2Layout = ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout == null) {
                break missingId;
            }

            id = R.id.panel2Layout1;
            LinearLayout panel2Layout1 = ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout1 == null) {
                break missingId;
            }

            id = R.id.panel2Layout2;
            LinearLayout panel2Layout2 = ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout2 == null) {
                break missingId;
            }

            id = R.id.panel2Layout3;
            LinearLayout panel2Layout3 = ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout3 == null) {
                break missingId;
            }

            // The six numbered panel2Text views and the six panel2Title views that follow are
            // looked up one by one. A gap in either numbering in the layout stops the bind at that
            // id.
            id = R.id.panel2Text1;
            TextView panel2Text1 = ViewBindings.findChildViewById(rootView, id);
            if (panel2Text1 == null) {
                break missingId;
            }

            id = R.id.panel2Text2;
            TextView panel2Text2 = ViewBindings.findChildViewById(rootView, id);
            if (panel2Text2 == null) {
                break missingId;
            }

            id = R.id.panel2Text3;
            TextView panel2Text3 = ViewBindings.findChildViewById(rootView, id);
            if (panel2Text3 == null) {
                break missingId;
            }

            id = R.id.panel2Text4;
            TextView panel2Text4 = ViewBindings.findChildViewById(rootView, id);
            if (panel2Text4 == null) {
                break missingId;
            }

            id = R.id.panel2Text5;
            TextView panel2Text5 = ViewBindings.findChildViewById(rootView, id);
            if (panel2Text5 == null) {
                break missingId;
            }

            id = R.id.panel2Text6;
            TextView panel2Text6 = ViewBindings.findChildViewById(rootView, id);
            if (panel2Text6 == null) {
                break missingId;
            }

            id = R.id.panel2Title1;
            TextView panel2Title1 = ViewBindings.findChildViewById(rootView, id);
            if (panel2Title1 == null) {
                break missingId;
            }

            id = R.id.panel2Title2;
            TextView panel2Title2 = ViewBindings.findChildViewById(rootView, id);
            if (panel2Title2 == null) {
                break missingId;
            }

            id = R.id.panel2Title3;
            TextView panel2Title3 = ViewBindings.findChildViewById(rootView, id);
            if (panel2Title3 == null) {
                break missingId;
            }

            id = R.id.panel2Title4;
            TextView panel2Title4 = ViewBindings.findChildViewById(rootView, id);
            if (panel2Title4 == null) {
                break missingId;
            }

            id = R.id.panel2Title5;
            TextView panel2Title5 = ViewBindings.findChildViewById(rootView, id);
            if (panel2Title5 == null) {
                break missingId;
            }

            id = R.id.panel2Title6;
            TextView panel2Title6 = ViewBindings.findChildViewById(rootView, id);
            if (panel2Title6 == null) {
                break missingId;
            }

            // panel3Evaluate, panel3Layout, panel3Prompt and panel3Score are looked up in
            // alphabetical order. panel3Title1 comes after them and uses the library's
            // GlueNavigationSection type.
            id = R.id.panel3Evaluate;
            LinearLayout panel3Evaluate = ViewBindings.findChildViewById(rootView, id);
            if (panel3Evaluate == null) {
                break missingId;
            }

            id = R.id.panel3Layout;
            LinearLayout panel3Layout = ViewBindings.findChildViewById(rootView, id);
            if (panel3Layout == null) {
                break missingId;
            }

            id = R.id.panel3Prompt;
            TextView panel3Prompt = ViewBindings.findChildViewById(rootView, id);
            if (panel3Prompt == null) {
                break missingId;
            }

            id = R.id.panel3Score;
            TextView panel3Score = ViewBindings.findChildViewById(rootView, id);
            if (panel3Score == null) {
                break missingId;
            }

            id = R.id.panel3Title1;
            GlueNavigationSection panel3Title1 = ViewBindings.findChildViewById(rootView, id);
            if (panel3Title1 == null) {
                break missingId;
            }

            // panelAction is bound as ShapeTextView. That type comes from the shape package of the
            // same component library as FlowLayout.
            id = R.id.panelAction;
            ShapeTextView panelAction = ViewBindings.findChildViewById(rootView, id);
            if (panelAction == null) {
                break missingId;
            }

            id = R.id.prizeCover;
            ImageView prizeCover = ViewBindings.findChildViewById(rootView, id);
            if (prizeCover == null) {
                break missingId;
            }

            id = R.id.prizeName;
            TextView prizeName = ViewBindings.findChildViewById(rootView, id);
            if (prizeName == null) {
                break missingId;
            }

            id = R.id.prizeText;
            ImageView prizeText = ViewBindings.findChildViewById(rootView, id);
            if (prizeText == null) {
                break missingId;
            }

            id = R.id.thumbnailView;
            ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailView == null) {
                break missingId;
            }

            // This is the last lookup. Passing its null check means every required view was found,
            // so execution falls through to construction.
            id = R.id.viewLayout;
            NestedScrollView viewLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewLayout == null) {
                break missingId;
            }

            // Casts the root and passes all lookups in declaration order; this is the only
            // successful exit of bind. The cast is the one step after the lookups that can still
            // throw, as noted on bind.
            return new ProductDetailBinding(
                    (RelativeLayout) rootView,
                    actionBadge,
                    actionBottom,
                    actionBtn,
                    actionLayout,
                    appbar,
                    bottomIcon,
                    bottomIconBadge,
                    bottomLayout,
                    bottomTextOriginalPrice,
                    bottomTextPrice,
                    bottomTextPrompt,
                    bottomTextSymbol,
                    dragGuide,
                    dragIcon,
                    dragLayout,
                    dragText,
                    dragView,
                    headLayout,
                    maskView,
                    measureText,
                    navigationBar,
                    panel1Add,
                    panel1Count,
                    panel1Explain,
                    panel1Label,
                    panel1Name,
                    panel1Num,
                    panel1Price,
                    panel1Sub,
                    panel22Layout,
                    panel22Layout1,
                    panel22Layout2,
                    panel23Layout,
                    panel23Layout1,
                    panel23Layout2,
                    panel2Content,
                    panel2Layout,
                    panel2Layout1,
                    panel2Layout2,
                    panel2Layout3,
                    panel2Text1,
                    panel2Text2,
                    panel2Text3,
                    panel2Text4,
                    panel2Text5,
                    panel2Text6,
                    panel2Title1,
                    panel2Title2,
                    panel2Title3,
                    panel2Title4,
                    panel2Title5,
                    panel2Title6,
                    panel3Evaluate,
                    panel3Layout,
                    panel3Prompt,
                    panel3Score,
                    panel3Title1,
                    panelAction,
                    prizeCover,
                    prizeName,
                    prizeText,
                    thumbnailView,
                    viewLayout);
        }
        // Reached only through a break out of missingId, so id holds the id of the first view that
        // could not be found. getResourceName turns that integer into its full resource name, such
        // as a package, type and entry name. That text is more useful in the message than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced. Callers that
        // catch it to detect a layout mismatch must treat this type as the signal.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attachment. The inflated root therefore gets no layout
     * parameters from a parent, and the caller must add getRoot to a view tree itself.
     */
    public static ProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The caller chooses whether the new tree joins parent. When attachToParent is true, parent
     * must be non-null, because addView is called on it directly.
     */
    public static ProductDetailBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attachment. This way inflate returns the layout's own root
        // rather than parent, and that root is what bind needs. parent is still supplied so the
        // root can be given layout parameters suited to that parent.
        View root = inflater.inflate(R.layout.product_detail, parent, false);
        // Attaching here, after inflation, gives the same end state as letting the inflater
        // attach, but keeps root pointing at the layout's own root view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment. So if a required view is missing, the tree may
        // already have been added to parent by the time bind throws.
        return bind(root);
    }
}
