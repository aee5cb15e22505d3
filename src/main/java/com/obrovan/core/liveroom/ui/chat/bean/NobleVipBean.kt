/*
 * Styling values, icon, name and expiry text as nullable strings, all null until assigned.
 */
package com.obrovan.core.liveroom.ui.chat.bean

import app.core.common.model.bean.BaseBean

class NobleVipBean: BaseBean() {
	var im_bg: String? =null
	var im_color: String? =null
	var info_icon: String? = null
	var name: String? = null
	var im_nickname_color: String? = null
	var expired_at: String?= null //到期时间日期
}
