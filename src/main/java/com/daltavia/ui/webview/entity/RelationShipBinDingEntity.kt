/*
 * Carries room, target and room-type strings, and converts scene names into room-type codes
 * through a companion function.
 */
package com.daltavia.ui.webview.entity

import app.core.common.model.bean.BaseBean
import shared.live.core.room.data.bean.type.RoomType as RoomTypeEnum

class RelationShipBinDingEntity : BaseBean() {

    var room_id: String? = null
    var target_id: String? = null
    var room_type: String? = null

    companion object {
        /**
         * Maps a scene name to its room type code, or null for unknown scenes.
         */
        fun senceConversionRoomType(sence: String?): String? {
            // A null scene matches no branch of the when, so it falls through and returns this
            // initial null.
            var roomType: String? = null
            when (sence) {
                "video_hall" -> roomType = "113"
                "small_team" -> roomType = RoomTypeEnum.SMALL_TEAM.roomType()
                "three_video_public", "three_video_private", "three_audio" -> {
                    // The three scene names share the matching-room code from RoomTypeEnum, so
                    // "three_audio" and "three_video_private" map to the same value.
                    roomType = RoomTypeEnum.MATCHING_ROOM.roomType()
                }
                "pk_audio" -> roomType = "111"
                "pk_video" -> roomType = "110"
            }
            // For example, "pk_video" returns "110" and "video_hall" returns "113".
            return roomType
        }
    }
}
