/*
 * Holds one member's contribution entry: member id and nickname, roses sent, nested room
 * contributions, and seat and first-video-frame fields used on the video mic seats.
 */
package com.daltavia.ui.live.video.bean

import com.daltavia.ui.live.audio.seven.bean.RoomContribution
import app.core.common.model.bean.BaseBean

/**
 * @Desc 魅力榜
 */
class LiveContribution : BaseBean() {

    var member_id: String? = null

    //送出玫瑰数
    var rose_count = 0
    var contributions: List<RoomContribution>? = null

    //视频直播-麦上用户-魅力值头像
    var seat = 0

    //视频直播-麦上用户-视频首帧显示
    var firstVideoFrameShowed = false
    var nickname: String? = null
}
