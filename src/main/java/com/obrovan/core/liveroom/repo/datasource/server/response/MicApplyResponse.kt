/*
 * Carries a single integer status field from a server response.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
data class MicApplyResponse(
    val status: Int
)
