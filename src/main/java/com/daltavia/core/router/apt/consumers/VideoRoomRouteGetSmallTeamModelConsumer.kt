/*
 * Maps "/live/group/small_team_model" to RouteRoomTypes.getSmallTeamSensorsModel. It passes on the
 * call's parameters and returns the result unchanged between Matrix trace marks.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import app.live.route.RouteRoomTypes
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer as BaseRouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class VideoRoomRouteGetSmallTeamModelConsumer() : BaseRouteConsumer("", "/live/group/small_team_model") {
    /**
     * The result is typed Any?, so whatever the delegate returns, null included, goes back to the
     * router as is.
     */
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257712);
        var obj: Any? = RouteRoomTypes.getSmallTeamSensorsModel(call.getParams());
        AppMethodBeat.o(257712);
        return obj;
    }

    override fun getPriority(): Int = Int.MAX_VALUE
}
