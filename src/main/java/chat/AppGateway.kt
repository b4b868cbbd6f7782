/*
 * Routes menu icon taps to screens and keeps one WebSocket shared by all instances in the
 * companion object. connectWebSocket opens the socket only while that slot is empty, sendMessage
 * writes messages to it as JSON, and closeWebSocket shuts it and empties the slot so that a later
 * connect opens a new one.
 */
package chat

import android.widget.Toast
import app.callback.ItemEventListener
import app.lock.ActivityNavigator
import app.util3.AppUtils2
import com.google.gson.Gson
import com.velromex.heybang.MyApplication
import com.velromex.heybang.R
import com.velromex.heybang.framework.repository.model.MenuIconModel
import com.velromex.heybang.framework.repository.model.MessageModel
import com.velromex.heybang.main.AppHttpClient
import java.util.Random
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.ws.RealWebSocket

class AppGateway : ItemEventListener {

    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    companion object {

        @JvmField
        var webSocket: RealWebSocket? = null
        @JvmField
        var instance: AppGateway? = null
        @JvmField
        var defaultInstance: AppGateway? = null

        /**
         * Creates the shared instance with kind 0 on first call and returns that same object
         * afterwards.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AppGateway {
            if (instance == null) {
                instance = AppGateway(0)
            }
            return (instance!!)
        }

    }


    override fun onItemSelected(item: Any?) {
        // Any item that is not a MenuIconModel, null included, throws here; types not listed below
        // show the "developing" toast.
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

    @Synchronized
    fun connectWebSocket(url: String?, httpClient: AppHttpClient) {
        // Locking the companion object, not just this instance, keeps two instances from each
        // opening a socket or closing it at the same time.
        synchronized(AppGateway) {
        if (webSocket == null) {
            // The heybang.im setting (the local chat gateway stand-in) takes the place of the
            // scheme, host and port.
            val request: Request = Request.Builder().url(System.getProperty("heybang.im")?.let { it.trimEnd('/') + "/" + url!!.substringAfter("://").substringAfter('/', "") } ?: url!!).build()
            val client: OkHttpClient = OkHttpClient()
            // The AppHttpClient is passed as the socket's listener. The ping interval and
            // compression threshold come from a default OkHttpClient.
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

            // The handshake finishes in the background, so a non-null socket may not be open yet.
            webSocket = webSocketCall
        }
        }
    }

    @Synchronized
    fun sendMessage(message: MessageModel): Boolean {
        if (webSocket != null) {
            val gson = Gson()
            // Returns false if the socket is closing or its outgoing queue is full.
            var result: Boolean = webSocket?.send(gson.toJson(message))!!
            return result
        }
        return false
    }

    @Synchronized
    fun closeWebSocket() {
        synchronized(AppGateway) {
        if (webSocket != null) {
            // Close code 1000 is a normal closure. If close returns false, the socket is already
            // closing, so cancel drops it at once.
            if (webSocket?.close(1000, "shut down") != true) {
                webSocket?.cancel() //关闭
            }
            webSocket = null
        }
        }
    }

}
