/*
 * Wraps one inflated layout, whose root must be a LinearLayout, and holds typed, final references
 * to the views inside it that carry the ids this class looks up. Callers either call an inflate
 * overload, which inflates the layout resource and passes its root to bind, or call bind directly
 * with a view they already have. bind looks up every id in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names that resource. Only when all
 * lookups succeed does it call the private constructor, which stores each view once. After that
 * the binding holds no other state, and getRoot returns the root it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.FlowLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.framework.component.CustomFlowLayout;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot; every other member
 * is either a view reference or a factory that builds an instance. Instances can only be made
 * through bind, so a constructed binding always has every field filled.
 */
public final class ItemPanelBinding3 implements ViewBinding {
    /**
     * The view that bind was called with, already cast to LinearLayout. It is kept private and
     * reached through getRoot, so callers add or remove the whole layout through that one
     * reference.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This and every other public field below is final and set once in the constructor, so code
     * holding a binding can read a view reference at any time but can never replace it. None of
     * them is null after bind succeeds, because bind returns only when every lookup found a view.
     */
    @NonNull
    public final Button actionBtn1;

    @NonNull
    public final Button actionBtn2;

    @NonNull
    public final GlueAppBar appbar;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * flowLayout and flowLayout2 share the FlowLayout type, while flowLayout3 is a
     * CustomFlowLayout. The declared type is also the type bind casts the found view to, so
     * changing it means changing the field, the constructor parameter and the cast in bind
     * together.
     */
    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final FlowLayout flowLayout2;

    @NonNull
    public final CustomFlowLayout flowLayout3;

    /**
     * The item fields come in pairs, an unnumbered one and a 2 variant of the same type. Each pair
     * is looked up under two distinct ids, so the two members of a pair never refer to the same
     * view.
     */
    @NonNull
    public final TextView itemCount;

    @NonNull
    public final TextView itemCount2;

    @NonNull
    public final ImageView itemCover;

    @NonNull
    public final ImageView itemCover2;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView itemPrice2;

    @NonNull
    public final TextView itemSymbol;

    @NonNull
    public final TextView itemSymbol2;

    @NonNull
    public final TextView itemText;

    @NonNull
    public final TextView itemText2;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final TextView itemTitle2;

    @NonNull
    public final TextView itemWares;

    @NonNull
    public final TextView itemWares2;

    /**
     * panel1Layout and panel2Layout are RelativeLayouts, unlike the LinearLayout containers of
     * panels 3 to 6. If the view found under such an id is of another class, the cast in bind
     * throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RelativeLayout panel1Layout;

    @NonNull
    public final ImageView panel2Icon;

    @NonNull
    public final RelativeLayout panel2Layout;

    /**
     * The panel 3, 4 and 5 fields come in pairs of a LinearLayout and a TextView with the same
     * item number: nine pairs for panel 3 and three each for panels 4 and 5. Each group is
     * followed by its own layout field. There is no array over the pairs, so code that handles
     * them all must name each one.
     */
    @NonNull
    public final LinearLayout panel3Item1;

    @NonNull
    public final TextView panel3Item1Text;

    @NonNull
    public final LinearLayout panel3Item2;

    @NonNull
    public final TextView panel3Item2Text;

    @NonNull
    public final LinearLayout panel3Item3;

    @NonNull
    public final TextView panel3Item3Text;

    @NonNull
    public final LinearLayout panel3Item4;

    @NonNull
    public final TextView panel3Item4Text;

    @NonNull
    public final LinearLayout panel3Item5;

    @NonNull
    public final TextView panel3Item5Text;

    @NonNull
    public final LinearLayout panel3Item6;

    @NonNull
    public final TextView panel3Item6Text;

    @NonNull
    public final LinearLayout panel3Item7;

    @NonNull
    public final TextView panel3Item7Text;

    @NonNull
    public final LinearLayout panel3Item8;

    @NonNull
    public final TextView panel3Item8Text;

    @NonNull
    public final LinearLayout panel3Item9;

    @NonNull
    public final TextView panel3Item9Text;

    @NonNull
    public final LinearLayout panel3Layout;

    @NonNull
    public final LinearLayout panel4Item1;

    @NonNull
    public final TextView panel4Item1Text;

    @NonNull
    public final LinearLayout panel4Item2;

    @NonNull
    public final TextView panel4Item2Text;

    @NonNull
    public final LinearLayout panel4Item3;

    @NonNull
    public final TextView panel4Item3Text;

    @NonNull
    public final LinearLayout panel4Layout;

