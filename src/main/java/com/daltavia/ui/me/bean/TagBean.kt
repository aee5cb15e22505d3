package com.daltavia.ui.me.bean

import core.base.common.data.bean.BaseBean

/**
 * hightlight is used as spelled; name and hightlight are optional and default to null.
 */
data class TagBean(var tag_id: Int?, var tag_name: String?, var name: String? = null, var hightlight: Boolean? = null) : BaseBean()
