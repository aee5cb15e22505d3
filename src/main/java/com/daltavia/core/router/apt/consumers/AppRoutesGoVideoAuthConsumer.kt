/*
 * Hands "/authentication/video_auth" calls and their args() to AppDi.appRoutes.videoAuth and
 * returns its result, with Matrix trace markers around the call.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import client.base.routes.AppDi
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class AppRoutesGoVideoAuthConsumer : RouteConsumer("", "/authentication/video_auth") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257681)
        val result = AppDi.appRoutes.videoAuth(call.args())
        AppMethodBeat.o(257681)
        return result
    }

    /**
     * Returns Int.MAX_VALUE, so no consumer's priority value can exceed this one.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
