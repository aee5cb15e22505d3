/*
 * Holds extra room state: online members keyed by string, a second string map, name-plate
 * backgrounds, the online count and the card display fields.
 */
package com.daltavia.ui.live.video.bean

import com.daltavia.model.live.LiveMember
import com.daltavia.ui.gift.bean.NamePlate

import app.core.common.model.bean.BaseBean

import java.util.HashMap

class VideoRoomBaseExtendBean : BaseBean() {

    // 派发情缘卡 数量
    var flow_expire: Long? = null

    // 是否展示情缘卡
    var show_flow = false

    // map 在线
    var members_map: HashMap<String, LiveMember>? = null
    /**
     * Maps a string key to a string value.
     */
    var nobel_map: HashMap<String, String>? = null
    var bg_resource: List<NamePlate>? = null

    // 当前在线人数
    var online_num: Int? = 0
}
