package com.daltavia.ui.live.audio.seven.bean

import app.core.model.base.bean.BaseBean

class SevenRoomHotCardBeans : BaseBean() {
    /**
     * Stays null until assigned.
     */
    var prop_detail: List<SevenRoomHotCardBean>? = null
}
