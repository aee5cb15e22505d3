/*
 * Holds five counts typed as strings, so no numeric parsing happens here.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class FriendsCountBean : BaseBean() {
    var follow_str: String? = null
    var friend_str: String? = null
    var followed_str: String? = null
    var visitor_str: String? = null
    var followed_new: String? = null
}
