/*
 * Member bean extended with moment-publishing data; JvmField members appear to Java as plain
 * fields.
 */
package com.daltavia.business.moment.publish.bean

import com.daltavia.core.account.bean.BaseMemberBean

class MomentPublishMember : BaseMemberBean() {
    @JvmField
    var moment: NewMoment? = null
    @JvmField
    var moment_count = 0
    var phone_validate = false
    @JvmField
    var photos: List<MomentPhoto?>? = null
}
