/*
 * Picture data class: id is required, path defaults to empty and status to 0.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

data class Picture(@JvmField var id: Int, @JvmField var path: String = "", @JvmField var status: Int = 0) : BaseBean()
