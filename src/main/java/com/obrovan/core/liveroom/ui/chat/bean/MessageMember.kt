/*
 * Basic member profile; numbers default to 0 and strings to null.
 */
package com.obrovan.core.liveroom.ui.chat.bean

import app.core.common.model.bean.BaseBean

class MessageMember : BaseBean() {
	var age = 0
	var avatar_url: String? = null
	var id: String? = null
	var is_new_male = false
	var nickname: String? = null
	var sex = 0
}
