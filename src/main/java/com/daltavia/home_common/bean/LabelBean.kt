/*
 * Holds one profile label as a type and a value, with a highlight flag.
 */
package com.daltavia.home_common.bean

import app.core.common.model.bean.BaseBean

class LabelBean (var type: String? = null, var value: String? = null, var is_hight_light: Boolean? = false) : BaseBean(){
}
