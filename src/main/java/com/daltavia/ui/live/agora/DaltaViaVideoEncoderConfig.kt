/*
 * Copies the bitrate, frame rate, width and height from an optional RtcServerBean into its own
 * nullable fields, storing 0 for each value when the bean or that value is null.
 */
package com.daltavia.ui.live.agora

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class DaltaViaVideoEncoderConfig(var rtcServerBean: RtcServerBean?) : BaseBean() {

    var bitrate: Int?
    var frame_rate: Int?
    var width: Int?
    var height: Int?

    init {
        AppMethodBeat.i(268612)
        bitrate = rtcServerBean?.bitrate ?: 0
        frame_rate = rtcServerBean?.frame_rate ?: 0
        width = rtcServerBean?.width ?: 0
        height = rtcServerBean?.height ?: 0
        AppMethodBeat.o(268612)
    }
}
