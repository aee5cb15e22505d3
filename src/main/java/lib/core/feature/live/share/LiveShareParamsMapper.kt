package lib.core.feature.live.share

import app.di.PopupGuard
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getdotPage
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.share.LiveShareParams

/**
 * The share params of a room: its ids, its presenter (avatar and nickname shown on the shared
 * card), the page it is shared from and the sharer's membership.
 */
object LiveShareParamsMapper {

    /** The membership (会员类型) of the member who shares: their privilege's name, empty without one. */
    private fun sharerMemberType(): String = ExtCurrentMember.mine(PopupGuard.getAppContext()).member_privilege?.name.orEmpty()

    /** A seven-seat / audio room: always an audio share; the presenter is the room's presenter. */
    @JvmStatic
    fun fromRoom(room: Room): LiveShareParams {
        val presenter = room.presenter
        return LiveShareParams(
            roomId = room.room_id,
            scene = "room",
            which = room.mode,
            accessToken = room.access_token,
            channelId = room.channel_id,
            recomBeautifulId = presenter?.member_id,
            recomBeautifulUrl = presenter?.avatar_url,
            recomBeautifulNickname = presenter?.nickname,
            isAudio = true,
            roomName = room.name ?: "",
            shareFromTitle = room.getdotPage(),
            memberType = sharerMemberType(),
            isGuide = false,
            hongniang_ID = presenter?.member_id,
            recom_id = room.recom_id,
        )
    }

    /** A pk room: audio unless the room shows video; the presenter is its member. */
    @JvmStatic
    fun fromPkRoom(room: PkLiveRoom): LiveShareParams {
        val presenter = room.member
        return LiveShareParams(
            roomId = room.room_id,
            scene = "pk_room",
            which = room.mode,
            accessToken = null,
            channelId = room.channel_id,
            recomBeautifulId = presenter?.id,
            recomBeautifulUrl = presenter?.avatar_url,
            recomBeautifulNickname = presenter?.nickname,
            isAudio = room.mode == "111",
            roomName = room.room_name ?: "",
            shareFromTitle = room.getdotPage(),
            memberType = sharerMemberType(),
            isGuide = false,
            hongniang_ID = presenter?.id,
            recom_id = room.recom_id,
        )
    }
}
