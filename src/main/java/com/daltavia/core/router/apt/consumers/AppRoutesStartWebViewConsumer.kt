/*
 * Hands the args() of "/feature/payment/get_scene" calls to AppDi.appRoutes.startWebView and
 * returns its result, wrapped in Matrix trace entry and exit markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import client.base.routes.AppDi
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class AppRoutesStartWebViewConsumer : RouteConsumer("", "/feature/payment/get_scene") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257694)
        val result = AppDi.appRoutes.startWebView(call.args())
        AppMethodBeat.o(257694)
        return result
    }

    /**
     * Returns Int.MAX_VALUE, the top of the Int range, so no priority value exceeds it.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
