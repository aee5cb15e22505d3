/*
 * Singleton no-argument action whose only work is sending one fixed click event to SensorsTracker.
 * PeachFlowerClickListener passes it to the adapter as the callback of openPeachUrl.
 */
package com.daltavia.ui.live.base.view.adapter

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import app.core.base.sensors.SensorsTracker

object FreeSignInClickAction : () -> Unit {
    override fun invoke() {
        AppMethodBeat.i(271265)
        //神策
        SensorsTracker.trackEvent(
            "AppClickEvent",
            SensorsModel.build()
                .mutual_click_type("点击")
                .element_content("免费回签")
        );
        AppMethodBeat.o(271265)
    }
}
