/*
 * Three optional string fields, null until assigned, plus an empty companion object.
 */
package com.obrovan.core.liveroom.ui.chat.bean

import app.core.common.model.bean.BaseBean

class ExtendBrandBean: BaseBean() {

	var luck_star:String? = null//幸运星
	var medal:String? = null
	var first_pay_v2_brand:String? = null

	companion object
}
