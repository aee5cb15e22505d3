/*
 * Image in a moment whose url comes from the constructor and is never null, while created_at and
 * moment_type start null and the sizes and saveHeight start at 0.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

import java.io.Serializable

class MomentImage(url: String) : BaseBean(), Serializable {

    var url: String = url
    var created_at: String? = null
    var width: Int = 0
    var height: Int = 0
    var moment_type: String? = null
    var saveHeight: Int = 0

}
