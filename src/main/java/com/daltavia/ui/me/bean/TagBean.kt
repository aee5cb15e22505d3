/*
 * Describes one tag with an id, a name, an optional second name and a highlight flag.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

data class TagBean(var tag_id: Int?, var tag_name: String?, var name: String? = null, var hightlight: Boolean? = null) : BaseBean()
