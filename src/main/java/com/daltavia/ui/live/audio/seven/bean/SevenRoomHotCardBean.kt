package com.daltavia.ui.live.audio.seven.bean

import app.core.common.model.bean.BaseBean

/** One hot card the member holds in the seven-seat room; [id] is what using the card sends. */
class SevenRoomHotCardBean : BaseBean() {
    var id: Int? = null
}
