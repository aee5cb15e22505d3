/*
 * Plain label with a type, a value and a highlight flag that defaults to false.
 */
package com.daltavia.feature.home.guest.bean

import app.core.common.model.bean.BaseBean

class LabelModel(
        var type: String? = null,
        var value: String? = null,
        var is_hight_light: Boolean? = false
) : BaseBean()
