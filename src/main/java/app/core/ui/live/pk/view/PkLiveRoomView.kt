package app.core.ui.live.pk.view

import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.bean.PkLiveStatus
import com.daltavia.ui.me.bean.V2Member

/** What the PK room's presenter redraws on the room screen as the room changes. */
interface PkLiveRoomView {

    /** Members whose avatar effects changed, by id. */
    fun refreshAvatarGiftEffect(effects: HashMap<String?, V2Member?>?)
    fun refreshKtvView()

    /** The KTV lyrics moved to [position] ms. */
    fun refreshLyricView(position: Int)
    fun refreshManagerView(list: List<V2Member>)
    fun refreshPkStatus(pkLiveStatus: PkLiveStatus?)

    /** The seats changed: the stage follows [videoRoom]'s mode. */
    fun refreshStageVideoView(videoRoom: PkLiveRoom?)

    /** Empties every video seat. */
    fun resetVideoStageItem()

    /** The room was entered on the server: its chat room is joined ([showLoading]: a fresh join). */
    fun joinNimChatRoom(showLoading: Boolean)
}
