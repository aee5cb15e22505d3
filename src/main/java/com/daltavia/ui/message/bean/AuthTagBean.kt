/*
 * One tag entry: numeric id defaulting to 0, and nullable text fields.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class AuthTagBean() : BaseBean() {
    var auditor_desc: String?=null
    var id = 0
    var auditor_image: String?=null
    var tag: String?=null
}
