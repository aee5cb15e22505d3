/*
 * Receives the pay results from the Alipay branch of PayTypeDialog.doPay. Success and error do
 * nothing here, and onPayFinish falls through to the default in PayCallback.
 */
package com.daltavia.ui.pay.widget

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.pay.module.bean.PayData
import lib.core.pay.module.manager.callback.PayCallback

class AlipayCallback: PayCallback {

    override fun onSuccess(payData: PayData?) {
    }

    override fun onError(code: PayData.PayErrorCode) {
        AppMethodBeat.i(299958)
        AppMethodBeat.o(299958)
    }

    override fun onPayFinish() {
        AppMethodBeat.i(299959)
        super.onPayFinish()
        AppMethodBeat.o(299959)
    }
}
