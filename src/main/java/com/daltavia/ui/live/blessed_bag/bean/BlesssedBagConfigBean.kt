/*
 * Holds the lucky-bag display text: a button label, an IM title and price text, all nullable.
 */
package com.daltavia.ui.live.blessed_bag.bean

import app.core.common.model.bean.BaseBean

class BlesssedBagConfigBean : BaseBean() {
    var but_content: String? = null // 按钮描述
    var im_title: String? = null // IM 标题
    var price_content: String? = null
}
