/*
 * Pairs a non-null member, created fresh by default, with a count.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class MemberGiftList : BaseBean() {
    var member: V2Member = V2Member()
    var rose_count: Int = 0
}
