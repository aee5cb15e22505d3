/*
 * One entry holding id, title_theme_list and topic, with isCheck starting as true.
 */
package com.daltavia.ui.live.group.bean

import app.core.common.model.bean.BaseBean

/**
 * 齐聊封面建房需要的信息结构
 */
class CoverFaceCreateInfoBean : BaseBean() {
    var id: String? = null
    var title_theme_list: List<String>? = null
    var topic: String? = null
    var isCheck: Boolean = true
}
