package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

class PkLiveTimeModel : BaseBean() {
    //3600s
    var seconds: Int = 0
    //当前服务器随的时间
    var now_time: Int = 0
    //PK中各个时间阶段
//    10s 结束开始
//    10s pk开始
//    10s 惩罚开始
//    10s 惩罚结束后
//    3s pk warning
    var pk_times: ArrayList<Int>? = null
}
