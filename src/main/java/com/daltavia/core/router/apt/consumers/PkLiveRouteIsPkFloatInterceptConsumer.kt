/*
 * Binds "/pk_live/float_intercept" to PkLiveRouteTypes.isPkFloatIntercept and returns its answer
 * to the route call, wrapped in Matrix trace marks.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer as BaseRouteConsumer
import client.base.library.router.route.call.RouteCall
import app.core.feature.live.pk.route.PkLiveRouteTypes

@Keep
class PkLiveRouteIsPkFloatInterceptConsumer() : BaseRouteConsumer("", "/pk_live/float_intercept") {
    /**
     * The return type is narrowed to Boolean?, so a null from the check reaches the caller
     * unchanged.
     */
    override fun consume(call: RouteCall<*>): Boolean? {
        AppMethodBeat.i(257707);
        var b: Boolean? = PkLiveRouteTypes.isPkFloatIntercept(call.getParams());
        AppMethodBeat.o(257707);
        return b;
    }

    override fun getPriority(): Int = Int.MAX_VALUE
}
