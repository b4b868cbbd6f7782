/*
 * Bundles several unrelated callbacks into one class: the integer kind picks a behaviour, and the
 * untyped payload and target fields hold that behaviour's data and receiver, cast at each use. It
 * implements three callback interfaces (REST result conversion, share signature, payment), and
 * each override branches on kind. It also drives a server-sent-event chat stream: postChatStream
 * lazily keeps an OkHttpClient in payload and the live RealEventSource in target, and
 * cancelEventSource later cancels that source. Both stream methods synchronize on this instance.
 */
package com.velromex.heybang.mall

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import chat.AppGateway
import chat.ChatStreamListener
import chat.ChatStreamListener2
import com.velromex.heybang.R
import com.velromex.heybang.framework.repository.model.GoodsCommentModel
import com.velromex.heybang.framework.repository.model.NoteModel
import com.velromex.heybang.framework.repository.model.OrderComplainModel
import com.velromex.heybang.framework.repository.model.ShareSignatureModel
import com.velromex.heybang.framework.repository.model.StoreRegistrationInfoModel
import com.velromex.heybang.framework.repository.model.SupplierModel
import com.velromex.heybang.framework.repository.server.RestRepository
import com.velromex.heybang.framework.repository.server.RestResponse
import com.velromex.heybang.framework.repository.server.RestResultConverter
import com.velromex.heybang.mine.DeductCardHolderActivity
import com.velromex.heybang.mine.PromotionPosterActivity
import com.velromex.heybang.mine.WalletRechargeActivity
import java.io.Serializable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import app.order.label.ShareLinkUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.sse.RealEventSource
import org.json.JSONObject
import pay.PaymentCallback
import share.ShareImageHelper
import app.address.ui.ShareSignatureCallback
import app.util3.AppUtils2

class MallTaskHandler : RestResultConverter, ShareSignatureCallback, PaymentCallback {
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

