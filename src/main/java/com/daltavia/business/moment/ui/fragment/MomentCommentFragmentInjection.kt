/*
 * Copies routing parameters into a MomentCommentFragment. For each of fourteen keys, inject asks
 * the Injector for a value of the declared type. It passes that value to the matching fragment
 * setter only when both the value and the cast target are non-null. A key that comes back null
 * leaves the fragment's current value in place, so defaults the fragment sets itself survive.
 * Apart from moment and model, every key is read as String, including flag-like keys such as
 * show_moment_card.
 */
package com.daltavia.business.moment.ui.fragment

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.view.MomentCardView
import com.daltavia.feature.moment.common.bean.Moment
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType as VariableMode
import com.daltavia.core.router.model.InjectionType
@Keep
class MomentCommentFragmentInjection : BaseInjection<MomentCommentFragment>() {
    /**
     * Reports the target kind as a fragment, matching the BaseInjection type argument.
     */
    override fun getType(): InjectionType {
        return InjectionType.FRAGMENT
    }

    /**
     * target arrives as Any. A target that is not a MomentCommentFragment becomes null through the
     * safe cast, and then every value is still fetched from the injector but no setter runs.
     */
    override fun inject(target: Any, injector: Injector) {
        // AppMethodBeat.i here and AppMethodBeat.o at the end use the same id, so the tracer can
        // pair method entry with exit. An early return between them would leave the pair
        // unbalanced.
        AppMethodBeat.i(254022)
        val obj = target as? MomentCommentFragment
        // getVariable receives the Type from this anonymous TypeToken subclass, the matching
        // KClass, the fragment, the key and VariableMode.AUTO. The key string must match the
        // parameter name the caller put into the route.
        val type = object : TypeToken<Moment>() {}.type
        // The result is cast to Moment?. A null result is skipped, while a non-null value of
        // another type would make the cast throw before any later key is read.
        var variable = injector.getVariable(this, obj, "moment", type, Moment::class, VariableMode.AUTO) as Moment?
        if (variable != null && obj != null) {
            obj.setMMoment(variable)
        }
        // model resolves to the nested MomentCardView.MomentCardType, the only key besides moment
        // that is not a String.
        val type2 = object : TypeToken<MomentCardView.MomentCardType>() {}.type
        var variable2 = injector.getVariable(this, obj, "model", type2, MomentCardView.MomentCardType::class, VariableMode.AUTO) as MomentCardView.MomentCardType?
        if (variable2 != null && obj != null) {
            obj.setMModel(variable2)
        }
        val type3 = object : TypeToken<String>() {}.type
        // From here on every key uses a String TypeToken, so each value reaches its setter as raw
        // text.
        var variable3 = injector.getVariable(this, obj, "comment_id", type3, String::class, VariableMode.AUTO) as String?
        if (variable3 != null && obj != null) {
            obj.setMCommentId(variable3)
        }
        val type4 = object : TypeToken<String>() {}.type
        // show_moment_card looks like a flag but is injected as String. A value of "true"
        // therefore reaches setMShowMomentCard as the text "true", not a Boolean.
        var variable4 = injector.getVariable(this, obj, "show_moment_card", type4, String::class, VariableMode.AUTO) as String?
        if (variable4 != null && obj != null) {
            obj.setMShowMomentCard(variable4)
        }
        val type5 = object : TypeToken<String>() {}.type
        var variable5 = injector.getVariable(this, obj, "show_comment_total", type5, String::class, VariableMode.AUTO) as String?
        if (variable5 != null && obj != null) {
            obj.setMShowCommentTotal(variable5)
        }
        val type6 = object : TypeToken<String>() {}.type
        var variable6 = injector.getVariable(this, obj, "comment_total_scroll", type6, String::class, VariableMode.AUTO) as String?
        if (variable6 != null && obj != null) {
            obj.setMCommentTotalScroll(variable6)
        }
        val type7 = object : TypeToken<String>() {}.type
        var variable7 = injector.getVariable(this, obj, "delete_comment_from_page", type7, String::class, VariableMode.AUTO) as String?
        if (variable7 != null && obj != null) {
            obj.setMDeleteCommentFromPage(variable7)
        }
        val type8 = object : TypeToken<String>() {}.type
        var variable8 = injector.getVariable(this, obj, "scroll_to_title_position", type8, String::class, VariableMode.AUTO) as String?
        if (variable8 != null && obj != null) {
            obj.setMScrollToTitlePosition(variable8)
        }
        val type9 = object : TypeToken<String>() {}.type
        var variable9 = injector.getVariable(this, obj, "dot_page", type9, String::class, VariableMode.AUTO) as String?
        if (variable9 != null && obj != null) {
            // dot_page and the keys after it use setters without the m prefix, but follow the same
            // rule of checking for null before setting.
            obj.setDotPage(variable9)
        }
        val type10 = object : TypeToken<String>() {}.type
        var variable10 = injector.getVariable(this, obj, "recom_id", type10, String::class, VariableMode.AUTO) as String?
        if (variable10 != null && obj != null) {
            obj.setRecomId(variable10)
        }
        val type11 = object : TypeToken<String>() {}.type
        var variable11 = injector.getVariable(this, obj, "rid", type11, String::class, VariableMode.AUTO) as String?
        if (variable11 != null && obj != null) {
            obj.setRid(variable11)
        }
        val type12 = object : TypeToken<String>() {}.type
        var variable12 = injector.getVariable(this, obj, "ext5", type12, String::class, VariableMode.AUTO) as String?
        if (variable12 != null && obj != null) {
            obj.setExt5(variable12)
        }
        val type13 = object : TypeToken<String>() {}.type
        var variable13 = injector.getVariable(this, obj, "come_from_page", type13, String::class, VariableMode.AUTO) as String?
        if (variable13 != null && obj != null) {
            obj.setComeFromPage(variable13)
        }
        val type14 = object : TypeToken<String>() {}.type
        var variable14 = injector.getVariable(this, obj, "scene_id", type14, String::class, VariableMode.AUTO) as String?
        if (variable14 != null && obj != null) {
            obj.setSceneId(variable14)
        }
        // Reached after all fourteen lookups, closing the trace opened at entry.
        AppMethodBeat.o(254022)
    }
}
