package common.app.core.stats.event.model

import platform.core.common.analysis.event.EventMessage

/** A click in a room list, tracked with the room clicked ([roomId]) and the page ([pageName]). */
class TrackEventParams @JvmOverloads constructor(roomId: String?, pageName: String? = null) :
    EventMessage("mutual_click_template", needUpdateTitle = true) {

    init {
        put("room_ID", roomId)
        put("mutual_click_refer_page", pageName)
    }
}
