package app.core.ui.live.video.widget.callback

import com.daltavia.ui.live.video.bean.BoostCupidDetailBean

/** Hears that a room's boost-cupid red envelope ([bean], shown in [view]) is to be shown. */
interface RedEnvelopeShowCallback {
    fun onShowRedEnvelope(bean: BoostCupidDetailBean?, view: Any?)
}
