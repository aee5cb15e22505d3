/*
 * Models one assigned A/B group record. Every field is nullable and defaults to null, so partial
 * data still builds.
 */
package com.daltavia.abtest.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

data class AbGroup(
        var t_id: String? = null,
        var g_id: String? = null,
        val business_rule: String? = null,
        var expire_at: String? = null,
        var g_name: String? = null,
        var is_first: Boolean? = null,
        var version: String? = null
) : BaseBean(), Serializable
