/*
 * Mutable bag of optional fields that attaches nameplate, peach, brand and other bean types from
 * this package to one object; every reference starts as null.
 */
package com.obrovan.core.liveroom.ui.chat.bean

import app.core.common.model.bean.BaseBean
import com.daltavia.ui.me.bean.MemberBrand

class Ext: BaseBean() {
	var relations: ArrayList<String>? = null
	var brand: MemberBrand? = null //联系人品牌扩展字段
	var type: String? = null
	var medal_list: ArrayList<String>? = null
	var nameplate: NamePlate? = null
	var nobel: String? = null
	var enter_room_button: EnterRoomBtn? = null
	var peach: PeachBean? = null
	var gravity_level: Int = -1
	var is_birthday: Boolean = false
	var extend_brand_v2: ExtendBrandBean? = null //扩展展示品类
}
