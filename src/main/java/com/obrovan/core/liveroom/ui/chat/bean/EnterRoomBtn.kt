/*
 * Builds a room-entry button from a loosely typed map and classifies it by its numeric
 * button_type. Each isX check matches one code from 1 to 5, and isSystem groups codes 3, 4 and 5.
 */
package com.obrovan.core.liveroom.ui.chat.bean

import androidx.annotation.Keep

@Keep
class EnterRoomBtn {

    var button_type: Int = 0
    var button_content: String? = null
    var greet_content: String? = null
    var target_id: String? = null

    fun isWelcomeStranger(): Boolean {
        return button_type == 1
    }

    fun isWelcomeMember(): Boolean {
        return button_type == 2
    }

    fun isReplyTa(): Boolean {
        return button_type == 3
    }

    fun isJoinTeam(): Boolean {
        return button_type == 4
    }

    fun isSignIn(): Boolean {
        return button_type == 5
    }

    fun isSystem(): Boolean {
        // True for codes 3, 4 and 5; false for 1, 2 and for 0.
        return isReplyTa() || isSignIn() || isJoinTeam()
    }

    companion object {
        fun parse(map: HashMap<*, *>?): EnterRoomBtn? {
            if (map != null) {
                return EnterRoomBtn().apply {
                    // Values are stringified before conversion, so a missing key gives 0, which
                    // none of the isX checks match.
                    button_type = map["button_type"]?.toString()?.toInt() ?: 0
                    button_content = map["button_content"]?.toString()
                    greet_content = map["greet_content"]?.toString()
                    target_id = map["target_id"]?.toString()
                }
            }
            return null
        }
    }
}
