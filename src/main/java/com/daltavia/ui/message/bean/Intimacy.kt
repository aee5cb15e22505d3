/*
 * Intimacy level and score between a member and a target within a scene, identified by scene_type
 * and scene_id.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class Intimacy : BaseBean() {
    companion object {
        const val SceneType_Conversation = "Conversation"
    }

    var scene_type: String? = null
    var scene_id: String? = null
    var member_id: String? = null
    var target_id: String? = null
    var level: Int? = 0
    var score: Int? = 0
    var url: String? = null
}
