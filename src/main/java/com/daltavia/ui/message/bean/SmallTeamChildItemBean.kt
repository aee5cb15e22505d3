package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean as BaseModel
import com.daltavia.ui.me.bean.V2Member

/**
 * ProfileName	参数	    类型	    参数描述
 * room_id	    房间ID	    string	房间ID
 * category	    房间类型	    string	ktv，good_voice，video_hall，makefriend_one，makefriend_many，makefriend_openly
 * chat_room_id	融云ID	    string	融云房ID
 * room_type	房间位配置	string	十人房，六人房，四人房
 * mode	        房间模式	    string	平等 ，主持模式 ，专属模式（CP房）
 */
class SmallTeamChildItemBean : BaseModel() {

    /**房间id*/
    var room_id: String? = null

    /**房间类型*/
    var category: String? = null

    /**融云id*/
    var chat_room_id: String? = null

    /**房间位类型*/
    var room_type: String? = null

    /**房间模式*/
    var mode: String? = null

    /**房间任务id*/
    var recom_id: String? = null

    /**房间名称*/
    var room_name: String? = null

    /**房间约束标签类型名称*/
    var tag_name: String? = null

    /**匹配模式标签类型名称*/
    var category_name: String? = null

    /**匹配模式标签*/
    var advantage_tag: String? = null

    /**约束标签icon地址*/
    var label_url: String? = null

    /**关系标签*/
    var relation_tag: String? = null

    /**房主信息*/
    var member: V2Member? = null
    /**
     * pk_flag is nullable, so unset is separate from false.
     */
    var pk_flag: Boolean? = null

    /**追加字段,服务端没有返回，前端本地保存而做*/
    var backend_url: String? = null

    /**追加字段，通过七夕守护记录接口获取到值，在开七夕报名时候拿到record_id，做为参赛参数带上，用于团战送玫瑰记录用*/
    var seven_angel_record_id: Int = 0

    /**追加字段，通过七夕守护记录接口获取到赛道值，做为参赛参数带上，用于团战送玫瑰记录用*/
    var ksong_apply: Int = 0

    /**追加字段，用来定位显示房间在线人数列表的Item位置*/
    var online_num: Int = 0

    /**如果没有声音，前端会本地计算房间类型
     * Makefriend_many 多人
     * Makefriend_openly 一对一
     * Video_room，和缘视频（房间）
     * */
    fun isAudioType(): Boolean {
        // A null or unknown category counts as audio, because the check only excludes three
        // category names.
        return category != "makefriend_many" && category != "makefriend_openly" && category != "video_room"
    }

    /**聊天室多人语聊房*/
    fun isMakeFriendMany(): Boolean {
        return category == "makefriend_many"
    }

    /**聊天室 纯视频+特效（一对一，有语音也有视频）*/
    fun isPkVideo(): Boolean {
        return category == "makefriend_openly"
    }

    /**聊天室PK 表格 ，男嘉宾 五人，女嘉宾 五人*/
    fun isPk(): Boolean {
        // video_hall makes both isPk and isVideoHall true, so the order in which callers check
        // these matters.
        return category == "good_voice" || category == "video_hall"
    }


    /**聊天室麦霸（k歌 视频有动画）*/
    fun isKtv(): Boolean {
        return category == "ktv"
    }

    /**聊天室 TT语音房*/
    fun isTTLive(): Boolean{
        // cp_room is not among the excluded names, so isAudioType is also true for it.
        return category == "cp_room"
    }

    /**聊天室 视频大厅*/
    fun isVideoHall(): Boolean{
        return category == "video_hall"
    }

    /**聊天室 和缘视频*/
    fun isVideoRoom(): Boolean{
        return category == "video_room"
    }
}
