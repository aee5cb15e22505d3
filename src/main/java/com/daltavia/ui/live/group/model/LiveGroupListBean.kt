/*
 * Bean for one live group list entry: room id, tag, title, room type, host, head count and member
 * previews.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class LiveGroupListBean : BaseBean() {
    //房间ID
    var room_id: String? = null
    // 标签
    var tag_name: String? = null
    /**
     * This is non-null and defaults to 0, unlike the nullable tag name.
     */
    var tag_id: Int = 0
    //标题
    var title_theme: String? = null
    //房间类型名称
    var room_type_name :String? = null
    //房间类型
    var room_type = 0
    //房主id
    var member_id: String? = null
    //房主头像
    var leader_avatar: String? = null
    //昵称
    var nickname: String? = null

    //当前人数
    var current_count = 0

    //成员信息
    var simple_members: List<SimpleMemberBean>? = null
}
