/*
 * Copies routed parameters onto a MemberDetailActivityWapper, one field at a time. inject casts
 * the target, then asks the injector for each key's value, passing a Gson TypeToken type, the
 * Kotlin class and AUTO mode. It writes the result to the matching field only when that result is
 * non-null. Some field names differ from their keys: for example, "detail_from" sets comeFrom and
 * "relationship" sets isRelationship.
 */
package com.daltavia.ui.member_detail

import androidx.annotation.Keep
import com.app.core.router.inject.injector.Injector
import app.modular.core.router.injection.base.BaseInjection
import com.daltavia.core.router.model.InjectionType as InjectType
import app.shared.core.router.param.serialize.SerializeType as VariableMode
import com.google.gson.reflect.TypeToken
import com.daltavia.ui.me.bean.V2Member

@Keep
class MemberDetailActivityWapperInjection : BaseInjection<MemberDetailActivityWapper>() {
    override fun getType(): InjectType {
        return InjectType.ACTIVITY
    }

    // Each routed value is applied only when the injector provides one
    override fun inject(target: Any, injector: Injector) {
        // A target of another type gives null here. The injector is still queried for every key,
        // but no field is written.
        val activity = target as? MemberDetailActivityWapper
        (injector.getVariable(this, activity, "target_id", object : TypeToken<String>() {

        }.type, String::class, VariableMode.AUTO) as String?)?.let {
            activity?.targetId = it
        }
        (injector.getVariable(this, activity, "detail_from", object : TypeToken<String>() {

        }.type, String::class, VariableMode.AUTO) as String?)?.let {
            activity?.comeFrom = it
        }
        (injector.getVariable(this, activity, "recommend_id", object : TypeToken<String>() {

        }.type, String::class, VariableMode.AUTO) as String?)?.let {
            activity?.recomid = it
        }
        (injector.getVariable(this, activity, "exp_id", object : TypeToken<String>() {

        }.type, String::class, VariableMode.AUTO) as String?)?.let {
            activity?.exp_id = it
        }
        (injector.getVariable(this, activity, "ignore_visitor", object : TypeToken<Boolean>() {

        }.type, Boolean::class, VariableMode.AUTO) as Boolean?)?.let {
            // A missing value leaves ignoreVisitor unchanged rather than resetting it to false.
            activity?.ignoreVisitor = it
        }
        (injector.getVariable(this, activity, "team_id", object : TypeToken<String>() {

        }.type, String::class, VariableMode.AUTO) as String?)?.let {
            activity?.teamId = it
        }
        (injector.getVariable(this, activity, "member_unreal", object : TypeToken<Int>() {

        }.type, Int::class, VariableMode.AUTO) as Int?)?.let {
            // When the injector returns null, unreal keeps its previous value, which may itself be
            // null.
            activity?.unreal = it
        }
        (injector.getVariable(this, activity, "video_room_id", object : TypeToken<String>() {

        }.type, String::class, VariableMode.AUTO) as String?)?.let {
            activity?.videoRoomId = it
        }
        (injector.getVariable(this, activity, "source_id", object : TypeToken<String>() {

        }.type, String::class, VariableMode.AUTO) as String?)?.let {
            activity?.sourceId = it
        }
        (injector.getVariable(this, activity, "fromSingle", object : TypeToken<Boolean>() {

        }.type, Boolean::class, VariableMode.AUTO) as Boolean?)?.let {
            activity?.fromSingle = it
        }
        (injector.getVariable(this, activity, "cupid", object : TypeToken<String>() {

        }.type, String::class, VariableMode.AUTO) as String?)?.let {
            activity?.cupid = it
        }
        (injector.getVariable(this, activity, "member_info", object : TypeToken<V2Member>() {

        }.type, V2Member::class, VariableMode.AUTO) as V2Member?)?.let {
            // The activity falls back to the "member_info" intent extra only when this leaves no
            // member or a member with an empty id.
            activity?.memberInfo = it
        }
        (injector.getVariable(this, activity, "live_room_id", object : TypeToken<String>() {

        }.type, String::class, VariableMode.AUTO) as String?)?.let {
            activity?.liveRoomId = it
        }
        (injector.getVariable(this, activity, "action_from", object : TypeToken<String>() {

        }.type, String::class, VariableMode.AUTO) as String?)?.let {
            activity?.actionFrom = it
        }
        (injector.getVariable(this, activity, "relationship", object : TypeToken<Boolean>() {

        }.type, Boolean::class, VariableMode.AUTO) as Boolean?)?.let {
            // The "relationship" key fills isRelationship, which the activity forwards to its
            // fragment as "relationship_friend".
            activity?.isRelationship = it
        }
    }


}
