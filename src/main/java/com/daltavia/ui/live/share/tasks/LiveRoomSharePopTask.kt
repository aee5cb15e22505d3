/*
 * Shows the moment-share guide dialog in video and seven blind-date rooms, plugging the Room type
 * into LiveShareGuideTask. The base task checks canShowPop when scheduling and routes the delayed
 * message by isPresenter. Each show path builds guide share params from the stored room. A
 * successful show bumps popCount and saves the daily record for the matching role.
 */
package com.daltavia.ui.live.share.tasks

import androidx.fragment.app.Fragment
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.share.moment.LiveMomentShareDialogFragment
import app.common.feature.log.LogManager
import lib.core.feature.live.share.LiveShareParamsMapper

/**
 * Pops the moment share guide dialog in video and seven blind-date rooms.
 */
class LiveRoomSharePopTask constructor(fragment: Fragment?) : LiveShareGuideTask<Room>(fragment) {

    override fun canShowPop(room: Room?): Boolean {
        return isSevenModeEligible(room)
    }

    override fun isPresenter(room: Room?): Boolean {
        return isRoomPresenter(room)
    }

    override fun showForViewer() {
        room?.let { room ->
            val sharePop = LiveShareParamsMapper.fromRoom(room).let {
                it.isGuide = true
                LiveMomentShareDialogFragment.show(context, it)
            }
            // A false result from show leaves popCount and the daily record untouched, so the pop
            // can be scheduled again later.
            if (!sharePop) {
                LogManager.getLogger().v(TAG, "room :: skip other display ${room.isLive()}")
                return
            }
            // With popCount at 1, schedulePop rejects any further pop from this task.
            popCount++
            recordViewerPop()
        }
    }

    override fun showForPresenter() {
        room?.let { room ->
            val sharePop = LiveShareParamsMapper.fromRoom(room).let {
                it.isGuide = true
                LiveMomentShareDialogFragment.show(context, it)
            }
            if (!sharePop) {
                LogManager.getLogger().v(TAG, "room :: skip presenter display ${room.isLive()}")
                return
            }
            popCount++
            recordPresenterPop()
        }
    }

    override val roomId: String?
        get() = room?.room_id

    fun isRoomPresenter(room: Room?): Boolean {
        val meId = ExtCurrentMember.mine(context).id
        // Unlike the pk task, the presenter here is the room's presenter field; a null own id
        // yields false.
        return if (meId != null) room?.presenter?.id == meId else false
    }

    fun isSevenModeEligible(room: Room?): Boolean {
        // The == true comparisons turn a null room into false, so only a non-null room in VIDEO or
        // SEVEN_BLIND_DATE mode passes.
        val isRightSeven = room?.isCurrentMode(Room.Mode.VIDEO) == true
                || room?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) == true
        if (!isRightSeven) {
            LogManager.getLogger().v(TAG, "is not in target seven room : ${room?.mode}")
            return false
        }

        // A true result here means suppress, caused by the role's remote flag being off or today's
        // local limit being reached.
        if (canShowToday()) {
            LogManager.getLogger().v(TAG, "is out of limit in seven room: ${room?.mode}")
            return false
        }
        return true
    }
}
