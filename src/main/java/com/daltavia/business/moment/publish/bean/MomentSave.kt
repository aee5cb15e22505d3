package com.daltavia.business.moment.publish.bean

import app.core.common.model.bean.BaseBean
import com.daltavia.core.account.bean.BaseMemberBean

/** A moment draft kept (as JSON under "save_moment") until it is published. */
class MomentSave : BaseBean() {
    var content: String? = null
    var moment_video: String? = null
    var moment_type: MomentType? = null
    var moment_tag_id: Int = 0
    var moment_recommend_member: ArrayList<BaseMemberBean>? = null

    enum class MomentType {
        VIDEO
    }
}
