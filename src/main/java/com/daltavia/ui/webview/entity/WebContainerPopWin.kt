/*
 * Holds a URL, empty by default, and a check timestamp that defaults to 0.
 */
package com.daltavia.ui.webview.entity

import app.core.common.model.bean.BaseBean

class WebContainerPopWin : BaseBean() {
    var url: String = ""
    var check_ts: Long = 0
}
