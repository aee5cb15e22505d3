/*
 * Open bean that carries live room share data: room, scene, anchor, member, titles, token, source,
 * member type and channel.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

/**
 * It is declared open, so subclasses can add fields to this share payload.
 */
open class LiveRoomShareMsg : BaseBean() {
    var room_id: String? = null
    var scene_type: String? = null // 场景
    var anchor_id: String? = null
    var which: String? = null
    var member_id: String? = null
    var title: String? = null // 标题
    var second_title: String? = null
    var anchor_avatar: String? = null
    var access_token: String? = null
    var live_room_share_source: String? = null // 来源
    var live_room_share_member_type: String? = null // 会员类型
    var recom_beautiful: String? = null
    var channel_id: String? = null
    var room_name :String? = null
}
