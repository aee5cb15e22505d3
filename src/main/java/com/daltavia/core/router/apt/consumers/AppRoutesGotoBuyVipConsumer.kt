/*
 * Passes the args() of "/account/vip/buy" calls to AppDi.appRoutes.buyVip and returns its result
 * between Matrix trace entry and exit markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import client.base.routes.AppDi
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class AppRoutesGotoBuyVipConsumer : RouteConsumer("", "/account/vip/buy") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257682)
        val result = AppDi.appRoutes.buyVip(call.args())
        AppMethodBeat.o(257682)
        return result
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
