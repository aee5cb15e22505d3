/*
 * Describes one room entry with its host member, guests, tags and flags, and classifies the room
 * by comparing category against fixed strings. Each flag is recomputed from category on every
 * read, so changing category changes all of them at once. A null category makes every flag false
 * except isAudioType, which is true.
 */
package com.daltavia.ui.home.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class FindFriendRoomBean : BaseBean() {
    var category: String? = null
    var room_type: String? = null
    var mode: String? = null
    var room_id: String? = null
    var chat_room_id: String? = null
    var member: V2Member? = null
    var room_name: String? = null
    var online_num = 0
    var label_url: String? = null
    var category_name: String? = null
    var guest_list: ArrayList<String>? = null
    var recom_id: String? = null
    var expId: String? = null
    var tag_name: String? = null // 房间tag
    var relation_tag: String? = null
    var seven_angel_record_id = 0
    var cupid_id: String? = null
    var ksong_apply
            = 0
    var pk_flag: Boolean? = null
    var advantage_tag: String? = null // 用户亮点
    var is_lock
            = false
    var backend_url: String? = null

    /**
     * True for both good_voice and video_hall, so every video_hall room is also a PK room, and
     * isVideoHall and isPk overlap.
     */
    val isPk: Boolean
        get() {
            AppMethodBeat.i(267653)
            val result = category == "good_voice" || category == "video_hall"
            AppMethodBeat.o(267653)
            return result
        }

    /**
     * Matches makefriend_openly, which isAudioType also excludes.
     */
    val isPkVideo: Boolean
        get() {
            AppMethodBeat.i(267654)
            val result = category == "makefriend_openly"
            AppMethodBeat.o(267654)
            return result
        }

    val isMakeFriendMany: Boolean
        get() {
            AppMethodBeat.i(267652)
            val result = category == "makefriend_many"
            AppMethodBeat.o(267652)
            return result
        }
    val isVideoRoom: Boolean
        get() {
            AppMethodBeat.i(267656)
            val result = category == "video_room"
            AppMethodBeat.o(267656)
            return result
        }
    val isKtv: Boolean
        get() {
            AppMethodBeat.i(267651)
            val result = category == "ktv"
            AppMethodBeat.o(267651)
            return result
        }
    val isVideoHall: Boolean
        get() {
            AppMethodBeat.i(267655)
            val result = category == "video_hall"
            AppMethodBeat.o(267655)
            return result
        }

    // 音频房
    val isAudioType: Boolean
        get() {
            AppMethodBeat.i(267650)
            // Defined by exclusion: any other category, including ktv, video_hall, good_voice and
            // null, counts as audio. For example, "ktv" gives true and "video_room" gives false.
            val result = category != "makefriend_many" && category != "makefriend_openly" && category != "video_room"
            AppMethodBeat.o(267650)
            return result
        }
}
