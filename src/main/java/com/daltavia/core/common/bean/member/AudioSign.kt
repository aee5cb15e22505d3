/*
 * Voice signature with a nullable URL and a nullable duration that starts at 0.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

class AudioSign : BaseBean() {
    @JvmField
    var duration: Int? = 0
    @JvmField
    var url: String? = null
}
