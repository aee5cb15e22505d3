/*
 * pay stores the purchase and, once the order arrives, its trade number. checkPayResult needs that
 * number and does nothing until it is set. succeed clears the number, so a paid order is reported
 * once. release drops both and makes later answers no-ops. Errors go through fail and success
 * through succeed. Each calls the purchase's callback and ends with onPayFinish.
 */
package app.core.feature.pay.manager

import android.app.Activity
import app.base.common.WechatApi
import app.core.base.toast.ToastUtils
import app.core.util.Logger2
import app.network.api.ApiClient
import com.daltavia.ui.me.bean.Order
import com.daltavia.ui.pay.PayResultActivity
import com.daltavia.ui.pay.bean.PayDetailResponse
import com.daltavia.ui.pay.module.bean.PayData
import com.tencent.mm.opensdk.modelpay.PayReq
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One purchase from [activity]: asks the server for an order of the product, hands it to the pay
 * app (type 1 WeChat; type 0 Alipay, whose SDK this build does not carry), and once the member is
 * back (onResume) asks the server how the order ended and reports it as [PayData.resultType] says.
 */
class PayManager(private val activity: Activity?) {
    companion object {
        private const val TAG = "PayManager"
        /**
         * The type values pay takes; only TYPE_WECHAT is tested, so every other value is handled
         * as Alipay.
         */
        const val TYPE_ALIPAY = 0
        const val TYPE_WECHAT = 1
    }

    /**
     * The purchase in progress. fail and succeed read its resultType and report to its callback.
     */
    private var payData: PayData? = null
    /**
     * The server's trade number of the current order. It is null until the order arrives and
     * cleared again by pay, succeed and release.
     */
    private var outTradeNo: String? = null
    /**
     * Set once by release and never cleared. Answers that arrive after it are dropped before
     * anything is reported.
     */
    private var released = false
    /**
     * Stops a second result request from starting while one is in flight, for example when resume
     * and refresh both fire. It is cleared in both callback paths.
     */
    private var checking = false

    fun startPay(type: Int, data: PayData) = pay(type, data)

    /**
     * Returns at once without an activity. It resets outTradeNo, so a result check made before the
     * new order arrives returns without asking.
     */
    fun pay(type: Int, data: PayData) {
        val context = activity ?: return
        payData = data
        outTradeNo = null
        // Any type but TYPE_WECHAT sends "alipay_app"; for example, 2 ends in payByAlipay.
        val method = if (type == TYPE_WECHAT) "weixin" else "alipay_app"
        ApiClient.getApi().createOrder(data.productId, method, data.actionFrom, data.sceneId, data.source)
            .enqueue(object : Callback<Order> {
                override fun onResponse(call: Call<Order>, response: Response<Order>) {
                    if (released) return
                    val order = response.body()
                    if (!response.isSuccessful || order == null) {
                        // A refused order shows the server's reason in place of the plain failure text.
                        if (!response.isSuccessful) ApiClient.handleErrorResponse(context, response)
                        // A successful answer with no body is not marked as shown, so it still
                        // gets fail's own toast.
                        fail(PayData.PayErrorCode.ORDER_FAILED, !response.isSuccessful)
                        return
                    }
                    // Set before the pay app opens, so the resume that follows can ask about this
                    // order.
                    outTradeNo = order.out_trade_no
                    if (type == TYPE_WECHAT) payByWechat(order) else payByAlipay(order)
                }

                override fun onFailure(call: Call<Order>, t: Throwable) {
                    Logger2.e(TAG, "pay :: order failed: ${t.message}")
                    if (!released) fail(PayData.PayErrorCode.ORDER_FAILED)
                }
            })
        Logger2.i(TAG, "pay :: type = $type, product = ${data.productId}, context = ${context.javaClass.simpleName}")
    }

    private fun payByWechat(order: Order) {
        val info = order.weixin
        val context = activity
        if (info == null || context == null) {
            fail(PayData.PayErrorCode.ORDER_FAILED)
            return
        }
        val api = WechatApi.getWxApi(context)
        // Checked before the request is built, so a device without WeChat fails as NOT_INSTALLED
        // rather than FAILED.
        if (!api.isWXAppInstalled) {
            fail(PayData.PayErrorCode.NOT_INSTALLED)
            return
        }
        val req = PayReq()
        req.appId = info.appid
        req.partnerId = info.partnerid
        req.prepayId = info.prepay_id
        req.packageValue = info.packages
        req.nonceStr = info.noncestr
        req.timeStamp = info.timestamp
        req.sign = info.sign
        // false means the request did not reach WeChat. true only hands it over, and the outcome
        // is learned later through checkPayResult.
        if (!api.sendReq(req)) fail(PayData.PayErrorCode.FAILED)
    }

    private fun payByAlipay(order: Order) {
        // Every order of this type fails as NOT_INSTALLED after it is created on the server.
        Logger2.e(TAG, "payByAlipay :: no Alipay SDK in this build, order ${order.out_trade_no} not paid")
        fail(PayData.PayErrorCode.NOT_INSTALLED)
    }

    /**
     * The toast shows only for PrintToast when the error was not already shown, and NOT_INSTALLED
     * has its own text. After release, payData is null and nothing is reported.
     */
    private fun fail(code: PayData.PayErrorCode, shown: Boolean = false) {
        val data = payData
        if (!shown && data?.resultType == PayData.PayResultType.PrintToast) {
            ToastUtils.show(if (code == PayData.PayErrorCode.NOT_INSTALLED) "未安装支付应用" else "支付失败")
        }
        data?.callback?.onError(code)
        data?.callback?.onPayFinish()
    }

    /** Back from the pay app: asks how the order ended (not on the first resume, before paying). */
    fun resume(isFirst: Boolean) {
        // The first resume comes before any pay app was opened, so it is skipped.
        if (!isFirst) checkPayResult()
    }

    fun refresh() = checkPayResult()

    fun refreshPayStatus() = checkPayResult()

    fun checkPayResult() {
        val tradeNo = outTradeNo ?: return
        if (checking || released) return
        checking = true
        ApiClient.getApi().getPayDetail(tradeNo).enqueue(object : Callback<PayDetailResponse> {
            override fun onResponse(call: Call<PayDetailResponse>, response: Response<PayDetailResponse>) {
                checking = false
                if (released) return
                val detail = response.body()
                // A missing or unsuccessful detail counts as failed, but outTradeNo stays set, so
                // a later resume or refresh asks again.
                if (detail != null && detail.isSuccess) succeed(tradeNo) else fail(PayData.PayErrorCode.FAILED)
            }

            // A network failure reports nothing to the callback. checking is cleared, so the next
            // resume can ask again.
            override fun onFailure(call: Call<PayDetailResponse>, t: Throwable) {
                checking = false
                Logger2.e(TAG, "checkPayResult :: ${t.message}")
            }
        })
    }

    private fun succeed(tradeNo: String) {
        val data = payData ?: return
        // Cleared before reporting, so a later resume or refresh does not report the same payment
        // twice.
        outTradeNo = null
        when (data.resultType) {
            PayData.PayResultType.PayResultActivity ->
                PayResultActivity.showDetail(activity, tradeNo, data.actionFrom, data.product, data.payMethodKey)
            PayData.PayResultType.PrintToast -> ToastUtils.show("支付成功")
            // The callback alone shows the result.
            PayData.PayResultType.CustomPayResult -> {}
        }
        data.callback?.onSuccess(data)
        data.callback?.onPayFinish()
    }

    /**
     * Requests already sent are not cancelled; their answers are ignored through released.
     */
    fun release() {
        released = true
        payData = null
        outTradeNo = null
    }
}
