package chat

import base.BaseFragment
import android.content.Context
import android.database.Cursor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.NetworkInfo
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.lazy.staggeredgrid.i_2
import app.callback.ItemEventListener
import app.lock.ActivityNavigator
import app.nav.CommonUtils
import app.util.NameResolver
import app.util3.AppUtils2
import com.amap.api.col._2sl.E0_2
import com.amap.api.col._2sl.I1_2
import com.amap.api.col._2sl.L1
import com.amap.api.col._2sl.fq
import com.amap.api.col._2sl.hx
import com.bumptech.glide.load.resource.bitmap.F_2
import com.bumptech.glide.load.resource.bitmap.G_2
import com.google.gson.Gson
import com.velromex.heybang.MyApplication
import com.velromex.heybang.R
import com.velromex.heybang.framework.repository.model.MenuIconModel
import com.velromex.heybang.framework.repository.model.MessageModel
import com.velromex.heybang.main.AppHttpClient
import digest.DigestContainer
import factory.InstanceFilter
import factory.ObjectFactory
import function.ArrayFunction
import idcache.IdInfoCache
import media.info.SourceInfo
import logging.EventLogger
import openid.SubmitWaresCallback
import java.io.IOException
import java.net.URL
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Random
import java.util.logging.Level
import okhttp3.CipherSuite
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.ws.RealWebSocket

