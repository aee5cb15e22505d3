/*
 * Wraps an optional list of hot card prop details.
 */
package com.daltavia.ui.live.audio.seven.bean

import app.core.common.model.bean.BaseBean

class SevenRoomHotCardBeans : BaseBean() {
    var prop_detail: List<SevenRoomHotCardBean>? = null
}
