package core.module.ui.live.pk.contract

import com.daltavia.ui.live.love_video.event.EventGravityGif
import com.daltavia.ui.me.bean.V2Member

/** What the PK room's top and bottom bars and the room's events ask of its operation layer. */
interface PkLiveBridge {
    fun eventGif(event: EventGravityGif)
    fun onAnnouncement()
    fun onClickMagicEmoji()
    fun onClickSaveEmoji(emoji: String?)
    fun onUpgradeSingleTeamInfo()
    fun openPanelWithClickBottomGiftIcon(member: V2Member?)
}
