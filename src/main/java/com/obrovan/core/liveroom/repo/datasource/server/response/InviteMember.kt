/*
 * Describes an invited member: id, avatar_url and nickname are required, while showInvite defaults
 * to true.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
data class InviteMember(
    val id: String,
    val avatar_url: String,
    val nickname: String,
    val sex: Int = 0,
    val age: Int = 0,
    val location: String? = "",
    val showInvite: Boolean = true
)
