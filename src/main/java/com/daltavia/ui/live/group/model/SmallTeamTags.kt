/*
 * Holds a description text and a list of selectable tags. Each nested Tag keeps its own selected
 * flag, which is false by default.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class SmallTeamTags : BaseBean() {

    class Tag : BaseBean() {

        var id: String? = null

        var tag: String? = null

        var selected: Boolean = false
    }

    var content: String? = null // 说明文案

    var tags: List<Tag>? = null // 标签数据

}
