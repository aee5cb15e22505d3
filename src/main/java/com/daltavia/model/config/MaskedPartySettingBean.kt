/*
 * Holds an integer show flag, a title string, a body string and three nullable string lists, all
 * zero or null until filled.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

class MaskedPartySettingBean : BaseBean() {
    var is_show_view: Int = 0
    var provicy_title: String? = null
    var provicy_string: String? = null
    var high_string: ArrayList<String>? = null
    var bold_string: ArrayList<String>? = null
    var jump_url: ArrayList<String>? = null
}
