/*
 * Shows the moment-share guide dialog in pk rooms by supplying pk-room rules to
 * LiveShareGuideTask. The base task calls canShowPop when scheduling and, once the delay ends,
 * isPresenter to choose showForPresenter or showForViewer. Both show methods build share params
 * from the stored room and flag them as a guide. They count and record the pop only when the
 * dialog's show returns true.
 */
package com.daltavia.ui.live.share.tasks

import androidx.fragment.app.Fragment
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.share.moment.LiveMomentShareDialogFragment
import app.common.feature.log.LogManager
import app.core.ui.live.pk.utils.LiveRoomUtils
import lib.core.feature.live.share.LiveShareParamsMapper
import lib.core.feature.live.share.PkRoomModeChecker

/**
 * Pops the moment share guide dialog in pk rooms.
 */
class LivePkRoomSharePopTask constructor(fragment: Fragment?) :
    LiveShareGuideTask<PkLiveRoom>(fragment) {

    override fun canShowPop(room: PkLiveRoom?): Boolean {
        return isModeEligible(room)
    }

    override fun isPresenter(room: PkLiveRoom?): Boolean {
        // Delegates to isRoomPresenter, which compares the pk room's member with the current
        // member.
        return isRoomPresenter(room)
    }

    override fun showForViewer() {
        room?.let { room ->
            val sharePop = LiveShareParamsMapper.fromPkRoom(room).let {
                it.isGuide = true
                LiveMomentShareDialogFragment.show(context, it)
            }
            // When show returns false the pop is neither counted nor recorded, so a later
            // schedulePop can still schedule one.
            if (!sharePop) {
                LogManager.getLogger()
                    .v(TAG, "pkRoom :: skip other display ${LiveRoomUtils.isLive(room)}")
                return
            }
            // Raising popCount to 1 makes schedulePop refuse every further pop from this task.
            popCount++
            recordViewerPop()
        }
    }

    override fun showForPresenter() {
        room?.let { room ->
            val sharePop = LiveShareParamsMapper.fromPkRoom(room).let {
                it.isGuide = true
                LiveMomentShareDialogFragment.show(context, it)
            }
            if (!sharePop) {
                LogManager.getLogger()
                    .v(TAG, "pkRoom :: skip presenter display ${LiveRoomUtils.isLive(room)}")
                return
            }
            popCount++
            recordPresenterPop()
        }
    }

    override val roomId: String?
        get() = room?.room_id

    fun isRoomPresenter(room: PkLiveRoom?): Boolean {
        val meId = ExtCurrentMember.mine(context).id
        // The presenter is the pk room's member; with no own id the user is always treated as a
        // viewer.
        return if (meId != null) room?.member?.id == meId else false
    }

    fun isModeEligible(room: PkLiveRoom?): Boolean {
        if (!PkRoomModeChecker.isPkRoom(room)) {
            LogManager.getLogger().v(TAG, "is not in pk room : ${room?.mode}")
            return false
        }

        // canShowToday returns true when the pop must be suppressed: the remote flag for this role
        // is off or missing, or today's local limit is reached.
        if (canShowToday()) {
            LogManager.getLogger().v(TAG, "is out of limit in pk room: ${room?.mode}")
            return false
        }
        return true
    }
}
