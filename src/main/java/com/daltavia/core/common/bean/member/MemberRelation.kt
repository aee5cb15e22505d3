/*
 * Holds the block relation in both directions as nullable Booleans that both default to false.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

class MemberRelation : BaseBean() {

    // 我是否拉黑对方
    var is_black: Boolean? = false

    // 对方是否拉黑我
    var is_be_black: Boolean? = false

}
