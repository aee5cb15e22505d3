/*
 * Holds the display state of one entry in a friendship-level dialog: resource ids for colours,
 * backgrounds and icons, text pieces, and expand and animation flags.
 */
package com.daltavia.ui.message.adapter

import app.core.common.model.bean.BaseBean

class FriendshipLevelDialogBean: BaseBean() {
    var integralTextColorRes = 0    //积分文字颜色
    var contentBgRes = 0            //内容背景图资源
    var contentTextColorRes = 0     //内容文字颜色
    var contentTipTextColorRes = 0  //内容提示文字颜色
    var content: String? = null
    var state: Int = 4
    var redPackageAnimIsPlayed = false

    var contentLittle: String? = null
    var levelContent: String? = null
    var rights: String = ""
    var iconRes = 0
    var redPackageIcon = 0
    var integral: String? = ""
    var isExpand = false
    var levelBgRes = 0
}
