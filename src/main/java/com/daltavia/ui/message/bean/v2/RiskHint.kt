/*
 * Holds the text for a risk hint, a title, content and two button labels; enable starts true.
 */
package com.daltavia.ui.message.bean.v2

import app.core.common.model.bean.BaseBean

class RiskHint : BaseBean() {
    var enable = true
    var title: String? = null
    var content: String? = null
    var blacklist_button_text: String? = null
    var fine_button_text: String? = null
}
