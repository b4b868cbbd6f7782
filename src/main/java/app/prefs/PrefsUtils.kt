package app.prefs

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.preference.PreferenceManager
import android.text.TextUtils
import androidx.appcompat.widget.o1_2
import app.callback.PoiCallback
import app.codec.Base64Codec
import app.crypto.CryptoUtils
import app.geometry.OffsetMath
import app.poi.PoiBound
import app.poi.PoiQuery
import app.report.ReportContext
import app.search.PoiSearchListener
import app.adapter.ComponentWrapper
import com.amap.api.col._2sl.w0_2
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.library.amap.model.BoundModel
import java.util.concurrent.ThreadPoolExecutor

object PrefsUtils {
    @JvmField
    var keyPrefix: String? = null

    @JvmField
    var vector: androidx.compose.ui.graphics.vector.e? = null

    /** 把两个 int 拼成一个 long（第一个在高 32 位）。 */
    @JvmStatic
    fun packInts(i: Int, i1: Int): Long {
        return (i1.toLong() and 0xffffffffL) or (i.toLong() shl 32)
    }

    /** 读取并解密偏好设置中的值；失败时返回 null。 */
    @JvmStatic
    @Synchronized
    fun decryptPreference(b: ReportContext, context: Context, s: String?, s1: String?): String? {
        var s2: String? = null
        try {
            val string = PreferenceManager.getDefaultSharedPreferences(context).getString(s, s1)
            if (!TextUtils.isEmpty(string)) {
                val key = cipherKey(context)
                try {
                    val bs = CryptoUtils.decrypt(key, s, Base64Codec.decode(string))
                    s2 = String(bs)
                } catch (e: Exception) {
                }
            }
            if (!TextUtils.isEmpty(string) && TextUtils.isEmpty(s2)) {
                CryptoUtils.report(b, "cp", "TriDesEncryptError", s + "," + string)
            }
        } catch (e: Exception) {
            try {
                com.bumptech.glide.c_2.g(e)
            } catch (ignored: Throwable) {
            }
        }
        return s2
    }

    /** 包名补零后截取前 24 位作为密钥，并缓存。 */
    @JvmStatic
    fun cipherKey(context: Context): String? {
        if (TextUtils.isEmpty(keyPrefix)) {
            val packageName: String = try {
                context.applicationContext.packageName
            } catch (err: Throwable) {
                try {
                    com.bumptech.glide.c_2.g(err)
                } catch (ignored: Throwable) {
                }
                ""
            }
            keyPrefix = (packageName + "0000000000000000000000000000").substring(0, 24)
        }
        return keyPrefix
    }

    @JvmStatic
    fun getSystemProperty(s: String): String? {
        var s1: String? = ""
        try {
            val c = Class.forName("android.os.SystemProperties")
            s1 = c.getMethod("get", String::class.java, String::class.java).invoke(c, s, "") as String?
        } catch (e: Exception) {
        }
        return s1
    }

    /** 加密后写入偏好设置；加密失败时写入 null。 */
    @JvmStatic
    @Synchronized
    fun encryptPreference(b: ReportContext, context: Context, s: String?, s1: String?) {
        try {
            val key = cipherKey(context)
            var encrypted: String? = null
            try {
                encrypted = Base64Codec.encode(CryptoUtils.encrypt(key, s, s1!!.toByteArray()))
            } catch (e: Exception) {
            }
            if (!TextUtils.isEmpty(s1) && TextUtils.isEmpty(encrypted)) {
                CryptoUtils.report(b, "cp", "TriDesDecryptError", s)
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(s, encrypted).apply()
        } catch (err: Throwable) {
            try {
                com.bumptech.glide.c_2.g(err)
            } catch (ignored: Throwable) {
            }
        }
    }

    @JvmStatic
    fun dpToPx(f: Float): Int {
        return (f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun isSame(i: Int, i1: Int): Boolean {
        return i == i1
    }

    @JvmStatic
    fun bitsAt(i: Int, i1: Int): Int {
        return (i shr i1) and 0x1f
    }

    @JvmStatic
    fun isMediaUri(uri: Uri?): Boolean {
        return uri != null && "content" == uri.scheme && "media" == uri.authority
    }

    /** 把 [from, to) 范围内的元素置为 null。 */
    @JvmStatic
    fun clearRange(from: Int, to: Int, os: Array<Any?>) {
        var i = from
        while (i < to) {
            os[i] = null
            i++
        }
    }

    @JvmStatic
    fun roundOffset(l: Long): Long {
        val round = Math.round(OffsetMath.getX(l))
        return (Math.round(OffsetMath.getY(l)).toLong() and 0xffffffffL) or (round.toLong() shl 32)
    }

    /** 发起周边搜索；[model] 不为 null 时按其圆形范围限定。 */
    @JvmStatic
    fun searchPoi(context: Context, s: String?, model: BoundModel?, s1: String?, callback: PoiCallback) {
        val s2 = s ?: ""
        val s3 = s1 ?: ""
        val query = PoiQuery(s3, "", s2)
        query.setPageSize(Math.max(10, 1))
        val max = Math.max(1, 1)
        query.pageNum = if (max > 0) max else 1
        var wrapper: ComponentWrapper? = null
        try {
            val candidate = ComponentWrapper(7, false)
            candidate.component = null
            try {
                candidate.component = o1_2(context, query)
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is AMapException) {
                    throw e
                }
            }
            wrapper = candidate
        } catch (e: Exception) {
        }
        if (wrapper != null) {
            val listener = PoiSearchListener(callback)
            val search = wrapper.component as o1_2?
            if (search != null) {
                search.e_3 = listener
            }
            if (model != null) {
                val latitude = model.latitude
                val longitude = model.longitude
                val point = LatLonPoint(latitude, longitude)
                val radius = model.radius
                val distanceSort = model.isDistanceSort
                val bound = PoiBound()
                bound.shape = "Bound"
                bound.radius = radius
                bound.center = point
                bound.distanceSort = distanceSort
                if (search != null) {
                    search.c_4 = bound
                }
            }
            if (search != null) {
                try {
                    val executorHolder = w0_2.c()
                    val task = com.amap.api.col._2sl.a_2(search, 2)
                    val executor = executorHolder.a as ThreadPoolExecutor?
                    executor?.execute(task)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }
}
