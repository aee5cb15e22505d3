/*
 * Holds one mutable flag that stays false until something sets it.
 */
package com.daltavia.ui.teen_mode.bean

import app.core.common.model.bean.BaseBean

class TeenModeInfo : BaseBean() {
    var is_youth_open = false
}
