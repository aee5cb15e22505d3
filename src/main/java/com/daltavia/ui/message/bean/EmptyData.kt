package com.daltavia.ui.message.bean

import androidx.annotation.DrawableRes
import app.core.common.model.bean.BaseBean

/**
 * 空数据实体类
 * [iconDrawableResId] 空页面icon资源id
 * [iconWidth] 空页面icon宽
 * [iconHeight] 空页面icon高
 * [descText] 空页面 描述文案
 */
class EmptyData(
    @DrawableRes val iconDrawableResId: Int = 0,
    val iconWidth: Int = 0,
    val iconHeight: Int = 0,
    val descText: String? = null
) : BaseBean()
