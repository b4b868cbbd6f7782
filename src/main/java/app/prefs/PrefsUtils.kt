/*
 * Collects small static helpers for integer packing, bit extraction, dp-to-pixel conversion,
 * system property lookup, URI checks and array clearing. It also starts an asynchronous POI
 * search, whose results go to a PoiSearchListener that wraps the given callback.
 */
package app.prefs

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import app.callback.PoiCallback
import app.search.PoiSearchListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearch
import com.library.amap.model.BoundModel

object PrefsUtils {
    /** 把两个 int 拼成一个 long（第一个在高 32 位）。 */
    @JvmStatic
    fun packInts(i: Int, i1: Int): Long {
        // Masking keeps a negative second value from sign-extending; e.g. packInts(1, -1) gives
        // 0x00000001FFFFFFFF.
        return (i1.toLong() and 0xffffffffL) or (i.toLong() shl 32)
    }

    @JvmStatic
    fun getSystemProperty(s: String): String? {
        var s1: String? = ""
        try {
            val c = Class.forName("android.os.SystemProperties")
            // SystemProperties.get is static, so the receiver passed to invoke is ignored. Any
            // reflection failure returns the initial value instead.
            s1 = c.getMethod("get", String::class.java, String::class.java).invoke(c, s, "") as String?
        } catch (e: Exception) {
        }
        return s1
    }

    @JvmStatic
    fun dpToPx(f: Float): Int {
        // Uses the system display density and adds 0.5 before truncating, which rounds positive
        // results to the nearest integer; e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun isSame(i: Int, i1: Int): Boolean {
        return i == i1
    }

    @JvmStatic
    fun bitsAt(i: Int, i1: Int): Int {
        // Takes the 5 bits that start at bit i1; e.g. bitsAt(104, 3) = 13 because 104 shr 3 = 13.
        return (i shr i1) and 0x1f
    }

    @JvmStatic
    fun isMediaUri(uri: Uri?): Boolean {
        return uri != null && "content" == uri.scheme && "media" == uri.authority
    }

    /** 把 [from, to) 范围内的元素置为 null。 */
    @JvmStatic
    fun clearRange(from: Int, to: Int, os: Array<Any?>) {
        // Does nothing when from >= to. An index past the end of the array throws, but only after
        // the earlier slots have already been cleared.
        var i = from
        while (i < to) {
            os[i] = null
            i++
        }
    }

    /** 发起周边搜索；[model] 不为 null 时按其圆形范围限定。 */
    @JvmStatic
    fun searchBound(context: Context, s: String?, model: BoundModel?, s1: String?, callback: PoiCallback) {
        val s2 = s ?: ""
        val s3 = s1 ?: ""
        val query = PoiSearch.Query(s3, "", s2)
        // The page size resolves to 10 and the page number to 1, so only the first page is
        // requested.
        query.pageSize = Math.max(10, 1)
        val max = Math.max(1, 1)
        query.pageNum = if (max > 0) max else 1
        var search: PoiSearch? = null
        try {
            search = PoiSearch(context, query)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (search != null) {
            search.setOnPoiSearchListener(PoiSearchListener(callback))
            if (model != null) {
                val point = LatLonPoint(model.latitude, model.longitude)
                search.bound = PoiSearch.SearchBound(point, model.radius, model.isDistanceSort)
            }
            search.searchPOIAsyn()
        }
    }
}
