/*
 * Wraps a login token in a nested jiguang object, giving a two-level body.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean

class JpushBody : BaseBean() {
    var jiguang: JpushPostBody? = null

    class JpushPostBody : BaseBean() {
        var loginToken: String? = null
    }
}
