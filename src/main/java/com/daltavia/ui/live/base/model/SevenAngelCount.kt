/*
 * Two counters, a total and the number left, both defaulting to zero.
 */
package com.daltavia.ui.live.base.model

import app.core.common.model.bean.BaseBean

class SevenAngelCount : BaseBean() {
    var seven_angle_count = 0
    var left_seven_angle_count = 0
}