    /**
     * Leaves payload and target null, so any method that casts them to a non-null type or applies
     * !! throws until they are assigned.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Sets the same three fields as the next constructor; only the parameter order and the
     * declared payload type differ.
     */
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
        // Kind 11 matches no when branch below, so every branching method takes its else path for
        // this instance.
        kind = 11
        payload = HashMap<Any?, Any?>()
        target = gateway
    }

    /**
     * Null or empty target gives null. A parse failure is passed to
     * com.bumptech.glide.ScreenUtils.logError and also gives null, and any error thrown while
     * reporting it is dropped.
     */
    fun parseJson(): JSONObject? {
        // Target must be a String or null; any other type throws ClassCastException here, before
        // the emptiness check.
        val json = target as String?
        if (TextUtils.isEmpty(json)) {
            return null
        }
        var jsonObject: JSONObject? = null
        // Text that is not a JSON object, such as "[1]", makes JSONObject throw, so the catch
        // leaves jsonObject null.
        try {
            jsonObject = JSONObject(json)
        } catch (t: Exception) {
            try {
                com.bumptech.glide.ScreenUtils.logError(t)
            } catch (ignored: Throwable) {
            }
        }
        return jsonObject
    }

    /**
     * 取消连接。
     */
    @Synchronized
    fun cancelEventSource() {
        // Holds the instance lock shared with postChatStream, so a cancel cannot interleave with
        // replacing target. A non-null target of another type throws ClassCastException at this
        // cast.
        if (target as RealEventSource? != null) {
            Log.i("okhttp.ServerSentEventsClient", "CANCELLED")
            (target as RealEventSource).cancel()
        }
    }

    override fun onSigned(model: ShareSignatureModel) {
        // Kind 3 shares a note model from DeductCardHolderActivity. Every other kind treats target
        // as PromotionPosterActivity and payload as the String passed to buildShareLink.
        when (kind) {
            3 -> {
                val shareTarget = target as DeductCardHolderActivity
                val shareImage: Bitmap
                // Decodes the poster bitmap while holding the activity's monitor, the same lock
                // taken later when dismissing shareLoadTask.
                synchronized(shareTarget) {
                    shareImage = BitmapFactory.decodeResource(
                        shareTarget.resources,
                        R.drawable.ic_promotion_poster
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
                synchronized(shareTarget) {
                    // The safe call makes this a no-op when no load task is showing;
                    // quantityPicker below is handled the same way, but outside the lock.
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
                        R.drawable.ic_promotion_poster
                    )
                }
                // Title and description are read from the same string resource, so both carry
                // identical text.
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

    @Synchronized
    fun postChatStream(
        headers: HashMap<String, String?>,
        body: String?,
        eventListener: ChatStreamListener2
    ) {
        // The client is built only on the first call and then reused from payload. Connecting may
        // take up to 10 seconds, and the stream may stay silent for up to 2 minutes between reads
        // before timing out.
        if (payload as okhttp3.OkHttpClient? == null) {
            val clientBuilder = okhttp3.OkHttpClient.Builder()
            clientBuilder.connectTimeout(10L, TimeUnit.SECONDS)
            clientBuilder.readTimeout(2L, TimeUnit.MINUTES)
            payload = clientBuilder.build()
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
        // The request goes to the URL returned by AppUtils2.serverUrl, while the log above prints
        // the unconverted constant.
        builder.url(AppUtils2.serverUrl(url))
        Log.i("okhttp.ServerSentEventsClient", "Accept: text/event-stream")
        builder.addHeader("Accept", "text/event-stream")
        // Each caller header is appended after Accept. A null value is sent as an empty string but
        // logged as "null".
        for (key in headers.keys) {
            val value = headers[key]
            builder.addHeader(key, value ?: "")
            Log.i("okhttp.ServerSentEventsClient", "$key: $value")
        }
        // TextUtils.isEmpty returns false only for a non-null string, so body!! cannot throw here.
        // A null or empty body still POSTs an empty JSON-typed body, and the log shows "{}" for
        // it.
        if (!TextUtils.isEmpty(body)) {
            Log.i("okhttp.ServerSentEventsClient", body!!)
            builder.method(
                "POST", body.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            )
        } else {
            Log.i("okhttp.ServerSentEventsClient", "{}")
            builder.method(
                "POST", "".toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            )
        }
        val request = builder.build()
        // The new source overwrites target. Any earlier source held there is not cancelled by this
        // method, so cancelEventSource must run first to stop it.
        target = RealEventSource(request, ChatStreamListener(eventListener))
        Log.i("okhttp.ServerSentEventsClient", "--> END POST")
        (target as RealEventSource).connect(payload as okhttp3.OkHttpClient)
    }

    /**
     * 把上传得到的图片地址依次填入模型中为空的图片字段，并返回后续的提交请求。
     *
     * @param response 上传接口的响应，结果为图片地址列表。
     */
    override fun toResult(response: RestResponse<*>): io.reactivex.rxjava3.core.Observable<*> {
        // Kinds 2 and 0 pass the whole path list to the repository. Kind 6 and the else branch
        // instead consume paths in field order, one per empty image field. The list must hold at
        // least that many entries, or indexing throws IndexOutOfBoundsException.
        when (kind) {
            2 -> {
                return RestRepository.appendGoodsComment(
                    payload as GoodsCommentModel,
                    response.result as List<String>
                )
            }

            6 -> {
                // Example: licensePhoto already set, the other two empty, result ["a","b"] gives
                // portrait "a" and emblem "b", with cursor ending at 1.
                val picturePath = response.result as List<String>
                var cursor = 0
                val supplier = payload as SupplierModel
                if (TextUtils.isEmpty(supplier.licensePhoto)) {
                    supplier.licensePhoto = picturePath[cursor]
                    cursor++
                }
                if (TextUtils.isEmpty(supplier.legalPhotoOfPortrait)) {
                    supplier.legalPhotoOfPortrait = picturePath[cursor]
                    cursor++
                }
                if (TextUtils.isEmpty(supplier.legalPhotoOfNationalEmblem)) {
                    // No increment is needed because this is the last field to be filled.
                    supplier.legalPhotoOfNationalEmblem = picturePath[cursor]
                }
                // The same filled model goes to registration when isNew is true and to update
                // otherwise.
                return if (supplier.isNew) {
                    RestRepository.registerSupplier(
                        supplier
                    )
                } else {
                    RestRepository.updateSupplier(
                        supplier
                    )
                }
            }

            0 -> return RestRepository.submitOrderComplain(
                payload as OrderComplainModel, response.result as List<String>
            )

            else -> {

                // Paths fill fields in this fixed order: logo, cover, front, license, food
                // license, portrait, emblem. Cover and food license take part only for
                // goodsModelType "PRIVATE_HOME".
                val picturePath = response.result as List<String>
                var cursor = 0
                val store = payload as StoreRegistrationInfoModel
                if (TextUtils.isEmpty(store.storeLogo)) {
                    store.storeLogo = picturePath[cursor]
                    cursor++
                }
                // Example: a "PRIVATE_HOME" store with all seven fields empty consumes seven
                // paths. Any other type with the same empties consumes five, skipping cover and
                // food license.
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
                return RestRepository.registerStore(store)
            }
        }
    }

    /**
     * 提示错误消息。
     */
    override fun showMessage() {
        // Kind 1 targets PayOrderActivity and any other kind targets WalletRechargeActivity. The
        // !! throws NullPointerException when target is null.
        when (kind) {
            1 -> {
                AppUtils2.showToast(
                    (target as PayOrderActivity?)!!, R.string.alipay_failure_tip, Toast.LENGTH_SHORT
                )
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
     * Has the same body as notifyPayment: payload, as a String or null, goes to Alipay payment for
     * kind 1 and to wallet order creation otherwise.
     */
    override fun dispatchPayment() {
        when (kind) {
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
        // Mirrors showMessage's routing by kind, but shows the payment-cancelled tip instead of
        // the failure tip.
        when (kind) {
            1 -> {
                AppUtils2.showToast(
                    (target as PayOrderActivity?)!!,
                    R.string.tip_pay_canceled,
                    Toast.LENGTH_SHORT
                )
                synchronized((target as PayOrderActivity?)!!) {
                }
            }

            else -> {
                AppUtils2.showToast(
                    (target as WalletRechargeActivity?)!!,
                    R.string.tip_pay_canceled,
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
            // Example: payload "x" and target "y" give "<Letter envelop=x body=y>", and a null
            // field prints as "null". A non-String field throws ClassCastException.
            17 -> return "<Letter envelop=" + payload as String? + " body=" + target as String? + ">"
            else -> return super.toString()
        }
    }

    /**
     * Branches exactly like dispatchPayment, so either callback starts the same payment call.
     */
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
        /**
         * A mutable static slot with no assignment in this class; whatever sets it decides which
         * handler is shared.
         */
        @JvmField
        var instance: MallTaskHandler? = null
    }
}
