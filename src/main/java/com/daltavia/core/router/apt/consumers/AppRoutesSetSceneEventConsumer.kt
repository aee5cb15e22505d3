/*
 * Routes "/pay/sensors/set_scene_event" calls, with args() unchanged, to
 * AppDi.appRoutes.setSceneEvent and returns its result between Matrix trace markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import client.base.routes.AppDi
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class AppRoutesSetSceneEventConsumer : RouteConsumer("", "/pay/sensors/set_scene_event") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257686)
        val result = AppDi.appRoutes.setSceneEvent(call.args())
        AppMethodBeat.o(257686)
        return result
    }

    /**
     * Int.MAX_VALUE is the largest Int, so no priority value can rank above it numerically.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
