/*
 * Carries a card's title, content, image URL and link URL, all nullable.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class MsgCard : BaseBean() {
    var content: String? = null
    var image_url: String? = null
    var title: String? = null
    var url: String? = null
}
