/*
 * Serves "/live/video_model" by passing the call's parameters to
 * RouteRoomTypes.getLoveVideoRoomType and returning its value, bracketed by Matrix trace marks.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import app.live.route.RouteRoomTypes
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer as BaseRouteConsumer
import client.base.library.router.route.call.RouteCall

/**
 * 定制方法：/live/video_model
 *
 */
@Keep
class VideoRoomRouteGetVideoModelConsumer() : BaseRouteConsumer("", "/live/video_model") {
    /**
     * The parameters go through unchecked, and this class reads nothing from them itself.
     */
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257713);
        var obj: Any? = RouteRoomTypes.getLoveVideoRoomType(call.getParams());
        AppMethodBeat.o(257713);
        return obj;
    }

    override fun getPriority(): Int = Int.MAX_VALUE
}
