/*
 * Names a seat by numeric id plus a type string; HandleInvite, MicApply and MicOperate each embed
 * one.
 */
package com.obrovan.core.liveroom.repo.datasource.server.request

import androidx.annotation.Keep

@Keep
data class MicSeat(
    val id: Int,
    val type: String
)
