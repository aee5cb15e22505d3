/*
 * members_map keys strings to RoomExtMemberBean entries, and nobel_map maps strings to strings.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep
import com.obrovan.core.liveroom.ui.chat.bean.NamePlate

@Keep
class VideoRoomBaseExtendBean {
    var bg_resource: List<NamePlate>? = null
    var flow_expire: Long? = null
    var members_map: HashMap<String, RoomExtMemberBean>? = null
    var nobel_map: HashMap<String, String>? = null
    var show_flow: Boolean = false
    /**
     * Nullable Int defaulting to 0, unlike flow_expire, which defaults to null.
     */
    var online_num: Int? = 0
}
