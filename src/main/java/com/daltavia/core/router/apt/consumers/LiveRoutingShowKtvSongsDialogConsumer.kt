/*
 * Passes the args() of "/live/ktv_songs_dialog" calls to LiveRouter.actions.showKtvSongsDialog and
 * returns its result between Matrix trace entry and exit markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall
import client.base.feature.live.LiveRouter

@Keep
class LiveRoutingShowKtvSongsDialogConsumer : RouteConsumer("", "/live/ktv_songs_dialog") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257700)
        // If showKtvSongsDialog throws, the exception propagates and the exit marker is skipped.
        val result = LiveRouter.actions.showKtvSongsDialog(call.args())
        AppMethodBeat.o(257700)
        return result
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
