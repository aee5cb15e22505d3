/*
 * Open bean holding a nullable list of Picture entries, which Member uses for both album and
 * friends_circle.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

open class FriendsCircle : BaseBean() {
    @JvmField
    var pictures: ArrayList<Picture>? = null
}
