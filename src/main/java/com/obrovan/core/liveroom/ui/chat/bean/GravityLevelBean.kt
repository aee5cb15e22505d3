/*
 * Pairs a nullable level, starting at 0, with a nullable drawable value.
 */
package com.obrovan.core.liveroom.ui.chat.bean

import app.core.common.model.bean.BaseBean

//查询相亲侠等级
class GravityLevelBean: BaseBean() {

	var gravity_level:Int? = 0

	var drawable:Int? = null // 等级的背景
}
