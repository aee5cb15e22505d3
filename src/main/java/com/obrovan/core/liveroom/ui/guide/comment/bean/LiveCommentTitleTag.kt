package com.obrovan.core.liveroom.ui.guide.comment.bean

import app.core.common.model.bean.BaseBean

/**
 * Splits comment tags into satisfied and unsatisfied lists, both null until filled. Each
 * LiveCommentTag pairs a numeric code, defaulting to zero, with its display text.
 */
class LiveCommentTitleTag : BaseBean() {
    // 满意评价
    var satisfyarrs: List<LiveCommentTag>? = null

    // 不满意评论
    var unsatisfyarrs: List<LiveCommentTag>? = null

    class LiveCommentTag : BaseBean(){
        // 评论code
        var commentcode = 0
        // 评论名称
        var commentcontent: String? = ""
    }
}
