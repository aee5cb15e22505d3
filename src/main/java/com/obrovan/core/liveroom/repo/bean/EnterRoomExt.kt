/*
 * Carries the extra data needed when entering a room and turns it into an OpenLiveResponse, so a
 * room entry can be described with the same structure the server reply uses. toOpenLiveResponse
 * combines the caller's mode, live id and room id with the stored RTC channel, token and pull URL,
 * the member list from getLiveMembers, and oldRoomId as the compatible video room id.
 */
package com.obrovan.core.liveroom.repo.bean

import app.core.common.model.bean.BaseBean
import com.obrovan.core.liveroom.repo.datasource.server.response.Compatible
import com.obrovan.core.liveroom.repo.datasource.server.response.OpenLiveResponse
import com.obrovan.core.liveroom.repo.datasource.server.response.RoomMemberBean
import com.obrovan.core.liveroom.repo.datasource.server.response.RtcServer

/**
 * 进入房间需要的扩展数据
 */
class EnterRoomExt(
        var oldRoomId: String? = null,   // 视频房间id（创建者id）
        var category: String? = null,     // 房间类型
        var source: Int = 0,               // 进房间时的 type
        var followWho: String? = null,   // 是否在关注页关注之后进入指定房间
        var followType: String? = null,
        var isPrivate: Boolean = false,   // 是否私密房
        var fromPopup: String = "非弹窗", // 是否从弹窗进入房间
        var fromWhoId: String? = null,    // 从个人页进入
        var refreEvent: String? = null,
        var rtcChannelId: String? = null,    // rtcChannelid
        var rtcAccessToken: String? = null,    // rtcToken
        var presenterId: String? = null,    // 房主
        var maleId: String? = null,    // 男嘉宾
        var femaleId: String? = null,   // 女嘉宾
        var pullUrl: String? = null,   // 单向视频直播地址
        var recomId: String? = null,   // 推荐位标识
        var expId: String? = null      // 实验组标识
) : BaseBean() {
    /**
     * Each non-null id among presenterId, maleId and femaleId becomes a video member on a fixed
     * mic slot (1, 2 and 3 in that order). Null ids are skipped without renumbering, so with only
     * femaleId set the list holds one member on mic_id 3.
     */
    fun getLiveMembers(): List<RoomMemberBean> {
        val beans = arrayListOf<RoomMemberBean>()
        presenterId?.let {
            val bean = RoomMemberBean()
            bean.id = it
            bean.mic_type = "video"
            bean.mic_id = 1
            beans.add(bean)
        }
        maleId?.let {
            val bean = RoomMemberBean()
            bean.id = it
            bean.mic_type = "video"
            bean.mic_id = 2

            beans.add(bean)
        }
        femaleId?.let {
            val bean = RoomMemberBean()
            bean.id = it
            bean.mic_type = "video"
            bean.mic_id = 3
            beans.add(bean)
        }
        return beans
    }

    /**
     * Each call builds a new RtcServer, Compatible and member list, so the response it returns
     * shares none of those objects with an earlier response.
     */
    fun toOpenLiveResponse(mode: Int, liveId: Long, roomId: Long): OpenLiveResponse {
        val openLiveResponse = OpenLiveResponse()
        openLiveResponse.mode = mode
        openLiveResponse.live_id = liveId
        openLiveResponse.room_id = roomId
        openLiveResponse.rtc_server = RtcServer().apply {
            access_token = rtcAccessToken
            channel_id = rtcChannelId
            pull_url = pullUrl
        }
        openLiveResponse.live_members = getLiveMembers()
        openLiveResponse.compatible = Compatible().apply {
            video_room_id = oldRoomId
        }
        return openLiveResponse
    }

    /**
     * Prints only four fields, leaving out the RTC token, channel, member ids and URLs.
     */
    override fun toString(): String {
        return "EnterRoomExt(oldRoomId=$oldRoomId,category=$category,source=$source,isPrivate=$isPrivate)"
    }
}
