/*
 * Holds typed references to the views of the activity_order_detail2 layout, so callers can reach
 * each child without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up every child id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor, which stores each view in a public final field. The root must be a
 * RelativeLayout, because bind casts it to one and getRoot returns it as that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.cell.GlueIconCell;
import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomPriceText;
import com.velromex.heybang.framework.component.CustomToolBar2;
import com.velromex.heybang.framework.component.UnconstrainedLayout;
import com.velromex.heybang.framework.component2.CustomDragVideoView;
import com.velromex.heybang.framework.component2.CustomHeadLayout2;
import com.velromex.heybang.framework.core.BaseWebView;

/**
 * Instances come only from bind, because the constructor is private. Once one exists, every field
 * is non-null and fixed for the object's lifetime, since bind never reaches the constructor while
 * any lookup has returned null.
 */
public final class OrderDetailBinding2 implements ViewBinding {
    /**
     * The view passed to bind, kept private and exposed through getRoot. Every public field below
     * was found beneath it by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * First id that bind checks. If the layout lacks it, the exception names appbar and no later
     * id is tried.
     */
    @NonNull
    public final CustomToolBar2 appbar;

    @NonNull
    public final GlueIconCell bottomAction1;

    @NonNull
    public final GlueIconCell bottomAction2;

    @NonNull
    public final GlueIconCell bottomAction3;

    /**
     * Looked up by its own id from the root rather than through bottomAction3, so the layout may
     * place it anywhere beneath the root.
     */
    @NonNull
    public final TextView bottomAction3Badge;

    /**
     * Both action buttons are plain Button fields. If the layout declared a different view class
     * at either id, the cast in bind would throw ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public final Button bottomActionBtn1;

    @NonNull
    public final Button bottomActionBtn2;

    @NonNull
    public final UnconstrainedLayout dragLayout;

    @NonNull
    public final CustomDragVideoView dragView;

    /**
     * Typed as CustomHeadLayout2, so the layout must declare that class or a subclass at this id
     * for the cast in bind to hold.
     */
    @NonNull
    public final CustomHeadLayout2 headLayout;

    /**
     * Declared as plain View, so bind assigns it without a cast and any view class carrying this
     * id satisfies it.
     */
    @NonNull
    public final View maskView;

    /**
     * Typed as GlueNavigationBar, so a layout using any other bar class at this id fails the cast
     * in bind.
     */
    @NonNull
    public final GlueNavigationBar navigationBar;

    @NonNull
    public final LinearLayout panel1Layout;

    /**
     * Despite its name, this field is a GlueNavigationSection, not a LinearLayout like
     * panel1Layout. Code that needs LinearLayout methods on it will not compile.
     */
    @NonNull
    public final GlueNavigationSection panel1Layout2;

    /**
     * The cast in bind requires CustomPriceText or a subclass at this id.
     */
    @NonNull
    public final CustomPriceText panel1Price;

    @NonNull
    public final TextView panel1Record;

    @NonNull
    public final TextView panel1Title;

    @NonNull
    public final LinearLayout panel2Content;

    @NonNull
    public final TextView panel2Delivery;

    /**
     * A FrameLayout, unlike the other panel container fields, which are LinearLayout or
     * RelativeLayout. The layout must match this exact type family for the cast in bind to
     * succeed.
     */
    @NonNull
    public final FrameLayout panel2Layout;

    @NonNull
    public final GlueNavigationSection panel2Section1;

    @NonNull
    public final GlueNavigationSection panel2Section2;

    @NonNull
    public final GlueNavigationSection panel2Section3;

    @NonNull
    public final TextView panel2SelectedWares;

    @NonNull
    public final TextView panel2Text1;

    @NonNull
    public final LinearLayout panel3Evaluate;

    @NonNull
    public final LinearLayout panel3Layout;

    @NonNull
    public final LinearLayout panel3Layout2;

    @NonNull
    public final LinearLayout panel3Note;

    /**
     * Like maskView, declared as plain View and taken without a cast, so its view class in the
     * layout may change freely.
     */
    @NonNull
    public final View panel3Occupy1;

