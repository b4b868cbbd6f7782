/*
 * Gathers unrelated callbacks behind one class. It points media extractors and metadata retrievers
 * at a ParcelFileDescriptor, resolves host names, allocates and recycles bitmaps without pooling,
 * builds map tile URLs, forwards java.util.logging records to Android's Log, and reads a device id
 * through a bound service. The companion object holds a lazily created shared instance, the
 * level-to-priority mapping used by both log methods, and a network-type lookup run through
 * TimedRunner. The class itself has no fields, so its methods can be called in any order.
 */
package app.network

import task.ContextTask
import task.ResultFilter
import task.TimedRunner

import logging.LogSink

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.NetworkInfo
import android.os.ParcelFileDescriptor
import android.util.Log

import binder.ServiceBinderConnection

import com.alipay.sdk.m.y.i_2
import com.amap.api.col._2sl.S_2
import com.amap.api.col._2sl.v
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.resource.bitmap.G_2

import callback.ResultCallback

import deviceid.DeviceIdService
import deviceid.DeviceIdServiceStub

import identifier.IdResolver

import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Collections
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.logging.Level

import font.FontEntry

import okhttp3.w_2

import functions.Condition
import functions.Mapper

class NetworkHelper : ResultFilter, IdResolver, LogSink, Headers, S_2, BitmapPool, G_2, Mapper, Condition, w_2 {

    /**
     * The descriptor must be a ParcelFileDescriptor, or the cast throws ClassCastException; an
     * IOException from setDataSource reaches the caller.
     */
    @Throws(IOException::class)
    override fun i(extractor: MediaExtractor, descriptor: Any) {
        extractor.setDataSource((descriptor as ParcelFileDescriptor).fileDescriptor)
    }

