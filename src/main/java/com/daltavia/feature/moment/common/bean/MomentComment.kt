/*
 * Serializable comment on a moment that combines server fields with local view-state flags. The
 * server fields include counts, like flags and nested replies. The view-state flags control
 * expanding, highlighting and paging in a comment list. Top-level comments carry their
 * second-level replies in level_two, which holds the same type.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean
import com.daltavia.core.account.bean.BaseMemberBean
import java.io.Serializable
import java.util.ArrayList

class MomentComment : BaseBean(), Serializable {
    /**
     * Defaults to an empty string rather than null, as parent_id does.
     */
    var id = ""

    // 动态id
    var moment_id: String? = null

    // 创建时间
    var created_at: String? = null

    // 评论用户
    var member: BaseMemberBean? = null

    // 评论内容
    var content: String? = null

    // 一级评论下子评论数量
    var sub_comment_count = 0

    // 评论数量
    var comment_count = 0

    // 是否为热贴
    var hot = false

    // 点赞数量
    var like_count = 0

    // 是否有更多子评论
    var has_more = false

    // 点评论被@的人
    var replied_member: BaseMemberBean? = null

    // 父级id
    var parent_id = ""

    // 二级回复
    var level_two: ArrayList<MomentComment>? = null

    // 是否点赞
    var is_like = false

    // 是否被作者点过赞
    var moment_author_like = false

    // 评论是否被作者评论过
    var commented_by_moment_author = false

    // 是否允许删除
    var allow_delete = false
    /**
     * Labels for the buttons that show more replies and collapse them; both stay null until
     * assigned.
     */
    var moreCommentBtnText: String? = null
    var putAwayBtnText: String? = null

    // 是否是一级评论
    var isOneLevel = false

    // 是否展开二级评论
    var isExpand = false

    // 是否刚发送评论
    var isSentSubComment = false

    // 展开列表是否显示高亮
    var showHighlight = false

    // 是否是加载更多下的第一条评论
    var isLoadMoreFirstPage = false

    companion object {
        private const val serialVersionUID = 1L
    }
}
