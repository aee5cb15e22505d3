/*
 * Level and score details for a pair of users, with a nested TaskInfo; numbers default to 0, text
 * and lists to null.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class BosomFriendsDetailsBean : BaseBean() {
    //闺蜜等级的id
    var bosom_friend_level_id = 0
    var level: Int = 0
    var score: Int = 0
    var next_bosom_friend_level_id = 0
    var bosom_friend_level: String? = null
    var bosom_friend_type: String? = null
    var member_avatar: String? = null
    var target_avatar: String? = null
    var upgrade_available = false
    var days: String? = null
    //亲密度
    var level_config:ArrayList<String>?=null
    var next_bosom_friend_level:String?=null
    var lack_score=0
    var task_info:TaskInfo?=null
    /**
     * Nested, not inner, so TaskInfo can be built without an outer instance.
     */
    class TaskInfo():BaseBean(){
        var msg = 0
        var gift = 0
        var score: String? = null
    }
}
