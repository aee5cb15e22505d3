/*
 * Registers as a consumer for "fragment" with ".+" rather than a literal path. It passes each
 * call's args() to RouteHelper.startFragment and returns the result between Matrix trace markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall
import client.base.library.fragment.launcher.RouteHelper

@Keep
class FragmentLauncherStartFragmentConsumer : RouteConsumer("fragment", ".+") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257695)
        val result = RouteHelper.startFragment(call.args())
        AppMethodBeat.o(257695)
        return result
    }

    /**
     * Int.MAX_VALUE is the largest Int.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
