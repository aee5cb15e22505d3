/*
 * Turns two integer codes into flags; any value except the matched one gives false.
 */
package com.daltavia.ui.wallet.model

import androidx.annotation.Keep

@Keep
class SignInfo {
    var sing = 0
    var can_apply = 0

    // 是否可申请 签到
    fun canSign(): Boolean = can_apply == 1

    // 是否 已签到
    val isSign: Boolean
        get() = sing == 3
}
