/*
 * Member fields default to null or zero, except age, which must be supplied.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
data class MemberResponse(
    val id: String? = null,
    val sex: Int = 0,
    val avatar_url: String? = null,
    val nickname: String? = null,
    val age: Int
)
