package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

/**
 * small_team_id is an Int here, not the String used in SmallTeamListBean.
 */
class SmallTeamUserInfo : BaseBean() {

    var small_team_nickname: String? = null // 小队昵称

    var decorate_url: String? = null // 昵称装饰

    var rank: Int? = 0 // 霸榜排名

    var small_team_id: Int? = null // 小队id

    var ksong_apply_flag: Boolean? = null // 申请麦上 k 歌

}
