/*
 * Tag data class: equality and copy cover all four fields, and tag_id and tag_name must be passed.
 */
package com.daltavia.feature.home.guest.bean

import app.core.common.model.bean.BaseBean

data class TagBean(
        var tag_id: Int?,
        var tag_name: String?,
        var name: String? = null,
        var hightlight: Boolean? = null
) : BaseBean()
