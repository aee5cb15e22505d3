/*
 * Hands "/account/rose/buy" calls and their args() to AppDi.appRoutes.buyRose, returning its
 * result inside Matrix trace markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import client.base.routes.AppDi
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class AppRoutesGoBuyRoseConsumer : RouteConsumer("", "/account/rose/buy") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257680)
        // A throw from buyRose skips the exit marker, because no finally block wraps the call.
        val result = AppDi.appRoutes.buyRose(call.args())
        AppMethodBeat.o(257680)
        return result
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
