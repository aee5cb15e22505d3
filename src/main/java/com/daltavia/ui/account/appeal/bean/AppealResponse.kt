/*
 * Serializable data bean holding an appeal's title, text, numeric status and scene, plus boolean
 * flags for appeal, face and cupid.
 */
package com.daltavia.ui.account.appeal.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

class AppealResponse : BaseBean(), Serializable {
    var appeal_title: String? = null
    var appeal_text: String? = null
    var is_appeal: Boolean = false
    var appeal_status: Int = 0
    var scene: String? = null

    /**
     * 是否要走人脸
     */
    var face: Boolean = false

    var is_cupid: Boolean = false

}
