/*
 * Carries one nullable recent_visitor_show string, which is null by default.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean as BaseModel

class Polymerize : BaseModel() {
    var recent_visitor_show: String? = null
}
