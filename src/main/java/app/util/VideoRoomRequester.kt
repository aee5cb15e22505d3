/*
 * Starts an asynchronous video-room info request for the current member and hands the response to
 * VideoRoomCallback, which forwards it to the callback in ext.
 */
package app.util

import android.content.Context
import app.network.api.ApiClient
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.video.bean.VideoRoomExt

object VideoRoomRequester {

    /** The requester, for callers that read it as an instance. */
    @JvmStatic
    val instance: VideoRoomRequester get() = this

    fun fetchVideoRoom(
        context: Context?,
        roomId: String?,
        roomType: Int?,
        from: String?,
        ext: VideoRoomExt?
    ) {
        AppMethodBeat.i(302230)
        val member = ExtCurrentMember.mine(context)
        // Missing values get defaults: room type 1, empty strings for the ext fields, and source
        // 0.
        ApiClient.getApiService().getVideoRoomInfo(
            roomId,
            member.id,
            roomType ?: 1,
            from,
            ext?.from_type ?: "",
            ext?.from_who ?: "",
            "",
            ext?.source ?: 0,
            ""
        ).enqueue(VideoRoomCallback(context, ext))
        // Returns before the response arrives; results come back only through ext.
        AppMethodBeat.o(302230)
    }
}
