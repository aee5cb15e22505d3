/*
 * Holds one integer status, the same shape as MicApplyResponse.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
data class MicOperateResponse(
    val status: Int
)
