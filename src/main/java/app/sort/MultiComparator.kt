/*
 * Compares pairs of objects using a strategy chosen by kind, so one Comparator class serves many
 * unrelated element types. Each branch casts both arguments to the type it expects, so mixing in
 * another type throws ClassCastException. Any kind not matched falls through to ordering files by
 * modification time.
 */
package app.sort

import android.view.View
import androidx.compose.animation.P_2
import androidx.core.view.ViewCompat
import app.dialog.UiUtils
import app.entry.SortEntry
import app.keys.ComposeUtils
import com.amap.api.col._2sl.I3_2
import com.amap.api.col._2sl.Y_2
import com.amap.api.col._2sl.u2_2
import java.io.File
import java.util.Comparator

class MultiComparator(@JvmField val kind: Int) : Comparator<Any> {
    override fun compare(lhs: Any?, rhs: Any?): Int {
        return when (kind) {
            0 -> {
                lhs as BaseFragment
                rhs as BaseFragment
                // Ascending by order, e.g. orders 3 and 7 give -4, so lhs sorts first.
                lhs.order - rhs.order
            }
            1 -> {
                lhs as SortEntry
                rhs as SortEntry
                lhs.order - rhs.order
            }
            2 -> {
                ComposeUtils.checkValue(lhs)
                ComposeUtils.checkValue(rhs)
                throw NullPointerException()
            }
            3 -> {
                (lhs as P_2).javaClass
                throw NullPointerException()
            }
            4 -> {
                lhs as IntArray
                rhs as IntArray
                // Only the first element of each array is compared.
                lhs[0] - rhs[0]
            }
            5 -> {
                lhs as View
                val tags = ViewCompat.a
                val firstZ = androidx.core.view.P_2.m(lhs as View)
                val secondZ = androidx.core.view.P_2.m(rhs as View)
                // Reversed order: the view with the larger P_2.m value sorts first.
                when { firstZ > secondZ -> {
                        -1
                    }
                    firstZ < secondZ -> 1
                    else -> 0
                }
            }
            6 -> {
                lhs as com.amap.api.col._2sl.g_2?
                rhs as com.amap.api.col._2sl.g_2?

                if (lhs == null || rhs == null) {
                    0
                } else try {
                    if ((lhs as I3_2).f > (rhs as I3_2).f) 1 else if ((lhs as I3_2).f < (rhs as I3_2).f) -1 else 0
                } catch (e: Exception) {
                    Y_2.n("GLOverlayLayer", "compare", e)
                    0
                }
            }
            7 -> {
                lhs as u2_2
                val floorDis = (rhs as u2_2).c
                val lhsDis = lhs.c
                // The result is rhs minus lhs, so larger c values sort first.
                floorDis - lhsDis
            }
            8 -> {
                lhs as View
                // Ascending by top edge, so views higher on screen come first.
                lhs.top - (rhs as View).top
            }
            9 -> {
                lhs as String
                val firstString = rhs as String
                val min: Int = kotlin.math.min(lhs.length, firstString.length)
                // Characters before index 4 are skipped; from there the first differing character
                // decides, e.g. abcdX against zzzzY gives -1.
                var i = 4
                while (i < min) {
                    val firstChar = lhs[i]
                    val secondChar = firstString[i]
                    if (firstChar == secondChar) {
                        ++i
                    } else if (firstChar.compareTo(secondChar) < 0) {
                        return -1
                    } else {
                        return 1
                    }
                }
                when {
                    lhs.length == firstString.length -> 0
                    lhs.length < firstString.length -> -1
                    else -> 1
                }
            }
            10 -> {
                lhs as okio.internal.e
                val path = (rhs as okio.internal.e).a
                UiUtils.compareNullable(lhs.a, path)
            }
            else -> {
                lhs as File
                rhs as File
                // Older files sort first; Long.compare avoids the overflow that a subtraction of
                // timestamps could cause.
                java.lang.Long.compare(lhs.lastModified(), rhs.lastModified())
            }
        }
    }
}
