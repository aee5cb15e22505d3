/*
 * Passes the args() of "/moment/memberClass" calls to MomentClassRouter.getMemberClass and returns
 * its result between Matrix trace entry and exit markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.moment.common.route.MomentClassRouter
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class MomentRouteGetMemberClassConsumer : RouteConsumer("", "/moment/memberClass") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257704)
        val result = MomentClassRouter.getMemberClass(call.args())
        AppMethodBeat.o(257704)
        return result
    }

    /**
     * Int.MAX_VALUE is the largest Int, so no priority value is numerically higher.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
