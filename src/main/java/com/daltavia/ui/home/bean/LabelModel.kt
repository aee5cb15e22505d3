/*
 * Label with a type, value and highlight flag, all nullable and all optional in the constructor.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean

class LabelModel(var type: String? = null, var value: String? = null, var is_hight_light: Boolean? = false) :
        BaseBean()
