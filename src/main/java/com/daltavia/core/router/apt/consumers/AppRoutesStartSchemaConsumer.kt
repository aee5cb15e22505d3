/*
 * Hands the args() of "/schema" calls to AppDi.appRoutes.startSchema inside Matrix trace markers
 * and returns nothing of its own.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import client.base.routes.AppDi
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class AppRoutesStartSchemaConsumer : RouteConsumer("", "/schema") {
    /**
     * Declared without a return type, consume returns Unit, so any value startSchema yields is
     * dropped.
     */
    override fun consume(call: RouteCall<*>) {
        AppMethodBeat.i(257693)
        AppDi.appRoutes.startSchema(call.args())
        AppMethodBeat.o(257693)
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
