package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

/*
{ "content":
    "status": 1,      //0:pk未开始  1:pk开始(pk进行中前后将各增加5秒) 2:pk惩罚环节 3:pk惩罚惩罚结束开始(惩罚环节前后将各增加5秒) 4:pk结束
    "show": false   //视频直播页-是否显示PK条 ,
    “from”:”id”     //pk后哪个id被扣时间，后台pk开始为空,pk惩罚开始,pk惩罚结束开始,pk结束都需要客户端弹出"卧底翻车"、"卧底逆袭"、"卧底得分"
    "end_ts": 143123, //pk结束时间戳
    "score":{
            "id":{
                    score:0,
                    avatar_url_list:[]//page 1Avatar+time pk头像列表
                    }
    },
        gap: 10,    //惩罚环节缩短时间 单位秒
        ts:  123,//当前时间戳 点赞时要用
       crit_moment:{
            content:"卧底发现TA正在被读心",//10s倒计时内容
            ts:2323//10秒倒计时时间
        }
    "content":"卧底逆袭!"/"卧底得分!" "卧底注意!"/"卧底翻车！"“惩罚环节! 扣除了10秒"
}
* */
class PkLiveStatus : BaseBean() {
    /**
     * 0 not started, 1 in progress, 2 punishment, 3 punishment ending, 4 ended.
     */
    var status: Int = 0
    var show: Boolean = false
    var from: String? = null
    var end_ts: Long = 0
    var ts: Long = 0
    /**
     * Keyed by participant id, with the score and avatar list for each side.
     */
    var score: HashMap<String, PkLiveMember>? = null
    var crit_moment: CritMoment? = null
    var content: String? = null

    class PkLiveMember : BaseBean() {
        /**
         * A null score means the side has no score; it is not zero.
         */
        var score: Int? = null
        var avatar_url_list: ArrayList<String>? = null
    }

    class CritMoment : BaseBean() {
        /**
         * The sample payload names this field content, not msg, so it may not be filled.
         */
        var msg: String? = null
        var ts: Long = 0
    }
}
