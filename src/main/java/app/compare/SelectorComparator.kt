/*
 * Compares values in one of two ways, chosen by kind. When kind is 0, source is an array of key
 * selectors that are tried in order until one of them differs. For any other kind, source is a
 * two-argument function whose numeric result becomes the comparison value.
 */
package app.compare

import app.dialog.UiUtils
import java.util.Comparator

/** 二合一 `Comparator<Any?>`：按 compareBy 链 / binary lambda 比较。 */
class SelectorComparator(@JvmField val source: Any, @JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val ss = source as Array<(Any?) -> Comparable<*>?>
                var r = 0
                // Selectors break ties from left to right; e.g. keys [age, name] on (30, b) vs
                // (30, a): age gives 0, so name decides. Nulls sort first, and an empty array
                // yields 0.
                for (s in ss) {
                    val c = UiUtils.compareNullable(s.invoke(o1) as Comparable<*>?, s.invoke(o2) as Comparable<*>?)
                    if (c != 0) { r = c; break }
                }
                r
            }
            else -> ((source as (Any?, Any?) -> Any?).invoke(o1, o2) as Number).toInt()
        }
    }
}
