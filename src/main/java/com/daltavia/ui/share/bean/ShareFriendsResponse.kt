/*
 * Share response bean: two image strings, a ShareFriendsData payload and three Int fields with
 * initial values.
 */
package com.daltavia.ui.share.bean

import app.core.common.model.bean.BaseBean

class ShareFriendsResponse : BaseBean() {
    var button_image: String? = null
    var dialog_image: String? = null
    var share_data: ShareFriendsData? = null
    var min_wealth: Int = 100
    var register_days: Int = 1//注册天数
    var dialog_show_count: Int = 1
}
