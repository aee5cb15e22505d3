/*
 * Passes the args() of "/live/member_role" calls to LiveRouter.actions.getRoleInRoom and returns
 * whatever it returns, timed by Matrix trace entry and exit markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall
import client.base.feature.live.LiveRouter

@Keep
class LiveRoutingGetRoleInRoomConsumer : RouteConsumer("", "/live/member_role") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257698)
        // LiveRouter.actions is read on every call rather than kept in a field.
        val result = LiveRouter.actions.getRoleInRoom(call.args())
        AppMethodBeat.o(257698)
        return result
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
