package app.common.feature.pay.helper

import android.app.Activity
import app.core.feature.pay.manager.PayManager
import com.daltavia.ui.pay.module.bean.PayData

/** Buys one product with Alipay or WeChat Pay; the result is reported as [PayData.PayResultType] says. */
object PayHelper {

    /** Pays product [productId] with Alipay. */
    @JvmStatic
    fun payWithProduct(activity: Activity, productId: String?, resultType: PayData.PayResultType): PayManager =
        start(activity, PayManager.TYPE_ALIPAY, productId, resultType)

    /**
     * Pays product [productId] with WeChat Pay. The returned manager asks for the result when the
     * member is back from WeChat (call its refreshPayStatus in onResume).
     */
    @JvmStatic
    fun createWxPayManager(activity: Activity, productId: String?, resultType: PayData.PayResultType): PayManager =
        start(activity, PayManager.TYPE_WECHAT, productId, resultType)

    private fun start(activity: Activity, type: Int, productId: String?, resultType: PayData.PayResultType): PayManager {
        val manager = PayManager(activity)
        manager.startPay(type, PayData().product_id(productId).checkResult(resultType))
        return manager
    }
}
