/*
 * Peach display data: three nullable strings and two flags that default to false.
 */
package com.obrovan.core.liveroom.ui.chat.bean

import app.core.common.model.bean.BaseBean

class PeachBean : BaseBean() {

	var sign_days: String? = null
	var content: String? = null
	var single_party_sign: String? = null
	var is_gray: Boolean = false
	var is_give_peach_to_captain: Boolean = false
}
