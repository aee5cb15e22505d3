/*
 * Groups tags under one tag type, with that type's id and name.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

data class Result(var tag_type_id: Int?, var tag_type_name: String?, var tags: List<TagBean>?) : BaseBean()
