/*
 * Fills the videoRoomStr and from fields of a MatchMakerReceptionActivity from the injector's
 * "video_room_str" and "page_from" values. Each lookup passes a String TypeToken and AUTO mode,
 * and a null result or a target of the wrong class leaves the field untouched.
 */
package com.daltavia.ui.matchmaker

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.model.InjectionType
import app.shared.core.router.param.serialize.SerializeType as VariableMode
@Keep
class MatchMakerReceptionActivityInjection : BaseInjection<MatchMakerReceptionActivity>() {

    /**
     * Anonymous TypeToken subclass so .type carries String at runtime for getVariable.
     */
    class VideoRoomStrTypeToken : TypeToken<String>()

    class PageFromTypeToken : TypeToken<String>()

    override fun getType(): InjectionType = InjectionType.ACTIVITY

    override fun inject(target: Any, injector: Injector) {
        AppMethodBeat.i(289557)
        // Null when target is not a MatchMakerReceptionActivity, which blocks both assignments
        // below.
        val targetInstance = target as? MatchMakerReceptionActivity
        val videoRoomStr =
            injector.getVariable(this, targetInstance, "video_room_str", VideoRoomStrTypeToken().type, String::class, VariableMode.AUTO) as String?
        if (videoRoomStr != null && targetInstance != null) {
            targetInstance.videoRoomStr = videoRoomStr
        }
        val from = injector.getVariable(this, targetInstance, "page_from", PageFromTypeToken().type, String::class, VariableMode.AUTO) as String?
        if (from != null && targetInstance != null) {
            targetInstance.from = from
        }
        AppMethodBeat.o(289557)
    }
}
