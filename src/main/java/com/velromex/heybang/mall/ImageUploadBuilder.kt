package com.velromex.heybang.mall

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import chat.AppGateway
import chat.ChatEventListener
import chat.ChatEventSourceListener
import com.google.zxing.NotFoundException
import com.google.zxing.ResultPoint
import com.velromex.heybang.R
import com.velromex.heybang.framework.repository.model.GoodsCommentModel
import com.velromex.heybang.framework.repository.model.NoteModel
import com.velromex.heybang.framework.repository.model.OrderComplainModel
import com.velromex.heybang.framework.repository.model.ShareSignatureModel
import com.velromex.heybang.framework.repository.model.StoreRegistrationInfoModel
import com.velromex.heybang.framework.repository.model.SupplierModel
import com.velromex.heybang.framework.repository.server.RestApi
import com.velromex.heybang.framework.repository.server.RestResponse
import com.velromex.heybang.framework.repository.server.RestResultConverter
import com.velromex.heybang.mine.DeductCardHolderActivity
import com.velromex.heybang.mine.PromotionPosterActivity
import com.velromex.heybang.mine.WalletRechargeActivity
import io.reactivex.rxjava3.schedulers.Timed
import java.io.Serializable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import app.order.label.ShareLinkUtils
import okhttp3.internal.Util
import okhttp3.internal.sse.RealEventSource
import org.json.JSONObject
import pay.PaymentCallback
import share.ShareImageHelper
import app.address.ui.ShareSignatureCallback
import app.util3.AppUtils2

/**
 * Each method reads kind and casts payload and target to the types that callback needs. An
 * instance built for one kind and used through another interface ends in a ClassCastException.
 */
class ImageUploadBuilder : RestResultConverter, ShareSignatureCallback, PaymentCallback, v5.o_2 {
    /**
     * 区分本实例承担的是哪一种回调。
     */
    @JvmField
    val kind: Int

    /**
     * 回调所需的附带数据。
     */
    @JvmField
    var payload: Any? = null

    /**
     * 回调作用的目标对象。
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int, target: Any?) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    constructor(target: Any?, payload: Serializable?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * 构造函数，payload 为一个空的 HashMap。
     *
     * @param gateway 保存为 target 的网关。
     */
    constructor(gateway: AppGateway?) {
        kind = 11
        payload = HashMap<Any?, Any?>()
        target = gateway
    }

    constructor() {
        kind = 13
        payload = AtomicReference<Any?>()
        target = androidx.collection.ArraySet()
    }

    @Throws(NotFoundException::class)
    constructor(matrix: m3.b_2?) {
        kind = 15
        payload = matrix
        target = n3.a_2(matrix)
    }

    /**
     * 构造器。
     *
     * @param view 输入框组件。
     */
    constructor(view: EditText?) {
        // The EditText constructor registers the watcher on the view before the editable factory
        // is installed.
        kind = 18
        payload = view
        val watcher = x0.i_2(view)
        target = watcher
        view!!.addTextChangedListener(watcher)
        // This is double-checked locking on x0.b_2.a, so the shared factory in x0.b_2.b is created
        // once and every later view reuses it.
        if (x0.b_2.b == null) {
            synchronized(x0.b_2.a) {
                if (x0.b_2.b == null) {
                    val factory = x0.b_2()
                    try {
                        // The class is only looked up, not initialised (false), through x0.b_2's
                        // class loader. If the lookup fails, the error is swallowed and the
                        // factory is still stored and installed.
                        x0.b_2.c = Class.forName(
                            "android.text.DynamicLayout" + '$' + "ChangeWatcher", false, x0.b_2::class.java
                                .classLoader
                        )
                    } catch (ignored: Throwable) {
                    }
                    x0.b_2.b = factory
                }
            }
        }
        view.setEditableFactory(x0.b_2.b)
    }


