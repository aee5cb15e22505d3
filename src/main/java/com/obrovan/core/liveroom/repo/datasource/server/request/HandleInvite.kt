/*
 * Packs an invite-handling request: action, several target ids, one MicSeat, status and pay mode,
 * with simplify set to 0 unless given.
 */
package com.obrovan.core.liveroom.repo.datasource.server.request

import androidx.annotation.Keep

@Keep
data class HandleInvite(
    val mode: Int,
    val live_id: Long,
    val room_id: Long,
    val action: Int,
    val target_id: Array<String>,
    val seat: MicSeat,
    val status: Int,
    val pay_mode: Int,
    val simplify: Int = 0
)
