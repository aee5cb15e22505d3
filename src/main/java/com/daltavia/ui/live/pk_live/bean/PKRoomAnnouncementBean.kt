/*
 * Holds a room play-rules announcement as nullable text and title.
 */
package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

/**
 * pk房玩法公告
 */
class PKRoomAnnouncementBean : BaseBean() {
    var text: String? = null
    var title: String? = null
}
