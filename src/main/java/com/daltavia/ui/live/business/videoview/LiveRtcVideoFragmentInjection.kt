/*
 * Copies the routed "micId" value onto a LiveRtcVideoFragment, as a FRAGMENT-type injection.
 */
package com.daltavia.ui.live.business.videoview

import androidx.annotation.Keep
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.model.InjectionType
import app.shared.core.router.param.serialize.SerializeType
import com.google.gson.reflect.TypeToken

/** Fills the seat number ("micId", 1 the presenter, 2 the man, 3 the woman) the video view was routed with. */
@Keep
class LiveRtcVideoFragmentInjection : BaseInjection<LiveRtcVideoFragment>() {

    override fun getType(): InjectionType = InjectionType.FRAGMENT

    override fun inject(target: Any, injector: Injector) {
        // Because of as?, a target of any other type gives null, and nothing is set.
        val fragment = target as? LiveRtcVideoFragment
        val micId = injector.getVariable(
            this, fragment, "micId", object : TypeToken<Int>() {}.type, Int::class, SerializeType.AUTO
        ) as Int?
        if (micId != null && fragment != null) {
            fragment.micId = micId
        }
    }
}
