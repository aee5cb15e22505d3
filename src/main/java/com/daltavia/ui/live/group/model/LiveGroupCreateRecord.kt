/*
 * Bean of three nullable strings: room type id, cover topic id, cover title.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class LiveGroupCreateRecord : BaseBean() {
    var roomTypeId: String? = null
    var coverFaceTopicid: String? = null
    var coverFaceTitle: String? = null
}
