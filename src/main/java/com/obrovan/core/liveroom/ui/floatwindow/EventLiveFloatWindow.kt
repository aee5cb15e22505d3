/*
 * Read-only holder pairing a string id with a LiveRoom, both assigned once in the init block, and
 * kept by @Keep from being removed or renamed by code shrinking.
 */
package com.obrovan.core.liveroom.ui.floatwindow

import androidx.annotation.Keep

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 小窗事件
 */
@Keep
class EventLiveFloatWindow(id: String, liveRoom: LiveRoom) {

    val id: String;
    val liveRoom:LiveRoom
    init {
        AppMethodBeat.i(60908);
        this.id = id;
        this.liveRoom = liveRoom
        AppMethodBeat.o(60908);

    }
}
