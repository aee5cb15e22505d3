/*
 * Carries a room record's fields, all mutable with null or zero defaults, plus read-only checks
 * that classify the room by its category string. Each check compares category against fixed
 * literals, so a null category makes every is* check false and isAudioType true.
 */
package com.obrovan.core.liveroom.ui.side.bean

import app.core.common.model.bean.BaseBean
import java.util.ArrayList

/**
 * 侧写获取的房间实体类
 */
public class SideFunRoomBean : BaseBean() {
    public var mode: String? = null
    public var cupid_id: String? = null
    public var room_id: String? = null
    public var category: String? = null
    public var room_type: String? = null
    public var seven_angel_record_id: Int = 0
    public var chat_room_id: String? = null
    public var room_name: String? = null
    public var label_url: String? = null
    public var backend_url: String? = null
    public var online_num: Int = 0
    public var member: SideMember? = null
    public var is_lock: Boolean = false
    public var pk_flag: Boolean? = null
    public var tag_name: String? = null
    public var advantage_tag: String? = null
    public var recom_id: String? = null
    public var category_name: String? = null
    public var relation_tag: String? = null
    public var guest_list: ArrayList<String>? = null
    public var ksong_apply: Int = 0

    /**
     * True unless category is one of three literals; e.g. "ktv" or null gives true, "video_room"
     * gives false.
     */
    public val isAudioType: Boolean
        get() = category != "makefriend_many" && category != "makefriend_openly" && category != "video_room"

    public fun isKtv(): Boolean {
        return category == "ktv"
    }

    public fun isMakeFriendMany(): Boolean {
        return category == "makefriend_many"
    }

    /**
     * Matches two categories, so a "video_hall" room answers true to both isPk and isVideoHall.
     */
    public fun isPk(): Boolean {
        return category == "good_voice" || category == "video_hall"
    }

    /**
     * Matches "makefriend_openly", which is not among the categories isPk accepts.
     */
    public fun isPkVideo(): Boolean {
        return category == "makefriend_openly"
    }

    public fun isVideoHall(): Boolean {
        return category == "video_hall"
    }

    public fun isVideoRoom(): Boolean {
        return category == "video_room"
    }

}
