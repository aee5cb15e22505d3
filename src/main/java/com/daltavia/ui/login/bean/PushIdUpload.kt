/*
 * Pairs a push_id with an optional extra string, both null by default.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean

class PushIdUpload : BaseBean() {
    var push_id: String? = null
    var extra: String? = null
}
