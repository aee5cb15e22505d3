/*
 * Carries one nullable latest_id, which starts at 0 rather than null.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean

/**
 * 好友状态实体
 */
class MomentFriendStatus : BaseBean() {
    var latest_id: Long? = 0
}
