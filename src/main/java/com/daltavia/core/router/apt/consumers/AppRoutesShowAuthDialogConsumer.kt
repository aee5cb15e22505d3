/*
 * Passes the args() of "/authentication/dialog" calls to AppDi.appRoutes.showAuthDialog and
 * returns its result, between Matrix trace entry and exit markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import client.base.routes.AppDi
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class AppRoutesShowAuthDialogConsumer : RouteConsumer("", "/authentication/dialog") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257688)
        val result = AppDi.appRoutes.showAuthDialog(call.args())
        AppMethodBeat.o(257688)
        return result
    }

    /**
     * Int.MAX_VALUE is the highest priority value an Int can express.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
