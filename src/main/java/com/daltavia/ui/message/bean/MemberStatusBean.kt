/*
 * Holds a member's online flag, which stays null until set.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class MemberStatusBean : BaseBean() {
    var mOnline: Boolean? = null
}
