/*
 * Tracks a party room's live status and its challenge entry flags, and answers yes/no queries on
 * them. updatePartyRoomData refreshes only the room id, member id, avatar and status from a
 * VideoRoomInfo message; the challenge fields stay as they were set.
 */
package com.daltavia.ui.live.group.model

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.custom.CustomMsg
import app.core.common.model.bean.BaseBean

class ChallengeDetail: BaseBean() {
    var status: Int? = null // 派对是否正在进行中 1：正在进行中 2：未开始
    var room_id: String? = null // 当前派对ID
    var room_member_id: String? = null // 房间内用户ID（派对ID）
    var room_avatar_url: String? = null // 派对头像
    var is_begin_challenge: Int? = null // 挑战是否开始，1未开始 2已经开始
    var is_show_challenge_enter: Int? = null // 是否显示C位挑战入口 1不显示 2显示
    var challenge_enter_h5_url: String? = null // C位挑战萌新探索H5的地址
    var challenge_award_center: String? = null // 群内调用C位挑战中奖名单H5地址

    /// 挑战是否已开始
    fun isChallengeBegan(): Boolean {
        AppMethodBeat.i(276117)
        (is_begin_challenge?.equals(2) == true).let { AppMethodBeat.o(276117);return it }
    }

    /// 派对房是否已开始语音派对
    fun isPartyInLive(): Boolean {
        AppMethodBeat.i(276118)
        // status?.equals(1) is null when status is null, and the comparison with true turns that
        // into false.
        status?.equals(1).let { AppMethodBeat.o(276118);return it == true }
    }

    /// 是否显示C位挑战中心入口
    fun isShowChallengeCenter(): Boolean {
        AppMethodBeat.i(276119)
        (is_show_challenge_enter?.equals(2) == true).let { AppMethodBeat.o(276119);return it }
    }

    /// 更新派对房的数据
    fun updatePartyRoomData(videoRoomInfo: CustomMsg.VideoRoomInfo) {
        AppMethodBeat.i(276120)
        room_id = videoRoomInfo.room_id.toString()
        room_member_id = videoRoomInfo.member_id.toString()
        room_avatar_url = videoRoomInfo.avatar_url
        // A non-numeric status string becomes null, which isPartyInLive then reports as not live.
        status = videoRoomInfo.status?.toIntOrNull()
        AppMethodBeat.o(276120)
    }

}
