/*
 * Compares Comparable values in natural order when kind is 0 and in reverse order for any other
 * kind. The two shared instances let reversed() return the opposite order without allocating a new
 * comparator.
 */
package app.compare

import java.util.Comparator

/** 二合一 `Comparator<Comparable<Any?>>`：自然序（0）/ 逆序（其他）。 */
class NaturalComparator(@JvmField val kind: Int) : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int =
        if (kind == 0) a.compareTo(b) else b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> =
        if (kind == 0) reverseOrder else naturalOrder
    companion object {
        @JvmField
        val naturalOrder: NaturalComparator = NaturalComparator(0)
        @JvmField
        val reverseOrder: NaturalComparator = NaturalComparator(1)
    }
}
