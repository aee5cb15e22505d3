/*
 * Groups audience members into two maps keyed by Int, both empty by default.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
class AudienceMicMembersResponse(
    val audience_audio_live_members: Map<Int, RoomMemberBean> = mapOf(),
    val audience_normal_members: Map<Int, RoomMemberBean> = mapOf()
)
