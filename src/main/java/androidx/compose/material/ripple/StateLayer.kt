/*
 * Keeps a list of interactions that are still in effect and animates the alpha of a colored layer
 * to match the interaction currently chosen from that list. handleInteraction updates the list,
 * picks a target alpha from rippleAlpha and an animation spec, and passes animatedAlpha.animateTo
 * to A_2.t with the caller's scope. The draw method a reads animatedAlpha on every call, so
 * whatever the animation has reached is what gets drawn. Because animatedAlpha starts at 0,
 * nothing is drawn until an interaction raises it.
 */
package androidx.compose.material.ripple

import androidx.compose.animation.core.e0_2
import androidx.compose.animation.core.x_2
import androidx.compose.foundation.interaction.a_2
import androidx.compose.foundation.interaction.b_2
import androidx.compose.foundation.interaction.c_2
import androidx.compose.foundation.interaction.f_2
import androidx.compose.foundation.interaction.g_2
import androidx.compose.foundation.interaction.i_2
import androidx.compose.foundation.interaction.j_2
import androidx.compose.foundation.interaction.k_2
import androidx.compose.ui.graphics.drawscope.e
import androidx.compose.ui.graphics.v
import clip.ClipTransform
import functions.SnapshotBlock
import geometry.SizeUtils
import app.keys.ComposeUtils
import kotlinx.coroutines.A_2
import kotlinx.coroutines.y_2

/**
 * bounded decides whether drawing is clipped to the draw scope's size; rippleAlpha is invoked only
 * when the current interaction changes to a non-null one, and its result is cast to h_2.
 */
class StateLayer(
    val bounded: Boolean,

    val rippleAlpha: SnapshotBlock
) {

    public val animatedAlpha: androidx.compose.animation.core.a_2 = androidx.compose.animation.core.b_2.a(0f)
    /**
     * Holds interactions of type i_2, f_2 or b_2 until the matching end type arrives and removes
     * the one stored in its field a.
     */
    public val interactions: MutableList<k_2> = mutableListOf<k_2>()
    /**
     * Reassigned only when the chosen interaction differs from the previous one.
     */
    public var currentInteraction: k_2? = null

    fun a(drawScope: e, radius: Float, color: Long) {
        val alpha = (animatedAlpha.d() as Number).toFloat()
        // An alpha of 0 or less skips drawing entirely.
        if ((alpha > 0.0f)) {
            val colorWithMultipliedAlpha = v.b(alpha, color)
            // A bounded layer saves the canvas, clips to the full width and height of the draw
            // scope, and restores in finally, so the clip never outlasts this call, even if
            // drawing throws.
            if (bounded) {
                val frameWidth = SizeUtils.width(drawScope.e());
                val frameHeight = SizeUtils.height(drawScope.e());
                val paint = drawScope.N();
                val savedCanvas = paint.getSize()
                paint.getCanvas().save();
                try {
                    (paint.first as ClipTransform).clipRect(0.0f, 0.0f, frameWidth, frameHeight, 1)
                    e.K(drawScope, colorWithMultipliedAlpha, radius, 0L, null, 0, 124)
                } finally {
                    ComposeUtils.restoreCanvas(paint, savedCanvas);
                }
            } else {
                e.K(drawScope, colorWithMultipliedAlpha, radius, 0L, null, 0, 124)
            }
        }
    }

    fun handleInteraction(interaction: k_2, scope: y_2) {
        // Computed before the list changes, and later used to pick the target alpha.
        val isPress = interaction is i_2
        val previousInteraction = this.currentInteraction
        val interactions = this.interactions

        if (isPress) {
            interactions.add(interaction)
        } else if (interaction is j_2) {
            interactions.remove((interaction as j_2).a)
        } else if (interaction is f_2) {
            interactions.add(interaction)
        } else if (interaction is g_2) {
            interactions.remove((interaction as g_2).a)
        } else if (interaction is b_2) {
            interactions.add(interaction)
        } else if (interaction is c_2) {
            interactions.remove((interaction as c_2).a)
        } else {
            // An interaction of any type not listed returns at once, leaving the list, the
            // animation and currentInteraction untouched.
            if (!(interaction is a_2)) {
                return
            }
            interactions.remove((interaction as a_2).a)
        }

        // When Q picks the same interaction as before, no animation starts.
        val newInteraction = kotlin.collections.CollectionsKt.Q(interactions) as k_2?
        if (previousInteraction != newInteraction) {
            if (newInteraction == null) {
                val defaultSpec = n_2.a
                val restSpec = n_2.a
                // The fade to 0 uses e0_2 built with 150 only when the previous interaction was a
                // b_2; in every other case it uses n_2.a.
                val retval = if (previousInteraction !is i_2 && previousInteraction !is f_2
                    && previousInteraction is b_2) {
                    e0_2(150, x_2.d, 2)
                } else {
                    restSpec
                }

                A_2.t(scope, null, null, { animatedAlpha.animateTo(0.0f, retval) }, 3)
            } else {
                val rippleAlphaValues = this.rippleAlpha.invoke() as h_2

                // The target alpha follows the incoming interaction, not newInteraction, so an end
                // event that leaves another interaction current gets a target of 0.0.
                val alpha = if (isPress) {
                    rippleAlphaValues.c
                } else if (interaction is f_2) {
                    rippleAlphaValues.b
                } else if (interaction is b_2) {
                    rippleAlphaValues.a
                } else {
                    0.0f
                }

                val defaultSpec = n_2.a
                // The spec, unlike the alpha, follows newInteraction: n_2.a for i_2 or any other
                // type, and e0_2 built with 45 for f_2 or b_2.
                val animSpec = if (newInteraction is i_2) {
                    n_2.a
                } else if (newInteraction is f_2) {
                    e0_2(45, x_2.d, 2)
                } else if (newInteraction is b_2) {
                    e0_2(45, x_2.d, 2)
                } else {
                    n_2.a
                }

                A_2.t(scope, null, null, { animatedAlpha.animateTo(alpha, animSpec) }, 3)
            }
            this.currentInteraction = newInteraction
        }
    }
}
