/*
 * Serializable badge data for a member, with names, a decoration and an animation file name.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

class MemberBrand : BaseBean(), Serializable {
    var member_id: String? = null
    var guardian_angel = false
    var nickname: String? = null
    var decorate: String? = null
        /**
         * Only this class can assign decorate; outside code can only read it.
         */
        private set
    var avatar: String? = null
    var name: String? = null
    var svga_name: String? = null
}
