/*
 * Copies five named values from an Injector onto a RelationShipInviteDialog's properties. inject
 * asks the injector for each key in turn, passing a Gson generic Type and a Kotlin class, and
 * writes a property only when both the target and the value are non-null, so a missing key leaves
 * that property unchanged.
 */
package com.daltavia.ui.live.business.relationship

import androidx.annotation.Keep

import com.google.gson.reflect.TypeToken
import com.obrovan.core.liveroom.repo.bean.BestFriendBean
import com.obrovan.core.liveroom.ui.chat.bean.MessageMember
import com.tencent.matrix.trace.core.AppMethodBeat

import com.daltavia.core.router.model.InjectionType as InjectType
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType as InjectMode
@Keep
class RelationShipInviteDialogInjection : BaseInjection<RelationShipInviteDialog>() {
    override fun getType(): InjectType = InjectType.FRAGMENT

    override fun inject(target: Any, injector: Injector) {
        // Opens a method-trace section; AppMethodBeat.o with the same id closes it after all five
        // lookups.
        AppMethodBeat.i(273412)

        // A safe cast, so a target of another type gives null: every lookup still runs but nothing
        // is assigned.
        val activity = (target as? RelationShipInviteDialog)


        // The key string must match the property's supplied name; a non-null value of another type
        // makes the cast throw.
        val isLive = injector.getVariable(
                this, activity, "isLive", object : TypeToken<Boolean>() {}.type, Boolean::class, InjectMode.AUTO
        ) as Boolean?
        if (isLive != null && activity != null) {
            activity.isLive = isLive
        }


        val isSelf = injector.getVariable(
                this, activity, "isSelf", object : TypeToken<Boolean>() {}.type, Boolean::class, InjectMode.AUTO
        ) as Boolean?
        if (isSelf != null && activity != null) {
            activity.isSelf = isSelf
        }


        val targetMember = injector.getVariable(
                this, activity, "targetMember", object : TypeToken<MessageMember>() {}.type, MessageMember::class, InjectMode.AUTO
        ) as MessageMember?
        if (targetMember != null && activity != null) {
            activity.targetMember = targetMember
        }


        val bosom = injector.getVariable(
                this, activity, "bosom", object : TypeToken<BestFriendBean>() {}.type, BestFriendBean::class, InjectMode.AUTO
        ) as BestFriendBean?
        if (bosom != null && activity != null) {
            activity.bosom = bosom
        }


        val msgId = injector.getVariable(
                this, activity, "msgId", object : TypeToken<String>() {}.type, String::class, InjectMode.AUTO
        ) as String?
        if (msgId != null && activity != null) {
            activity.msgId = msgId
        }


        AppMethodBeat.o(273412)
    }
}
