/*
 * Topic entry state: isOpenTopic defaults to true, while the relation text and topic list start
 * null.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class CupidTopic : BaseBean() {
    /**
     * 是否是打开话题入口
     */
    var isOpenTopic = true

    /**
     * 对方与我的关系
     */
    var relation_desc: String? = null

    /**
     * 话题内容
     */
    var topic: List<String>? = null
}
