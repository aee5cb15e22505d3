/*
 * Asks for a mic seat in one live room, naming the wanted MicSeat.
 */
package com.obrovan.core.liveroom.repo.datasource.server.request

import androidx.annotation.Keep

@Keep
data class MicApply(
    val mode: Int,
    val live_id: Long,
    val room_id: Long,
    val seat: MicSeat
)
