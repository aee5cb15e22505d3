/*
 * Pairs an optional finish Schedule with will_expire, defaulting to zero.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
data class CupidClosedData(
    val finish: Schedule? = null,
    val will_expire: Int = 0
)
