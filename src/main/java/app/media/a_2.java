/*
 * Update listener for a float-valued animator. On each frame it writes the animated value into
 * every TooltipDrawable in the slider's k list and invalidates each drawable. It then asks the
 * slider to redraw on the next animation frame.
 */
package app.media;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class a_2 implements ValueAnimator.AnimatorUpdateListener {
    public final BaseSlider a;

    public a_2(BaseSlider slider) {
        this.a = slider;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        float animatedValue = (Float) valueAnimator.getAnimatedValue();
        BaseSlider baseSlider = this.a;
        for (com.google.android.material.tooltip.TooltipDrawable thumbDrawable : (ArrayList<com.google.android.material.tooltip.TooltipDrawable>) baseSlider.k) {
            thumbDrawable.L = 1.2f;
            thumbDrawable.J = animatedValue;
            thumbDrawable.K = animatedValue;
            thumbDrawable.M = com.google.android.material.animation.AnimationUtils.b(0.0f, 1.0f, 0.19f, 1.0f, animatedValue);
            thumbDrawable.invalidateSelf();
        }
        WeakHashMap weakHashMap = ViewCompat.a;
        baseSlider.postInvalidateOnAnimation();
    }
}
