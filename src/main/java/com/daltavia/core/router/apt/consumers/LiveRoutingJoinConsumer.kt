/*
 * Hands the args() of "/live/join" calls to LiveRouter.actions.join and returns its result,
 * bracketed by Matrix trace entry and exit markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall
import client.base.feature.live.LiveRouter

@Keep
class LiveRoutingJoinConsumer : RouteConsumer("", "/live/join") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257699)
        val result = LiveRouter.actions.join(call.args())
        AppMethodBeat.o(257699)
        return result
    }

    /**
     * Int.MAX_VALUE is the top of the Int range, so no priority can exceed it.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
