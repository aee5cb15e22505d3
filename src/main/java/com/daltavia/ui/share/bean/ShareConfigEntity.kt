/*
 * Bean pairing a type string with a mutable list of share-config strings.
 */
package com.daltavia.ui.share.bean

import app.core.common.model.bean.BaseBean

class ShareConfigEntity : BaseBean() {
    var type: String? = null
    var shareConfig: MutableList<String>? = null
}
