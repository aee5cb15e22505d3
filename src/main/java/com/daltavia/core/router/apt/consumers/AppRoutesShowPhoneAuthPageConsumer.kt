/*
 * Sends the args() of "/account/phone" calls to AppDi.appRoutes.showPhoneAuthPage and returns its
 * result, timed by Matrix trace markers that share one id.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import client.base.routes.AppDi
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class AppRoutesShowPhoneAuthPageConsumer : RouteConsumer("", "/account/phone") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257689)
        val result = AppDi.appRoutes.showPhoneAuthPage(call.args())
        AppMethodBeat.o(257689)
        return result
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
