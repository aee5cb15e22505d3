/*
 * Fills the route-supplied fields of a MomentPreviewFragmentWrapper from an Injector. inject reads
 * six values in a fixed order, each by key, Gson type token, Kotlin class and serialization mode.
 * It assigns only non-null results, so the wrapper's declared defaults survive for absent keys.
 * The wrapper's onViewCreated later forwards these values to its child routes.
 */
package com.daltavia.business.moment.ui.fragment

import androidx.annotation.Keep
import app.modular.core.router.injection.base.BaseInjection as TypeInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType as VariableMode
import com.daltavia.core.router.model.InjectionType as InjectType
import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.VideoInfo

/**
 * Copies the route parameters held by the injector into a [MomentPreviewFragmentWrapper].
 */
@Keep
class MomentPreviewFragmentWrapperInjection :
    TypeInjection<MomentPreviewFragmentWrapper>() {
    override fun getType(): InjectType {
        return InjectType.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        // Opens a method trace that the matching o call with the same id closes at the end.
        AppMethodBeat.i(254139)
        // A target of another type gives a null inst, so each lookup runs but no field is set.
        val inst: MomentPreviewFragmentWrapper? =
            target as? MomentPreviewFragmentWrapper
        // Moment and VideoInfo use SERIALIZABLE mode; the Int, Boolean and String values use AUTO.
        val momentValue = injector.getVariable(
            this,
            inst,
            "moment",
            object : TypeToken<Moment>() {}.type,
            Moment::class,
            VariableMode.SERIALIZABLE
        ) as Moment?
        momentValue?.let {
            inst?.moment = it
        }
        val img_positionValue = injector.getVariable(
            this,
            inst,
            "img_position",
            object : TypeToken<Int>() {}.type,
            Int::class,
            VariableMode.AUTO
        ) as Int?
        img_positionValue?.let {
            inst?.img_position = it
        }
        val container_immersiveValue = injector.getVariable(
            this,
            inst,
            "container_immersive",
            object : TypeToken<Boolean>() {}.type,
            Boolean::class,
            VariableMode.AUTO
        ) as Boolean?
        container_immersiveValue?.let {
            // Overwrites the default of true only when the route supplies a value.
            inst?.container_immersive = it
        }
        val container_status_colorValue = injector.getVariable(
            this,
            inst,
            "container_status_color",
            object : TypeToken<Int>() {}.type,
            Int::class,
            VariableMode.AUTO
        ) as Int?
        container_status_colorValue?.let {
            inst?.container_status_color = it
        }
        val videoInfoValue = injector.getVariable(
            this,
            inst,
            "video_info",
            object : TypeToken<VideoInfo>() {}.type,
            VideoInfo::class,
            VariableMode.SERIALIZABLE
        ) as VideoInfo?
        videoInfoValue?.let {
            inst?.videoInfo = it
        }
        // Reads come_from, not the come_from_page key used by MomentPreviewFragmentInjection; when
        // it is absent, mComeFrom keeps page_recom_moment, which makes the wrapper add the member
        // detail page.
        val comeFromValue = injector.getVariable(
            this,
            inst,
            "come_from",
            object : TypeToken<String>() {}.type,
            String::class,
            VariableMode.AUTO
        ) as String?
        comeFromValue?.let {
            inst?.mComeFrom = it
        }
        AppMethodBeat.o(254139)
    }
}
