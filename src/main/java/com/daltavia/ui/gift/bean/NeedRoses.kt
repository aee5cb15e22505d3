package com.daltavia.ui.gift.bean

import app.core.common.model.bean.BaseBean

/**
 * 防骚扰玫瑰查询
 */
data class NeedRoses(
  var name: String = "",
  var need_rose: Int = 0
) : BaseBean()
