/*
 * Theme and label ids and names attached to a custom message.
 */
package com.daltavia.core.common.bean.im

import app.core.common.model.bean.BaseBean

class LabelInfoBean: BaseBean() {
    var theme_name: String? = null
    var theme_id: Int? = null
    var label_id: Int? = null
    var label_name: String? = null
}
