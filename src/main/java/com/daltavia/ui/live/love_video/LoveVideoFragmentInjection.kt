/*
 * Copies route parameters into a LoveVideoFragment. For each of four keys, it asks the injector
 * for a value using the matching Gson type token and declared class. It sets the fragment property
 * only when a non-null value comes back, so a missing parameter leaves the property's default in
 * place. If the target is not a LoveVideoFragment, the injector receives null as the target and
 * nothing is assigned.
 */
package com.daltavia.ui.live.love_video

import androidx.annotation.Keep

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom

import com.daltavia.core.router.model.InjectionType as InjectTargetType
import app.modular.core.router.injection.base.BaseInjection as Injection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType as VariableMode

/**
 * @desc: love_video LoveVideoFragment 页面依赖注入
 */
@Keep
class LoveVideoFragmentInjection : Injection<LoveVideoFragment>() {
    override fun getType(): InjectTargetType = InjectTargetType.FRAGMENT
    override fun inject(target: Any, injector: Injector) {
        AppMethodBeat.i(277437)
        val data = target as? LoveVideoFragment
        val id = injector.getVariable(this, data, "id", IdTypeToken().type, String::class, VariableMode.AUTO) as String?
        if (id != null) data?.id = id

        val source = injector.getVariable(this, data, "source", SourceTypeToken().type, String::class, VariableMode.AUTO) as String?
        if (source != null) data?.source = source

        // The key loveVideoRoom is stored in videoRoomParams, and likewise scene is stored in
        // mScene, so the property names differ from the keys.
        val loveVideoRoom = injector.getVariable(this, data, "loveVideoRoom", VideoRoomTypeToken().type, LoveVideoRoom::class, VariableMode.AUTO) as LoveVideoRoom?
        if (loveVideoRoom != null) data?.videoRoomParams = loveVideoRoom

        val scene = injector.getVariable(this, data, "scene", SceneTypeToken().type, String::class, VariableMode.AUTO) as String?
        if (scene != null) data?.mScene = scene
        AppMethodBeat.o(277437)
    }
}