    override fun g(
        retriever: MediaMetadataRetriever,
        descriptor: Any
    ) {
        retriever.setDataSource((descriptor as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * Returns every address getAllByName finds; an UnknownHostException it throws is not caught
     * and reaches the caller unchanged.
     */
    fun lookupHosts(hostname: String): List<InetAddress> {
        val addresses: List<InetAddress>
        try {
            addresses = InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            // a failed lookup that surfaces as NPE is reported as UnknownHostException
            val unknownHostException = UnknownHostException(
                "Broken system behaviour for dns lookup of $hostname"
            )
            // Keeping the NullPointerException as the cause preserves its stack trace for callers
            // that catch only UnknownHostException.
            unknownHostException.initCause(e)
            throw unknownHostException
        }

        return addresses
    }

    /**
     * A fresh bitmap is allocated on every call and nothing is reused, so b and c give the same
     * kind of result for the same arguments.
     */
    override fun b(maxWidth: Int, maxHeight: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(maxWidth, maxHeight, config)
    }

    override fun c(maxWidth: Int, maxHeight: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(maxWidth, maxHeight, config)
    }

    /**
     * Recycles at once instead of keeping the bitmap, matching the no-reuse allocation above.
     */
    override fun d(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Accepts null and any String; every other type is rejected, including other CharSequences
     * such as StringBuilder.
     */
    override fun accept(o: Any?): Boolean {
        return o is String || o == null
    }

    override fun test(t: Any?): Boolean {
        return false
    }

    override fun f(level: Int) {
    }

    override fun h() {
    }

    /**
     * Collections.emptyMap is immutable, so a caller that adds a header gets
     * UnsupportedOperationException.
     */
    override fun getHeaders(): Map<String, String> {
        return Collections.emptyMap()
    }

    /**
     * Builds an http tile URL with zoom, x and y as query parameters and fixed language, size,
     * scale and style values.
     */
    override fun e(x: Int, y: Int, zoom: Int): String {
        val builder = StringBuilder()
        v.a()
        // picks one of the four tile servers at random
        val server = Random(System.currentTimeMillis()).nextInt(100000) % 4
        val locale = Locale.US
        return builder.append("http://mst0" + (server + 1) + ".is.autonavi.com").append("/appmaptile?z=").append(zoom)
            .append("&x=").append(x).append("&y=").append(y).append("&lang=zh_cn&size=1&scale=1&style=6").toString()
    }

    /**
     * Both font getters throw ClassCastException when param is not a FontEntry.
     */
    fun getWeight(param: Any): Int {
        return (param as FontEntry).weight
    }

    fun isItalic(param: Any): Boolean {
        return (param as FontEntry).italic
    }

    override fun logMessage(
        level: Level,
        msg: String?
    ) {
        // Level.OFF has the highest intValue, so without this check it would be logged at ERROR
        // instead of being dropped.
        if (level === Level.OFF) {
            return
        }
        val androidLevel = level.toAndroidLogPriority()
        Log.println(androidLevel, TAG, msg)
    }

    override fun logThrowable(
        level: Level,
        msg: String?,
        throwable: Throwable?
    ) {
        if (level === Level.OFF) {
            return
        }

        val androidLevel = level.toAndroidLogPriority()
        // The message and the throwable's stack trace are joined by a newline into one entry under
        // the same tag.
        Log.println(androidLevel, TAG, "$msg\n" + Log.getStackTraceString(throwable))
    }

    override fun apply(t: Any?): Any? {
        val array = t as Array<*>
        if (array.size != 5) {
            throw IllegalArgumentException("Array of size 5 expected but got ${array.size}")
        }
        val first = array[0]
        val second = array[1]
        val third = array[2]
        val fourth = array[3]
        val fifth = array[4]

        throw NullPointerException()
    }

    /**
     * Binds the service named in the intent, reads its id and unbinds; an exception while reading
     * yields null, and a failed bind returns null with no unbind.
     */
    override fun resolveName(context: Context): String? {
        val connection = ServiceBinderConnection(1)
        val intent = Intent().apply {
            setClassName(
                "com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService"
            )
        }

        return if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                val service = DeviceIdServiceStub.asInterface(connection.getBinder())
                (service as DeviceIdService).getId()
            } catch (e: Exception) {
                null
            } finally {
                // Runs on both the success and the exception path, so every successful bind is
                // paired with one unbind.
                context.unbindService(connection)
            }
        } else {
            null
        }
    }

    companion object {

        private const val TAG = "EventBus"

        @JvmField
        var instance: NetworkHelper? = null

        @JvmField
        var sharedInstance: NetworkHelper? = null

        /**
         * Creates the object on the first call and returns it afterwards; because instance is a
         * public field, a value assigned from outside is returned instead.
         */
        @JvmStatic
        fun getInstance(): NetworkHelper {
            if (instance == null) {
                instance = NetworkHelper()
            }
            return instance!!
        }


        /**
         * Any exception, including a result that is not a NetworkInfo, maps to NONE, as does a
         * null result.
         */
        @JvmStatic
        fun getNetworkType(context: Context?): i_2 {
            return try {
                val networkInfo: NetworkInfo? = TimedRunner.execute(
                    2, 10L, TimeUnit.SECONDS,
                    ResultCallback(1),
                    ContextTask(
                        context?.applicationContext, 1
                    ),
                    false, 10L, TimeUnit.SECONDS,
                    null, false
                ) as NetworkInfo?

                if (networkInfo != null && networkInfo.type == 0) {
                    // Type 0 is ConnectivityManager.TYPE_MOBILE, whose subtype is passed on; type
                    // 1 is TYPE_WIFI; any other type falls to NONE.
                    i_2.a(networkInfo.subtype)
                } else if (networkInfo != null && networkInfo.type == 1) {
                    i_2.WIFI
                } else {
                    i_2.NONE
                }
            } catch (e: Exception) {
                i_2.NONE
            }
        }

        /**
         * Compares intValue with the thresholds FINE 500, INFO 800, WARNING 900 and SEVERE 1000;
         * CONFIG at 700 is below INFO but not below FINE, so it maps to Log.DEBUG.
         */
        @JvmStatic
        fun Level.toAndroidLogPriority(): Int {
            val intValue = intValue()
            return if (intValue < Level.INFO.intValue()) {
                if (intValue < Level.FINE.intValue()) {
                    Log.VERBOSE // below Level.FINE.
                } else {
                    Log.DEBUG // [Level.FINE, Level.INFO).
                }
            } else if (intValue < Level.WARNING.intValue()) {
                Log.INFO // [Level.INFO, Level.WARNING).
            } else if (intValue < Level.SEVERE.intValue()) {
                Log.WARN // [Level.WARNING, Level.SEVERE).
            } else {
                Log.ERROR // Level.SEVERE and above.
            }
        }
    }

}
