/*
 * Holds three nullable strings: an encrypted target id, a scene id and a scene type.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean

class SendListBean : BaseBean() {
    var encrypt_target_id: String? = null
    var scene_id_string: String? = null
    var scene_type: String? = null
}