class AppGateway : IdInfoCache,
    NameResolver,
    BaseFragment,
    EventLogger,
    G_2,
    ItemEventListener,
    ObjectFactory,
    InstanceFilter,
    ArrayFunction {

    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The default kind is 8. apply() checks only for 12.
     */
    constructor() {
        kind = 8
        E0_2.z()
    }

    companion object {

        @JvmField
        var webSocket: RealWebSocket? = null
        @JvmField
        var instance: AppGateway? = null
        @JvmField
        var defaultInstance: AppGateway? = null

        /**
         * Sets the degrade type and timeout on the request itself before sending. An fq passes
         * through unchanged, and any other failure becomes a generic fq.
         */
        @JvmStatic
        fun sendRequest(request: L1?, degradeType: hx.b?, timeout: Int): i_2? {
            try {
                checkRequest(request)
                request!!.j = degradeType
                request.d = timeout
                return I1_2().i(request)
            } catch (sgVar: fq) {
                throw sgVar
            } catch (th: Throwable) {
                th.printStackTrace()
                throw fq("未知的错误")
            }
        }

        /**
         * Sends the request at most twice. Secure hosts get a first, non-degraded attempt. A
         * missing body, an empty body or a degradable error leads to a second, degraded call.
         */
        @JvmStatic
        @Throws(fq::class)
        fun requestWithFallback(request: L1?, https: Boolean): i_2? {
            checkRequest(request)
            request!!.b(if (https) hx.c.HTTPS else hx.c.HTTP)
            var response: i_2? = null
            var failed = false
            var startTime = 0L
            // Hosts that are not secure skip the first attempt. startTime stays 0, so the degraded
            // call gets the request's full timeout.
            if (isSecureHost(request)) {
                val degradable: Boolean = shouldDegrade(request)

                try {
                    startTime = SystemClock.elapsedRealtime()
                    response = sendRequest(
                        request,
                        when {
                            request.i == hx.a.FIX -> hx.b.FIX_NONDEGRADE
                            request.i == hx.a.SINGLE -> hx.b.NEVER_GRADE
                            degradable -> hx.b.FIRST_NONDEGRADE
                            else -> hx.b.NEVER_GRADE
                        },
                        clampTimeout(request, degradable),
                    )
                } catch (fVar: fq) {
                    // Error 21 on an INTERRUPT_IO request is rethrown even when degradable, so no
                    // fallback call is made.
                    if (fVar.f() == 21 && request.i == hx.a.INTERRUPT_IO) {
                        throw fVar
                    }
                    if (!degradable) {
                        throw fVar
                    }
                    failed = true
                }
            }
            // An empty or missing body counts as no response and falls through to the degraded
            // call.
            if (response != null) {
                val body = response.c as ByteArray?
                if (body != null && body.size > 0) {
                    return response
                }
            }
            // 没有成功进行，即降级
            val degradeType = if (request.i == hx.a.FIX) {
                if (failed) {
                    hx.b.FIX_DEGRADE_BYERROR
                } else {
                    hx.b.FIX_DEGRADE_ONLY
                }
            } else if (failed) {
                hx.b.DEGRADE_BYERROR
            } else {
                hx.b.DEGRADE_ONLY
            }
            // failed is true only when the first attempt threw. Otherwise that attempt returned no
            // body or was skipped.
            return sendRequest(
                request,
                degradeType,
                computeTimeout(request, startTime)
            )
        }

        @JvmStatic
        @Throws(fq::class)
        fun checkRequest(request: L1?) {
            if (request == null) {
                throw fq("requeust is null")
            }
            if (request.i() == null || "" == request.i()) {
                throw fq("request url is empty")
            }
        }

        /**
         * Not synchronized, unlike getInstance().
         */
        @JvmStatic
        fun initDefault() {
            if (defaultInstance == null) {
                defaultInstance = AppGateway()
            }
        }

        /**
         * A host that is not secure always degrades, and so does any exception inside the try. A
         * null request still throws, since it is checked before the try.
         */
        @JvmStatic
        @Throws(fq::class)
        fun shouldDegrade(request: L1?): Boolean {
            checkRequest(request)
            try {
                if (!isSecureHost(request)) {
                    return true
                }
                val url = request!!.d()
                if (request.i() == url) {
                    return false
                }
                if (request.i == hx.a.SINGLE) {
                    return false
                }
                if (!E0_2.s) {
                    return false
                }
            } catch (th: Throwable) {
            }
            return true
        }

        /**
         * FIX and SINGLE keep their full timeout. Other modes get the remaining budget if at least
         * 1000 ms are left, else min(1000, a_5). With a_5 = 8000, 3000 ms elapsed gives 5000, and
         * 7500 ms elapsed gives 1000. Any exception, including a null request, gives 5000.
         */
        @JvmStatic
        fun computeTimeout(request: L1?, startTime: Long): Int {
            return try {
                checkRequest(request)
                var elapsed = 0.toLong()
                if (startTime != 0L) {
                    elapsed = SystemClock.elapsedRealtime() - startTime
                }
                val reqTimeout = request!!.a_5
                if (request.i == hx.a.FIX || request.i == hx.a.SINGLE) {
                    reqTimeout
                } else if (elapsed < reqTimeout && reqTimeout - elapsed >= 1000) {
                    (reqTimeout - elapsed).toInt()
                } else {
                    Math.min(1000, reqTimeout)
                }
            } catch (th: Throwable) {
                5000
            }
        }

        /**
         * Outside FIX and SINGLE, a timeout below E0_2.o is kept. A larger one is cut to E0_2.o
         * only when degradable. With a_5 = 10000 and o = 5000, that is 5000 if degradable and
         * 10000 if not. A null request gives 5000.
         */
        @JvmStatic
        fun clampTimeout(request: L1?, degradable: Boolean): Int {
            return try {
                checkRequest(request)
                val reqTimeout = request!!.a_5
                val maxTimeout = E0_2.o
                val mode = request.i
                if (mode != hx.a.FIX && mode != hx.a.SINGLE) {
                    if (reqTimeout < maxTimeout) {
                        return reqTimeout
                    }
                    if (degradable) {
                        return maxTimeout
                    }
                }
                reqTimeout
            } catch (th: Throwable) {
                5000
            }
        }

        /**
         * An empty d() counts as not secure, while an unparsable URL counts as secure. k() takes
         * precedence over the host of d() when it is non-empty.
         */
        @JvmStatic
        @Throws(fq::class)
        fun isSecureHost(request: L1?): Boolean {
            checkRequest(request)
            return try {
                val url = request!!.d()
                if (TextUtils.isEmpty(url)) {
                    false
                } else {
                    val host = URL(url).host
                    E0_2.D(if (!TextUtils.isEmpty(request.k())) request.k() else host)
                }
            } catch (th: Throwable) {
                true
            }
        }

        /**
         * Lazily creates one shared instance of kind 0. This is separate from defaultInstance,
         * which has kind 8.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AppGateway {
            if (instance == null) {
                instance = AppGateway(0)
            }
            return (instance!!)
        }

        @JvmStatic
        fun newCipherSuite(okHttpApi: AppGateway, javaName: String): CipherSuite {
            // Replaces any suite already registered under javaName.
            val suite = CipherSuite(javaName)
            CipherSuite.INSTANCES[javaName] = suite
            return suite
        }


    }


    /**
     * Returns null when context is null, the application can't be obtained, or the provider is
     * unsupported. Provider failures return whatever id was read.
     */
    override fun resolveName(context: Context?): String? {
        var oaid: String? = null
        if (context == null) {
            return oaid
        }
        var thisCursor: Cursor? = null
        var application: Context? = null
        try {
            // The reflected method is cached in CommonUtils for later calls.
            if (CommonUtils.sSetMethod == null) {
                CommonUtils.sSetMethod =
                    Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                CommonUtils.sSetMethod.setAccessible(true)
            }
            application = CommonUtils.sSetMethod.invoke(null) as Context?
        } catch (e: Exception) {
            Log.e("OpenIdHelper", "ActivityThread:currentApplication --> $e")
        }
        if (application == null) {
            return oaid
        }
        if (!SubmitWaresCallback.getInstance().isSupported(application, false)) {
            return oaid
        }
        val submitWaresCallback = SubmitWaresCallback.getInstance()
        val appContext = context.applicationContext
        if (submitWaresCallback.idInfo != null) {
            val idInfo = submitWaresCallback.idInfo as SourceInfo?
            if (idInfo!!.length > System.currentTimeMillis()) {
                oaid = idInfo.url
            } else if (submitWaresCallback.isSupported(appContext, true)) {
                val uri =
                    Uri.parse("content://com.meizu.flyme.openidsdk/")
                try {
                    thisCursor = appContext.contentResolver.query(
                        uri,
                        null,
                        null,
                        arrayOf<String>(idInfo.mime),
                        null
                    )
                    if (thisCursor != null) {
                        val result = SubmitWaresCallback.parseCursor(thisCursor)
                        oaid = result.value
                        // Caches the new id and its expiry for the next call.
                        idInfo.url = oaid
                        idInfo.length = result.expiry
                        // Any code other than 1000 resets support state before checking it again.
                        if (result.code != 1000) {
                            submitWaresCallback.resetSupport(appContext)
                            if (!submitWaresCallback.isSupported(
                                    appContext,
                                    false
                                )
                            ) {
                                submitWaresCallback.isSupported(
                                    appContext,
                                    true
                                )
                            }
                        }
                    } else if (submitWaresCallback.isSupported(appContext, false)) {
                        submitWaresCallback.isSupported(appContext, true)
                    }
                } catch (e: Exception) {
                    // The id read so far is returned
                } finally {
                    // The cursor is closed even when reading fails.
                    if (thisCursor != null) {
                        thisCursor.close()
                    }
                }
            }
        }
        return oaid
    }

    override fun release() {
    }

    override fun g(
        mediaMetadataRetriever: MediaMetadataRetriever,
        context: Any?
    ) {
        // The context must be a ByteBuffer or null. Any other type throws ClassCastException.
        val byteBuffer = context as ByteBuffer?
        val inputStream = F_2(byteBuffer)
        mediaMetadataRetriever.setDataSource(inputStream)
    }

    @Throws(IOException::class)
    override fun i(
        mediaExtractor: MediaExtractor,
        context: Any?
    ) {
        val byteBuffer = context as ByteBuffer?
        val inputStream = F_2(byteBuffer)
        mediaExtractor.setDataSource(inputStream)
    }

    override fun log(
        level: Level?,
        message: String?
    ) {
        println("[$level] $message")
    }

    override fun log(
        level: Level?,
        message: String?,
        error: Throwable?
    ) {
        val printStream = System.out
        printStream.println("[$level] $message")
        // The message is printed first. A null error then throws.
        error!!.printStackTrace(printStream)
    }

    override fun saveIdInfo(
        id: String?,
        idInfo: SourceInfo?
    ) {
    }

    override fun loadIdInfo(id: String?): SourceInfo? {
        return null
    }


    override fun create(): Any? {
        return try {
            // Every Java platform must provide SHA-256, so the wrap is not expected to fire.
            DigestContainer(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun test(didInfo: Any?): Boolean {
        // Accepts null as well as any NetworkInfo.
        return didInfo is NetworkInfo || didInfo == null
    }

    override fun apply(param: Any?): Any? {
        // Only the argument count is checked; the call always ends in a NullPointerException
        when (kind) {
            // Kind 12 expects three arguments, and every other kind expects nine.
            12 -> {
                val args = param as Array<*>
                if (args.size != 3) {
                    throw IllegalArgumentException("Array of size 3 expected but got " + args.size)
                }
                throw NullPointerException()
            }
            else -> {
                val args = param as Array<*>
                if (args.size != 9) {
                    throw IllegalArgumentException("Array of size 9 expected but got " + args.size)
                }
                throw NullPointerException()
            }
        }
    }

    override fun onItemSelected(item: Any?) {
        // The item must be a MenuIconModel. Unknown types show the "developing" toast.
        val iconModel: MenuIconModel = item as MenuIconModel
        val type = iconModel.type

        when (type) {
            // 购物车
            "SHOPPING_CART" -> ActivityNavigator.openShoppingCart()
            // 我的订单
            "ORDER" -> ActivityNavigator.openMyOrder()
            // 联系客服
            "CUSTOMER" -> ActivityNavigator.openMessageCenter()
            // 优惠券
            "CARD" -> ActivityNavigator.openCouponsByType(0)
            // 会员卡
            "MEMBER" -> ActivityNavigator.openCouponsByType(1)
            // 收货地址
            "ADDRESS_MANAGER" -> ActivityNavigator.openAddressList()
            // 浏览记录
            "HISTORY" -> ActivityNavigator.openBrowseRecords()
            else -> AppUtils2.showToast(MyApplication.appContext, R.string.developing, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Only one socket exists, and it is shared by all instances. Calls while one is open are
     * ignored, even for a different url. A null url throws.
     */
    @Synchronized
    fun connectWebSocket(url: String?, httpClient: AppHttpClient) {
        if (webSocket == null) {
            val request: Request = Request.Builder().url(url!!).build()
            val client: OkHttpClient = OkHttpClient()
            // The fresh client supplies the ping interval and compression threshold, and also
            // makes the connection.
            val webSocketCall = RealWebSocket(
                TaskRunner.INSTANCE,
                request,
                httpClient,
                Random(),
                client.pingIntervalMillis.toLong(),
                null,
                client.minWebSocketMessageToCompress
            )
            webSocketCall.connect(client)

            webSocket = webSocketCall
        }
    }

    /**
     * Returns false when there is no socket, otherwise whatever send reports for the JSON text.
     */
    @Synchronized
    fun sendMessage(message: MessageModel): Boolean {
        if (webSocket != null) {
            val gson = Gson()
            var result: Boolean = webSocket?.send(gson.toJson(message))!!
            return result
        }
        return false
    }

    @Synchronized
    fun closeWebSocket() {
        // Clearing the field lets connectWebSocket open a new socket. 1000 is the normal-closure
        // code.
        if (webSocket != null) {
            webSocket?.cancel() //关闭
            webSocket?.close(1000, "shut down")
            webSocket = null
        }
    }

    /**
     * Tries the exact name first, then the name with SSL_ and TLS_ swapped, so SSL_X finds TLS_X.
     * Whatever is found or newly created is stored under the requested name, so later lookups hit
     * directly.
     */
    @Synchronized
    fun getCipherSuite(javaName: String): CipherSuite {
        var result: CipherSuite? = CipherSuite.INSTANCES.get(javaName) as CipherSuite?

        if (result != null) {
            return result
        }

        // Look the suite up under the other protocol prefix
        var cipherSuiteName: String = javaName
        if (javaName.startsWith("SSL_")) {
            cipherSuiteName = "TLS_" + javaName.substring(4)
        } else if (javaName.startsWith("TLS_")) {
            cipherSuiteName = "SSL_" + javaName.substring(4)
        }
        result = CipherSuite.INSTANCES.get(cipherSuiteName) as CipherSuite?
        if (result == null) {
            result = CipherSuite(javaName)
        }
        CipherSuite.INSTANCES.put(javaName, result)
        return result
    }

}
