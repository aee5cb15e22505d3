/*
 * Fills FastVideoAcceptInviteDialogActivity.bean from the routed "data" parameter, using the
 * captured FriendOnWheat type so generic deserialization works. @Keep preserves the class against
 * shrinking.
 */
package com.daltavia.ui.message.activity

import androidx.annotation.Keep
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.core.router.model.InjectionType as TargetType
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType as InjectStrategy
@Keep
class FastVideoAcceptInviteDialogActivityInjection : BaseInjection<FastVideoAcceptInviteDialogActivity>() {
    override fun getType() = TargetType.ACTIVITY

    override fun inject(target: Any, injector: Injector) {
        // A target of another type becomes null, so no field is set.
        val currentTarget = target as? FastVideoAcceptInviteDialogActivity
        injector.getVariable(this, currentTarget, "data",
                FriendOnWheatTypeToken().type,
                CustomMsg.FriendOnWheat::class, InjectStrategy.AUTO)?.let {
            // A non-null result is cast directly to FriendOnWheat.
            currentTarget?.bean = it as CustomMsg.FriendOnWheat
        }
    }
}
