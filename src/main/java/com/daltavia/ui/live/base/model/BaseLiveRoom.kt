/*
 * Mutable room bean shared by video and voice rooms, with subclasses overriding getTitle and
 * getRoleInRoom. The mode string is compared against the *_MODE constants through checkMode.
 * parseRoomMode copies room_mode into mode only when it is non-empty.
 */
package com.daltavia.ui.live.base.model

import app.core.base.sensors.SensorsTracker
import com.daltavia.core.common.bean.member.RtcServerBean
import com.daltavia.ui.me.bean.V2Member
import app.core.base.utils.text.StringUtils
import app.core.common.model.bean.BaseBean

/**
 * desc   : 视频房/语音房的最顶层对象
 */
open class BaseLiveRoom : BaseBean() {

    companion object {
        const val VIDEO_ROOM_TYPE = "VideoRoom"
        const val PK_ROOM_TYPE = "PkRoom"
        /**
         * SEVEN_ROOM_ANGEL_MODE and PRIVATE_AUDIO_ROOM_MODE share the value "2", so checkMode
         * cannot tell them apart.
         */
        const val SEVEN_ROOM_ANGEL_MODE = "2"
        const val SEVEN_ROOM_TYPE = "Room"
        const val VIDEO_ROOM_MODE = "0"
        const val PRIVATE_VIDEO_ROOM_MODE = "1"
        const val PRIVATE_AUDIO_ROOM_MODE = "2"
        const val VIDEO_PARTY_ROOM_MODE = "114"
    }

    var chat_room_id: String? = null
    var room_id: String? = null
    var room_mode: String? = null
    /**
     * mode starts as "" rather than null, so checkMode("") is true until a mode is parsed.
     */
    var mode: String? = ""
    var source: Int = 0
    var unvisible: Boolean = false
    var isToPrivate: Boolean = false

    /**
     * 邀请id
     */
    var new_room_id: String? = null

    var pull_url: String? = null
    var rtc_server: RtcServerBean? = null

    var member: V2Member? = null
    var owner_member: V2Member? = null
    // 本地逻辑，用于判断是否已申请上麦，默认false
    var requested: Boolean = false

    // 圆角接待使用
    var isReception: Boolean = false

    /**
     * 申请用户在 10 秒内没有收到上麦通知，从 live_members 主动拉取成员列表时，记录这个状态
     */
    var applyOnline = false

    var live_members: LinkedHashMap<String, V2Member>? = null
    var live_id: String? = null
    var exp_id: String? = null
    var status: String? = ""
    var channel_id: String? = ""
    var is_lock: Boolean? = false
    var recom_id: String? = ""
    var room_type: String? = null
    /** The room's title as the lists show it. */
    @get:JvmName("titleValue") var title: String? = null

    var audio_mic_flag = 0 // 1:单人房； 2 双人房 ；3 三人房

    var access_token: String? = null

    var followType: String? = ""

    /**
     * Returns the tracker's current page title, or "" when that is null, and ignores the title
     * field.
     */
    open fun getTitle(): String = SensorsTracker.trackerInstance.getCurrentPageTitle() ?: ""

    fun checkMode(checkMode: String?): Boolean {
        return checkMode != null && checkMode == mode
    }

    /**
     * The base room reports "off_seat" for every id.
     */
    open fun getRoleInRoom(id: String?): String? {
        return "off_seat"
    }

    fun isThreeMeettingRoom(): Boolean {
        return audio_mic_flag == 3
    }

    /**
     * For example, room_mode "114" sets mode so that checkMode(VIDEO_PARTY_ROOM_MODE) is true,
     * while a null or empty room_mode leaves mode unchanged.
     */
    fun parseRoomMode() {
        if (!StringUtils.isEmpty(room_mode)) {
            mode = room_mode
        }
    }
}
