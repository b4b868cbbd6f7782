/*
 * Gives the ImageFilterView supplied at construction a rounded-rectangle outline that covers its
 * full width and height, ignoring the View passed to getOutline. Kind 0 derives the corner radius
 * from the view's round percent; any other kind uses its absolute round value.
 */
package app.view.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ImageFilterOutlineProvider extends ViewOutlineProvider
{
    public final int kind;

    public final ImageFilterView view;

    public ImageFilterOutlineProvider(ImageFilterView view, int kind)
    {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline)
    {
        switch (this.kind)
        {
            case 0:
            {
                final ImageFilterView ifv = this.view;

                final int width = ifv.getWidth();
                final int height = ifv.getHeight();

                // For example, a 200x100 view with percent 0.5 gets radius 100 * 0.5 / 2 = 25, and
                // percent 1 rounds the short side fully.
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) * ifv.getRoundPercent() / 2.0f);
                break;
            }
            default:
            {
                final ImageFilterView ifv = this.view;
                outline.setRoundRect(0, 0, ifv.getWidth(), ifv.getHeight(), ifv.getRound());
                break;
            }
        }
    }

}
