/*
 * Comment submission result; member_id starts as an empty string, content as null.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class CommentResult : BaseBean() {
    var comment_success = false
    var member_id: String? = ""
    var content: String? = null
    var score = 0
}
