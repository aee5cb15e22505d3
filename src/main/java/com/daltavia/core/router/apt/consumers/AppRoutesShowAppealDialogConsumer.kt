/*
 * Hands the args() of "/authentication/appeal" calls to AppDi.appRoutes.showAppealDialog and
 * returns its result, wrapped in Matrix trace entry and exit markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import client.base.routes.AppDi
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class AppRoutesShowAppealDialogConsumer : RouteConsumer("", "/authentication/appeal") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257687)
        // An exception from showAppealDialog propagates, and the exit marker is then skipped.
        val result = AppDi.appRoutes.showAppealDialog(call.args())
        AppMethodBeat.o(257687)
        return result
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
