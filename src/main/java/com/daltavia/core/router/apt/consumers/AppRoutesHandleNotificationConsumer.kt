/*
 * Forwards "/notification/handle" calls, with args() unchanged, to
 * AppDi.appRoutes.handleNotification and returns its result, bracketed by Matrix trace markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import client.base.routes.AppDi
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class AppRoutesHandleNotificationConsumer : RouteConsumer("", "/notification/handle") {
    override fun consume(call: RouteCall<*>): Any? {
        // The entry and exit markers carry the same id, so changing one without the other would
        // unpair them.
        AppMethodBeat.i(257683)
        val result = AppDi.appRoutes.handleNotification(call.args())
        AppMethodBeat.o(257683)
        return result
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
