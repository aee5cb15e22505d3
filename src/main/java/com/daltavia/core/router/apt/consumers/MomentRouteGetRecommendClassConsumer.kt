/*
 * Hands the args() of "/moment/recommendClass" calls to MomentClassRouter.getRecommendClass and
 * returns its result, wrapped in Matrix trace entry and exit markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.moment.common.route.MomentClassRouter
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class MomentRouteGetRecommendClassConsumer : RouteConsumer("", "/moment/recommendClass") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257705)
        // If getRecommendClass throws, the exit marker below is never reached.
        val result = MomentClassRouter.getRecommendClass(call.args())
        AppMethodBeat.o(257705)
        return result
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
