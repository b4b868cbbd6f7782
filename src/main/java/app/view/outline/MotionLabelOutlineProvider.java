/*
 * Gives the MotionLabel supplied at construction a rounded-rectangle outline that covers its full
 * width and height, ignoring the View argument. Kind 0 scales the shorter side by f to get the
 * radius; any other kind uses g directly.
 */
package app.view.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public final class MotionLabelOutlineProvider extends ViewOutlineProvider
{
    public final int kind;

    public final MotionLabel label;

    public MotionLabelOutlineProvider(MotionLabel label, int kind)
    {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final void getOutline(View view, Outline outline)
    {
        switch (this.kind)
        {
            case 0:
            {
                final MotionLabel ml = this.label;

                final int width = ml.getWidth();
                final int height = ml.getHeight();

                // For example, a 120x80 label with f of 0.25 gets radius 80 * 0.25 / 2 = 10.
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) * ml.f / 2.0f);
                break;
            }
            default:
            {
                final MotionLabel ml = this.label;
                outline.setRoundRect(0, 0, ml.getWidth(), ml.getHeight(), ml.g);
                break;
            }
        }
    }

}
