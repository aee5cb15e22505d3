/*
 * Link card data with title, image, button, href and a link_type matching the companion codes.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class Hyperlink : BaseBean() {
    companion object {
        const val DEFAULT = 0
        const val DEFEND = 1
        const val INTIMACY = 2
        const val Garden = 3
    }

    var title: String? = null
    var img: String? = null
    var button_name: String? = null
    var href: String? = null
    /**
     * Starts at DEFAULT (0), the plain link.
     */
    var link_type = 0 // 0 普通 1 防守红娘 2 亲密团成员  3 小花
    var id: String? = null //targetId
    var desc: String? = null
    var url_list: ArrayList<String> = ArrayList()
}
