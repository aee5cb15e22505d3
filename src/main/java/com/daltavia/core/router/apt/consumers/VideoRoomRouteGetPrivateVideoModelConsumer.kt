/*
 * Answers "/live/private_video_model" by passing the call's parameters to
 * RouteRoomTypes.getBlindDateRoomType and returning what it gives back, inside Matrix trace marks.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import app.live.route.RouteRoomTypes
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer as BaseRouteConsumer
import client.base.library.router.route.call.RouteCall

/**
 * 定制方法：/live/private_video_model
 *
 */
@Keep
class VideoRoomRouteGetPrivateVideoModelConsumer() : BaseRouteConsumer("", "/live/private_video_model") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257711);
        // The delegate is getBlindDateRoomType, and nothing in its name echoes the path string.
        var obj: Any? = RouteRoomTypes.getBlindDateRoomType(call.getParams());
        AppMethodBeat.o(257711);
        return obj;
    }

    override fun getPriority(): Int = Int.MAX_VALUE
}
