/*
 * Holds a room-entry button's numeric type, button text, greeting text and target id, filled from
 * an untyped map by toEnterRoomBtn. The boolean getters classify the button by comparing
 * button_type against codes 1 to 5, so at most one of them is true.
 */
package com.daltavia.model.live.custom.bean

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.HashMap

@Keep
class EnterRoomBtn {
    var button_type = 0
    var button_content: String? = null
    var greet_content: String? = null
    var target_id: String? = null

    val isWelcomeStranger: Boolean
        get() = button_type == 1

    val isWelcomeMember: Boolean
        get() = button_type == 2

    val isReplyTa: Boolean
        get() = button_type == 3

    val isJoinTeam: Boolean
        get() = button_type == 4

    val isSignIn: Boolean
        get() = button_type == 5

    /**
     * True for types 3, 4 and 5. For example, type 2 gives false. The AppMethodBeat i/o pair with
     * the same number marks entry and exit for Matrix tracing.
     */
    val isSystem: Boolean
        get() {
            AppMethodBeat.i(262710)
            val isSystem = isReplyTa || isSignIn || isJoinTeam
            AppMethodBeat.o(262710)
            return isSystem
        }

    companion object {
        /**
         * Returns null for a null map. A missing button_type becomes 0, which matches no getter.
         * Other keys missing stay null.
         */
        fun toEnterRoomBtn(map: HashMap<*, *>?): EnterRoomBtn? {
            AppMethodBeat.i(262708)
            var bean: EnterRoomBtn? = null
            if (map != null) {
                bean = EnterRoomBtn()
                bean.button_type = map["button_type"]?.toString()?.toInt() ?: 0
                bean.button_content = map["button_content"]?.toString()
                bean.greet_content = map["greet_content"]?.toString()
                bean.target_id = map["target_id"]?.toString()
            }
            AppMethodBeat.o(262708)
            return bean
        }
    }
}
