/*
 * A show flag plus a nullable list of item strings.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean

class MakeFriendsPurposeData : BaseBean() {
    var show = false
    var items: ArrayList<String>? = null
}
