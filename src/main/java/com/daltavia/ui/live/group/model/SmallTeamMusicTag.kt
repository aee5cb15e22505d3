/*
 * Holds one music tag's name, icon, sort rank and ID, all as nullable strings.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class SmallTeamMusicTag : BaseBean() {
    var name: String? = null // 标签名称
    var image: String? = null // 标签图标
    var rank: String? = null // 标签排序
    var category_id: String? = null // 标签ID
}
