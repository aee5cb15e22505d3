package com.daltavia.ui.wallet.model

import app.core.common.model.bean.BaseBean

/**
 * A withdrawal: its preview before it is made (amount, what arrives, the notice, the account it goes
 * to) and, in the withdrawal history, its time and status. Amounts are in fen.
 */
class CashPreview : BaseBean() {
    @JvmField var amount: Int = 0
    @JvmField var amount_arrival: Int = 0
    @JvmField var notice_info: String? = null
    @JvmField var real_name_certification: RealNameCertification? = null
    @JvmField var created_at: String? = null
    @JvmField var status: String? = null
    @JvmField var status_desc: String? = null

    class RealNameCertification : BaseBean() {
        @JvmField var alipay_login: String? = null
    }

    enum class CashStatus(@JvmField val value: String) {
        FAILD("failed")
    }
}
