package com.daltavia.ui.live.video.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean


class LiveShareVideoExtras : BaseBean() {

    var join_room_source: String? = null
    var from: String? = null
    var share_member: String? = null
        set(value) {
            AppMethodBeat.i(283524)
            // A null value, or one that is not a number, is stored as an empty string, so
            // after any assignment this field is never null.
            field = if ((value?.toLongOrNull()) == null) {
                ""
            } else {
                value
            }
            AppMethodBeat.o(283524)
        }
    var anchor_member: String? = null
        set(value) {
            AppMethodBeat.i(283523)
            // Same normalisation as share_member: null input or a value that is not a number becomes an
            // empty string.
            field = if ((value?.toLongOrNull()) == null) {
                ""
            } else {
                value
            }
            AppMethodBeat.o(283523)
        }

    /**
     * Share source values compared against from.
     */
    companion object {
        const val SHARE_SOURCE_FRIENDS = "friends"
        const val SHARE_SOURCE_MOMENT = "moment"
    }
}
