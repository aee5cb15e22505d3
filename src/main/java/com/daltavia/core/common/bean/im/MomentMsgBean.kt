/*
 * A moment notification carrying who triggered it, which moment and metadata ids, its text and
 * close-friend status.
 */
package com.daltavia.core.common.bean.im

import com.daltavia.core.common.bean.member.Member
import app.core.common.model.bean.BaseBean
import java.io.Serializable

class MomentMsgBean : BaseBean(), Serializable {
    var id: String? = null              // unique_id
    var type: String? = null            // 消息类型
    var user: Member? = null            // 消息用户
    /**
     * These ids start at 0 rather than null, yet still accept null.
     */
    var momentId: Int? = 0              // 动态 id
    var metaId: Int? = 0                // metadata
    var content: String? = null         // 文案内容
    var isCloseFriend: Boolean? = false // 是否密友
}
