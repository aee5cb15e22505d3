/*
 * Holds a nullable list of string ids, and null differs from empty.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

import java.util.ArrayList

class FriendRelationIdsBean : BaseBean() {
    var ids: ArrayList<String>? = null
}