    @NonNull
    public final TextView panel3Score;

    @NonNull
    public final GlueNavigationSection panel3Title1;

    @NonNull
    public final GlueNavigationSection panel3Title2;

    @NonNull
    public final Button panel4Btn;

    @NonNull
    public final TextView panel4Count1;

    @NonNull
    public final TextView panel4Count2;

    @NonNull
    public final ImageView panel4Head;

    /**
     * A RelativeLayout, while panel4Layout2 is a LinearLayout. The two numbered layout fields of
     * one panel do not share a type.
     */
    @NonNull
    public final RelativeLayout panel4Layout;

    @NonNull
    public final LinearLayout panel4Layout2;

    @NonNull
    public final TextView panel4Name;

    @NonNull
    public final TextView panel4Score;

    @NonNull
    public final LinearLayout panel4Wares;

    @NonNull
    public final TextView panel5Count;

    @NonNull
    public final TextView panel5Count1;

    @NonNull
    public final TextView panel5Count2;

    @NonNull
    public final ImageView panel5Cover;

    @NonNull
    public final ImageView panel5Head;

    @NonNull
    public final ImageView panel5Icon;

    @NonNull
    public final RelativeLayout panel5Layout;

    @NonNull
    public final TextView panel5Name;

    @NonNull
    public final TextView panel5Text;

    @NonNull
    public final GlueNavigationSection panel5Title;

    /**
     * Typed as CardView from androidx.cardview, so the layout must use that class or a subclass at
     * this id.
     */
    @NonNull
    public final CardView panel5View;

    /**
     * A BaseWebView, cast directly from the lookup result in bind. A plain WebView at this id
     * would throw ClassCastException there.
     */
    @NonNull
    public final BaseWebView panel6Content;

    @NonNull
    public final ImageView panel6Image;

    @NonNull
    public final LinearLayout panel6Layout;

    @NonNull
    public final LinearLayout panel6Layout2;

    @NonNull
    public final GlueNavigationSection panel6Notice;

    @NonNull
    public final TextView promptAction;

    @NonNull
    public final LinearLayout promptBar;

    @NonNull
    public final TextView promptText;

    @NonNull
    public final LinearLayout statusBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView thumbnailView;

    /**
     * The last id that bind checks. A layout missing only this view still runs every earlier
     * lookup before failing.
     */
    @NonNull
    public final NestedScrollView viewLayout;

