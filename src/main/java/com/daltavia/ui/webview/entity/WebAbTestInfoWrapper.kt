/*
 * Holds a callback name and an optional list of test group names.
 */
package com.daltavia.ui.webview.entity

import app.core.common.model.bean.BaseBean

class WebAbTestInfoWrapper : BaseBean() {

    var callback: String? = null

    var testGroups: List<String>? = null
}
