/*
 * Plain data holder for a noble VIP entry: seven nullable, mutable string properties, each null
 * until assigned, extending BaseBean.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class NobleVipBean : BaseBean() {
    var cn_name: String? = null
    var expired_at: String? = null
    var im_bg: String? = null
    var info_icon: String? = null
    var info_noble_url: String? = null
    var live_info_url: String? = null
    var name: String? = null
}
