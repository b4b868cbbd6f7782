/*
 * End listener that, once the animation finishes, removes every TooltipDrawable in the slider's k
 * list from the ViewOverlay held in the b field of the object ViewUtils.g returns for the slider.
 */
package app.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewOverlay;

import com.google.android.material.internal.ViewUtils;

import java.util.ArrayList;

public final class b_2 extends AnimatorListenerAdapter {
    public final BaseSlider a;

    public b_2(BaseSlider baseSlider) {
        this.a = baseSlider;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        BaseSlider baseSlider = this.a;
        androidx.compose.runtime.collection.ScreenCallbacks overlay = ViewUtils.g(baseSlider);
        // Only the overlay loses the drawables; the k list itself is left unchanged. The b field
        // must hold a ViewOverlay, or the cast throws.
        for (com.google.android.material.tooltip.TooltipDrawable thumbDrawable : (ArrayList<com.google.android.material.tooltip.TooltipDrawable>) baseSlider.k) {
            ((ViewOverlay) overlay.b).remove(thumbDrawable);
        }
    }
}
