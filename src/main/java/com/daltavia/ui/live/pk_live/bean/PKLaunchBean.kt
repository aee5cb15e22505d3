/*
 * Carries a PK launch payload: room and live ids, a status string, a mode number, the launching
 * member and the user list. Derived getters classify the payload by exact string matches on status
 * and on the string form of mode, and they pull avatar URLs from users. Every getter recomputes
 * from the current fields, so none caches a result and each reflects later assignments.
 */
package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.V2Member

/**
 * pk发起人信息
 */
class PKLaunchBean : BaseBean() {

    var live_id: String? = null
    var status: String? = null
    var room_id: String? = null
    var users: List<V2Member>? = null
    var member: V2Member? = null
    var mode: Int? = null
    var is_recommend: Boolean? = false
    var label_url: String? = null
    var room_in_people_num = 0

    /**
     * Holds only trace markers; construction sets no fields.
     */
    init {
        AppMethodBeat.i(278782)
        AppMethodBeat.o(278782)
    }

    /**
     * 语音pk房
     */
    val isAudio: Boolean
        get() {
            AppMethodBeat.i(278785)
            // mode is compared through toString, so a null mode becomes "null" and this is false.
            val isAudio = mode.toString() == "111"
            AppMethodBeat.o(278785)
            return isAudio
        }

    val avatarList: List<String>
        get() {
            AppMethodBeat.i(278783)
            // Collects each user's non-null avatar_url in list order; a null users list gives an
            // empty list.
            val list: MutableList<String> = ArrayList()
            if (users != null) {
                for (u in users!!) {
                    val iconUrl = u.avatar_url
                    if (iconUrl != null) {
                        list.add(iconUrl)
                    }
                }
            }
            AppMethodBeat.o(278783)
            return list
        }

    val avatarSixList: List<String>
        get() {
            AppMethodBeat.i(278784)
            val list: MutableList<String> = ArrayList()
            if (users != null) {
                // The six-entry cap is by position, not by URLs found: if the second of eight
                // users has no avatar, only five URLs come back.
                for ((index, u) in users!!.withIndex()) {
                    if (index < 6 && u != null) {
                        val iconUrl = u.avatar_url
                        if (iconUrl != null) {
                            list.add(iconUrl)
                        }
                    }
                }
            }
            AppMethodBeat.o(278784)
            return list
        }

    /**
     * 正式PK
     */
    val isBattling: Boolean
        get() {
            AppMethodBeat.i(278786)
            // Exact, case-sensitive match, as in the other status getters; any other status,
            // including null, gives false.
            val isBattling = status == "battling"
            AppMethodBeat.o(278786)
            return isBattling
        }

    val isConnecting: Boolean
        get() {
            AppMethodBeat.i(278787)
            val isConnecting = status == "connecting"
            AppMethodBeat.o(278787)
            return isConnecting
        }

    /**
     * 语聊房
     */
    val isLiving: Boolean
        get() {
            AppMethodBeat.i(278788)
            val isLiving = status == "living"
            AppMethodBeat.o(278788)
            return isLiving
        }

    /**
     * 未开始
     */
    val isNoLiving: Boolean
        get() {
            AppMethodBeat.i(278789)
            // Null and empty status both count; a status made only of spaces does not.
            val isNoLiving = status == null || status?.length == 0
            AppMethodBeat.o(278789)
            return isNoLiving
        }

    /**
     * 视频pk房
     */
    val isVideo: Boolean
        get() {
            AppMethodBeat.i(278790)
            // Either of two mode values counts; a null mode yields "null" and therefore false.
            val isVideo = mode.toString() == "110" || mode.toString() == "113"
            AppMethodBeat.o(278790)
            return isVideo
        }
}
