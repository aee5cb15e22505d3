/*
 * Holds two nullable URL strings, both null by default.
 */
package com.obrovan.core.liveroom.ui.chat.bean

import app.core.common.model.bean.BaseBean

class PeachConfigBean : BaseBean() {
	var group_friend_url: String? = null
	var sige_url: String? = null
}
