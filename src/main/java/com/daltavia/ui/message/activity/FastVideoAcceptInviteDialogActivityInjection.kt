package com.daltavia.ui.message.activity

import androidx.annotation.Keep
import com.daltavia.model.live.custom.CustomMsg
import app.base.navigation.router.model.TargetType
import app.base.navigation.router.injection.base.BaseInjection
import app.base.navigation.router.injection.core.Injector
import app.base.navigation.router.annotation.strategy.InjectStrategy

@Keep
class FastVideoAcceptInviteDialogActivityInjection : BaseInjection<FastVideoAcceptInviteDialogActivity>() {
    override fun getType() = TargetType.ACTIVITY

    override fun inject(target: Any, injector: Injector) {
        // A target of the wrong type becomes null, and then nothing is assigned.
        val currentTarget = target as? FastVideoAcceptInviteDialogActivity
        // The "data" extra is read as a FriendOnWheat and bean is set only when it resolves to a
        // non-null value, so the field is never overwritten with null.
        injector.getVariable(this, currentTarget, "data",
                FriendOnWheatTypeToken().type,
                CustomMsg.FriendOnWheat::class, InjectStrategy.AUTO)?.let {
            currentTarget?.bean = it
        }
    }
}
