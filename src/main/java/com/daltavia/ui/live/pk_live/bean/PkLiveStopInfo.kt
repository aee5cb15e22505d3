/*
 * Summarises a stream once it stops: the target member plus income, duration and visitor figures,
 * all as strings; income and duration default to empty text, while the count fields stay null
 * until filled.
 */
package com.daltavia.ui.live.pk_live.bean

import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class PkLiveStopInfo : BaseBean() {
    //        "total"：
    //        "连接收益",：
    //        "礼物收益",
    //          "live_longtime+video":"直播+通话时长",
    //          "visitor_nums":"访客数",
    //         "quick_chat_nums":"语音快速开聊",
    //         "heart_beat_nums":"视频,
    //         "guest_nums":"嘉宾局"
    var target:V2Member?=null
    var total: String?= ""
    var connect_income: String?= ""
    var gift_income:String?= ""
    //音/视频
    var duration_video:String?=""
    //到访
    var visitor_nums: String? = null
    //心动榜
    var quick_chat_nums: String? = null
    var heart_beat_nums: String? = null
    //嘉宾局
    var guest_nums: String? = null

}
