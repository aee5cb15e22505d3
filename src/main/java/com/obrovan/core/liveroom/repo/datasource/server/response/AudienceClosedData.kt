/*
 * Holds the fields for a closed audience scene; every property is nullable or defaulted, with
 * is_live false unless set.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

import app.common.feature.gift.model.SceneType

@Keep
data class AudienceClosedData(
    val scene_type: SceneType? = null,
    val scene_id: String? = null,
    val simple_desc: String? = null,
    val is_live: Boolean = false,
    val recom_id: String? = null,
    val member: InviteMember? = null,
    val video_room_info: VideoRoomInfo? = null
)
