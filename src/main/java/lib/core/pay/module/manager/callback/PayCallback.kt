package lib.core.pay.module.manager.callback

import com.daltavia.ui.pay.module.bean.PayData

/** Hears how a payment ended. */
interface PayCallback {
    fun onSuccess(payData: PayData?)

    fun onError(code: PayData.PayErrorCode)

    /** After either outcome. */
    fun onPayFinish() {}
}
