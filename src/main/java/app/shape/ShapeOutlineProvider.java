/*
 * Supplies a ShapeableImageView's outline from a ShapeModelDrawable built on its field l. When l
 * is null the outline is left untouched. Otherwise k is created from l once and reused, and e is
 * rounded into the reused bounds rect before k takes those bounds and fills the outline.
 */
package app.shape;

import materialshape.ShapeModelDrawable;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds = new Rect();

    public final ShapeableImageView view;

    public ShapeOutlineProvider(ShapeableImageView view) {
        this.view = view;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView viewicon = this.view;
        if (viewicon.l == null) {
            return;
        }
        if (viewicon.k == null) {
            viewicon.k = new ShapeModelDrawable(viewicon.l);
        }
        RectF destination = viewicon.e;
        destination.round(bounds);
        viewicon.k.setBounds(bounds);
        viewicon.k.getOutline(outline);
    }
}
