/*
 * Holds one required Int status, which has no default value.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
data class LeaveRoomResponse(
        val status: Int
)
