/*
 * Carries a room's music state and tells whether a given member is the one playing the current
 * song.
 */
package com.daltavia.ui.live.base.model

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.group.model.Song
import java.io.Serializable

class LiveMusicInfo(
    var roomId: String? = null,
    var chatRoomId: String? = null,
    var mode: String? = null,
    var isInMic: Boolean = false,
    var music: Song? = null
) : BaseBean(), Serializable {

    /**
     * True only for a non-null id equal to the current song's member id; false when no song or
     * member is set.
     */
    fun isPlayerById(memberId: String?): Boolean {
        AppMethodBeat.i(270363)
        val playId = music?.member?.id
        val isPlayer = memberId != null && memberId == playId
        AppMethodBeat.o(270363)
        return isPlayer
    }
}
