/*
 * Holds an integer open value and an optional list of RelationShipBean entries.
 */
package com.daltavia.ui.me.bean

import com.daltavia.ui.message.bean.RelationShipBean

import app.core.common.model.bean.BaseBean

class BestFriendRelationshipBean : BaseBean() {
    var open = 0
    var relationship_type: ArrayList<RelationShipBean>? = null
}
