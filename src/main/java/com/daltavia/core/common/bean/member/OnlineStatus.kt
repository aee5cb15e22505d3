/*
 * Online status bean that turns its integer status into a string: 1 gives online, 2 gives leave, 3
 * gives offline and anything else gives an empty string.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

class OnlineStatus : BaseBean() {
    @JvmField
    var status: Int = 0
    @JvmField
    var text: String? = null

    companion object {
        const val ONLINE = "online"
        const val LEAVE = "leave"
        const val OFFLINE = "offline"
        /**
         * Equals the fallback of both mappers, although they return a literal "" rather than this
         * constant.
         */
        const val UNKNOWN = ""

        fun statusToStr(status: Int): String {
            return when (status) {
                1 -> ONLINE
                2 -> LEAVE
                3 -> OFFLINE
                else -> ""
            }
        }
    }

    /**
     * Repeats the mapping in statusToStr inline, so a change to one must be copied to the other or
     * the two methods will disagree.
     */
    fun getOnlineStr(): String {
        return when (status) {
            1 -> ONLINE
            2 -> LEAVE
            3 -> OFFLINE
            else -> ""
        }
    }

    /**
     * Delegates to statusToStr, so for example status 2 gives "leave".
     */
    fun getStatusValue(): String {
        return statusToStr(status)
    }

}

/**
* 用户在线状态属性
* 1:"online":在线,
* 2:"leave":离开,
* 3:"offline":离线,
* 其他:""
* */
