/*
 * Holds three nullable integer counts, each defaulting to zero.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class ExtendGiftSet : BaseBean() {
    var brand_heart: Int? = 0
    var brand_love: Int? = 0
    var brand_luxury: Int? = 0
}
