/*
 * Serializable theme record with an id, text, an image given either as a resource int or as a
 * string, and a type that defaults to 1.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

class MomentTheme : BaseBean(), Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    var id: String? = null
    var title: String? = null
    var desc: String? = null
    var imgRes: Int = 0
    var img: String? = null
    var type: Int = 1
}
