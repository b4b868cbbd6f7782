/*
 * Builds a StateListDrawable from twenty optional drawables, each tied to one view state being on
 * or off, plus a fallback drawable for any state. Callers construct the builder, assign the
 * drawables they want and call build(), which adds only the non-null ones in a fixed order and
 * then applies alpha. The order decides what is shown, because StateListDrawable uses the first
 * entry whose state set matches the view, so earlier entries shadow later ones.
 */
package app.timer;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

public final class StateListDrawableBuilder {

    /**
     * Chooses the branch in build(); case 0 and default add the same entries in the same order, so
     * the value does not change the drawable.
     */
    public final int type;

    /**
     * Added last with a wildcard state set, so it shows only when no state-specific entry matches.
     */
    public Drawable normalDrawable;
    /**
     * Each pair of fields covers one state being true or false; a field left null adds no entry at
     * all.
     */
    public Drawable enabledDrawable;
    public Drawable disabledDrawable;
    public Drawable checkableDrawable;
    public Drawable uncheckableDrawable;
    public Drawable selectedDrawable;
    public Drawable unselectedDrawable;
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;
    public Drawable pressedDrawable;
    public Drawable notPressedDrawable;
    public Drawable focusedDrawable;
    public Drawable notFocusedDrawable;
    public Drawable hoveredDrawable;
    public Drawable notHoveredDrawable;
    public Drawable activeDrawable;
    public Drawable notActiveDrawable;
    public Drawable activatedDrawable;
    public Drawable notActivatedDrawable;
    public Drawable windowFocusedDrawable;
    public Drawable notWindowFocusedDrawable;

    /**
     * Integer value to set alpha
     */
    public int alpha;

    /**
     * <pre>
     * <selector
     *      xmlns:android="http://schemas.android.com/apk/res/android"
     *      android:constantSize="boolean"
     *      android:dither="boolean"
     *      android:variablePadding="boolean" >
     *
     *      <item
     *          android:color="color"
     *          android:drawable="drawable"
     *          android:state_pressed=["true" | "false"]
     *          android:state_focused=["true" | "false"]
     *          android:state_hovered=["true" | "false"]
     *          android:state_selected=["true" | "false"]
     *          android:state_checkable=["true" | "false"]
     *          android:state_checked=["true" | "false"]
     *          android:state_enabled=["true" | "false"]
     *          android:state_activated=["true" | "false"]
     *          android:state_window_focused=["true" | "false"] />
     * </selector>
     * </pre>
     *
     * @param type the type or scope of the state list drawable
     *
     * @see StateListDrawable
     */
    public StateListDrawableBuilder(int type) {

        this.type = type;

        // Every drawable starts null, so building a fresh builder yields a list with no entries.
        this.normalDrawable = null;
        this.enabledDrawable = null;
        this.disabledDrawable = null;
        this.checkableDrawable = null;
        this.uncheckableDrawable = null;
        this.selectedDrawable = null;
        this.unselectedDrawable = null;
        this.checkedDrawable = null;
        this.uncheckedDrawable = null;
        this.pressedDrawable = null;
        this.notPressedDrawable = null;
        this.focusedDrawable = null;
        this.notFocusedDrawable = null;
        this.hoveredDrawable = null;
        this.notHoveredDrawable = null;
        this.activeDrawable = null;
        this.notActiveDrawable = null;
        this.activatedDrawable = null;
        this.notActivatedDrawable = null;
        this.windowFocusedDrawable = null;
        this.notWindowFocusedDrawable = null;

        // 255 keeps the list fully opaque; build() passes the value to setAlpha, so it should stay
        // within 0 to 255.
        this.alpha = 255;
    }

