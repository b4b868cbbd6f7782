/*
 * Binds the menu_bottom layout, whose root is a RelativeLayout, to a bottom navigation strip of
 * five menu items with five icons, a drag icon with its layout, a navigation bar, a page container
 * and a view pager. The inflate overloads create the tree and delegate to bind. bind looks up
 * eighteen children in a fixed order and constructs the binding only when all are found. Otherwise
 * it throws, naming the first missing ID. The fields are final, so they keep pointing at the same
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.component.shape.ShapeLinearLayout;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.library.glue2.scaffold.viewpager.GlueViewPager;
import com.velromex.heybang.framework.component.CustomDragView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.UnconstrainedLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 菜单容器布局
 */
public final class MenuBottomBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot typed as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomNavigationLayout;

    /**
     * Typed as a ShapeLinearLayout, not the GlueBottomNavigationView that MainTabBinding uses
     * under the same field name. A view of another type under this ID fails the cast in bind.
     */
    @NonNull
    public final ShapeLinearLayout bottomNavigationView;

    @NonNull
    public final CustomDragView dragIcon;

    @NonNull
    public final UnconstrainedLayout dragLayout;

    /**
     * The five menuIcon fields are bound from R.id.menuIcon1 through R.id.menuIcon5. Each is
     * required, so a layout with fewer icons cannot be bound.
     */
    @NonNull
    public final ImageView menuIcon1;

    @NonNull
    public final ImageView menuIcon2;

    @NonNull
    public final ImageView menuIcon3;

    @NonNull
    public final ImageView menuIcon4;

    @NonNull
    public final ImageView menuIcon5;

    /**
     * The five menuItem LinearLayouts are bound from R.id.menuItem1 through R.id.menuItem5. The
     * class only holds them; click handling and selection are left to callers.
     */
    @NonNull
    public final LinearLayout menuItem1;

    @NonNull
    public final LinearLayout menuItem2;

    @NonNull
    public final LinearLayout menuItem3;

    @NonNull
    public final LinearLayout menuItem4;

    @NonNull
    public final LinearLayout menuItem5;

    /**
     * Bound as an ImageView. If the view under R.id.menuText4 is of another type, the cast in bind
     * throws ClassCastException.
     */
    @NonNull
    public final ImageView menuText4;

    @NonNull
    public final GlueNavigationBar navigationBar;

    @NonNull
    public final RelativeLayout pageLayout;

    /**
     * Looked up last, so it is reported as missing only when every other child was found.
     */
    @NonNull
    public final GlueViewPager switchViewPager;

    /**
     * The constructor is private and called only from bind after all eighteen lookups have
     * succeeded, which keeps every field non-null.
     */
    private MenuBottomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomNavigationLayout,
                              @NonNull ShapeLinearLayout bottomNavigationView, @NonNull CustomDragView dragIcon,
                              @NonNull UnconstrainedLayout dragLayout, @NonNull ImageView menuIcon1,
                              @NonNull ImageView menuIcon2, @NonNull ImageView menuIcon3,
                              @NonNull ImageView menuIcon4, @NonNull ImageView menuIcon5,
                              @NonNull LinearLayout menuItem1, @NonNull LinearLayout menuItem2,
                              @NonNull LinearLayout menuItem3, @NonNull LinearLayout menuItem4,
                              @NonNull LinearLayout menuItem5, @NonNull ImageView menuText4,
                              @NonNull GlueNavigationBar navigationBar, @NonNull RelativeLayout pageLayout,
                              @NonNull GlueViewPager switchViewPager) {
        this.rootView = rootView;
        this.bottomNavigationLayout = bottomNavigationLayout;
        this.bottomNavigationView = bottomNavigationView;
        this.dragIcon = dragIcon;
        this.dragLayout = dragLayout;
        this.menuIcon1 = menuIcon1;
        this.menuIcon2 = menuIcon2;
        this.menuIcon3 = menuIcon3;
        this.menuIcon4 = menuIcon4;
        this.menuIcon5 = menuIcon5;
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
        this.menuItem5 = menuItem5;
        this.menuText4 = menuText4;
        this.navigationBar = navigationBar;
        this.pageLayout = pageLayout;
        this.switchViewPager = switchViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This returns the root RelativeLayout that holds all the bound views.
        return rootView;
    }

    @NonNull
    public static MenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent, when given, only supplies layout params for the root, because attachToRoot
        // is false. The method therefore always returns the new root.
        View root = inflater.inflate(R.layout.menu_bottom, parent, false);
        // An attach request with a null parent throws NullPointerException at addView, so
        // attaching requires a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuBottomBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in the exception below.
        int id;
        // id is updated before each of the eighteen lookups, so leaving the block keeps the ID
        // that failed. For example, if the four container and drag views and menuIcon1 and
        // menuIcon2 are found but menuIcon3 is not, the message names menuIcon3.
        missingId:
        {
            id = R.id.bottomNavigationLayout;
            RelativeLayout bottomNavigationLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationLayout != null) {
                id = R.id.bottomNavigationView;
                ShapeLinearLayout bottomNavigationView = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (bottomNavigationView != null) {
                    id = R.id.dragIcon;
                    CustomDragView dragIcon = (CustomDragView) ViewBindings.findChildViewById(rootView, id);
                    if (dragIcon != null) {
                        id = R.id.dragLayout;
                        UnconstrainedLayout dragLayout = (UnconstrainedLayout) ViewBindings.findChildViewById(rootView, id);
                        if (dragLayout != null) {
                            // All five icons are checked before any menu item. If both menuIcon4
                            // and menuItem1 are missing, the error names menuIcon4.
                            id = R.id.menuIcon1;
                            ImageView menuIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (menuIcon1 != null) {
                                id = R.id.menuIcon2;
                                ImageView menuIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (menuIcon2 != null) {
                                    id = R.id.menuIcon3;
                                    ImageView menuIcon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (menuIcon3 != null) {
                                        id = R.id.menuIcon4;
                                        ImageView menuIcon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (menuIcon4 != null) {
                                            id = R.id.menuIcon5;
                                            ImageView menuIcon5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (menuIcon5 != null) {
                                                id = R.id.menuItem1;
                                                LinearLayout menuItem1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (menuItem1 != null) {
                                                    id = R.id.menuItem2;
                                                    LinearLayout menuItem2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (menuItem2 != null) {
                                                        id = R.id.menuItem3;
                                                        LinearLayout menuItem3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (menuItem3 != null) {
                                                            id = R.id.menuItem4;
                                                            LinearLayout menuItem4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (menuItem4 != null) {
                                                                id = R.id.menuItem5;
                                                                LinearLayout menuItem5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (menuItem5 != null) {
                                                                    id = R.id.menuText4;
                                                                    ImageView menuText4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (menuText4 != null) {
                                                                        id = R.id.navigationBar;
                                                                        GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
                                                                        if (navigationBar != null) {
                                                                            id = R.id.pageLayout;
                                                                            RelativeLayout pageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (pageLayout != null) {
                                                                                id = R.id.switchViewPager;
                                                                                GlueViewPager switchViewPager = (GlueViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                                if (switchViewPager != null) {
                                                                                    // The root is cast, not searched for. A root that is
                                                                                    // not a RelativeLayout fails here with
                                                                                    // ClassCastException, after every child lookup has
                                                                                    // passed.
                                                                                    return new MenuBottomBinding((RelativeLayout) rootView, bottomNavigationLayout,
                                                                                            bottomNavigationView, dragIcon, dragLayout, menuIcon1, menuIcon2,
                                                                                            menuIcon3, menuIcon4, menuIcon5, menuItem1, menuItem2, menuItem3,
                                                                                            menuItem4,
                                                                                            menuItem5, menuText4, navigationBar, pageLayout, switchViewPager);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when some lookup came back null, because a complete match
            // returns from the innermost if.
            break missingId;
        }
        // getResourceName gives the qualified "package:id/name" form, which the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as a NullPointerException carrying that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
