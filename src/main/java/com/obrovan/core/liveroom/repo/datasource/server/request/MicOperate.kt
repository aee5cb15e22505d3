/*
 * Applies one operate_type action to a single target_id on the given MicSeat in a live room.
 */
package com.obrovan.core.liveroom.repo.datasource.server.request

import androidx.annotation.Keep

@Keep
data class MicOperate(
    val mode: Int,
    val live_id: Long,
    val room_id: Long,
    val target_id: String,
    val seat: MicSeat,
    val operate_type: Int
)
