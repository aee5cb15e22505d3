/*
 * Hands the args() of "/live/go_live" calls to GoLiveRouter.goLive and returns its result, wrapped
 * in Matrix trace entry and exit markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall
import client.base.feature.matchmaker.GoLiveRouter

@Keep
class MatchMakerRoutingLiveConsumer : RouteConsumer("", "/live/go_live") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257701)
        val result = GoLiveRouter.goLive(call.args())
        AppMethodBeat.o(257701)
        return result
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
