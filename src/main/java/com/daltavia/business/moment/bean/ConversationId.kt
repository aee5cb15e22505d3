/*
 * Gson-mapped bean holding a conversation id plus a private type string that is only read through
 * one type check.
 */
package com.daltavia.business.moment.bean

import app.core.common.model.bean.BaseBean
import com.google.gson.annotations.SerializedName
import com.tencent.matrix.trace.core.AppMethodBeat

class ConversationId : BaseBean() {

    @SerializedName("conversation_id")
    var id: String = "0"
        set(value) {
            AppMethodBeat.i(251643)
            field = value
            AppMethodBeat.o(251643)
        }
    private var conversation_type: String? = null

    /**
     * True only for an exact "be_liked" match; a null type gives false.
     */
    fun isBeLikedType(): Boolean {
        AppMethodBeat.i(251642)
        val be_liked = conversation_type == "be_liked"
        AppMethodBeat.o(251642)
        return be_liked
    }
}
