/*
 * Fills MomentListFragment's filter and button fields from routing parameters. inject asks the
 * Injector for each of five keys with its declared type. It assigns a value directly to the public
 * property only when both the value and the cast fragment are non-null, so a missing key keeps the
 * fragment's default. The keys mirror those written by MomentListFragment.newInstance.
 */
package com.daltavia.business.moment.ui.fragment

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType as VariableMode
import com.daltavia.core.router.model.InjectionType
@Keep
class MomentListFragmentInjection : BaseInjection<MomentListFragment>() {
    override fun getType(): InjectionType {
        return InjectionType.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        AppMethodBeat.i(254037)
        val obj = target as? MomentListFragment
        val type = object : TypeToken<String>() {}.type
        var variable = injector.getVariable(this, obj, "category", type, String::class, VariableMode.AUTO) as String?
        if (variable != null && obj != null) {
            obj.category = variable
        }
        val type2 = object : TypeToken<String>() {}.type
        var variable2 = injector.getVariable(this, obj, "tag_id", type2, String::class, VariableMode.AUTO) as String?
        if (variable2 != null && obj != null) {
            obj.tagId = variable2
        }
        val type3 = object : TypeToken<String>() {}.type
        var variable3 = injector.getVariable(this, obj, "member_id", type3, String::class, VariableMode.AUTO) as String?
        if (variable3 != null && obj != null) {
            obj.memberId = variable3
        }
        // Both button flags are read as Boolean, unlike the string flags of the comment fragment.
        // A null result leaves the field at false.
        val type4 = object : TypeToken<Boolean>() {}.type
        var variable4 = injector.getVariable(this, obj, "show_publish_btn", type4, Boolean::class, VariableMode.AUTO) as Boolean?
        if (variable4 != null && obj != null) {
            obj.showPublishBtn = variable4
        }
        val type5 = object : TypeToken<Boolean>() {}.type
        var variable5 = injector.getVariable(this, obj, "show_to_top_btn", type5, Boolean::class, VariableMode.AUTO) as Boolean?
        if (variable5 != null && obj != null) {
            obj.showToTopBtn = variable5
        }
        AppMethodBeat.o(254037)
    }
}