    /**
     * Called only from bind, after every argument has been checked for null. The parameter order
     * must match the argument order in bind's return statement. Many parameters share a type
     * (TextView, LinearLayout, GlueNavigationSection), so a swapped pair would still compile but
     * wire the wrong view to a field.
     */
    private OrderDetailBinding2(@NonNull RelativeLayout rootView, @NonNull CustomToolBar2 appbar,
            @NonNull GlueIconCell bottomAction1, @NonNull GlueIconCell bottomAction2,
            @NonNull GlueIconCell bottomAction3, @NonNull TextView bottomAction3Badge,
            @NonNull Button bottomActionBtn1, @NonNull Button bottomActionBtn2,
            @NonNull UnconstrainedLayout dragLayout, @NonNull CustomDragVideoView dragView,
            @NonNull CustomHeadLayout2 headLayout, @NonNull View maskView,
            @NonNull GlueNavigationBar navigationBar, @NonNull LinearLayout panel1Layout,
            @NonNull GlueNavigationSection panel1Layout2, @NonNull CustomPriceText panel1Price,
            @NonNull TextView panel1Record, @NonNull TextView panel1Title,
            @NonNull LinearLayout panel2Content, @NonNull TextView panel2Delivery,
            @NonNull FrameLayout panel2Layout, @NonNull GlueNavigationSection panel2Section1,
            @NonNull GlueNavigationSection panel2Section2, @NonNull GlueNavigationSection panel2Section3,
            @NonNull TextView panel2SelectedWares, @NonNull TextView panel2Text1,
            @NonNull LinearLayout panel3Evaluate, @NonNull LinearLayout panel3Layout,
            @NonNull LinearLayout panel3Layout2, @NonNull LinearLayout panel3Note,
            @NonNull View panel3Occupy1, @NonNull TextView panel3Score,
            @NonNull GlueNavigationSection panel3Title1, @NonNull GlueNavigationSection panel3Title2,
            @NonNull Button panel4Btn, @NonNull TextView panel4Count1, @NonNull TextView panel4Count2,
            @NonNull ImageView panel4Head, @NonNull RelativeLayout panel4Layout,
            @NonNull LinearLayout panel4Layout2, @NonNull TextView panel4Name,
            @NonNull TextView panel4Score, @NonNull LinearLayout panel4Wares,
            @NonNull TextView panel5Count, @NonNull TextView panel5Count1,
            @NonNull TextView panel5Count2, @NonNull ImageView panel5Cover,
            @NonNull ImageView panel5Head, @NonNull ImageView panel5Icon,
            @NonNull RelativeLayout panel5Layout, @NonNull TextView panel5Name,
            @NonNull TextView panel5Text, @NonNull GlueNavigationSection panel5Title,
            @NonNull CardView panel5View, @NonNull BaseWebView panel6Content,
            @NonNull ImageView panel6Image, @NonNull LinearLayout panel6Layout,
            @NonNull LinearLayout panel6Layout2, @NonNull GlueNavigationSection panel6Notice,
            @NonNull TextView promptAction, @NonNull LinearLayout promptBar, @NonNull TextView promptText,
            @NonNull LinearLayout statusBar, @NonNull TextView statusText, @NonNull ImageView thumbnailView,
            @NonNull NestedScrollView viewLayout) {
        // Each assignment copies one parameter into the field of the same name. Nothing is checked
        // here; the non-null guarantee on the fields rests entirely on bind.
        this.rootView = rootView;
        this.appbar = appbar;
        this.bottomAction1 = bottomAction1;
        this.bottomAction2 = bottomAction2;
        this.bottomAction3 = bottomAction3;
        this.bottomAction3Badge = bottomAction3Badge;
        this.bottomActionBtn1 = bottomActionBtn1;
        this.bottomActionBtn2 = bottomActionBtn2;
        this.dragLayout = dragLayout;
        this.dragView = dragView;
        this.headLayout = headLayout;
        this.maskView = maskView;
        this.navigationBar = navigationBar;
        this.panel1Layout = panel1Layout;
        this.panel1Layout2 = panel1Layout2;
        this.panel1Price = panel1Price;
        this.panel1Record = panel1Record;
        this.panel1Title = panel1Title;
        this.panel2Content = panel2Content;
        this.panel2Delivery = panel2Delivery;
        this.panel2Layout = panel2Layout;
        this.panel2Section1 = panel2Section1;
        this.panel2Section2 = panel2Section2;
        this.panel2Section3 = panel2Section3;
        this.panel2SelectedWares = panel2SelectedWares;
        this.panel2Text1 = panel2Text1;
        this.panel3Evaluate = panel3Evaluate;
        this.panel3Layout = panel3Layout;
        this.panel3Layout2 = panel3Layout2;
        this.panel3Note = panel3Note;
        this.panel3Occupy1 = panel3Occupy1;
        this.panel3Score = panel3Score;
        this.panel3Title1 = panel3Title1;
        this.panel3Title2 = panel3Title2;
        this.panel4Btn = panel4Btn;
        this.panel4Count1 = panel4Count1;
        this.panel4Count2 = panel4Count2;
        this.panel4Head = panel4Head;
        this.panel4Layout = panel4Layout;
        this.panel4Layout2 = panel4Layout2;
        this.panel4Name = panel4Name;
        this.panel4Score = panel4Score;
        this.panel4Wares = panel4Wares;
        this.panel5Count = panel5Count;
        this.panel5Count1 = panel5Count1;
        this.panel5Count2 = panel5Count2;
        this.panel5Cover = panel5Cover;
        this.panel5Head = panel5Head;
        this.panel5Icon = panel5Icon;
        this.panel5Layout = panel5Layout;
        this.panel5Name = panel5Name;
        this.panel5Text = panel5Text;
        this.panel5Title = panel5Title;
        this.panel5View = panel5View;
        this.panel6Content = panel6Content;
        this.panel6Image = panel6Image;
        this.panel6Layout = panel6Layout;
        this.panel6Layout2 = panel6Layout2;
        this.panel6Notice = panel6Notice;
        this.promptAction = promptAction;
        this.promptBar = promptBar;
        this.promptText = promptText;
        this.statusBar = statusBar;
        this.statusText = statusText;
        this.thumbnailView = thumbnailView;
        this.viewLayout = viewLayout;
    }

