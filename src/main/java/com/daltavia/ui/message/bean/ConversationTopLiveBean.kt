/*
 * Room summary whose room_mode code drives the type checks below; some checks overlap, so one mode
 * can satisfy several.
 */
package com.daltavia.ui.message.bean

import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class ConversationTopLiveBean : BaseBean() {

    var room_id: String? = null

    var room_mode: Int = 0

    var tag: String? = null

    var is_lock:Boolean = false

    var member: V2Member? = null

    /**
     * True for 110 or 113, so both isEntertainmentRoom and isStudioRoom imply isVideo.
     */
    fun isVideo(): Boolean {
        return room_mode == 110
                || room_mode == 113
    }

    /**
     * room_mode defaults to 0, so an unset bean reports true here.
     */
    fun isThreeVideo(): Boolean {
        return room_mode == 0
    }

    fun isAudio(): Boolean {
        return room_mode == 111
    }

    fun isEntertainmentRoom(): Boolean {
        return room_mode == 110
    }

    fun isAudioHall(): Boolean {
        return room_mode == 112
    }

    fun isStudioRoom(): Boolean {
        return room_mode == 113
    }

    fun isGoodVoiceRoom(): Boolean {
        return room_mode == 111
    }

}
