package com.daltavia.ui.live.audio.seven.bean

import app.core.common.model.bean.BaseBean

/** A started honey-love session of a seven-seat room: when it started (server time, seconds). */
class HoneyLoveSession : BaseBean() {
    var start_at: Long = 0
}