    public final StateListDrawable build() {

        // Both branches of this switch run identical steps.
        switch (type) {

            case 0: {

                final StateListDrawable listDrawable = new StateListDrawable();

                // Enabled is tested first, so for an enabled view this entry shadows every later
                // one: with enabledDrawable and pressedDrawable both set, an enabled pressed
                // button still shows enabledDrawable.
                if (this.enabledDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_enabled }, this.enabledDrawable);
                }

                if (this.disabledDrawable != null) {
                    // A negative attribute id matches when the state is off, so this entry applies
                    // to disabled views.
                    listDrawable.addState(new int[] { -(android.R.attr.state_enabled) }, this.disabledDrawable);
                }

                // The checkable pair comes before checked, so a checkable view matches here before
                // its checked state is looked at.
                if (this.checkableDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_checkable }, this.checkableDrawable);
                }

                if (this.uncheckableDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_checkable) }, this.uncheckableDrawable);
                }

                // Selected comes before pressed, so a selected item being pressed keeps
                // selectedDrawable when that field is set.
                if (this.selectedDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_selected }, this.selectedDrawable);
                }

                // An unselected entry matches every view that is not selected, so once set it
                // hides all later entries for those views.
                if (this.unselectedDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_selected) }, this.unselectedDrawable);
                }

                if (this.checkedDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_checked }, this.checkedDrawable);
                }

                // uncheckedDrawable matches every view without the checked state, non-checkable
                // views included, so it also shadows pressedDrawable and the rest on them.
                if (this.uncheckedDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_checked) }, this.uncheckedDrawable);
                }

                // Pressed, focused and hovered follow the enabled, checkable, selected and checked
                // pairs, so they show only when none of those earlier entries was set or matched.
                if (this.pressedDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_pressed }, this.pressedDrawable);
                }

                if (this.notPressedDrawable != null) {
                    // A not-pressed entry matches any idle view, so entries after it,
                    // normalDrawable included, are reached only while the view is pressed.
                    listDrawable.addState(new int[] { -(android.R.attr.state_pressed) }, this.notPressedDrawable);
                }

                if (this.focusedDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_focused }, this.focusedDrawable);
                }

                if (this.notFocusedDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_focused) }, this.notFocusedDrawable);
                }

                if (this.hoveredDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_hovered }, this.hoveredDrawable);
                }

                if (this.notHoveredDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_hovered) }, this.notHoveredDrawable);
                }

                if (this.activeDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_active }, this.activeDrawable);
                }

                if (this.notActiveDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_active) }, this.notActiveDrawable);
                }

                if (this.activatedDrawable != null) {
                    // state_activated is the flag View.setActivated sets, a separate attribute
                    // from state_active above; one does not match the other.
                    listDrawable.addState(new int[] { android.R.attr.state_activated }, this.activatedDrawable);
                }

                if (this.notActivatedDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_activated) }, this.notActivatedDrawable);
                }

                if (this.windowFocusedDrawable != null) {
                    // This state follows whether the window holding the view has focus, not the
                    // view itself.
                    listDrawable.addState(new int[] { android.R.attr.state_window_focused }, this.windowFocusedDrawable);
                }

                if (this.notWindowFocusedDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_window_focused) }, this.notWindowFocusedDrawable);
                }

                // StateSet.WILD_CARD matches any state, which is why it must come last; placed
                // earlier it would hide every entry after it.
                if (this.normalDrawable != null) {
                    listDrawable.addState(StateSet.WILD_CARD, this.normalDrawable);
                }

                // The alpha applies to the list as a whole, whichever state's drawable is showing.
                listDrawable.setAlpha(alpha);

                return listDrawable;
            }

            // Any type other than 0 lands here and gets the same list as case 0.
            default: {

                final StateListDrawable listDrawable = new StateListDrawable();

                // Same order as case 0: enabled first, so it shadows the later entries for enabled
                // views.
                if (this.enabledDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_enabled }, this.enabledDrawable);
                }

                if (this.disabledDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_enabled) }, this.disabledDrawable);
                }

                if (this.checkableDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_checkable }, this.checkableDrawable);
                }

                if (this.uncheckableDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_checkable) }, this.uncheckableDrawable);
                }

                if (this.selectedDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_selected }, this.selectedDrawable);
                }

                if (this.unselectedDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_selected) }, this.unselectedDrawable);
                }

                if (this.checkedDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_checked }, this.checkedDrawable);
                }

                if (this.uncheckedDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_checked) }, this.uncheckedDrawable);
                }

                if (this.pressedDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_pressed }, this.pressedDrawable);
                }

                if (this.notPressedDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_pressed) }, this.notPressedDrawable);
                }

                if (this.focusedDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_focused }, this.focusedDrawable);
                }

                if (this.notFocusedDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_focused) }, this.notFocusedDrawable);
                }

                if (this.hoveredDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_hovered }, this.hoveredDrawable);
                }

                if (this.notHoveredDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_hovered) }, this.notHoveredDrawable);
                }

                if (this.activeDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_active }, this.activeDrawable);
                }

                if (this.notActiveDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_active) }, this.notActiveDrawable);
                }

                if (this.activatedDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_activated }, this.activatedDrawable);
                }

                if (this.notActivatedDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_activated) }, this.notActivatedDrawable);
                }

                if (this.windowFocusedDrawable != null) {
                    listDrawable.addState(new int[] { android.R.attr.state_window_focused }, this.windowFocusedDrawable);
                }

                if (this.notWindowFocusedDrawable != null) {
                    listDrawable.addState(new int[] { -(android.R.attr.state_window_focused) }, this.notWindowFocusedDrawable);
                }

                // In this branch too the wildcard fallback goes last so it cannot hide the
                // state-specific entries.
                if (this.normalDrawable != null) {
                    listDrawable.addState(StateSet.WILD_CARD, this.normalDrawable);
                }

                listDrawable.setAlpha(alpha);

                // A new StateListDrawable is returned on every call, built from the fields'
                // current values.
                return listDrawable;
            }
        }
    }
}
