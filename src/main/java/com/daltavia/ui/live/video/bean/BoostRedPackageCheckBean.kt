/*
 * Records the result of checking a boost red packet: who got it, the reward's name, count, type,
 * image and gift, and the room it came from. A nested record holds one reward with its creation
 * time.
 */
package com.daltavia.ui.live.video.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class BoostRedPackageCheckBean : BaseBean() {

    var avatar: String? = null
    var code = 0

    var error: String? = null

    // 单个红包id
    var id: String? = null

    var member_id: String? = null

    var nick_name: String? = null
    var reward_name: String? = null

    //获得的玫瑰花数量
    var reward_count: String? = null

    // 负责记录获得幸运用户的信息
    var result: resultBean? = null
    var reward_type: String? = null

    // 房间id
    var room_id: String? = null
    var room_type: String? = null
    var reward_image: String? = null
    var gift_id = 0

    // 房间id与member_id相同时为true
    fun isPKRoomType(): Boolean {
        // The i and o calls share the same id and wrap the whole body for Matrix tracing, so each
        // i needs its matching o before the return.
        AppMethodBeat.i(283489)
        // A null room_id gives false even when member_id is also null, because the null check runs
        // first.
        val isPkRoomType = room_id != null && room_id == member_id
        AppMethodBeat.o(283489)
        return isPkRoomType
    }

    class resultBean : BaseBean() {
        var create_at: String? = null
        var reward_type: String? = null
        var reward_name: String? = null
        var reward_image: String? = null
        var gift_id = 0
        var reward_count = 0
        var nick_name: String? = null
    }
}
