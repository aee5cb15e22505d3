/*
 * Fills a PkLiveFragment's fields from router parameters. For each of four keys, it asks the
 * injector for a value of the declared type in AUTO mode. A value is assigned only when both the
 * value and the cast target are non-null. Some keys differ from the field names: "pkLiveRoom" goes
 * into videoRoomParams and "live_room_ext" goes into extension.
 */
package com.daltavia.ui.live.pk_live

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.model.InjectionType as TargetType
import app.shared.core.router.param.serialize.SerializeType as VariableMode
@Keep
class PkLiveFragmentInjection : BaseInjection<PkLiveFragment>() {

    override fun getType(): TargetType {
        return TargetType.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        AppMethodBeat.i(278299)
        // If the target is not a PkLiveFragment, this is null; the injector is still queried, but
        // nothing is assigned.
        val pkLiveFragment = target as? PkLiveFragment
        val mode = VariableMode.AUTO
        val variable = injector.getVariable(
            this, pkLiveFragment, "source",
            object : TypeToken<String>() {}.type, String::class, mode
        ) as String?
        if (variable != null && pkLiveFragment != null) {
            pkLiveFragment.source = variable
        }
        val variable2 = injector.getVariable(
            this, pkLiveFragment, "pkLiveRoom",
            object : TypeToken<PkLiveRoom>() {}.type, PkLiveRoom::class, mode
        ) as PkLiveRoom?
        if (variable2 != null && pkLiveFragment != null) {
            pkLiveFragment.videoRoomParams = variable2
        }
        // The value is requested as Any with no cast, so any non-null value is stored in
        // extension.
        val variable3 = injector.getVariable(
            this, pkLiveFragment, "live_room_ext",
            object : TypeToken<Any>() {}.type, Any::class, mode
        )
        if (variable3 != null && pkLiveFragment != null) {
            pkLiveFragment.extension = variable3
        }
        val variable4 = injector.getVariable(
            this, pkLiveFragment, "live_room_ext_password",
            object : TypeToken<String>() {}.type, String::class, mode
        ) as String?
        if (variable4 != null && pkLiveFragment != null) {
            pkLiveFragment.password = variable4
        }
        AppMethodBeat.o(278299)
    }
}
