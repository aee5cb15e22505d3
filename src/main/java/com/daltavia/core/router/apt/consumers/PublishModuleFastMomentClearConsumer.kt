/*
 * Forwards the parameters of a "/moment/fastmoment/clear" call to PublishRoute.fastMomentClear and
 * returns its result. PublishModule registers this consumer by class.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.business.moment.publish.route.PublishRoute
import client.base.library.router.route.consumer.RouteConsumer as BaseRouteConsumer
import client.base.library.router.route.call.RouteCall

/**
 * Maps "/moment/fastmoment/clear" to fastMomentClear.
 */
@Keep
class PublishModuleFastMomentClearConsumer() : BaseRouteConsumer("", "/moment/fastmoment/clear") {
    /**
     * The Matrix entry and exit marks share one ID, so the trace can pair them around the delegate
     * call.
     */
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257709);
        var obj: Any? = PublishRoute.fastMomentClear(call.getParams());
        AppMethodBeat.o(257709);
        return obj;
    }

    override fun getPriority(): Int = Int.MAX_VALUE
}
