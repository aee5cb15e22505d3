/*
 * Links "/live/video3" to RouteRoomTypes.startLiveByType. consume forwards the call's parameters
 * and returns the delegate's result, wrapped in Matrix trace marks.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import app.live.route.RouteRoomTypes
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer as BaseRouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class VideoRoomRouteStartLiveByTypeConsumer() : BaseRouteConsumer("", "/live/video3") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257714);
        var obj: Any? = RouteRoomTypes.startLiveByType(call.getParams());
        AppMethodBeat.o(257714);
        return obj;
    }

    /**
     * This is the highest possible Int, matching the other consumers.
     */
    override fun getPriority(): Int = Int.MAX_VALUE
}
