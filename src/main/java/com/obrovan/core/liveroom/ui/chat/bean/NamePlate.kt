/*
 * Holds nameplate look, price and timing values; content is read-only to Kotlin callers, unlike
 * every other field here.
 */
package com.obrovan.core.liveroom.ui.chat.bean

import app.core.common.model.bean.BaseBean

class NamePlate : BaseBean() {
	val content: String? = null
	var create_at: Long? = null
	var expire_at: Long? = null
	var gift_id = 0
	var gift_price: Int? = null
	var id = 0
	var plate_bg: String? = null
	var plate_color: String? = null
	var plate_expire: String? = null
	var plate_name: String? = null

	companion object {
		const val TAG = "NamePlate"
	}

}
