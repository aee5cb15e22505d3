/*
 * Group bean for an experiment; every field is nullable and defaults to null.
 */
package com.daltavia.ab.bean

import app.core.common.model.bean.BaseBean

data class AbGroup(
    var t_id: String? = null,
    var g_id: String? = null,
    val business_rule: String? = null,
    var expire_at: String? = null,
    var g_name: String? = null,
    var is_first: Boolean? = null
) : BaseBean()
