/*
 * Passes the args() of "/authentication/video_auth/dialog" calls to
 * AppDi.appRoutes.showVideoAuthDialog and returns its result between Matrix trace entry and exit
 * markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import client.base.routes.AppDi
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class AppRoutesShowVideoAuthDialogConsumer : RouteConsumer("", "/authentication/video_auth/dialog") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257691)
        val result = AppDi.appRoutes.showVideoAuthDialog(call.args())
        AppMethodBeat.o(257691)
        return result
    }

    /**
     * Int.MAX_VALUE is the largest value an Int can hold, so no priority is numerically higher.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
