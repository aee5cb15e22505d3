/*
 * Wraps the list of level settings and the description lines; getDescStr joins desc into one text.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class FriendshipLevelResponseBody : BaseBean() {
    var settings: List<FriendshipLevelBean>? = null
    var desc: List<String>? = null

    /**
     * A null or empty desc gives null; ["a","b"] gives "a\nb", with no newline after the last
     * line.
     */
    fun getDescStr() = desc?.takeIf { it.isNotEmpty() }?.let { list ->
        var descStr = ""
        for (index in list.indices)
            descStr += if (index == list.lastIndex) list[index] else "${list[index]}\n"
        descStr
    }
}
