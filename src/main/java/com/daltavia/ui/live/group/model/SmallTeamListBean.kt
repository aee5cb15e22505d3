/*
 * Holds one small-team room entry with its tag, online count, members and owner details. Its flags
 * and title are worked out from room_type each time they are read.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class SmallTeamListBean : BaseBean() {

    var avatar: String? = null

    var tag_name: String? = null // 标签名

    var current_count: Int = 0 //在线人数

    var tag_id: Int = 0 // 标签ID

    var simple_members: List<SimpleMemberBean>? = null

    var title_theme: String? = ""

    var small_team_id: String? = ""

    var member_id: String? = "" // 房主ID

    var label_url: String? = null

    var backend_url: String? = ""

    var nickname: String? = "" // 房主昵称

    var leader_avatar: String? = "" // 房主头像

    var room_id: String? = null // 房间号

    var room_type: Int? = null

    var ksong_apply: Int? = 0 // 0: 不允许申请麦上K歌, 1:允许申请麦上K歌

    /**
     * This is recomputed on every access. A null or unmatched room_type gives an empty string.
     */
    val sensorsTitle: String
        get() {
            return when {
                // Order matters: room_type 2005 passes both isVideoHall and isPk. Checking
                // isVideoHall first makes 2005 return the first title rather than the PK one.
                isVideoHall -> {
                    "视频演播室"
                }
                isPk -> {
                    "语音PK单人直播间"
                }
                else -> {
                    ""
                }
            }
        }

    /**
     * A null room_type equals none of the three values, so it yields false.
     */
    val isPk: Boolean
        get() = room_type == 2002 || room_type == 2004 || room_type == 2005

    val isTTLive: Boolean
        get() = room_type == 1002

    val isVideoHall: Boolean
        get() = room_type == 2005
}
