/*
 * Carries eleven nullable string-to-string maps, one per attribute named by its field; each starts
 * null, so callers must handle a missing map before reading entries.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

class ConfigAttrs : BaseBean() {
    var blood_type: Map<String, String>? = null
    var drinking: Map<String, String>? = null
    var education: Map<String, String>? = null
    var live_with_parent: Map<String, String>? = null
    var living_condition: Map<String, String>? = null
    var marriage: Map<String, String>? = null
    var need_baby: Map<String, String>? = null
    var profession: Map<String, String>? = null
    var salary: Map<String, String>? = null
    var smoking: Map<String, String>? = null
    var two_place_love: Map<String, String>? = null
}