    @NonNull
    public final LinearLayout panel5Item1;

    @NonNull
    public final TextView panel5Item1Text;

    @NonNull
    public final LinearLayout panel5Item2;

    @NonNull
    public final TextView panel5Item2Text;

    @NonNull
    public final LinearLayout panel5Item3;

    @NonNull
    public final TextView panel5Item3Text;

    @NonNull
    public final LinearLayout panel5Layout;

    /**
     * Panel 6 has four LinearLayout fields, the unnumbered one plus layouts numbered 1 to 3, and
     * two TextView fields numbered 2 and 3. Code working with panel 6 should not assume one text
     * field for each numbered layout.
     */
    @NonNull
    public final LinearLayout panel6Layout;

    @NonNull
    public final LinearLayout panel6Layout1;

    @NonNull
    public final LinearLayout panel6Layout2;

    @NonNull
    public final LinearLayout panel6Layout3;

    @NonNull
    public final TextView panel6Supple2;

    @NonNull
    public final TextView panel6Supple3;

    /**
     * Private, so only bind can build a binding, and every argument has already passed bind's null
     * checks. Arguments are positional, and many neighbours share a type, such as the long runs of
     * LinearLayout and TextView. Swapping two of them in the call at the end of bind would still
     * compile but would wire fields to the wrong views. The parameter order here, the field order
     * and the call order must stay in step.
     */
    private ItemPanelBinding3(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
            @NonNull Button actionBtn2, @NonNull GlueAppBar appbar,
            @NonNull LinearLayout bottomLayout, @NonNull CardView cardView,
            @NonNull CardView cardView2, @NonNull LinearLayout contentLayout,
            @NonNull FlowLayout flowLayout, @NonNull FlowLayout flowLayout2,
            @NonNull CustomFlowLayout flowLayout3, @NonNull TextView itemCount,
            @NonNull TextView itemCount2, @NonNull ImageView itemCover,
            @NonNull ImageView itemCover2, @NonNull TextView itemPrice,
            @NonNull TextView itemPrice2, @NonNull TextView itemSymbol,
            @NonNull TextView itemSymbol2, @NonNull TextView itemText,
            @NonNull TextView itemText2, @NonNull TextView itemTitle,
            @NonNull TextView itemTitle2, @NonNull TextView itemWares,
            @NonNull TextView itemWares2, @NonNull RelativeLayout panel1Layout,
            @NonNull ImageView panel2Icon, @NonNull RelativeLayout panel2Layout,
            @NonNull LinearLayout panel3Item1, @NonNull TextView panel3Item1Text,
            @NonNull LinearLayout panel3Item2, @NonNull TextView panel3Item2Text,
            @NonNull LinearLayout panel3Item3, @NonNull TextView panel3Item3Text,
            @NonNull LinearLayout panel3Item4, @NonNull TextView panel3Item4Text,
            @NonNull LinearLayout panel3Item5, @NonNull TextView panel3Item5Text,
            @NonNull LinearLayout panel3Item6, @NonNull TextView panel3Item6Text,
            @NonNull LinearLayout panel3Item7, @NonNull TextView panel3Item7Text,
            @NonNull LinearLayout panel3Item8, @NonNull TextView panel3Item8Text,
            @NonNull LinearLayout panel3Item9, @NonNull TextView panel3Item9Text,
            @NonNull LinearLayout panel3Layout, @NonNull LinearLayout panel4Item1,
            @NonNull TextView panel4Item1Text, @NonNull LinearLayout panel4Item2,
            @NonNull TextView panel4Item2Text, @NonNull LinearLayout panel4Item3,
            @NonNull TextView panel4Item3Text, @NonNull LinearLayout panel4Layout,
            @NonNull LinearLayout panel5Item1, @NonNull TextView panel5Item1Text,
            @NonNull LinearLayout panel5Item2, @NonNull TextView panel5Item2Text,
            @NonNull LinearLayout panel5Item3, @NonNull TextView panel5Item3Text,
            @NonNull LinearLayout panel5Layout, @NonNull LinearLayout panel6Layout,
            @NonNull LinearLayout panel6Layout1, @NonNull LinearLayout panel6Layout2,
            @NonNull LinearLayout panel6Layout3, @NonNull TextView panel6Supple2,
            @NonNull TextView panel6Supple3) {
        // Plain field stores, with no copying or checks. The binding keeps the same view objects
        // that sit in the inflated hierarchy, so anything set through a field acts on those views
        // directly.
        this.rootView = rootView;
        this.actionBtn1 = actionBtn1;
        this.actionBtn2 = actionBtn2;
        this.appbar = appbar;
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.contentLayout = contentLayout;
        this.flowLayout = flowLayout;
        this.flowLayout2 = flowLayout2;
        this.flowLayout3 = flowLayout3;
        this.itemCount = itemCount;
        this.itemCount2 = itemCount2;
        this.itemCover = itemCover;
        this.itemCover2 = itemCover2;
        this.itemPrice = itemPrice;
        this.itemPrice2 = itemPrice2;
        this.itemSymbol = itemSymbol;
        this.itemSymbol2 = itemSymbol2;
        this.itemText = itemText;
        this.itemText2 = itemText2;
        this.itemTitle = itemTitle;
        this.itemTitle2 = itemTitle2;
        this.itemWares = itemWares;
        this.itemWares2 = itemWares2;
        this.panel1Layout = panel1Layout;
        this.panel2Icon = panel2Icon;
        this.panel2Layout = panel2Layout;
        this.panel3Item1 = panel3Item1;
        this.panel3Item1Text = panel3Item1Text;
        this.panel3Item2 = panel3Item2;
        this.panel3Item2Text = panel3Item2Text;
        this.panel3Item3 = panel3Item3;
        this.panel3Item3Text = panel3Item3Text;
        this.panel3Item4 = panel3Item4;
        this.panel3Item4Text = panel3Item4Text;
        this.panel3Item5 = panel3Item5;
        this.panel3Item5Text = panel3Item5Text;
        this.panel3Item6 = panel3Item6;
        this.panel3Item6Text = panel3Item6Text;
        this.panel3Item7 = panel3Item7;
        this.panel3Item7Text = panel3Item7Text;
        this.panel3Item8 = panel3Item8;
        this.panel3Item8Text = panel3Item8Text;
        this.panel3Item9 = panel3Item9;
        this.panel3Item9Text = panel3Item9Text;
        this.panel3Layout = panel3Layout;
        this.panel4Item1 = panel4Item1;
        this.panel4Item1Text = panel4Item1Text;
        this.panel4Item2 = panel4Item2;
        this.panel4Item2Text = panel4Item2Text;
        this.panel4Item3 = panel4Item3;
        this.panel4Item3Text = panel4Item3Text;
        this.panel4Layout = panel4Layout;
        this.panel5Item1 = panel5Item1;
        this.panel5Item1Text = panel5Item1Text;
        this.panel5Item2 = panel5Item2;
        this.panel5Item2Text = panel5Item2Text;
        this.panel5Item3 = panel5Item3;
        this.panel5Item3Text = panel5Item3Text;
        this.panel5Layout = panel5Layout;
        this.panel6Layout = panel6Layout;
        this.panel6Layout1 = panel6Layout1;
        this.panel6Layout2 = panel6Layout2;
        this.panel6Layout3 = panel6Layout3;
        this.panel6Supple2 = panel6Supple2;
        this.panel6Supple3 = panel6Supple3;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, which Java allows as a covariant
     * override, so callers can use LinearLayout methods without a cast. It returns the exact view
     * passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent. Because it passes null and false, the layout's root
     * gets no layout parameters from a parent and is not attached anywhere. The caller must add
     * getRoot() to a container itself.
     */
    @NonNull
    public static ItemPanelBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When parent is non-null, it is passed to the
     * inflater even if attachToParent is false. This lets the root's layout attributes become
     * layout parameters suited to that parent.
     */
    @NonNull
    public static ItemPanelBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater.inflate returns the parent, not
        // the new root, when it attaches, and bind needs the new root. Attaching is done by hand
        // on the next lines instead. The numeric argument is the layout resource id.
        View root = inflater.inflate(2131558433, parent, false);
        // When attachToParent is true, the caller must supply a non-null parent, because addView
        // is called on it directly. addView with a single argument places the root after the
        // parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a lookup then fails, the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    /**
     * Works on any view, whether inflate produced it or the caller inflated the same layout some
     * other way. It searches below rootView and never returns null: it either builds a full
     * binding or throws.
     */
    @NonNull
    public static ItemPanelBinding3 bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by resource name.
        int id;
        // The labelled block gives every failed lookup a single exit. A break leaves the block,
        // skips the return and falls through to the error lines, with id still holding the value
        // set just before the failing lookup. For example, if the first button is found but the
        // next lookup returns null, id holds the value assigned right before that lookup, and the
        // message names that resource.
        missingId: {
            id = 2131361859;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, so rootView itself is never matched. The null test does not guard the
            // cast: a view of another class under this id throws ClassCastException here instead
            // of the missing-view error.
            Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionBtn1 == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields. When several views are missing, only
            // the first in this order is reported, and the later ids are never looked up.
            id = 2131361860;
            Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionBtn2 == null) {
                break missingId;
            }

            id = 2131361990;
            GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = 2131362073;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = 2131362123;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = 2131362125;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = 2131362167;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362320;
            FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = 2131362322;
            FlowLayout flowLayout2 = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (flowLayout2 == null) {
                break missingId;
            }

            id = 2131362323;
            CustomFlowLayout flowLayout3 = (CustomFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (flowLayout3 == null) {
                break missingId;
            }

            // Each lookup repeats the same three steps: set id, find and cast, test for null.
            // Adding a view to this binding means adding one such step, a field, a constructor
            // parameter and an argument in the final call, each in its matching position.
            id = 2131362534;
            TextView itemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemCount == null) {
                break missingId;
            }

            id = 2131362535;
            TextView itemCount2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemCount2 == null) {
                break missingId;
            }

