/*
 * Forwards "/moment/fastmoment" calls to PublishRoute.fastMoment with the call's parameters and
 * returns its result. PublishModule lists this class among its consumers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.business.moment.publish.route.PublishRoute
import client.base.library.router.route.consumer.RouteConsumer as BaseRouteConsumer
import client.base.library.router.route.call.RouteCall

/**
 * Maps "/moment/fastmoment" to fastMoment.
 */
@Keep
class PublishModuleFastMomentConsumer() : BaseRouteConsumer("", "/moment/fastmoment") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257710);
        var obj: Any? = PublishRoute.fastMoment(call.getParams());
        AppMethodBeat.o(257710);
        return obj;
    }

    /**
     * Every consumer in this set reports the same Int.MAX_VALUE priority.
     */
    override fun getPriority(): Int = Int.MAX_VALUE
}
