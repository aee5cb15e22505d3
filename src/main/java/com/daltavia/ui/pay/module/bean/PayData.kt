package com.daltavia.ui.pay.module.bean

import com.daltavia.ui.pay.bean.Product
import lib.core.pay.module.manager.callback.PayCallback

/**
 * What a payment is for and how its end is shown: the product (or only its id), the pay method,
 * where the purchase came from, and whether the result opens the result page, shows a toast or is
 * left to the caller. Built by chained setters.
 */
class PayData {

    /** How the end of a payment is shown. */
    enum class PayResultType {
        /** The pay result page opens. */
        PayResultActivity,

        /** A toast says whether it worked. */
        PrintToast,

        /** The caller shows the result itself, through its callback. */
        CustomPayResult,
    }

    /** Why a payment did not go through. */
    enum class PayErrorCode {
        CANCEL,
        FAILED,
        ORDER_FAILED,
        NOT_INSTALLED,
    }

    var productId: String? = null
        private set
    var product: Product? = null
        private set
    var resultType: PayResultType = PayResultType.PrintToast
        private set
    var payMethodKey: String? = null
        private set
    var reportSensor: Boolean = true
        private set
    var callback: PayCallback? = null
        private set
    var actionFrom: String? = null
        private set
    var actionSource: String? = null
        private set
    var sceneId: String? = null
        private set
    var source: String? = null
        private set

    fun product_id(id: String?) = apply { productId = id }

    /** The product bought; its id becomes [productId]. */
    fun product(value: Product?) = apply {
        product = value
        productId = value?.id ?: productId
    }

    fun checkResult(type: PayResultType) = apply { resultType = type }
    fun payMethodKey(key: String?) = apply { payMethodKey = key }
    fun reportSensor(report: Boolean) = apply { reportSensor = report }
    fun callback(value: PayCallback?) = apply { callback = value }
    fun actionFrom(value: String?) = apply { actionFrom = value }
    fun actionSource(value: String?) = apply { actionSource = value }
    fun sceneId(value: String?) = apply { sceneId = value }
    fun source(value: String?) = apply { source = value }
}
