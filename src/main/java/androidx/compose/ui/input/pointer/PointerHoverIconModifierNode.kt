package androidx.compose.ui.input.pointer

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.n0_2
import androidx.compose.ui.node.r0_2
import androidx.compose.ui.platform.F_2
import androidx.compose.ui.platform.b0_2

import kotlin.jvm.internal.Ref

/**
 * Node that sets the pointer icon while the cursor is over the bounds
 * of the component to which it's attached.
 */
class PointerHoverIconModifierNode : androidx.compose.ui.p_2(), r0_2,
    n0_2, androidx.compose.ui.node.i_2 {
    /**
     * The pointer icon to display when the mouse cursor hovers on top of this component.
     */
    var n: k_2? = null

    /**
     * When true, this node's icon wins over the icons of its descendants.
     */
    var o = false

    /**
     * True while the cursor is inside the bounds of this node.
     */
    var p = false

    override fun U0() {
        displayIconFromAncestorNodeWithCursorInBoundsOrDefaultIcon()
    }

    /**
     * Applies this node's pointer icon, unless an ancestor under the cursor overrides its
     * descendants; falls back to the default icon when neither defines one.
     */
    fun b1() {
        val ancestor = Ref.ObjectRef<PointerHoverIconModifierNode?>()
        // The callback always returns true, so every matching ancestor is visited and the last one
        // that overrides and is hovered wins.
        j1.f_2.z(this) { node: PointerHoverIconModifierNode ->
            if (node.o && node.p) {
                ancestor.element = node
            }
            true
        }
        // The icon is chosen in this order: an overriding ancestor's icon, then this node's own,
        // then the default m_2.a.
        val targetPointerIcon = ancestor.element?.n ?: n
        val iconService = U3.d_2.h(this, b0_2.s) as l_2?
        if (iconService != null) {
            F_2.a.a(
                (iconService as androidx.compose.ui.platform.m_2).a,
                targetPointerIcon ?: m_2.a
            )
        }
    }

    override fun q0(
        event: h_2,
        pass: PointerEventPass,
        bounds: Long
    ) {
        // Only the Main pass changes the icon.
        if (pass === PointerEventPass.Main) {
            // Type 4: the cursor entered this node; type 5: it left.
            if (m_2.d(event.d, 4)) {
                p = true
                displayIconIfDescendantsDoNotHavePriority()
            } else if (m_2.d(event.d, 5)) {
                displayIconFromAncestorNodeWithCursorInBoundsOrDefaultIcon()
            }
        }
    }

    override fun v0() {
        displayIconFromAncestorNodeWithCursorInBoundsOrDefaultIcon()
    }

    override fun z(): Any {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon"
    }

    fun displayIconIfDescendantsDoNotHavePriority() {
        val hasNoDescendantWithOverridingIcon = Ref.BooleanRef()
        hasNoDescendantWithOverridingIcon.element = true

        // A node that overrides its descendants skips the check and always applies its own icon.
        if (!o) {
            j1.f_2.A(this) { descendant: PointerHoverIconModifierNode ->
                if (descendant.p) {
                    hasNoDescendantWithOverridingIcon.element = false
                    // The first hovered descendant stops the walk, and that descendant keeps its
                    // icon.
                    TraverseDescendantsAction.CancelTraversal
                } else {
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
        }

        if (hasNoDescendantWithOverridingIcon.element) {
            b1()
        }
    }

    fun displayIconFromAncestorNodeWithCursorInBoundsOrDefaultIcon() {
        if (p) {
            // p is cleared first so a repeated exit does nothing.
            p = false
            if (m) {
                val closestNodeWithHoverIcon = Ref.ObjectRef<PointerHoverIconModifierNode?>()
                j1.f_2.z(this) { node: PointerHoverIconModifierNode ->
                    if (node.p) {
                        closestNodeWithHoverIcon.element = node
                        // Returning false stops at the nearest hovered ancestor, which then
                        // reapplies its icon.
                        false
                    } else {
                        true
                    }
                }
                closestNodeWithHoverIcon.element?.apply { b1() } ?: run {
                    val iconService = U3.d_2.h(this, b0_2.s) as l_2?
                    if (iconService != null) {
                        val defaultIcon: a_2 = m_2.a
                        F_2.a.a((iconService as androidx.compose.ui.platform.m_2).a, defaultIcon)
                    }
                }
            }
        }
    }
}
