/*
 * Pairs a function name with an RSA string, both empty by default.
 */
package com.daltavia.ui.webview.entity

import app.core.common.model.bean.BaseBean

class EncryptMethodEntity : BaseBean() {
    var funcName = ""
    var rsaString = ""

}
