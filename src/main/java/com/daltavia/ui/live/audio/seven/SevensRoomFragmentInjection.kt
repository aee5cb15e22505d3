/*
 * Copies routed arguments into a SevensRoomFragment: the fetch source string, the Room and an
 * untyped extension object. Each value is requested from the injector under its key with AUTO
 * mode. It is assigned only when the injector returns non-null, so missing arguments leave the
 * fragment's fields as they were.
 */
package com.daltavia.ui.live.audio.seven

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.audio.seven.bean.Room
import app.shared.core.router.param.serialize.SerializeType as InjectMode
import com.app.core.router.inject.injector.Injector
import app.modular.core.router.injection.base.BaseInjection
import com.daltavia.core.router.model.InjectionType as InjectType
@Keep
class SevensRoomFragmentInjection : BaseInjection<SevensRoomFragment>() {

    override fun getType(): InjectType {
        return InjectType.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        AppMethodBeat.i(269369)
        // A target of any other type becomes null. The lookups still run, but every assignment is
        // skipped.
        val realTarget = target as? SevensRoomFragment

        val stringType = object : TypeToken<String>() {}.type
        val fetchRoomSource: String? = injector.getVariable(this@SevensRoomFragmentInjection, realTarget, "fetch_room_source", stringType, String::class, InjectMode.AUTO) as String?
        if (fetchRoomSource != null) {
            realTarget?.fetchRoomSource = fetchRoomSource
        }

        val roomType = object : TypeToken<Room>() {}.type
        val room = injector.getVariable(this@SevensRoomFragmentInjection, realTarget, "room", roomType, Room::class, InjectMode.AUTO) as Room?
        if (room != null) {
            realTarget?.room = room
        }

        // The extension is requested as Any, so it is stored without any cast.
        val objectType = object : TypeToken<Any>() {}.type
        val extension = injector.getVariable(this@SevensRoomFragmentInjection, realTarget, "live_room_ext", objectType, Any::class, InjectMode.AUTO)
        if (extension != null) {
            realTarget?.mExtension = extension
        }
        AppMethodBeat.o(269369)
    }

}
