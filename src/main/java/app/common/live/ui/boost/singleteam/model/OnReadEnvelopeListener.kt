package app.common.live.ui.boost.singleteam.model

import com.daltavia.ui.live.video.bean.BoostCupidDetailBean

/** Told when a room's boost card details (with their red envelopes) were read. */
interface OnReadEnvelopeListener {
    fun onReadEnvelope(bean: BoostCupidDetailBean?, param: Any?)
}