            id = 2131362537;
            ImageView itemCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemCover == null) {
                break missingId;
            }

            id = 2131362539;
            ImageView itemCover2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemCover2 == null) {
                break missingId;
            }

            id = 2131362627;
            TextView itemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPrice == null) {
                break missingId;
            }

            id = 2131362628;
            TextView itemPrice2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPrice2 == null) {
                break missingId;
            }

            id = 2131362662;
            TextView itemSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSymbol == null) {
                break missingId;
            }

            id = 2131362663;
            TextView itemSymbol2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSymbol2 == null) {
                break missingId;
            }

            id = 2131362665;
            TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            id = 2131362671;
            TextView itemText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemText2 == null) {
                break missingId;
            }

            id = 2131362684;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = 2131362686;
            TextView itemTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitle2 == null) {
                break missingId;
            }

            id = 2131362701;
            TextView itemWares = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemWares == null) {
                break missingId;
            }

            id = 2131362702;
            TextView itemWares2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemWares2 == null) {
                break missingId;
            }

            id = 2131362966;
            RelativeLayout panel1Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel1Layout == null) {
                break missingId;
            }

            id = 2131363083;
            ImageView panel2Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panel2Icon == null) {
                break missingId;
            }

            id = 2131363100;
            RelativeLayout panel2Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel2Layout == null) {
                break missingId;
            }

            // The panel 3 lookups alternate between container and text ids, and both members of
            // every pair are required. One missing TextView aborts the whole bind even when its
            // LinearLayout was found.
            id = 2131363200;
            LinearLayout panel3Item1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item1 == null) {
                break missingId;
            }

            id = 2131363201;
            TextView panel3Item1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item1Text == null) {
                break missingId;
            }

            id = 2131363202;
            LinearLayout panel3Item2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item2 == null) {
                break missingId;
            }

            id = 2131363203;
            TextView panel3Item2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item2Text == null) {
                break missingId;
            }

            id = 2131363204;
            LinearLayout panel3Item3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item3 == null) {
                break missingId;
            }

            id = 2131363205;
            TextView panel3Item3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item3Text == null) {
                break missingId;
            }

            id = 2131363206;
            LinearLayout panel3Item4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item4 == null) {
                break missingId;
            }

            id = 2131363207;
            TextView panel3Item4Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item4Text == null) {
                break missingId;
            }

            id = 2131363208;
            LinearLayout panel3Item5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item5 == null) {
                break missingId;
            }

            id = 2131363209;
            TextView panel3Item5Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item5Text == null) {
                break missingId;
            }

            id = 2131363210;
            LinearLayout panel3Item6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item6 == null) {
                break missingId;
            }

            id = 2131363211;
            TextView panel3Item6Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item6Text == null) {
                break missingId;
            }

            id = 2131363212;
            LinearLayout panel3Item7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item7 == null) {
                break missingId;
            }

            id = 2131363213;
            TextView panel3Item7Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item7Text == null) {
                break missingId;
            }

            id = 2131363214;
            LinearLayout panel3Item8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item8 == null) {
                break missingId;
            }

            id = 2131363215;
            TextView panel3Item8Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item8Text == null) {
                break missingId;
            }

            id = 2131363216;
            LinearLayout panel3Item9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item9 == null) {
                break missingId;
            }

            id = 2131363217;
            TextView panel3Item9Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel3Item9Text == null) {
                break missingId;
            }

            // The panel 3 group layout is looked up only after all nine item pairs. A missing
            // group layout is therefore reported only when every item before it was found.
            id = 2131363218;
            LinearLayout panel3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel3Layout == null) {
                break missingId;
            }

            // Panels 4 and 5 follow the same pattern as panel 3: three item pairs, then the group
            // layout. The error names an item id whenever an item is missing, even if the group
            // layout is missing too.
            id = 2131363273;
            LinearLayout panel4Item1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel4Item1 == null) {
                break missingId;
            }

            id = 2131363274;
            TextView panel4Item1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel4Item1Text == null) {
                break missingId;
            }

            id = 2131363275;
            LinearLayout panel4Item2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel4Item2 == null) {
                break missingId;
            }

            id = 2131363276;
            TextView panel4Item2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel4Item2Text == null) {
                break missingId;
            }

            id = 2131363277;
            LinearLayout panel4Item3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel4Item3 == null) {
                break missingId;
            }

            id = 2131363278;
            TextView panel4Item3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel4Item3Text == null) {
                break missingId;
            }

            id = 2131363279;
            LinearLayout panel4Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel4Layout == null) {
                break missingId;
            }

            id = 2131363315;
            LinearLayout panel5Item1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel5Item1 == null) {
                break missingId;
            }

            id = 2131363316;
            TextView panel5Item1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel5Item1Text == null) {
                break missingId;
            }

            id = 2131363317;
            LinearLayout panel5Item2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel5Item2 == null) {
                break missingId;
            }

            id = 2131363318;
            TextView panel5Item2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel5Item2Text == null) {
                break missingId;
            }

            id = 2131363319;
            LinearLayout panel5Item3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel5Item3 == null) {
                break missingId;
            }

            id = 2131363320;
            TextView panel5Item3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel5Item3Text == null) {
                break missingId;
            }

            id = 2131363321;
            LinearLayout panel5Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel5Layout == null) {
                break missingId;
            }

            // Panel 6 is looked up as four layouts followed by its two text views, so a missing
            // layout is reported before either text view is tried.
            id = 2131363340;
            LinearLayout panel6Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel6Layout == null) {
                break missingId;
            }

            id = 2131363341;
            LinearLayout panel6Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel6Layout1 == null) {
                break missingId;
            }

            id = 2131363342;
            LinearLayout panel6Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel6Layout2 == null) {
                break missingId;
            }

            id = 2131363343;
            LinearLayout panel6Layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel6Layout3 == null) {
                break missingId;
            }

            id = 2131363350;
            TextView panel6Supple2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel6Supple2 == null) {
                break missingId;
            }

            id = 2131363351;
            // This is the last lookup. Getting past its null test means all 66 views were found,
            // and control reaches the return rather than the error lines.
            TextView panel6Supple3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panel6Supple3 == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after all lookups. A root of another
            // type whose lookups all succeed throws ClassCastException at this point, not the
            // missing-view error.
            return new ItemPanelBinding3((LinearLayout) rootView, actionBtn1, actionBtn2, appbar,
                    bottomLayout, cardView, cardView2, contentLayout, flowLayout, flowLayout2,
                    flowLayout3, itemCount, itemCount2, itemCover, itemCover2, itemPrice,
                    itemPrice2, itemSymbol, itemSymbol2, itemText, itemText2, itemTitle, itemTitle2,
                    itemWares, itemWares2, panel1Layout, panel2Icon, panel2Layout, panel3Item1,
                    panel3Item1Text, panel3Item2, panel3Item2Text, panel3Item3, panel3Item3Text,
                    panel3Item4, panel3Item4Text, panel3Item5, panel3Item5Text, panel3Item6,
                    panel3Item6Text, panel3Item7, panel3Item7Text, panel3Item8, panel3Item8Text,
                    panel3Item9, panel3Item9Text, panel3Layout, panel4Item1, panel4Item1Text,
                    panel4Item2, panel4Item2Text, panel4Item3, panel4Item3Text, panel4Layout,
                    panel5Item1, panel5Item1Text, panel5Item2, panel5Item2Text, panel5Item3,
                    panel5Item3Text, panel5Layout, panel6Layout, panel6Layout1, panel6Layout2,
                    panel6Layout3, panel6Supple2, panel6Supple3);
        }
        // Reached only through a break, never after the return. getResourceName turns the id into
        // its full package:type/entry name for the message. It throws Resources.NotFoundException
        // instead if the id is not known to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps bind's @NonNull promise. There is no
        // optional lookup, so a caller that must accept a layout lacking one of these ids has to
        // catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
