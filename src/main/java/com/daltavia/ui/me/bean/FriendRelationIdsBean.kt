package com.daltavia.ui.me.bean

import base.core.model.data.entity.BaseBean

import java.util.ArrayList

/**
 * The list stays null until set; callers must handle null as well as empty.
 */
class FriendRelationIdsBean : BaseBean() {
    var ids: ArrayList<String>? = null
}
