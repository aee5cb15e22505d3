/*
 * Holds two token strings, each empty by default.
 */
package com.daltavia.ui.webview.entity

import app.core.common.model.bean.BaseBean

class WebToken : BaseBean() {

    var webUmidToken = ""

    var uaToken = ""
}
