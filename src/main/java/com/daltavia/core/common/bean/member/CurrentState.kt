/*
 * Holds a member's current state as plain strings, such as expiry, level, color and icon, and
 * every field is a nullable string exposed as a Java field.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

class CurrentState : BaseBean() {
    @JvmField
    var color: String? = null
    @JvmField
    var expired_at: String? = null
    @JvmField
    var icon: String? = null
    @JvmField
    var id: String? = null
    @JvmField
    var level: String? = null
    @JvmField
    var moment_content: String? = null
    @JvmField
    var name: String? = null
}
