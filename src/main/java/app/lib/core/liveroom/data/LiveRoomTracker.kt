/*
 * Sends one analytics event for each mic action, with every value as a string pair. The room's ids
 * and mode are turned to text with toString.
 */
package app.lib.core.liveroom.data

import app.analytics.Analytics
import app.live.core.room.repo.AnalysisRepo
import com.obrovan.core.liveroom.repo.bean.LiveRoom

/** Reports what happens on the live room's mics to the app's analytics. */
class LiveRoomTracker : AnalysisRepo {

    override fun trackMicEvent(room: LiveRoom, memberId: String, presenterId: String, action: String, expId: String, roomSource: String) {
        // The event name is the same for every action; only the action field tells them apart.
        Analytics.Monitor.report(
            "live_mic_event",
            "room_id" to room.roomId.toString(),
            "live_id" to room.liveId.toString(),
            "room_mode" to room.mode.toString(),
            "member_id" to memberId,
            "presenter_id" to presenterId,
            "action" to action,
            "exp_id" to expId,
            "room_source" to roomSource
        )
    }
}