    /**
     * Null or empty target gives null. A parse failure is passed to com.bumptech.glide.c_2.g and
     * also gives null, and any error thrown while reporting it is dropped.
     */
    fun parseJson(): JSONObject? {
        val json = target as String?
        if (TextUtils.isEmpty(json)) {
            return null
        }
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(json)
        } catch (t: Exception) {
            try {
                com.bumptech.glide.c_2.g(t)
            } catch (ignored: Throwable) {
            }
        }
        return jsonObject
    }

    override fun apply(t: Any): Any {
        // Payload must be the TimeUnit this kind was built with. The same unit goes both to
        // u5.z_2.b and into the Timed result.
        val unit = payload as TimeUnit
        return Timed(t, io.reactivex.rxjava3.core.Scheduler.b(unit), unit)
    }

    /**
     * 取消连接。
     */
    @Synchronized
    fun cancelEventSource() {
        // Target must be null or a RealEventSource. Any other object fails the cast here. The lock
        // is shared with postChatStream, so a cancel cannot run while target is being replaced.
        if (target as RealEventSource? != null) {
            Log.i("okhttp.ServerSentEventsClient", "CANCELLED")
            (target as RealEventSource).cancel()
        }
    }

    /**
     * For kind 3, payload must be a NoteModel and target a DeductCardHolderActivity. Every other
     * kind expects a PromotionPosterActivity target and a String payload.
     */
    override fun onSigned(model: ShareSignatureModel) {
        when (kind) {
            3 -> {
                val shareTarget = target as DeductCardHolderActivity
                val shareImage: Bitmap
                synchronized(shareTarget) {
                    shareImage = BitmapFactory.decodeResource(
                        shareTarget.resources,
                        R.drawable.ic_share_logo
                    )
                }
                val note = payload as NoteModel
                ShareImageHelper.shareWebPage(
                    1, shareImage,
                    ShareLinkUtils.buildShareLink(note.id),
                    note.titleNonNull, "",
                    model.signature,
                    model.nonceStr,
                    model.timestamp
                )
                // Both dialogs are dismissed only after shareWebPage returns, whether or not it
                // succeeds.
                synchronized(shareTarget) {
                    shareTarget.shareLoadTask?.dismissSafely()
                }
                shareTarget.quantityPicker?.dismissSafely()
            }

            else -> {
                val posterTarget = target as PromotionPosterActivity
                val shareImage: Bitmap
                synchronized(posterTarget) {
                    shareImage = BitmapFactory.decodeResource(
                        posterTarget.resources,
                        R.drawable.ic_share_logo
                    )
                }
                // Title and description are taken from the same string resource.
                val title = posterTarget.getString(R.string.share_image)
                val desc = posterTarget.getString(R.string.share_image)
                val link = ShareLinkUtils.buildShareLink(payload as String)
                ShareImageHelper.shareWebPage(
                    0,
                    shareImage,
                    link,
                    title,
                    desc,
                    model.signature,
                    model.nonceStr,
                    model.timestamp
                )
            }

        }

    }

    /**
     * x is accepted from 0 to matrix.a - 1 inclusive. y must be above 0 and at most matrix.b - 1.
     */
    fun isInBounds(point: ResultPoint): Boolean {
        val x = point.getX()
        if (x >= 0) {
            val matrix = payload as m3.b_2
            if (x <= matrix.a - 1) {
                val y = point.getY()
                if (y > 0 && y <= matrix.b - 1) {
                    return true
                }
            }
        }
        return false
    }

    @Synchronized
    fun postChatStream(
        headers: HashMap<String, String?>,
        body: String?,
        eventListener: ChatEventListener
    ) {
        // The client is built on the first call and reused afterwards. checkDuration turns the two
        // limits into 10000 ms and 120000 ms.
        if (payload as okhttp3.OkHttpClient? == null) {
            val clientBuilder = okhttp3.OkHttpClient.Builder()
            clientBuilder.y = Util.checkDuration("timeout", 10L, TimeUnit.SECONDS)
            clientBuilder.z = Util.checkDuration("timeout", 2L, TimeUnit.MINUTES)
            payload = okhttp3.OkHttpClient(clientBuilder)
        }
        val url =
            "https://master.buyer-api.mall.example/buyer/deepseek/sendChat"
        Log.i(
            "okhttp.ServerSentEventsClient",
            "--> POST $url"
        )
        Log.i(
            "okhttp.ServerSentEventsClient",
            "Content-Type: application/json; charset=UTF-8"
        )
        val builder = okhttp3.Request.Builder()
        builder.f(url)
        Log.i("okhttp.ServerSentEventsClient", "Accept: text/event-stream")
        // Accept is added before the caller's headers. A null header value is sent as an empty
        // string.
        builder.a("Accept", "text/event-stream")
        for (key in headers.keys) {
            val value = headers[key]
            builder.a(key, value ?: "")
            Log.i("okhttp.ServerSentEventsClient", "$key: $value")
        }
        if (!TextUtils.isEmpty(body)) {
            Log.i("okhttp.ServerSentEventsClient", body)
            builder.d(
                "POST", okhttp3.RequestBody.create(
                    okhttp3.MediaType.i(
                        "application/json; charset=utf-8"
                    ), body
                )
            )
        } else {
            // With no body, "{}" is only logged. The request carries an empty JSON body.
            Log.i("okhttp.ServerSentEventsClient", "{}")
            builder.d(
                "POST", okhttp3.RequestBody.create(
                    okhttp3.MediaType.i(
                        "application/json; charset=utf-8"
                    ), ""
                )
            )
        }
        val request = builder.b()
        // Target is overwritten with the new source before connect, so cancelEventSource acts on
        // the latest stream.
        target = RealEventSource(request, ChatEventSourceListener(eventListener))
        Log.i("okhttp.ServerSentEventsClient", "--> END POST")
        (target as RealEventSource).connect(payload as okhttp3.OkHttpClient)
    }

    /**
     * 把上传得到的图片地址依次填入模型中为空的图片字段，并返回后续的提交请求。
     *
     * @param response 上传接口的响应，结果为图片地址列表。
     */
    override fun toResult(response: RestResponse): io.reactivex.rxjava3.core.Observable {
        when (kind) {
            2 -> {
                return RestApi.appendGoodsComment(
                    payload as GoodsCommentModel,
                    response.result as List<String>
                )
            }

            6 -> {
                val picturePath = response.result as List<String>
                var cursor = 0
                val supplier = payload as SupplierModel
                // Uploaded paths fill only the empty fields, in this fixed order, so the list
                // needs one entry per empty field. Example: with licensePhoto set and the two
                // legal photos empty, the list must hold exactly [portrait, emblem]. A shorter
                // list throws IndexOutOfBoundsException.
                if (TextUtils.isEmpty(supplier.licensePhoto)) {
                    supplier.licensePhoto = picturePath[cursor]
                    cursor++
                }
                if (TextUtils.isEmpty(supplier.legalPhotoOfPortrait)) {
                    supplier.legalPhotoOfPortrait = picturePath[cursor]
                    cursor++
                }
                if (TextUtils.isEmpty(supplier.legalPhotoOfNationalEmblem)) {
                    // The last slot does not advance cursor, because nothing reads it after this.
                    supplier.legalPhotoOfNationalEmblem = picturePath[cursor]
                }
                return if (supplier.isNew) {
                    RestApi.registerSupplier(
                        supplier
                    )
                } else {
                    RestApi.updateSupplier(
                        supplier
                    )
                }
            }

            0 -> return RestApi.submitOrderComplain(
                payload as OrderComplainModel, response.result as List<String>
            )

            else -> {

                val picturePath = response.result as List<String>
                var cursor = 0
                val store = payload as StoreRegistrationInfoModel
                if (TextUtils.isEmpty(store.storeLogo)) {
                    store.storeLogo = picturePath[cursor]
                    cursor++
                }
                // Cover and food licence take a slot only for PRIVATE_HOME stores. A new
                // PRIVATE_HOME store with every photo empty needs 7 paths, while any other type
                // needs 5.
                if ("PRIVATE_HOME" == store.goodsModelType && TextUtils.isEmpty(
                        store.storeCover
                    )
                ) {
                    store.storeCover = picturePath[cursor]
                    cursor++
                }
                if (TextUtils.isEmpty(store.frontPhoto)) {
                    store.frontPhoto = picturePath[cursor]
                    cursor++
                }
                if (TextUtils.isEmpty(store.licensePhoto)) {
                    store.licensePhoto = picturePath[cursor]
                    cursor++
                }
                if ("PRIVATE_HOME" == store.goodsModelType && TextUtils.isEmpty(
                        store.foodLicensePhoto
                    )
                ) {
                    store.foodLicensePhoto = picturePath[cursor]
                    cursor++
                }
                if (TextUtils.isEmpty(store.legalPhotoOfPortrait)) {
                    store.legalPhotoOfPortrait = picturePath[cursor]
                    cursor++
                }
                if (TextUtils.isEmpty(store.legalPhotoOfNationalEmblem)) {
                    store.legalPhotoOfNationalEmblem = picturePath[cursor]
                }
                return RestApi.registerStore(store)
            }
        }
    }

    /**
     * 提示错误消息。
     */
    override fun showMessage() {
        when (kind) {
            1 -> {
                AppUtils2.showToast(
                    (target as PayOrderActivity?)!!, R.string.alipay_failure_tip, Toast.LENGTH_SHORT
                )
                // A null target throws NullPointerException at the !! before anything else in this
                // branch runs.
                synchronized((target as PayOrderActivity?)!!) {
                }
            }

            else -> {
                AppUtils2.showToast(
                    (target as WalletRechargeActivity?)!!,
                    R.string.alipay_failure_tip,
                    Toast.LENGTH_SHORT
                )
                synchronized((target as WalletRechargeActivity?)!!) {
                }
            }
        }
    }

    /**
     * 统计两点连线上黑白颜色变化的次数。
     *
     * @param from 起点。
     * @param to   终点，y 坐标不超过矩阵高度减一。
     * @return int 颜色变化的次数。
     */
    fun countTransitions(
        from: ResultPoint, to: ResultPoint
    ): Int {
        var fromX = from.getX().toInt()
        var fromY = from.getY().toInt()
        var toX = to.getX().toInt()
        val matrix = payload as m3.b_2
        // toY is clamped to matrix.b - 1 before the axes are swapped. x and the start point are
        // not clamped.
        var toY = Math.min(
            matrix.b - 1, to.getY().toInt()
        )
        // When the line is steep, x and y are swapped so that x always advances by one per step.
        // Lookups swap them back.
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        if (steep) {
            val temp = fromX
            fromX = fromY
            fromY = temp
            val temp2 = toX
            toX = toY
            toY = temp2
        }

        val dx = Math.abs(toX - fromX)
        val dy = Math.abs(toY - fromY)
        // This is integer Bresenham stepping. Example: from (0,0) to (4,2) it samples (0,0),
        // (1,0), (2,1), (3,1). The end pixel is never sampled.
        var error = -dx / 2
        val ystep = if (fromY < toY) 1 else -1
        val xstep = if (fromX < toX) 1 else -1

        var transitions = 0
        // The start value is read twice, here and in the first loop pass, so that first comparison
        // never counts a transition.
        var inBlack = matrix.b(
            if (steep) fromY else fromX, if (steep) fromX else fromY
        )
        var x = fromX
        var y = fromY
        while (x != toX) {
            val isBlack = matrix.b(
                if (steep) y else x, if (steep) x else y
            )
            if (isBlack != inBlack) {
                transitions++
                inBlack = isBlack
            }
            error += dy
            if (error > 0) {
                // If y reaches toY before x reaches toX, sampling stops early.
                if (y == toY) {
                    break
                }
                y += ystep
                error -= dx
            }
            x += xstep
        }
        return transitions
    }

    override fun dispatchPayment() {
        when (kind) {
            // notifyPayment does the same dispatch as this method.
            1 -> PayOrderActivity.payByAlipay(target as PayOrderActivity?, payload as String?)
            else -> WalletRechargeActivity.createOrder(
                target as WalletRechargeActivity?,
                payload as String?
            )
        }
    }

    /**
     * 显示提示消息。
     */
    override fun showStatusToast() {
        when (kind) {
            1 -> {
                AppUtils2.showToast(
                    (target as PayOrderActivity?)!!,
                    R.string.alipay_status_tip,
                    Toast.LENGTH_SHORT
                )
                synchronized((target as PayOrderActivity?)!!) {
                }
            }

            else -> {
                AppUtils2.showToast(
                    (target as WalletRechargeActivity?)!!,
                    R.string.alipay_status_tip,
                    Toast.LENGTH_SHORT
                )
                synchronized((target as WalletRechargeActivity?)!!) {
                }
            }
        }
    }

    /**
     * 打印数据对象。
     *
     * @return String 数据对象。
     */
    override fun toString(): String {
        when (kind) {
            // Only kind 17 overrides the text. Payload and target must then be Strings or null.
            17 -> return "<Letter envelop=" + payload as String? + " body=" + target as String? + ">"
            else -> return super.toString()
        }
    }

    override fun notifyPayment() {
        when (kind) {
            1 -> PayOrderActivity.payByAlipay(target as PayOrderActivity?, payload as String?)
            else -> WalletRechargeActivity.createOrder(
                target as WalletRechargeActivity?,
                payload as String?
            )
        }
    }

    companion object {
        @JvmField
        var instance: ImageUploadBuilder? = null

        /**
         * 让点沿远离参考坐标的方向在 x、y 上各移动一个像素。
         *
         * @param point        原来的点。
         * @param matrixWidth  参考的 x 坐标。
         * @param matrixHeight 参考的 y 坐标。
         * @return 移动后的新点。
         */
        @JvmStatic
        fun expandPoint(
            point: ResultPoint, matrixWidth: Float, matrixHeight: Float
        ): ResultPoint {
            // Each coordinate moves 1 away from the reference value, and an equal coordinate moves
            // by +1. Example: (5,5) with reference (10,3) becomes (4,6).
            return ResultPoint(
                if ((point.getX() < matrixWidth)) (point.getX() - 1) else (point.getX() + 1),
                if ((point.getY() < matrixHeight)) (point.getY() - 1) else (point.getY() + 1)
            )
        }

        /**
         * 把两点的连线分成 divide + 1 等份，取离起点最近的等分点。
         *
         * @param from    起点。
         * @param to      终点。
         * @param divide  等份数减一。
         * @return ResultPoint 新的点。
         */
        @JvmStatic
        fun interpolatePoint(
            from: ResultPoint, to: ResultPoint, divide: Int
        ): ResultPoint {
            // Float division, so divide = -1 gives Infinity or NaN instead of throwing. Example:
            // (0,0) to (9,3) with divide 2 gives (3,1).
            return ResultPoint(
                from.getX() + (to.getX() - from.getX()) / (divide + 1),
                from.getY() + (to.getY() - from.getY()) / (divide + 1)
            )
        }
    }
}
