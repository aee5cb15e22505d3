/*
 * Passes "/account/logout" calls and their args() to AppDi.appRoutes.logout and returns its
 * result, timed by Matrix trace markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import client.base.routes.AppDi
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class AppRoutesLogoutConsumer : RouteConsumer("", "/account/logout") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257684)
        val result = AppDi.appRoutes.logout(call.args())
        AppMethodBeat.o(257684)
        return result
    }

    /**
     * Int.MAX_VALUE is the top of the Int range, so no priority value is higher.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
