/*
 * Hands the args() of "/pay/sensors/set_before_event" calls to AppDi.appRoutes.setBeforeEvent and
 * returns its result inside Matrix trace entry and exit markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import client.base.routes.AppDi
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class AppRoutesSetBeforeEventConsumer : RouteConsumer("", "/pay/sensors/set_before_event") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257685)
        // A throw from setBeforeEvent skips the exit marker, because the call has no finally
        // block.
        val result = AppDi.appRoutes.setBeforeEvent(call.args())
        AppMethodBeat.o(257685)
        return result
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
