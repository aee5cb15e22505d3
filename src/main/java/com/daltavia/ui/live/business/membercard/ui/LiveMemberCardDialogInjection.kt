/*
 * Fills a LiveMemberCardDialog's string fields from router variables. For each of target_id,
 * page_from, room_id and recom_id, getVariable is asked for a String using the matching TypeToken
 * subclass. The result is written to the fragment only when both it and the fragment are non-null,
 * so a missing variable keeps the field's current value.
 */
package com.daltavia.ui.live.business.membercard.ui

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.model.InjectionType as InjectTargetType
import app.shared.core.router.param.serialize.SerializeType as VariableMode
/**
 * LiveMemberCardDialog相关注解
 */
@Keep
class LiveMemberCardDialogInjection : BaseInjection<LiveMemberCardDialog>() {

    /**
     * Reports this injection as acting on a fragment.
     */
    override fun getType(): InjectTargetType {
        return InjectTargetType.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        AppMethodBeat.i(273169)
        // This is null when target is not a LiveMemberCardDialog. The lookups still run, but no
        // field is set.
        val fragment = target as? LiveMemberCardDialog
        var data = injector.getVariable(this, fragment, "target_id", TargetIdType().type, String::class, VariableMode.AUTO) as String?
        if (null != data && null != fragment) fragment.targetId = data

        data = injector.getVariable(this, fragment, "page_from", PageFromType().type, String::class, VariableMode.AUTO) as String?
        if (null != data && null != fragment) fragment.pageFrom = data

        data = injector.getVariable(this, fragment, "room_id", RoomIdType().type, String::class, VariableMode.AUTO) as String?
        if (null != data && null != fragment) fragment.roomId = data

        data = injector.getVariable(this, fragment, "recom_id", RecomIdType().type, String::class, VariableMode.AUTO) as String?
        if (null != data && null != fragment) fragment.recomId = data
        AppMethodBeat.o(273169)
    }
}
