package com.daltavia.ui.message.bean

import app.module.core.data.model.BaseModel

/**
 * recent_visitor_show is a nullable string and is null until a value is assigned.
 */
class Polymerize : BaseModel() {
    var recent_visitor_show: String? = null
}
