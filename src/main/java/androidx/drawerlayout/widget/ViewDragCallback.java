/*
 * DrawerLayout's edge drag callback (the library's private DrawerLayout.ViewDragCallback) that the
 * merged DeferredUiAction (case 15, the drawer peek) reads: gravity the edge's, dragger its drag
 * helper, layout the layout. Its static members reach the parts of the layout that the library
 * keeps package-private or private.
 */
package androidx.drawerlayout.widget;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.reflect.Field;

public final class ViewDragCallback {

    public final int gravity;
    public final ViewDragHelper dragger;
    public final DrawerLayout layout;

    public ViewDragCallback(DrawerLayout layout, int gravity, ViewDragHelper dragger) {
        this.layout = layout;
        this.gravity = gravity;
        this.dragger = dragger;
    }

    public static View findDrawer(DrawerLayout layout, int gravity) {
        return layout.findDrawerWithGravity(gravity);
    }

    public static void setPeeking(DrawerLayout.LayoutParams params) {
        params.isPeeking = true;
    }

    /** Whether the layout's children have had their touch cancelled (mChildrenCanceledTouch). */
    public static boolean touchCanceled(DrawerLayout layout) {
        try {
            return canceledTouch().getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    public static void setTouchCanceled(DrawerLayout layout) {
        try {
            canceledTouch().setBoolean(layout, true);
        } catch (ReflectiveOperationException e) {
            // the layout cancels again on its next peek
        }
    }

    private static Field canceledTouch() throws NoSuchFieldException {
        Field field = DrawerLayout.class.getDeclaredField("mChildrenCanceledTouch");
        field.setAccessible(true);
        return field;
    }
}
