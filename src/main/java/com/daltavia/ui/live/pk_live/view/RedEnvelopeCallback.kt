/*
 * Forwards each red-envelope show event, with its BoostCupidDetailBean and view, unchanged to
 * PkLiveTopView.showRedEnvelopeView.
 */
package com.daltavia.ui.live.pk_live.view

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.BoostCupidDetailBean
import app.common.live.ui.boost.singleteam.model.OnReadEnvelopeListener as RedEnvelopeShowCallback

class RedEnvelopeCallback(private val pkView: PkLiveTopView) : RedEnvelopeShowCallback {
    override fun onReadEnvelope(bean: BoostCupidDetailBean?, view: Any?) {
        AppMethodBeat.i(280494)
        pkView.showRedEnvelopeView(bean, view)
        AppMethodBeat.o(280494)
    }
}
