/*
 * Holds a member id, a target id, and an integer level and score.
 */
package com.daltavia.ui.live.love_video.bean

import app.core.common.model.bean.BaseBean

class FriendshipBean : BaseBean() {
    var memberId: String? = null
    var targetId: String? = null
    var level : Int = 0
    var score : Int = 0
}
