package app.kit.feature.pay.module.helper

import android.app.Activity
import app.core.feature.pay.manager.PayManager
import com.daltavia.ui.pay.module.bean.PayData

/**
 * Starts the purchase of one product with Alipay or WeChat through [PayManager]; the manager of
 * the last purchase is kept until the next one starts, so its order can still be checked.
 */
object PayHelper {
    private var manager: PayManager? = null

    private fun start(activity: Activity?, type: Int, productId: String?, resultType: PayData.PayResultType, source: String?, reportSensor: Boolean = true) {
        activity ?: return
        manager?.release()
        val data = PayData().product_id(productId).checkResult(resultType).source(source).reportSensor(reportSensor)
        manager = PayManager(activity).also { it.pay(type, data) }
    }

    /**
     * Alipay: [payMode] is the order's sign mode (Order.PAY_MODE, or AGREEMENT_MODE for an
     * auto-renewing product), [source] the banner the member came from; [reportSensor] false keeps
     * the payment out of the analytics.
     */
    @JvmStatic
    fun startAliPay(activity: Activity?, productId: String?, resultType: PayData.PayResultType, payMode: String?, source: String?, reportSensor: Boolean) {
        // PayManager orders every product as a one-time payment (no Alipay SDK in this build), so the sign mode is not sent.
        start(activity, PayManager.TYPE_ALIPAY, productId, resultType, source, reportSensor)
    }

    @JvmStatic
    fun startWechatPay(activity: Activity?, productId: String?, resultType: PayData.PayResultType) {
        start(activity, PayManager.TYPE_WECHAT, productId, resultType, null)
    }

    @JvmStatic
    fun payWithWechat(activity: Activity?, productId: String?, resultType: PayData.PayResultType) = startWechatPay(activity, productId, resultType)

    @JvmStatic
    fun payWithAlipay(activity: Activity?, productId: String?, resultType: PayData.PayResultType, payMode: String?, source: String?, reportSensor: Boolean) =
        startAliPay(activity, productId, resultType, payMode, source, reportSensor)

    /** Alipay for product [productId]; the manager that checks the order when the member is back. */
    @JvmStatic
    fun payWithProduct(activity: Activity?, productId: String?, resultType: PayData.PayResultType): PayManager? {
        start(activity, PayManager.TYPE_ALIPAY, productId, resultType, null)
        return manager
    }

    /** WeChat Pay for product [productId]; call the returned manager's refreshPayStatus in onResume. */
    @JvmStatic
    fun createWxPayManager(activity: Activity?, productId: String?, resultType: PayData.PayResultType): PayManager? {
        startWechatPay(activity, productId, resultType)
        return manager
    }
}
