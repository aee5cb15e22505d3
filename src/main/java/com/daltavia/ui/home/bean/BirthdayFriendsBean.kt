/*
 * Response data for birthday friends: friends who each carry a checkType selection flag, plus a
 * gift, a room id, a mode, and a result code with error text.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean

class BirthdayFriendsBean : BaseBean() {
    var friends: ArrayList<SimpleMember>? = null
    var avatar_url: String? = null
    var gift_url: String? = null
    var code = 0
    var error: String? = null
    var gift: SimpleGif? = null
    var video_room_id: String? = null
    var mode: String? = null

    class SimpleMember : BaseBean() {
        var id: String? = null
        var avatar_url: String? = null
        var nick_name: String? = null
        var desc: String? = null
        var scene_id: String? = null
        var checkType = false
    }

    /**
     * Describes one gift; id is nullable while price defaults to 0.
     */
    class SimpleGif : BaseBean() {
        var id: Int? = null
        var name: String? = null
        var icon_url: String? = null
        var price = 0
    }
}
