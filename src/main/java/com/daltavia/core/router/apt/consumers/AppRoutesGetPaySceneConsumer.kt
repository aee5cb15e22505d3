/*
 * Maps the route "/pay/sensors/scene" to AppDi.appRoutes.paySensorsScene. It passes the call's
 * args() through unchanged and returns the result between Matrix trace entry and exit markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import client.base.routes.AppDi
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class AppRoutesGetPaySceneConsumer : RouteConsumer("", "/pay/sensors/scene") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257679)
        val result = AppDi.appRoutes.paySensorsScene(call.args())
        AppMethodBeat.o(257679)
        return result
    }

    /**
     * Int.MAX_VALUE is the largest value an Int priority can hold.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
