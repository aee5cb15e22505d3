/*
 * Bean holding the auto-renewal flag and the agreement it came from.
 */
package com.daltavia.ui.pay.bean

import app.core.common.model.bean.BaseBean

/**
 * @Description    自动续费状态信息

 */
class AutoRenewalStatus : BaseBean() {

    var agreement_method: String? = null//协议来源
    var status: Int = 0 //是否开通自动续费

}
