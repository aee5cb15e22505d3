package app.common.live.feature.strict.flash

import app.module.live.ui.strict.auth.LoveVideoView
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.me.bean.V2Member

/**
 * A strict flash (1V1) room page as its room manager drives it: a love video room page
 * ([LoveVideoView]) that also keeps the infos of the room's members and counts the flash chat down.
 */
interface V2MemberInfoObverser : LoveVideoView {

    /** The info of one of the room's members arrived. */
    fun onMemberInfoUpdate(member: V2Member?)

    /** The flash chat ends in [millis] ms. */
    fun onStartFlashCountDown(millis: Long)

    /** A flash chat asks no guest to show their face: nothing to do. */
    override fun onOpenGuestCamera(videoRoom: LoveVideoRoom?) {}

    /** A flash chat sends no invitations: nothing to do. */
    override fun onUserRejectInvitation(customMsg: CustomMsg?) {}
}
