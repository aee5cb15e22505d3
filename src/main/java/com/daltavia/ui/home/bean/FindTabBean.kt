/*
 * Describes one tab with a name, a category and a selected flag, and classifies it by an exact,
 * case-sensitive match of type against four fixed strings. At most one of the four flags is true
 * at a time. A null or unknown type makes all four false, and selected is kept apart from type.
 */
package com.daltavia.ui.home.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class FindTabBean : BaseBean() {
    var type: String? = null
    var name: String? = null
    var category: String? = null
    var selected = false
    val isMakeFriend: Boolean
        get() {
            AppMethodBeat.i(267658)
            val result = type == "makefriend"
            AppMethodBeat.o(267658)
            return result
        }
    val isPartyRecommend: Boolean
        get() {
            AppMethodBeat.i(267659)
            val result = type == "recommend"
            AppMethodBeat.o(267659)
            return result
        }
    val isSmallTeam: Boolean
        get() {
            AppMethodBeat.i(267660)
            val result = type == "smallteam"
            AppMethodBeat.o(267660)
            return result
        }
    val isExclusive: Boolean
        get() {
            AppMethodBeat.i(267657)
            val result = type == "exclusive"
            AppMethodBeat.o(267657)
            return result
        }
}