    /**
     * Meets the ViewBinding contract with a narrower return type, so callers get a RelativeLayout
     * without casting. It returns the same view object that was given to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachment off. With a null parent, the inflater builds no
     * layout params for the root, so the caller must supply them when placing it.
     */
    @NonNull
    public static OrderDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_order_detail2 and then binds it. parent may be null only when
     * attachToParent is false, because attaching calls parent.addView.
     */
    @NonNull
    public static OrderDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the inflater use parent only to build the root's layout params, while
        // attaching is done by hand below. This way the layout's own root is returned in both
        // cases. With true, LayoutInflater would return the parent instead of the layout root.
        View root = inflater.inflate(R.layout.activity_order_detail2, parent, false);
        // addView appends the root as the parent's last child, using the layout params created
        // during inflation from that same parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching. If a child id is missing, the root is already in parent when
        // the exception propagates.
        return bind(root);
    }

    /**
     * Accepts any already inflated view whose descendants carry all the required ids. Every failed
     * lookup is reported as a NullPointerException naming the first absent id. A found view whose
     * class does not match its field throws ClassCastException at its cast.
     */
    @NonNull
    public static OrderDetailBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets every failed lookup jump to the single throw after it. At that
        // point id still holds the value assigned just before the failing lookup. Example: if
        // appbar and bottomAction1 are found but bottomAction2 is not, id equals
        // R.id.bottomAction2 at the break, and the message ends with that name.
        missingId: {
            // id is set before each lookup, not after, so when a break happens it always
            // identifies the view that was being looked up.
            id = R.id.appbar;
            // findChildViewById returns null when no view under the root carries the id. Casting
            // null succeeds in Java, so absence is caught by the check below, while a view of
            // another class throws ClassCastException on this line.
            CustomToolBar2 appbar = (CustomToolBar2) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bottomAction1;
            GlueIconCell bottomAction1 = (GlueIconCell) ViewBindings.findChildViewById(rootView, id);
            if (bottomAction1 == null) {
                break missingId;
            }

            id = R.id.bottomAction2;
            GlueIconCell bottomAction2 = (GlueIconCell) ViewBindings.findChildViewById(rootView, id);
            if (bottomAction2 == null) {
                break missingId;
            }

            id = R.id.bottomAction3;
            GlueIconCell bottomAction3 = (GlueIconCell) ViewBindings.findChildViewById(rootView, id);
            if (bottomAction3 == null) {
                break missingId;
            }

            id = R.id.bottomAction3Badge;
            TextView bottomAction3Badge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomAction3Badge == null) {
                break missingId;
            }

            id = R.id.bottomActionBtn1;
            Button bottomActionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bottomActionBtn1 == null) {
                break missingId;
            }

            id = R.id.bottomActionBtn2;
            Button bottomActionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bottomActionBtn2 == null) {
                break missingId;
            }

            id = R.id.dragLayout;
            UnconstrainedLayout dragLayout = (UnconstrainedLayout) ViewBindings.findChildViewById(rootView, id);
            if (dragLayout == null) {
                break missingId;
            }

            id = R.id.dragView;
            CustomDragVideoView dragView = (CustomDragVideoView) ViewBindings.findChildViewById(rootView, id);
            if (dragView == null) {
                break missingId;
            }

            id = R.id.headLayout;
            CustomHeadLayout2 headLayout = (CustomHeadLayout2) ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.maskView;
            // No cast here, because the field type is View.
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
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

            id = R.id.panel1Layout2;
            // Cast to GlueNavigationSection, matching the field type rather than the LinearLayout
            // its name might suggest.
            GlueNavigationSection panel1Layout2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
            if (panel1Layout2 == null) {
                break missingId;
            }

            id = R.id.panel1Price;
            CustomPriceText panel1Price = (CustomPriceText) ViewBindings.findChildViewById(rootView, id);
            if (panel1Price == null) {
                break missingId;
            }

            id = R.id.panel1Record;
            TextView panel1Record = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel1Record == null) {
                break missingId;
            }

            id = R.id.panel1Title;
            TextView panel1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel1Title == null) {
                break missingId;
            }

            id = R.id.panel2Content;
            LinearLayout panel2Content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Content == null) {
                break missingId;
            }

            id = R.id.panel2Delivery;
            TextView panel2Delivery = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Delivery == null) {
                break missingId;
            }

            id = R.id.panel2Layout;
            FrameLayout panel2Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout == null) {
                break missingId;
            }

            id = R.id.panel2Section1;
            GlueNavigationSection panel2Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
            if (panel2Section1 == null) {
                break missingId;
            }

            id = R.id.panel2Section2;
            GlueNavigationSection panel2Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
            if (panel2Section2 == null) {
                break missingId;
            }

            id = R.id.panel2Section3;
            GlueNavigationSection panel2Section3 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
            if (panel2Section3 == null) {
                break missingId;
            }

            id = R.id.panel2SelectedWares;
            TextView panel2SelectedWares = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel2SelectedWares == null) {
                break missingId;
            }

            id = R.id.panel2Text1;
            TextView panel2Text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Text1 == null) {
                break missingId;
            }

            id = R.id.panel3Evaluate;
            LinearLayout panel3Evaluate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel3Evaluate == null) {
                break missingId;
            }

            id = R.id.panel3Layout;
            LinearLayout panel3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel3Layout == null) {
                break missingId;
            }

            id = R.id.panel3Layout2;
            LinearLayout panel3Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel3Layout2 == null) {
                break missingId;
            }

            id = R.id.panel3Note;
            LinearLayout panel3Note = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel3Note == null) {
                break missingId;
            }

            id = R.id.panel3Occupy1;
            // Also uncast, for the same reason as maskView.
            View panel3Occupy1 = ViewBindings.findChildViewById(rootView, id);
            if (panel3Occupy1 == null) {
                break missingId;
            }

            id = R.id.panel3Score;
            TextView panel3Score = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel3Score == null) {
                break missingId;
            }

            id = R.id.panel3Title1;
            GlueNavigationSection panel3Title1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
            if (panel3Title1 == null) {
                break missingId;
            }

            id = R.id.panel3Title2;
            GlueNavigationSection panel3Title2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
            if (panel3Title2 == null) {
                break missingId;
            }

            id = R.id.panel4Btn;
            Button panel4Btn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (panel4Btn == null) {
                break missingId;
            }

            id = R.id.panel4Count1;
            TextView panel4Count1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel4Count1 == null) {
                break missingId;
            }

            id = R.id.panel4Count2;
            TextView panel4Count2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel4Count2 == null) {
                break missingId;
            }

            id = R.id.panel4Head;
            ImageView panel4Head = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel4Head == null) {
                break missingId;
            }

            id = R.id.panel4Layout;
            RelativeLayout panel4Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel4Layout == null) {
                break missingId;
            }

            id = R.id.panel4Layout2;
            LinearLayout panel4Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel4Layout2 == null) {
                break missingId;
            }

            id = R.id.panel4Name;
            TextView panel4Name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel4Name == null) {
                break missingId;
            }

            id = R.id.panel4Score;
            TextView panel4Score = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel4Score == null) {
                break missingId;
            }

            id = R.id.panel4Wares;
            LinearLayout panel4Wares = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel4Wares == null) {
                break missingId;
            }

            id = R.id.panel5Count;
            TextView panel5Count = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel5Count == null) {
                break missingId;
            }

            id = R.id.panel5Count1;
            TextView panel5Count1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel5Count1 == null) {
                break missingId;
            }

            id = R.id.panel5Count2;
            TextView panel5Count2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel5Count2 == null) {
                break missingId;
            }

            id = R.id.panel5Cover;
            ImageView panel5Cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel5Cover == null) {
                break missingId;
            }

            id = R.id.panel5Head;
            ImageView panel5Head = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel5Head == null) {
                break missingId;
            }

            id = R.id.panel5Icon;
            ImageView panel5Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel5Icon == null) {
                break missingId;
            }

            id = R.id.panel5Layout;
            RelativeLayout panel5Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel5Layout == null) {
                break missingId;
            }

            id = R.id.panel5Name;
            TextView panel5Name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel5Name == null) {
                break missingId;
            }

            id = R.id.panel5Text;
            TextView panel5Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel5Text == null) {
                break missingId;
            }

            id = R.id.panel5Title;
            GlueNavigationSection panel5Title = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
            if (panel5Title == null) {
                break missingId;
            }

            id = R.id.panel5View;
            CardView panel5View = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (panel5View == null) {
                break missingId;
            }

            id = R.id.panel6Content;
            // The lookup result is cast to BaseWebView, so the view class declared in the layout
            // at this id must be that type or extend it.
            BaseWebView panel6Content = (BaseWebView) ViewBindings.findChildViewById(rootView, id);
            if (panel6Content == null) {
                break missingId;
            }

            id = R.id.panel6Image;
            ImageView panel6Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel6Image == null) {
                break missingId;
            }

            id = R.id.panel6Layout;
            LinearLayout panel6Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel6Layout == null) {
                break missingId;
            }

            id = R.id.panel6Layout2;
            LinearLayout panel6Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel6Layout2 == null) {
                break missingId;
            }

            id = R.id.panel6Notice;
            GlueNavigationSection panel6Notice = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
            if (panel6Notice == null) {
                break missingId;
            }

            id = R.id.promptAction;
            TextView promptAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promptAction == null) {
                break missingId;
            }

            id = R.id.promptBar;
            LinearLayout promptBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (promptBar == null) {
                break missingId;
            }

            id = R.id.promptText;
            TextView promptText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promptText == null) {
                break missingId;
            }

            id = R.id.statusBar;
            LinearLayout statusBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.thumbnailView;
            ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnailView == null) {
                break missingId;
            }

            // Final lookup. Falling through this check means all lookups above succeeded, and
            // control reaches the return inside the block.
            id = R.id.viewLayout;
            NestedScrollView viewLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (viewLayout == null) {
                break missingId;
            }

            // The root is cast only here, after every child lookup has succeeded. A root that is
            // not a RelativeLayout but has all children fails with ClassCastException. If any
            // child is missing, the missing-view error comes first.
            return new OrderDetailBinding2((RelativeLayout) rootView, appbar, bottomAction1, bottomAction2,
                    bottomAction3, bottomAction3Badge, bottomActionBtn1, bottomActionBtn2, dragLayout, dragView,
                    headLayout, maskView, navigationBar, panel1Layout, panel1Layout2, panel1Price, panel1Record,
                    panel1Title, panel2Content, panel2Delivery, panel2Layout, panel2Section1, panel2Section2,
                    panel2Section3, panel2SelectedWares, panel2Text1, panel3Evaluate, panel3Layout, panel3Layout2,
                    panel3Note, panel3Occupy1, panel3Score, panel3Title1, panel3Title2, panel4Btn, panel4Count1,
                    panel4Count2, panel4Head, panel4Layout, panel4Layout2, panel4Name, panel4Score, panel4Wares,
                    panel5Count, panel5Count1, panel5Count2, panel5Cover, panel5Head, panel5Icon, panel5Layout,
                    panel5Name, panel5Text, panel5Title, panel5View, panel6Content, panel6Image, panel6Layout,
                    panel6Layout2, panel6Notice, promptAction, promptBar, promptText, statusBar, statusText,
                    thumbnailView, viewLayout);
        }
        // Reached only through a break. getResourceName turns the integer id into its full
        // package:type/entry form, such as a string ending in id/bottomAction2, which is easier to
        // trace than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means neither inflate nor bind ever returns a binding with a null field. A
        // caller that wants to tolerate a layout lacking one of these views has to catch this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
