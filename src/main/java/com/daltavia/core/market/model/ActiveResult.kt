/*
 * Mutable, nullable holder for a response code, message, market type and login flag.
 */
package com.daltavia.core.market.model

import androidx.annotation.Keep

/**
 * @Keep：用来标记你的类或者方法不需要被混淆
 **/
@Keep
class ActiveResult {
    var code: Int? = 0
    var message: String? = null
    var market_type: String? = null
    var show_wechat_login: Int? = 0
}
