/*
 * Wraps a single AbsControlMsg.Type; @Keep stops code shrinking from removing it.
 */
package com.obrovan.core.liveroom.repo.bean

import androidx.annotation.Keep

@Keep
data class BaseCustomMsg(
    val msgType: AbsControlMsg.Type
) {
}
