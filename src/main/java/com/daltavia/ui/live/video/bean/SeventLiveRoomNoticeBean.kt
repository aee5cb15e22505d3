/*
 * Holds two optional notice strings, both null until they are assigned.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class SeventLiveRoomNoticeBean : BaseBean() {
    var sevent_one_notice: String? = null
    var sevent_two_notice: String? = null
}
