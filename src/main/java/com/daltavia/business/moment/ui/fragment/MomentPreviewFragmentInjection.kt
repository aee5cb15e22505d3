/*
 * Fills the route-supplied fields of a MomentPreviewFragment from an Injector. inject asks the
 * injector for eight values in a fixed order, each by route key, Gson type token, Kotlin class and
 * serialization mode. It assigns each non-null result to the matching fragment property. Moment
 * and VideoInfo are read in SERIALIZABLE mode, and the Int, Boolean and String values in AUTO
 * mode. When the injector returns null for a key, that property keeps whatever value it already
 * held.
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
 * Copies the route parameters held by the injector into a [MomentPreviewFragment].
 */
@Keep
class MomentPreviewFragmentInjection : TypeInjection<MomentPreviewFragment>() {
    override fun getType(): InjectType {
        return InjectType.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        // Starts a method trace that the o call with the same id closes at the end of inject; the
        // two calls must stay paired.
        AppMethodBeat.i(254131)
        // If target is not a MomentPreviewFragment, inst is null: the lookups still run, but every
        // assignment below is skipped.
        val inst: MomentPreviewFragment? = target as? MomentPreviewFragment
        // The nullable cast accepts a null result; a value of another type would make the cast
        // throw instead.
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
        // The first five keys match the parameters that MomentPreviewFragmentWrapper passes when
        // it builds its preview route.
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
        val canScrollToMemberDetailValue = injector.getVariable(
            this,
            inst,
            "can_scroll_to_member_detail",
            object : TypeToken<Boolean>() {}.type,
            Boolean::class,
            VariableMode.AUTO
        ) as Boolean?
        canScrollToMemberDetailValue?.let {
            inst?.canScrollToMemberDetail = it
        }
        // Keys are snake_case while properties may be camelCase, as with come_from_page going into
        // comeFromPage; the wrapper's injection reads come_from instead.
        val comeFromPageValue = injector.getVariable(
            this,
            inst,
            "come_from_page",
            object : TypeToken<String>() {}.type,
            String::class,
            VariableMode.AUTO
        ) as String?
        comeFromPageValue?.let {
            inst?.comeFromPage = it
        }
        val sceneIdValue = injector.getVariable(
            this,
            inst,
            "scene_id",
            object : TypeToken<String>() {}.type,
            String::class,
            VariableMode.AUTO
        ) as String?
        sceneIdValue?.let {
            inst?.sceneId = it
        }
        AppMethodBeat.o(254131)
    }
}
