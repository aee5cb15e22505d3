/*
 * Route-parameter injection for StrictVideoAuthFragment. It reports its target kind as a fragment.
 * In inject it asks the Injector for four named values, id, source, loveVideoRoom and scene, each
 * with its Gson type token, class and AUTO serialization, and writes each non-null result into the
 * fragment. The id goes through setId, and the other three are assigned directly to the fragment's
 * properties.
 */
package com.daltavia.ui.live.strict.auth

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType as ParamSource
import com.daltavia.core.router.model.InjectionType as InjectType
/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class StrictVideoAuthFragmentInjection: BaseInjection<StrictVideoAuthFragment>() {
    override fun getType(): InjectType {
        return InjectType.FRAGMENT
    }

    // Copies the passed parameters into the fragment
    override fun inject(target: Any, injector: Injector) {
        AppMethodBeat.i(280976)
        // The safe cast turns a target of any other type into null. getVariable is still called
        // with it, and each value is then dropped by the null checks.
        val t = target as? StrictVideoAuthFragment
        (injector.getVariable(this, t, "id", IdTypeToken().type, String::class, ParamSource.AUTO)
                as String?)?.let {
            // A missing parameter yields null, which skips the block and leaves the fragment's
            // existing value unchanged.
            if(t != null) {
                t.setId(it)
            }
        }
        (injector.getVariable(this, t, "source", SourceTypeToken().type, String::class, ParamSource.AUTO)
                as String?)?.let {
            if(t != null) {
                t.source = it  
            }
        }
        (injector.getVariable(this, t, "loveVideoRoom", LoveVideoRoomTypeToken().type, LoveVideoRoom::class, ParamSource.AUTO)
                as com.daltavia.ui.live.love_video.bean.LoveVideoRoom?)?.let {
            if(t != null) {
                // The room parameter is stored in videoRoomParams, not in a property named after
                // the parameter key.
                t.videoRoomParams = it  
            }
        }
        (injector.getVariable(this, t, "scene", SceneTypeToken().type, String::class, ParamSource.AUTO)
                as String?)?.let {
            if(t != null) {
                t.mScene = it  
            }
        }
        AppMethodBeat.o(280976)
    }
}
