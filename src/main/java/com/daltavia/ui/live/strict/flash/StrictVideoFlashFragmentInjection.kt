/*
 * Copies routed parameters into a StrictVideoFlashFragment. inject asks the Injector for four
 * values by key, in a fixed order: id, source, loveVideoRoom and scene. Each request passes its
 * Gson type and AUTO mode, and each non-null value is assigned to the matching fragment property.
 * The keys are independent, so a null value leaves only its own field unchanged.
 */
package com.daltavia.ui.live.strict.flash

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.model.InjectionType
import app.shared.core.router.param.serialize.SerializeType as VariableMode
@Keep
class StrictVideoFlashFragmentInjection : BaseInjection<StrictVideoFlashFragment>() {
    /**
     * Marks the injection target as a fragment.
     */
    override fun getType(): InjectionType {
        return InjectionType.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        // With a safe cast, a target of another type gives a null fragment. Every assignment below
        // is then skipped, though the injector is still queried for each key.
        val fragment = target as? StrictVideoFlashFragment

        target.run {
            "id".run {
                // The TypeToken carries the full type for Gson, passed alongside the Kotlin class.
                var service = injector.getVariable(this@StrictVideoFlashFragmentInjection, fragment, this, object : TypeToken<String>() {}.type, String::class, VariableMode.AUTO)
                // A null result leaves the fragment id unchanged, and a non-String result would
                // throw ClassCastException at this cast.
                var instance = (service as String?)
                instance?.let {
                    fragment?.run {
                        setId(instance)
                    }
                }
            }
        }

        target.run {
            "source".run {
                var service = injector.getVariable(this@StrictVideoFlashFragmentInjection, fragment, this, object : TypeToken<String>() {}.type, String::class, VariableMode.AUTO)
                var instance = (service as String?)
                instance?.let {
                    fragment?.run {
                        source = instance
                    }
                }
            }
        }

        target.run {
            "loveVideoRoom".run {
                // This key follows the same pattern with the LoveVideoRoom type, and its value is
                // stored in videoRoomParams.
                var service = injector.getVariable(this@StrictVideoFlashFragmentInjection, fragment, this, object : TypeToken<LoveVideoRoom>() {}.type, LoveVideoRoom::class, VariableMode.AUTO)
                var instance = (service as LoveVideoRoom?)
                instance?.let {
                    fragment?.run {
                        videoRoomParams = instance
                    }
                }
            }
        }

        target.run {
            "scene".run {
                var service = injector.getVariable(this@StrictVideoFlashFragmentInjection, fragment, this, object : TypeToken<String>() {}.type, String::class, VariableMode.AUTO)
                var instance = (service as String?)
                instance?.let {
                    fragment?.run {
                        mScene = instance
                    }
                }
            }
        }
    }
}
