/*
 * One object serves as an upload-result converter, a payment-result listener or a selection
 * listener. The integer kind picks the branch each callback takes, and each branch casts the
 * untyped first and second fields back to the types it needs. In toResult, kinds 24 and 25 attach
 * the uploaded list to a comment model and submit it, while every other kind submits an after-sale
 * model with that list. The payment callbacks treat kind 26 as the prize-order screen and any
 * other kind as the order-payment screen, so second must hold the matching activity before a
 * payment result arrives.
 */
package app.ui.wrapper

import app.util3.AppUtils2
import com.velromex.heybang.drinks.PayPrizeOrderActivity
import com.velromex.heybang.framework.repository.model.AfterSaleModel
import com.velromex.heybang.framework.repository.model.GoodsCommentModel
import com.velromex.heybang.framework.repository.server.RestRepository
import com.velromex.heybang.framework.repository.server.RestResponse
import com.velromex.heybang.framework.repository.server.RestResultConverter
import com.velromex.heybang.mall.OrderPaymentActivity
import io.reactivex.rxjava3.core.Observable
import payment.PayResultListener
import com.velromex.heybang.main.SelectionListener
import com.velromex.heybang.framework.core.ActivityResultCallback
import app.lock.ActivityNavigator

class TaggedWrapper : RestResultConverter,
    PayResultListener, SelectionListener {

    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * The flag argument is ignored, and second comes before first here, unlike the third
     * constructor.
     */
    constructor(kind: Int, second: Any?, first: Any?, flag: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Leaves first and second null, so any callback that casts them to a non-null type throws
     * unless they are assigned later.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun toResult(restResponse: RestResponse<*>): Observable<*> {
        when (this.kind) {
            24, 25 -> {
                // The response result must be a list, or this cast throws.
                val list = restResponse.result as List<Nothing>
                val model = this.first as GoodsCommentModel
                model.setFileImages(list)
                // Kind 25 goes to the simple submit call and kind 24 to the full one, and the
                // returned Observable takes the upload response's place in the chain.
                return if (this.kind == 25) RestRepository.submitGoodsCommentSimple(model) else RestRepository.submitGoodsComment(model)
            }

            else -> {
                val list = restResponse.result as List<Nothing>
                // Reached for every kind other than 24 and 25, so first must then hold an
                // AfterSaleModel.
                return RestRepository.submitAfterSale(this.first as AfterSaleModel, list)
            }
        }
    }

    override fun onPayFailed() {
        when (this.kind) {
            26 -> {
                val activity = this.second as PayPrizeOrderActivity
                AppUtils2.showToast(activity, 2131954645, 0)
                synchronized(this.second as PayPrizeOrderActivity) {}
            }

            else -> {
                val activity = this.second as OrderPaymentActivity
                AppUtils2.showToast(activity, 2131954645, 0)
                // Only the order-payment screen is closed after the toast, because the kind-26
                // branch never exits its page.
                activity.exitPage()
            }
        }
    }

    override fun onPaySuccess() {
        when (this.kind) {
            // first must be a String here, and both branches forward it unchanged.
            26 -> PayPrizeOrderActivity.handlePayResult(this.second as PayPrizeOrderActivity, this.first as String)
            else -> (this.second as OrderPaymentActivity).payOrder(this.first as String, "ALIPAY", false)
        }
    }

    override fun onPayCancelled() {
        when (this.kind) {
            26 -> {
                val activity = this.second as PayPrizeOrderActivity
                AppUtils2.showToast(activity, 2131955004, 0)
                synchronized(this.second as PayPrizeOrderActivity) {}
            }

            else -> {
                val activity = this.second as OrderPaymentActivity
                AppUtils2.showToast(activity, 2131955004, 0)
                activity.exitPage()
            }
        }
    }

    override fun onPayConfirming() {
        when (this.kind) {
            // Same as onPaySuccess except that payOrder gets true as its last argument.
            26 -> PayPrizeOrderActivity.handlePayResult(this.second as PayPrizeOrderActivity, this.first as String)
            else -> (this.second as OrderPaymentActivity).payOrder(this.first as String, "ALIPAY", true)
        }
    }

    /** Kind 27 (ActivityResultCallback): the confirm of a shared goods' preview opens the goods (first is its store id). */
    override fun onSelected() {
        ActivityNavigator.openWaresDetail(this.first as String, (this.second as ActivityResultCallback).id, null)
    }
}
