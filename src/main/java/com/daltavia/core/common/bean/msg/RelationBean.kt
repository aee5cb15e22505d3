package com.daltavia.core.common.bean.msg

import app.core.common.model.bean.BaseBean

/**
 * 注释
 *      1. 关系 bean
 */
class RelationBean : BaseBean() {

    /**
     * type holds one of these codes; null matches none of them, not even RELATION_TYPE_DEFAULT.
     */
    companion object {
        // RELATION_TYPE_DEFAULT ： 0 ，默认
        // RELATION_TYPE_FOLLOW : 1 ，关注
        // RELATION_TYPE_BE_FOLLOW : 2 ,被关注
        // RELATION_TYPE_FRIEND : 3 ，好友
        // RELATION_TYPE_BLACK : 4 ，自己拉黑
        // RELATION_TYPE_BE_BLACK : 5 ，被拉黑
        const val RELATION_TYPE_DEFAULT = 0
        const val RELATION_TYPE_FOLLOW = 1
        const val RELATION_TYPE_BE_FOLLOW = 2
        const val RELATION_TYPE_FRIEND = 3
        const val RELATION_TYPE_BLACK = 4
        const val RELATION_TYPE_BE_BLACK = 5
    }

    var type: Int? = null
    var create_time: String? = null
}
