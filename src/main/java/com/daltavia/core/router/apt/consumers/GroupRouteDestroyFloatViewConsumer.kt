/*
 * Hands the args() of "/group/floatview" calls to FloatViewRouter.destroyFloatView and returns its
 * result, between Matrix trace entry and exit markers that share one id.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall
import client.base.feature.live.group.route.FloatViewRouter

@Keep
class GroupRouteDestroyFloatViewConsumer : RouteConsumer("", "/group/floatview") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257697)
        val result = FloatViewRouter.destroyFloatView(call.args())
        AppMethodBeat.o(257697)
        return result
    }

    /**
     * Int.MAX_VALUE is the largest Int, so no priority value is higher.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
