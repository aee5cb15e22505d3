/*
 * Copies route parameters into the fields of a MomentPreviewActivity. For each key, inject asks
 * the Injector for a value, passing a Gson TypeToken type, the Kotlin class and a serialize mode.
 * Moment and VideoInfo use SERIALIZABLE, while the ints, boolean and strings use AUTO. A value is
 * written to the matching field only when both the value and the cast activity are non-null, so
 * absent keys leave fields untouched. getType marks the target as an activity.
 */
package com.daltavia.business.moment.ui.activity

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.daltavia.core.router.model.InjectionType as TargetType
import app.modular.core.router.injection.base.BaseInjection as AbsInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType as ParamType
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.VideoInfo

@Keep
public class MomentPreviewActivityInjection : AbsInjection<MomentPreviewActivity>() {

    override fun getType(): TargetType {
        return TargetType.ACTIVITY
    }

    override fun inject(target: Any, injector: Injector) {
        // This enter call pairs with the exit call at the end under the same id, and inject has no
        // early return between them.
        AppMethodBeat.i(253538)
        // A target of any other type gives null here, so every key is still queried but no field
        // is written.
        val activity: MomentPreviewActivity? = if (target is MomentPreviewActivity) target else null
        var momentItem: com.daltavia.feature.moment.common.bean.Moment? = null
        // The also block stores the result before the null test. A value that is not a Moment
        // makes the cast throw ClassCastException.
        if (injector.getVariable(this, activity, "moment",  object : TypeToken<Moment>() {
            }.getType(),  Moment::class,  ParamType.SERIALIZABLE).also {
            momentItem = it as Moment?
        } != null && activity != null) {
            activity.moment = momentItem
        }


         var imgPosition: kotlin.Int? = null
        if (injector.getVariable(this, activity, "img_position",  object : TypeToken<Int>() {
            }.getType(),  Int::class,  ParamType.AUTO).also {
            imgPosition = it as Int?
        } != null && activity != null) {
            // The !! cannot fail because the condition has just checked this same value for null;
            // the field itself takes a non-null Int.
            activity.img_position = imgPosition!!
        }

        var containerImmersive: Boolean? = null
        if (injector.getVariable(this, activity, "container_immersive",  object : TypeToken<Boolean>() {
            }.getType(),  Boolean::class,  ParamType.AUTO).also {
            containerImmersive = it as Boolean?
        } != null && activity != null) {
            activity.container_immersive = containerImmersive!!
        }

        var containerStatusColor: kotlin.Int? = null
        if (injector.getVariable(this, activity, "container_status_color",  object : TypeToken<Int>() {
            }.getType(),  Int::class,  ParamType.AUTO).also {
            containerStatusColor = it as Int?
        } != null && activity != null) {
            activity.container_status_color = containerStatusColor!!
        }
        var videoInfo: com.daltavia.feature.moment.common.bean.VideoInfo? = null
        // Like moment, this object uses SERIALIZABLE rather than AUTO.
        if (injector.getVariable(this, activity, "video_info",  object : TypeToken<VideoInfo>() {
            }.getType(),  VideoInfo::class,  ParamType.SERIALIZABLE).also {
            videoInfo = it as com.daltavia.feature.moment.common.bean.VideoInfo?
        } != null && activity != null) {
            activity.videoInfo = videoInfo
        }


        var comeFrom: kotlin.String? = null
        if (injector.getVariable(this, activity, "come_from",  object : TypeToken<String>() {
            }.getType(),  String::class,  ParamType.AUTO).also {
            comeFrom = it as String?
        } != null && activity != null) {
            // The key come_from is written to mComeFrom, so key and field names differ here and
            // for come_from_page.
            activity.mComeFrom = comeFrom
        }

        var comeFromPage: kotlin.String? = null
        if (injector.getVariable(this, activity, "come_from_page",  object : TypeToken<String>() {
            }.getType(),  String::class,  ParamType.AUTO).also {
            comeFromPage = it as String?
        } != null && activity != null) {
            activity.mComeFromPage = comeFromPage
        }
        var sceneId: kotlin.String? = null
        if (injector.getVariable(this, activity, "scene_id",  object : TypeToken<String>() {
            }.getType(),  String::class,  ParamType.AUTO).also {
            sceneId = it as String?
        } != null && activity != null) {
            // For example, if only scene_id is given as "x", then only sceneId changes and every
            // other field keeps its prior value.
            activity.sceneId = sceneId
        }

        AppMethodBeat.o(253538)
    }
}
