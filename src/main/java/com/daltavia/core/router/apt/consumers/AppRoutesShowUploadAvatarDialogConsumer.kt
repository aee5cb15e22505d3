/*
 * Hands the args() of "/account/avatar/upload" calls to AppDi.appRoutes.showUploadAvatarDialog and
 * returns its result, bracketed by Matrix trace entry and exit markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import client.base.routes.AppDi
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class AppRoutesShowUploadAvatarDialogConsumer : RouteConsumer("", "/account/avatar/upload") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257690)
        // If showUploadAvatarDialog throws, the exit marker below is not reached.
        val result = AppDi.appRoutes.showUploadAvatarDialog(call.args())
        AppMethodBeat.o(257690)
        return result
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
