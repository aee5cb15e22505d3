/*
 * Passes the args() of "/gift/open" calls to GiftOpener.open and returns its result, bracketed by
 * Matrix trace entry and exit markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall
import client.base.feature.live.gift.route.GiftOpener

@Keep
class GiftConsumerOpenGiftConsumer : RouteConsumer("", "/gift/open") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257696)
        // A throw from GiftOpener.open skips the exit marker, because no finally block wraps the
        // call.
        val result = GiftOpener.open(call.args())
        AppMethodBeat.o(257696)
        return result
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
