/*
 * Holds one ranking entry's creation time, relation category and friend level.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

/**
 * 亲密榜-挚友榜
 */
class RelationBosomFriendBean : BaseBean() {
    var created_at: String? = null//时间
    var category: Int = 0//关系类型
    var friend_level: Int = 0//玫瑰等级类型
}
